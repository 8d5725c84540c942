/*
 * Lists a prospect's notes, showing a creation date and the note text on each row, and reports a
 * tapped row to an optional listener. RecyclerView inflates and binds a holder through
 * onCreateViewHolder, then fills it in onBindViewHolder from the list entry at the given position.
 * The list is held by reference from the constructor and sized by getItemCount. The listener is
 * looked up on each click, so it may be set after binding.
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
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;

import java.util.List;

public class ProspectNotesRecyclerAdapter extends RecyclerView.Adapter<ProspectNotesRecyclerAdapter.ViewHolder> {
    private List<ProspectNoteEntity> prospectNoteEntities;
    private OnNoteSelected onNoteSelected;

    public ProspectNotesRecyclerAdapter(List<ProspectNoteEntity> prospectNoteEntities) {
        this.prospectNoteEntities = prospectNoteEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row with the application context, not attached to the parent, so
        // RecyclerView can add it itself.
        View v = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_notes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectNotesRecyclerAdapter.ViewHolder holder, int position) {
        ProspectNoteEntity prospectNoteEntity = prospectNoteEntities.get(position);

        // The date is formatted with the pattern day-of-week, day, abbreviated month, four-digit
        // year. A null creation time shows the hyphen placeholder instead.
        if (prospectNoteEntity.getCreatedAt() != null) {
            holder.tvCreatedAt.setText(prospectNoteEntity.getCreatedAt("EEE dd MMM yyyy"));
        } else {
            holder.tvCreatedAt.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Both branches set the text, so a reused holder cannot show a stale note.
        if (prospectNoteEntity.getText() != null) {
            holder.tvText.setText(prospectNoteEntity.getText());
        } else {
            holder.tvText.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Each bind installs a new listener bound to this row's entity, and nothing is reported
        // while onNoteSelected is null.
        holder.llNote.setOnClickListener(v -> {
            if (onNoteSelected != null) {
                onNoteSelected.onNoteSelected(prospectNoteEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectNoteEntities.size();
    }

    /**
     * Null disables tap reporting.
     */
    public void setOnNoteSelected(OnNoteSelected onNoteSelected) {
        this.onNoteSelected = onNoteSelected;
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
     * Receives the entity of the tapped note row.
     */
    public interface OnNoteSelected {
        void onNoteSelected(ProspectNoteEntity prospectNoteEntity);
    }
}
