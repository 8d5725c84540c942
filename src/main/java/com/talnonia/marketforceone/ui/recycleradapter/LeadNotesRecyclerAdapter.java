/*
 * Lists a lead's notes, each showing its creation date and text, and hands a tapped note to an
 * optional OnNoteSelected listener. Rows are inflated with MF1Application's context, and
 * onBindViewHolder fills them from the list entry at the given position. The list is held by
 * reference, so the row count follows whatever the caller puts in it.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;

import java.util.List;

public class LeadNotesRecyclerAdapter extends RecyclerView.Adapter<LeadNotesRecyclerAdapter.ViewHolder> {

    private List<LeadNoteEntity> leadNoteEntities;
    private OnNoteSelected onNoteSelected;

    public LeadNotesRecyclerAdapter(List<LeadNoteEntity> leadNoteEntities) {
        this.leadNoteEntities = leadNoteEntities;
    }

    @NonNull
    @Override
    public LeadNotesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadNotesRecyclerAdapter.ViewHolder holder, int position) {
        LeadNoteEntity leadNoteEntity = leadNoteEntities.get(position);

        if (leadNoteEntity.getCreatedAt() != null) {
            // The entity formats the date with the pattern EEE dd MMM yyyy; a null date shows a
            // hyphen.
            holder.tvCreatedAt.setText(leadNoteEntity.getCreatedAt("EEE dd MMM yyyy"));
        } else {
            holder.tvCreatedAt.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (leadNoteEntity.getText() != null) {
            // A null text shows a hyphen, so a reused row never keeps an earlier note's text.
            holder.tvText.setText(leadNoteEntity.getText());
        } else {
            holder.tvText.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The listener is replaced on each bind and captures the note shown now; the null check
        // makes taps do nothing until a listener is set.
        holder.llNote.setOnClickListener((v) -> {
            if (onNoteSelected != null) {
                onNoteSelected.onNoteSelected(leadNoteEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leadNoteEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_note)
        protected LinearLayout llNote;
        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;
        @BindView(R.id.tv_text)
        protected TextView tvText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the note entity of the tapped row.
     */
    public interface OnNoteSelected {
        void onNoteSelected(LeadNoteEntity activityNoteEntity);
    }

    public void setOnNoteSelected(OnNoteSelected onNoteSelected) {
        this.onNoteSelected = onNoteSelected;
    }

}
