/*
 * Lists leads as single-choice radio rows showing the prospect's name, the lead level and the
 * creation time, with the selected row's texts in the accent colour. The choice is kept as a lead
 * local id. Binding checks and colours the matching row. A tap clears and greys every laid-out
 * row, re-checks and colours the tapped one, reports the lead through OnLeadSelected and stores
 * its id. Rows not laid out at tap time take the new state from the stored id when they are next
 * bound.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class SelectLeadRecyclerAdapter extends RecyclerView.Adapter<SelectLeadRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private OnLeadSelected onLeadSelected;
    private List<LeadEntity> leadEntities;

    /**
     * Local id of the chosen lead, compared with == to each lead's getLocalId during binding.
     */
    private long selectedLeadId;

    public SelectLeadRecyclerAdapter(RecyclerView recyclerView, List<LeadEntity> leadEntities, long selectedLeadId) {
        this.recyclerView = recyclerView;
        this.leadEntities = leadEntities;
        this.selectedLeadId = selectedLeadId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_lead, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LeadEntity leadEntity = this.leadEntities.get(position);

        // The prospect relation may have no target; in that case the name falls back to the
        // chr_hyphen string.
        final LeadProspectEntity prospectEntity = leadEntity.getProspect().getTarget();

        // Name.
        if (prospectEntity != null)
            holder.rbLead.setText(prospectEntity.getName());
        else
            holder.rbLead.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // Level.
        if (leadEntity.getLevel() != null) {
            // Lower-casing first makes capitalize leave one leading capital per word; for example,
            // "HOT LEAD" becomes "hot lead" and then "Hot Lead".
            holder.tvLevel.setText(WordUtils.capitalize(leadEntity.getLevel().toLowerCase()));
        } else {
            holder.tvLevel.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Created At.
        if (leadEntity.getCreatedAt() != null) {
            // The null check uses the raw value, while the shown text comes from the overload that
            // formats it with the given pattern.
            holder.tvCreatedAt.setText(leadEntity.getCreatedAt("MMM dd yyyy | HH:mm"));
        } else {
            holder.tvCreatedAt.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Detaching first keeps the setChecked calls below from firing the listener left over from
        // the row this holder showed before.
        holder.rbLead.setOnCheckedChangeListener(null);
        // The check mark and both text colours are set together so that a recycled holder never
        // keeps another lead's colours.
        if (leadEntity.getLocalId() == selectedLeadId) {
            holder.rbLead.setChecked(true);
            holder.tvLevel.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
            holder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
        } else {
            holder.rbLead.setChecked(false);
            holder.tvLevel.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
            holder.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
        }

        // Divider.
        if (position == getItemCount() - 1) {
            // INVISIBLE keeps the last row's height but hides its divider; for example, with 4
            // leads only position 3 hides it.
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Set OnCheckedChangeListener.
        holder.rbLead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Acts only on a check event while a listener is set; unchecks, including the ones the
            // loop below causes, fall straight through.
            if (isChecked && onLeadSelected != null) {
                for (int i = 0; i < leadEntities.size(); i++) {
                    // Rows with no laid-out holder return null and are skipped; the stored id
                    // corrects their state at their next bind.
                    ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);

                    if (vh != null) {
                        vh.rbLead.setChecked(false);
                        vh.tvLevel.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                        vh.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                    }
                }

                // The loop also cleared the tapped row, so it is re-checked and recoloured here.
                ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);

                if (vh != null) {
                    vh.rbLead.setChecked(true);
                    vh.tvLevel.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    vh.tvCreatedAt.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));

                }

                onLeadSelected.onLeadSelected(leadEntity);
                // Without this, scrolling the tapped row away and back would bind it unchecked.
                setSelectedLeadId(leadEntity.getLocalId());
            }
        });

        holder.llLead.setOnClickListener(v -> {
           // A tap anywhere on the row acts as a tap on its radio button; a row that is already
           // checked does not change, so the listener is not fired again.
           holder.rbLead.setChecked(true);
        });

    }

    @Override
    public int getItemCount() {
        return this.leadEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_lead)
        protected LinearLayout llLead;
        @BindView(R.id.rb_lead)
        protected RadioButton rbLead;
        @BindView(R.id.tv_level)
        protected TextView tvLevel;
        @BindView(R.id.tv_created_at)
        protected TextView tvCreatedAt;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the chosen lead itself, once for each new choice.
     */
    public interface OnLeadSelected {
        void onLeadSelected(LeadEntity leadEntity);
    }

    public void setOnLeadSelected(OnLeadSelected onLeadSelected) {
        this.onLeadSelected = onLeadSelected;
    }

    /**
     * Affects only later binds; rows already on screen keep their current check mark and colours.
     */
    public void setSelectedLeadId(long selectedLeadId) {
        this.selectedLeadId = selectedLeadId;
    }

}
