/*
 * Lists target markets as radio rows where only one stays selected. The choice is kept as
 * selectedTargetMarketId, and each bind compares it with the entity's local id to set the radio.
 * When the user checks a row, its listener unchecks every row now laid out in recyclerView, checks
 * the tapped one, stores its id and reports the entity. Rows off screen take the choice from the
 * stored id when they are bound.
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
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;

import java.util.List;

public class SelectTargetMarketRecyclerAdapter extends RecyclerView.Adapter<SelectTargetMarketRecyclerAdapter.ViewHolder> {

    /**
     * Lets a row's listener reach the other rows' holders. It is expected to be the RecyclerView
     * this adapter is attached to.
     */
    private RecyclerView recyclerView;
    private List<TargetMarketEntity> targetMarketEntities;
    private long selectedTargetMarketId;
    private OnTargetMarketSelected onTargetMarketSelected;

    public SelectTargetMarketRecyclerAdapter(RecyclerView recyclerView, List<TargetMarketEntity> targetMarketEntities,
                                             long selectedTargetMarketId) {
        this.recyclerView = recyclerView;
        this.targetMarketEntities = targetMarketEntities;
        this.selectedTargetMarketId = selectedTargetMarketId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        View itemView = layoutInflater.inflate(R.layout.recycler_adapter_select_target_market, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TargetMarketEntity targetMarketEntity = targetMarketEntities.get(position);

        holder.rbTargetMarket.setText(targetMarketEntity.getName());
        // Cleared before setChecked, so restoring a recycled holder's state does not run the
        // previous binding's listener and select an entity nobody tapped.
        holder.rbTargetMarket.setOnCheckedChangeListener(null);
        holder.rbTargetMarket.setChecked(targetMarketEntity.getLocalId() == selectedTargetMarketId);

        // Hides the divider only under the last row; for example, position 3 of 4 items.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        /*
         * On target market selected
         */
        holder.rbTargetMarket.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A RadioButton is not unchecked by tapping it again. A false value therefore comes
            // only from the loop below and is ignored.
            if (isChecked) {
                // With no listener registered, the tapped radio stays checked but nothing is
                // stored, and other checked rows keep their state.
                if (onTargetMarketSelected != null) {
                    /*
                     * Uncheck all the selected target markets
                     */
                    for (int i = 0; i < targetMarketEntities.size(); i++) {
                        // Positions that are not laid out return null and are skipped. Each
                        // uncheck re-enters this listener with false, which does nothing.
                        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (viewHolder != null) {
                            viewHolder.rbTargetMarket.setChecked(false);
                        }
                    }
                    /*
                     * Set checked the newly selected target market
                     */
                    ViewHolder checkedViewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (checkedViewHolder != null) {
                        checkedViewHolder.rbTargetMarket.setChecked(true);
                    }

                    // Stored before the callback runs, so a rebind started from the callback
                    // already sees the new choice.
                    selectedTargetMarketId = targetMarketEntity.getLocalId();
                    onTargetMarketSelected.onTargetMarketSelected(targetMarketEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetMarketEntities.size();
    }

    public void setOnTargetMarketSelected(OnTargetMarketSelected onTargetMarketSelected) {
        this.onTargetMarketSelected = onTargetMarketSelected;
    }

    /**
     * Changes only the stored id; visible rows update when they are rebound.
     */
    public void setSelectedTargetMarketId(long selectedTargetMarketId) {
        this.selectedTargetMarketId = selectedTargetMarketId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_target_market)
        protected RadioButton rbTargetMarket;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTargetMarketSelected {
        public void onTargetMarketSelected(TargetMarketEntity targetMarketEntity);
    }

}
