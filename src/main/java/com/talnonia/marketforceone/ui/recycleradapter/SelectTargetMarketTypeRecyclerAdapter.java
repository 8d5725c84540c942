/*
 * Lists target market types as radio rows where only one stays selected. The choice is kept as
 * selectedTargetMarketTypeId, and each bind compares it with the entity's local id. Checking a row
 * unchecks every row now laid out in recyclerView, checks the tapped one, reports the entity and
 * only then stores its id. Rows off screen get their state from that id when bound.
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
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;

import java.util.List;

public class SelectTargetMarketTypeRecyclerAdapter extends RecyclerView.Adapter<SelectTargetMarketTypeRecyclerAdapter.ViewHolder> {

    /**
     * Lets a row's listener reach the other rows' holders. It is expected to be the RecyclerView
     * this adapter is attached to.
     */
    private RecyclerView recyclerView;
    private List<TargetMarketTypeEntity> targetMarketTypeEntities;
    private long selectedTargetMarketTypeId;
    private OnTargetMarketTypeSelected onTargetMarketTypeSelected;

    public SelectTargetMarketTypeRecyclerAdapter(RecyclerView recyclerView,
                                                 List<TargetMarketTypeEntity> targetMarketTypeEntities,
                                                 long selectedTargetMarketTypeId) {
        this.recyclerView = recyclerView;
        this.targetMarketTypeEntities = targetMarketTypeEntities;
        this.selectedTargetMarketTypeId = selectedTargetMarketTypeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        View itemView = layoutInflater.inflate(R.layout.recycler_adapter_select_target_market_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TargetMarketTypeEntity targetMarketTypeEntity = targetMarketTypeEntities.get(position);

        holder.rbTargetMarketType.setText(targetMarketTypeEntity.getName());

        /*
         * Detach the listener of a recycled view before changing its checked state
         */
        holder.rbTargetMarketType.setOnCheckedChangeListener(null);

        // getLocalId is unboxed with longValue before the compare, so the ids are matched by
        // numeric value.
        if (targetMarketTypeEntity.getLocalId().longValue() == selectedTargetMarketTypeId) {
            holder.rbTargetMarketType.setChecked(true);
        } else {
            holder.rbTargetMarketType.setChecked(false);
        }

        // Only the last row hides its divider, keeping its space. For example, with 4 types,
        // position 3 is INVISIBLE.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        /*
         * On target market type selected
         */
        holder.rbTargetMarketType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A RadioButton is not unchecked by tapping it again. A false value therefore comes
            // only from the loop below and is ignored.
            if (isChecked) {
                // With no listener registered, the tapped radio stays checked but the id is not
                // stored, and other checked rows keep their state.
                if (onTargetMarketTypeSelected != null) {
                    /*
                     * Uncheck all the selected target market types
                     */
                    for (int i = 0; i < targetMarketTypeEntities.size(); i++) {
                        // Positions that are not laid out return null and are skipped. Each
                        // uncheck re-enters this listener with false, which does nothing.
                        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (viewHolder != null) {
                            viewHolder.rbTargetMarketType.setChecked(false);
                        }
                    }
                    /*
                     * Set checked the newly selected target market type
                     */
                    ViewHolder checkedViewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (checkedViewHolder != null) {
                        checkedViewHolder.rbTargetMarketType.setChecked(true);
                    }

                    // The callback runs before the id is stored. A rebind started from inside it
                    // would still compare rows with the previous selection.
                    onTargetMarketTypeSelected.onTargetMarketTypeSelected(targetMarketTypeEntity);
                    setSelectedTargetMarketTypeId(targetMarketTypeEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetMarketTypeEntities.size();
    }

    public void setOnTargetMarketTypeSelected(OnTargetMarketTypeSelected onTargetMarketTypeSelected) {
        this.onTargetMarketTypeSelected = onTargetMarketTypeSelected;
    }

    /**
     * Changes only the stored id; visible rows update when they are rebound.
     */
    public void setSelectedTargetMarketTypeId(long selectedTargetMarketTypeId) {
        this.selectedTargetMarketTypeId = selectedTargetMarketTypeId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_target_market_type)
        protected RadioButton rbTargetMarketType;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTargetMarketTypeSelected {
        public void onTargetMarketTypeSelected(TargetMarketTypeEntity targetMarketTypeEntity);
    }

}
