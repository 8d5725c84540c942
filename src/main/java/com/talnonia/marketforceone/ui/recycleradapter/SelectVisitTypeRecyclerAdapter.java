/*
 * Presents visit types as single-select radio rows and hands the chosen VisitTypeEntity to an
 * OnVisitTypeSelected callback. The selection lives in selectedVisitTypeId, a local id, and each
 * bind compares a row's id against it. That keeps the check correct after rows are recycled.
 * Checking a button unchecks all attached rows through the stored RecyclerView, rechecks the
 * chosen one, notifies the callback and then saves the id.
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
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;

import java.util.List;

public class SelectVisitTypeRecyclerAdapter extends RecyclerView.Adapter<SelectVisitTypeRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private List<VisitTypeEntity> visitTypeEntities;
    /**
     * Local id of the checked visit type; an id not present in the list means no row starts
     * checked.
     */
    private long selectedVisitTypeId;
    private OnVisitTypeSelected onVisitTypeSelected;

    public SelectVisitTypeRecyclerAdapter(RecyclerView recyclerView, List<VisitTypeEntity> visitTypeEntities, long selectedVisitTypeId) {
        this.recyclerView = recyclerView;
        this.visitTypeEntities = visitTypeEntities;
        this.selectedVisitTypeId = selectedVisitTypeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_visit_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitTypeEntity visitTypeEntity = visitTypeEntities.get(position);

        holder.rbVisitType.setText(visitTypeEntity.getName());
        // The previous row's listener is removed so that setting the checked state during binding
        // cannot send a stale visit type to the callback.
        holder.rbVisitType.setOnCheckedChangeListener(null);

        if (visitTypeEntity.getLocalId() == selectedVisitTypeId) {
            holder.rbVisitType.setChecked(true);
        } else {
            holder.rbVisitType.setChecked(false);
        }

        // With one item, position 0 is also the last, so its divider is hidden. INVISIBLE keeps
        // the layout height unchanged.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Only a transition to checked is handled, and only when a callback is set. The unchecks
        // issued below re-enter this listener with isChecked false and return without doing
        // anything.
        holder.rbVisitType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (onVisitTypeSelected != null) {
                    // Uncheck every visible row, then check the selected one
                    for (int i = 0; i < visitTypeEntities.size(); i++) {
                        // Holders for rows that are not currently laid out come back null. Those
                        // rows get their state from selectedVisitTypeId when rebound.
                        ViewHolder tempHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (tempHolder != null) {
                            tempHolder.rbVisitType.setChecked(false);
                        }
                    }

                    ViewHolder newHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (newHolder != null) {
                        newHolder.rbVisitType.setChecked(true);
                    }

                    onVisitTypeSelected.onVisitTypeSelected(visitTypeEntity);
                    // The id, not the position, is kept, so later binds check the right type.
                    setSelectedVisitTypeId(visitTypeEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visitTypeEntities.size();
    }

    public void setOnVisitTypeSelected(SelectVisitTypeRecyclerAdapter.OnVisitTypeSelected onVisitTypeSelected) {
        this.onVisitTypeSelected = onVisitTypeSelected;
    }

    /**
     * Only updates the id; on-screen rows are not refreshed by this call.
     */
    public void setSelectedVisitTypeId(long selectedVisitTypeId) {
        this.selectedVisitTypeId = selectedVisitTypeId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_visit_type) protected RadioButton rbVisitType;
        @BindView(R.id.v_divider) protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnVisitTypeSelected {
        void onVisitTypeSelected(VisitTypeEntity visitTypeEntity);
    }
}
