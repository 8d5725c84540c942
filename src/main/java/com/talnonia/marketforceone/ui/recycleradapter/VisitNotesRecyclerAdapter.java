/*
 * Lists visit notes for a RecyclerView, one row per note with its creation date and text.
 * onBindViewHolder reads the note at the given position and shows a hyphen for a missing date or
 * text. It sends taps on the row layout to the OnNoteSelected listener if one is set. Inflation
 * and string lookups use MF1Application's context, because the constructor takes no context.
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
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;

import java.util.List;

public class VisitNotesRecyclerAdapter extends RecyclerView.Adapter<VisitNotesRecyclerAdapter.ViewHolder> {

    private List<VisitNoteEntity> visitNoteEntities;
    private OnNoteSelected onNoteSelected;

    public VisitNotesRecyclerAdapter(List<VisitNoteEntity> visitNoteEntities){
        this.visitNoteEntities = visitNoteEntities;
    }

    @NonNull
    @Override
    public VisitNotesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitNotesRecyclerAdapter.ViewHolder holder, int position) {
        VisitNoteEntity visitNoteEntity  = visitNoteEntities.get(position);

        if(visitNoteEntity.getCreatedAt() != null){
            // The getter with no arguments only tests for null. The displayed date comes from the
            // overload given the "EEE dd MMM yyyy" pattern.
            holder.tvCreatedAt.setText(visitNoteEntity.getCreatedAt("EEE dd MMM yyyy"));
        }
        else{
            holder.tvCreatedAt.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if(visitNoteEntity.getText() != null){
            holder.tvText.setText(visitNoteEntity.getText());
        }
        else{
            holder.tvText.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Set again on every bind so a recycled row passes on the note it now shows.
        // onNoteSelected is read at click time and skipped while null.
        holder.llNote.setOnClickListener(v -> {
            if(onNoteSelected != null) onNoteSelected.onNoteSelected(visitNoteEntity);
        });
    }

    @Override
    public int getItemCount() {
        return visitNoteEntities.size();
    }

    public void setOnNoteSelected(OnNoteSelected onNoteSelected){
        this.onNoteSelected = onNoteSelected;
    }

    public interface OnNoteSelected{
        void onNoteSelected(VisitNoteEntity visitNoteEntity);
    }
    /**
     * Keeps the note layout and its two text views for reuse when the row is recycled.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        //Linear Layouts

        @BindView(R.id.ll_note)
        protected LinearLayout llNote;

        //Text Views

        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;

        @BindView(R.id.tv_text)
        protected TextView tvText;

        //Constructor
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
