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
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;

import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * Shows leads as cards with prospect name, level and creation time. A red icon marks leads that
 * are not synced.
 */
public class LeadsRecyclerAdapter extends RecyclerView.Adapter<LeadsRecyclerAdapter.ViewHolder> {

    /**
     * Used for inflation and for the hyphen fallback. The adapter keeps this context alive for as
     * long as the adapter lives.
     */
    private Context context;
    /**
     * This is the caller's list, not a copy. Changes to it need a notify call.
     */
    private List<LeadEntity> leadEntities;
    /**
     * Callback
     */
    public interface Onclick {

        void onClick(LeadEntity leadEntity);
    }

    /**
     * May be null. It is read only when a card is clicked, so setting it late still takes effect.
     */
    private Onclick onclick;

    /**
     * Sets onClick implementation
     * @param onclick The value to assign
     */
    public void setOnclick(Onclick onclick) {

        this.onclick = onclick;
    }

    /**
     * Initialises a list of leads recycler adapter
     * @param leadEntities A list of lead entity
     */
    public LeadsRecyclerAdapter(Context context, List<LeadEntity> leadEntities) {

        this.context = context;

        this.leadEntities = leadEntities;
    }

    /**
     * Initialises a view holder
     * @param parent The parent view group
     * @param viewType The type of view to return
     * @return A view holder to return
     */
    @NonNull
    @Override
    public LeadsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View recyclerAdapterLayout = layoutInflater.inflate(R.layout.recycler_adapter_leads, parent, false);

       return new ViewHolder(recyclerAdapterLayout);
    }

    /**
     * Binds a lead entity to a view
     * @param holder A view holder
     * @param position An adapter position
     */
    @Override
    public void onBindViewHolder(@NonNull LeadsRecyclerAdapter.ViewHolder holder, int position) {

        LeadEntity leadEntity = leadEntities.get(position);

        // A lead without a prospect target shows a hyphen instead of a name.
        LeadProspectEntity leadProspectEntity = leadEntity.getProspect().getTarget();

        if (leadProspectEntity != null) holder.tvProspect.setText(leadProspectEntity.getName());
        else holder.tvProspect.setText(context.getString(R.string.chr_hyphen));

        // Any live state other than "SYNCED", compared ignoring case, shows the sync-problem icon.
        // A synced lead clears the icon, so a reused row drops it.
        if (!leadEntity.getLiveState().equalsIgnoreCase("SYNCED")) holder.tvProspect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);
        else holder.tvProspect.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // The level is lower-cased, then each word is capitalised, so "WARM LEAD" becomes "Warm
        // Lead". A null level shows a hyphen.
        if (leadEntity.getLevel() != null) holder.tvLevel.setText(WordUtils.capitalize(leadEntity.getLevel().toLowerCase()));
        else holder.tvLevel.setText(context.getString(R.string.chr_hyphen));

        // The pattern gives the month abbreviation, a two-digit day and a four-digit year, then a
        // bar and the 24-hour time.
        holder.tvCreatedAt.setText(leadEntity.getCreatedAt("MMM dd yyyy | HH:mm"));

        // A fresh listener on each bind captures this row's lead, so a recycled card reports the
        // lead it currently shows.
        holder.mcvLead.setOnClickListener(view -> {

            if (onclick != null) onclick.onClick(leadEntity);
        });
    }

    /**
     * Returns the size of the list to display
     * @return The size of the list to display
     */
    @Override
    public int getItemCount() {

        return leadEntities.size();
    }

    /**
     * Binds a lead entity to ui elements
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_lead)
        protected MaterialCardView mcvLead;
        @BindView(R.id.tv_prospect)
        protected TextView tvProspect;
        @BindView(R.id.tv_level)
        protected TextView tvLevel;
        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;

        /**
         * Constructor
         * @param view The view to bind
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
