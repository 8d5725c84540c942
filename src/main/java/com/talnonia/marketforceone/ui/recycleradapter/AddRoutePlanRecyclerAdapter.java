/*
 * Lists a route plan's target markets as rows, each name prefixed with the chr_tab string and
 * shown as chr_hyphen when absent. The row's position picks its icons. Every row but the last gets
 * a start marker and a vertical-dots icon on the add-visit text, while the last row gets an end
 * marker and no add-visit icon.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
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
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;

import java.util.List;

public class AddRoutePlanRecyclerAdapter extends RecyclerView.Adapter<AddRoutePlanRecyclerAdapter.ViewHolder> {

    private List<TargetMarketEntity> targetMarketEntities;
    /**
     * Taken from the application when the adapter is built; used only for string lookups.
     */
    private Context context = MF1Application.getContext();

    public AddRoutePlanRecyclerAdapter(List<TargetMarketEntity> targetMarketEntities) {
        this.targetMarketEntities = targetMarketEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_add_route_plan,
                parent,
                false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TargetMarketEntity targetMarketEntity = targetMarketEntities.get(position);

        // A null name falls back to chr_hyphen. An empty name is not null, so it shows as the
        // prefix alone.
        if (targetMarketEntity.getName() != null){
            holder.tvTargetMarket.setText(context.getString(R.string.chr_tab).concat(targetMarketEntity.getName()));
        } else {
            holder.tvTargetMarket.setText(context.getString(R.string.chr_tab).concat(MF1Application.getContext().getString(R.string.chr_hyphen)));
        }

        // With 3 targets, rows 0 and 1 take the start branch and row 2 the end branch. Both
        // branches set every drawable because recycled holders keep icons from earlier rows;
        // passing 0 removes a drawable.
        if (position == targetMarketEntities.size() - 1){
            holder.tvAddVisit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_marker_route_plan_end_accent_24dp, 0, 0, 0);
        } else {
            holder.tvAddVisit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_vert_accent_24dp, 0, 0, 0);
            holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_marker_route_plan_start_accent_24dp, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return targetMarketEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_target_market)
        protected LinearLayout llTargetMarket;

        @BindView(R.id.tv_target_market)
        protected TextView tvTargetMarket;

        @BindView(R.id.tv_add_visit)
        protected TextView tvAddVisit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
