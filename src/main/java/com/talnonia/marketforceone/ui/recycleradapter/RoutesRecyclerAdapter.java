/*
 * Shows route plans as cards. Each card has its first and last target market, start and end dates,
 * a state badge, a sync warning and a static map of the markets. onBindViewHolder reads one
 * RoutePlanEntity and builds every part from it, including a map image URL that Picasso loads into
 * the card. A tap on the card passes the entity to the Onclick listener if one is set. The
 * listener is read at click time, so setOnclick may be called before or after binding.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RoutesRecyclerAdapter extends RecyclerView.Adapter<RoutesRecyclerAdapter.ViewHolder> {
    /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
    | Variables
     / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
    private Context context;
    /**
     * Optional; when null, card taps are ignored.
     */
    private Onclick onclick;
    /**
     * Stored by reference and read on every bind and count, so it must not be null.
     */
    private List<RoutePlanEntity> routePlanEntities;

    public RoutesRecyclerAdapter(Context context, List<RoutePlanEntity> routePlanEntities){
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Initiate class
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        this.context = context;
        this.routePlanEntities = routePlanEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Setup the view
        / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Uses the constructor's context; attachToRoot is false because RecyclerView adds the card
        // itself.
        View view = layoutInflater.inflate(R.layout.recycler_adapter_route_plans, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Set all the data
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        final RoutePlanEntity routePlanEntity = routePlanEntities.get(position);
        // Matching ignores case, so synced and Synced both count as synced. Any other value puts
        // the sync-problem drawable on the start date. getLiveState must not return null here.
        boolean isSynced = routePlanEntity.getLiveState().equalsIgnoreCase("SYNCED");

        // Must not be null. Its order decides which markets count as start and end, and it sets
        // the marker labels.
        List<RoutePlanTargetMarketEntity> targetMarkets = routePlanEntity.getTargetMarkets();

        // Both branches set the drawables, so a recycled card does not keep a warning from an
        // earlier plan.
        if (!isSynced){
            holder.tvStartDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);

        } else {
            holder.tvStartDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The first market is the start; an empty list shows chr_hyphen.
        if (targetMarkets.size() > 0){
            holder.tvStartTargetMarket.setText(targetMarkets.get(0).getName());
        } else {
            holder.tvStartTargetMarket.setText(context.getString(R.string.chr_hyphen));
        }

        // The formatted getStartTime overload is called only when the raw start time is non-null.
        // Otherwise the text is cleared, so a recycled card shows no stale date.
        if (routePlanEntity.getStartTime() != null){
            holder.tvStartDate.setText(routePlanEntity.getStartTime("MMM dd, yyyy"));

        } else {
            holder.tvStartDate.setText(null);
        }

        holder.tvState.setText(routePlanEntity.getState());

        // The state picks the badge color: DUE is green, EXPIRED is red, and anything else uses
        // the primary color. Unlike the live-state check, these cases match exactly, and getState
        // must not return null.
        switch (routePlanEntity.getState()){
            case "DUE":
                holder.tvState.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                break;

            case "EXPIRED":
                holder.tvState.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                break;

            default:
                holder.tvState.setBackgroundColor(ContextCompat.getColor(context, R.color.color_primary));
                break;

        }

        // Builds a static map URL with fixed zoom, size and map type, carrying the google_maps_key
        // string as its key parameter; markers are appended by the loop below.
        String imageUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=13&size=600x300&maptype=roadmap&key=".concat(context.getString(R.string.google_maps_key));
        boolean containsAtLeastOne = false;
        // Each market with coordinates adds a blue marker labelled with its 1-based list position,
        // and %7C is the encoded pipe that separates the marker options. With three markets where
        // the second has no coordinates, markers 1 and 3 are added, so the labels keep the list
        // positions.
        for (int i = 0; i < targetMarkets.size(); i++){
            RoutePlanTargetMarketEntity targetMarket = targetMarkets.get(i);

            if (targetMarket.getLatLngString() != null){
                imageUrl = imageUrl.concat("&markers=color:blue%7Clabel:").concat(String.valueOf(i + 1)).concat("%7C").concat(targetMarket.getLatLngString());
                containsAtLeastOne = true;
            }
        }

        // With no coordinates at all, a local drawable is loaded instead of the URL. Both branches
        // go through Picasso, which replaces any earlier request for the same ImageView, so a
        // recycled card does not show the previous plan's map.
        if (containsAtLeastOne) {
            Picasso.get()
                    .load(imageUrl)
                    .centerInside()
                    .fit()
                    .noPlaceholder()
                    .into(holder.ivMap);

        } else {
            Picasso.get()
                    .load(R.drawable.img_map_loading)
                    .centerInside()
                    .fit()
                    .noPlaceholder()
                    .into(holder.ivMap);
        }
        
        // An end market is shown only when there are at least two markets. A plan with one market
        // shows it as the start and a hyphen as the end.
        if (targetMarkets.size() > 1){
            holder.tvEndTargetMarket.setText(targetMarkets.get(targetMarkets.size() - 1).getName());

        } else {
            holder.tvEndTargetMarket.setText(context.getString(R.string.chr_hyphen));
        }

        // Same pattern as the start date: a non-null end time is formatted, otherwise the text is
        // cleared.
        if (routePlanEntity.getEndTime() != null){
            holder.tvEndDate.setText(routePlanEntity.getEndTime("MMM dd, yyyy"));

        } else {
            holder.tvEndDate.setText(null);
        }

        // routePlanEntity is captured at bind time, so a tap reports the plan this card was last
        // bound to.
        holder.mcvRoute.setOnClickListener(view -> {
            if (onclick != null) {
                onclick.onClick(routePlanEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | The size of the data set
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        return routePlanEntities.size();
    }

    /**
     * Not tied to binding, because the listener is read on each tap.
     */
    public void setOnclick(Onclick onclick){
        this.onclick = onclick;
    }

    /**
     * Holds the card and its six content views, which ButterKnife assigns in the constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | View references
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        @BindView(R.id.mcv_route)
        protected MaterialCardView mcvRoute;
        @BindView(R.id.tv_start_target_market)
        protected TextView tvStartTargetMarket;
        @BindView(R.id.tv_start_date)
        protected TextView tvStartDate;
        @BindView(R.id.tv_state)
        protected TextView tvState;
        @BindView(R.id.iv_map)
        protected ImageView ivMap;
        @BindView(R.id.tv_end_target_market)
        protected TextView tvEndTargetMarket;
        @BindView(R.id.tv_end_date)
        protected TextView tvEndDate;

        public ViewHolder(View itemView) {
            /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
            | Setup view references
             / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the route plan entity of the tapped card.
     */
    public interface Onclick {
        void onClick (RoutePlanEntity routePlanEntity);
    }
}
