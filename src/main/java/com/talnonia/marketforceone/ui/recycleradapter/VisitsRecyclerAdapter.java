/*
 * Binds a list of visits to cards inflated from recycler_adapter_visits, resolving each visit's
 * target market and type relations only when a row is bound. The adapter keeps the caller's list
 * itself, not a copy, so the row count and each bound row read that list as it is at the time. A
 * tap on a card goes to the listener given through setOnclick, if there is one.
 */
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
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;

import java.util.List;

/**
 * Shows visits as cards with target market, visit type and creation time. A red icon marks visits
 * that are not synced.
 */
public class VisitsRecyclerAdapter extends RecyclerView.Adapter<VisitsRecyclerAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to read the hyphen string for missing relations.
     */
    private Context context;
    private List<VisitEntity> visitEntities;

    public interface Onclick {

        void onClick(VisitEntity visitEntity);
    }

    /**
     * Stays null until setOnclick is called; taps made before then do nothing.
     */
    private Onclick onclick;

    public void setOnclick(Onclick onclick) {

        this.onclick = onclick;
    }

    public VisitsRecyclerAdapter(Context context, List<VisitEntity> visitEntities) {

        this.context = context;

        this.visitEntities = visitEntities;
    }

    @NonNull
    @Override
    public VisitsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_visits, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitsRecyclerAdapter.ViewHolder holder, int position) {

        // The position comes from RecyclerView and must lie within the list's current size.
        VisitEntity visitEntity = visitEntities.get(position);

        // A visit without a target market shows a hyphen instead of a name.
        VisitTargetMarketEntity targetMarketEntity = visitEntity.getTargetMarket().getTarget();

        if (targetMarketEntity != null) holder.tvTargetMarket.setText(targetMarketEntity.getName());
        else holder.tvTargetMarket.setText(context.getString(R.string.chr_hyphen));

        // Any live state other than "SYNCED" shows the sync-problem icon; a synced visit clears it,
        // so a reused row drops it.
        if (!visitEntity.getLiveState().equalsIgnoreCase("SYNCED")) holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);
        else holder.tvTargetMarket.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // A visit whose type relation has no target shows the hyphen too.
        VisitVisitTypeEntity typeEntity = visitEntity.getType().getTarget();

        if (typeEntity != null) holder.tvType.setText(typeEntity.getName());
        else holder.tvType.setText(context.getString(R.string.chr_hyphen));

        // The pattern gives the short month name, a two-digit day, the year and 24-hour time,
        // split by a bar.
        holder.tvCreatedAt.setText(visitEntity.getCreatedAt("MMM dd yyyy | HH:mm"));

        // The listener is set again on every bind and holds this row's visit, so a recycled card
        // reports the visit now shown.
        holder.mcvVisit.setOnClickListener(view -> {

            if (onclick != null) onclick.onClick(visitEntity);
        });
    }

    @Override
    public int getItemCount() {

        return visitEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_visit)
        protected MaterialCardView mcvVisit;
        @BindView(R.id.tv_target_market)
        protected TextView tvTargetMarket;
        @BindView(R.id.tv_type)
        protected TextView tvType;
        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated view fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }
}
