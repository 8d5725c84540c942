/*
 * Shows a list of visit comments as single-select radio rows and reports the picked comment
 * through an OnVisitCommentSelected callback. The selection is held only as a local id, not as a
 * position. onBindViewHolder rebuilds each row's checked state from that id, so rows that scroll
 * back into view show the right state. A tap on one radio button unchecks every attached row,
 * rechecks the tapped one, notifies the callback and then stores the new id. The RecyclerView
 * passed in is kept so the listener can reach sibling holders directly instead of asking for a
 * rebind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.VisitCommentEntity;

import java.util.List;

public class SelectVisitCommentRecyclerAdapter extends RecyclerView.Adapter<SelectVisitCommentRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private List<VisitCommentEntity> visitCommentEntities;
    /**
     * Local id of the checked comment; a value that matches no entity leaves every row unchecked.
     */
    private long selectedVisitCommentId;
    private OnVisitCommentSelected onVisitCommentSelected;

    public SelectVisitCommentRecyclerAdapter(RecyclerView recyclerView, List<VisitCommentEntity> visitCommentEntities, long selectedVisitCommentId) {
        this.recyclerView = recyclerView;
        this.visitCommentEntities = visitCommentEntities;
        this.selectedVisitCommentId = selectedVisitCommentId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_visit_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitCommentEntity visitCommentEntity = visitCommentEntities.get(position);

        holder.rbVisitComment.setText(visitCommentEntity.getComment());
        // The listener is cleared before setChecked because a recycled holder still carries the
        // lambda from its previous row. Otherwise a programmatic check here could report that old
        // entity to the callback.
        holder.rbVisitComment.setOnCheckedChangeListener(null);

        if (visitCommentEntity.getLocalId() == selectedVisitCommentId) {
            holder.rbVisitComment.setChecked(true);
        } else {
            holder.rbVisitComment.setChecked(false);
        }

        // With three items only position 2 hides its divider. INVISIBLE keeps the divider's space,
        // so every row keeps the same height.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Only a change to checked does anything. The unchecks made in the loop below reach this
        // same listener with isChecked false and are ignored, so they cause no recursion. Nothing
        // in this block runs until setOnVisitCommentSelected has supplied a callback.
        holder.rbVisitComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (onVisitCommentSelected != null) {
                    // Uncheck every visible row, then check the selected one
                    for (int i = 0; i < visitCommentEntities.size(); i++) {
                        // findViewHolderForLayoutPosition returns null for rows that are not laid
                        // out. Those rows pick up the new state from selectedVisitCommentId when
                        // they are next bound.
                        ViewHolder tempHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (tempHolder != null) {
                            tempHolder.rbVisitComment.setChecked(false);
                        }
                    }

                    ViewHolder newHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (newHolder != null) {
                        // The tapped button is normally checked already, so this setChecked causes
                        // no further change event.
                        newHolder.rbVisitComment.setChecked(true);
                    }

                    onVisitCommentSelected.onVisitCommentSelected(visitCommentEntity);
                    // The id is stored so that later binds mark this comment, since position is
                    // not remembered.
                    setSelectedVisitCommentId(visitCommentEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visitCommentEntities.size();
    }

    public void setOnVisitCommentSelected(SelectVisitCommentRecyclerAdapter.OnVisitCommentSelected onVisitCommentSelected) {
        this.onVisitCommentSelected = onVisitCommentSelected;
    }

    /**
     * This only stores the id. Rows already on screen keep their checked state until they are
     * rebound.
     */
    public void setSelectedVisitCommentId(long selectedVisitCommentId) {
        this.selectedVisitCommentId = selectedVisitCommentId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_visit_comment) protected RadioButton rbVisitComment;
        @BindView(R.id.v_divider) protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnVisitCommentSelected {
        void onVisitCommentSelected(VisitCommentEntity visitCommentEntity);
    }
}
