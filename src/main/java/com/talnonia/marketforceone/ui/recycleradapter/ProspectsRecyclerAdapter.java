package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;

import java.util.List;

/**
 * Shows prospects as cards with name, sync state, target market and creation time, and reports a
 * tapped card to an optional listener. Unlike the other row adapters, it uses the context passed
 * to its constructor for inflation and for the placeholder string. onCreateViewHolder inflates and
 * binds a card, onBindViewHolder fills it from the list entry at that position, and getItemCount
 * reports the list size. The listener is read at tap time.
 */
public class ProspectsRecyclerAdapter extends RecyclerView.Adapter<ProspectsRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<ProspectEntity> prospectEntities;
    private Onclick onclick;

    public ProspectsRecyclerAdapter(Context context, List<ProspectEntity> prospectEntities) {
        this.context = context;
        this.prospectEntities = prospectEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_prospects, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectsRecyclerAdapter.ViewHolder holder, int position) {
        ProspectEntity prospectEntity = prospectEntities.get(position);

        holder.tvName.setText(prospectEntity.getName());

        // Any live state other than SYNCED, compared without regard to case, shows the
        // sync-problem icon at the end of the name. A SYNCED state clears the icon so recycled
        // cards do not keep it.
        if (!prospectEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // getTargetMarket returns a relation whose getTarget may be null. That case shows the
        // hyphen placeholder.
        ProspectTargetMarketEntity prospectTargetMarketEntity = prospectEntity.getTargetMarket().getTarget();
        if (prospectTargetMarketEntity != null) {
            holder.tvTargetMarket.setText(prospectTargetMarketEntity.getName());
        } else {
            holder.tvTargetMarket.setText(context.getString(R.string.chr_hyphen));
        }

        // Formatted with the pattern abbreviated month, day, year, a bar, then 24-hour hours and
        // minutes.
        holder.tvCreatedAt.setText(prospectEntity.getCreatedAt("MMM dd yyyy | HH:mm"));

        // Rebinding replaces the listener with one bound to this card's entity, so a tap reports
        // the prospect now shown.
        holder.mcvProspect.setOnClickListener(v -> {
            if (onclick != null) {
                onclick.onClick(prospectEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectEntities.size();
    }

    /**
     * Passing null stops taps from being reported.
     */
    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mcv_prospect)
        protected MaterialCardView mcvProspect;
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.tv_target_market)
        protected TextView tvTargetMarket;
        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the prospect of the tapped card.
     */
    public interface Onclick {
        void onClick(ProspectEntity prospectEntity);
    }
}
