/*
 * Shows the target markets of one route plan as a vertical chain of rows, with the last row marked
 * as the end point. Each row displays its market name, an optional add-visit label and a marker
 * drawable chosen by its position. A caller that registers an OnRoutePlanTargetMarketSelected
 * listener receives the tapped market. Without a listener, rows show no add-visit text and taps do
 * nothing.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;

import java.util.List;

public class RoutePlanRecyclerAdapter extends RecyclerView.Adapter<RoutePlanRecyclerAdapter.ViewHolder> {
    /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
    | Variables
     / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
    private Context context;
    /**
     * Stored by reference. getItemCount and the last-row test in onBindViewHolder both read its
     * current size.
     */
    private List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities;
    /**
     * Optional; null disables both the add-visit label and the tap callback.
     */
    private OnRoutePlanTargetMarketSelected onRoutePlanTargetMarketSelected;

    public RoutePlanRecyclerAdapter(List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities){
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Initiate class
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        this.context = MF1Application.getContext();
        this.routePlanTargetMarketEntities = routePlanTargetMarketEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Setup the view
        / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.recycler_adapter_route_plan, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Set all the data
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        final RoutePlanTargetMarketEntity targetMarket = routePlanTargetMarketEntities.get(position);

        // The name is prefixed with the chr_tab string. A null name falls back to chr_hyphen with
        // the same prefix.
        if (targetMarket.getName() != null) {
            holder.tvTargetMarket.setText(context.getString(R.string.chr_tab).concat(targetMarket.getName()));
        } else {
            holder.tvTargetMarket.setText(context.getString(R.string.chr_tab).concat(MF1Application.getContext().getString(R.string.chr_hyphen)));
        }

        // The label reflects the listener present at bind time. Because the setter triggers no
        // rebind, rows already shown keep their label until they are bound again.
        if (onRoutePlanTargetMarketSelected == null){
            holder.tvAddVisit.setText(null);

        } else {
            holder.tvAddVisit.setText(R.string.tv_add_visit);
        }

        // The last row gets the end marker and no drawable on the add-visit text; every other row
        // gets the start marker and the more-vert drawable. With three markets, positions 0 and 1
        // use the start marker and position 2 uses the end marker. A single market gets only the
        // end marker.
        if (position == routePlanTargetMarketEntities.size() - 1){
            holder.tvAddVisit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_marker_route_plan_end_accent_24dp, 0, 0, 0);

        } else {
            holder.tvAddVisit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_vert_accent_24dp, 0, 0, 0);
            holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_marker_route_plan_start_accent_24dp, 0, 0, 0);
        }

        // The listener field is read at click time, not bind time, so a listener set later still
        // receives taps on rows bound earlier.
        holder.llTargetMarket.setOnClickListener(view -> {
            if (onRoutePlanTargetMarketSelected != null) {
                onRoutePlanTargetMarketSelected.onRoutePlanTargetMarketSelected(targetMarket);
            }
        });
    }

    /**
     * Does not notify the adapter, so the add-visit label of bound rows changes only on their next
     * bind.
     */
    public void setOnRoutePlanTargetMarketSelected(OnRoutePlanTargetMarketSelected onRoutePlanTargetMarketSelected){
        this.onRoutePlanTargetMarketSelected = onRoutePlanTargetMarketSelected;
    }

    @Override
    public int getItemCount() {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | The size of the data set
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        return routePlanTargetMarketEntities.size();
    }

    /**
     * Holds the row container, market name and add-visit label, which ButterKnife fills in the
     * constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | View references
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        @BindView(R.id.ll_target_market)
        protected LinearLayout llTargetMarket;
        @BindView(R.id.tv_target_market)
        protected TextView tvTargetMarket;
        @BindView(R.id.tv_add_visit)
        protected TextView tvAddVisit;

        public ViewHolder(View itemView) {
            /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
            | Setup view references
             / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from the row's click listener with the market entity captured when that row was last
     * bound.
     */
    public interface OnRoutePlanTargetMarketSelected {
        void onRoutePlanTargetMarketSelected (RoutePlanTargetMarketEntity targetMarket);
    }
}
