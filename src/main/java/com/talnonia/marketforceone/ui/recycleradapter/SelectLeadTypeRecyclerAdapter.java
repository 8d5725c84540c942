/*
 * Shows lead types as a single-choice radio list and stores the choice as the local id of the
 * selected type. Binding checks only the row whose id matches. A tap clears every laid-out row,
 * re-checks the tapped one, passes the entity to OnLeadTypeSelected and stores its id so that rows
 * bound later agree. The RecyclerView field gives the listener access to rows other than its own.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;

import java.util.List;

public class SelectLeadTypeRecyclerAdapter extends RecyclerView.Adapter<SelectLeadTypeRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private OnLeadTypeSelected onLeadTypeSelected;
    private List<LeadTypeEntity> leadTypeEntities;

    /**
     * Compared with == against getLocalId; if no type has this id, no row is checked.
     */
    private long selectedLeadTypeId;

    public SelectLeadTypeRecyclerAdapter(RecyclerView recyclerView, List<LeadTypeEntity> leadTypeEntities, long selectedLeadTypeId) {
        this.recyclerView = recyclerView;
        this.leadTypeEntities = leadTypeEntities;
        this.selectedLeadTypeId = selectedLeadTypeId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the application context, and the parent only supplies layout
        // parameters.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_lead_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LeadTypeEntity leadTypeEntity = this.leadTypeEntities.get(position);

        // Name.
        holder.rbLeadType.setText(leadTypeEntity.getName());

        // Detach the listener from the previous binding before changing the checked state.
        holder.rbLeadType.setOnCheckedChangeListener(null);

        if (leadTypeEntity.getLocalId() == selectedLeadTypeId) {
            holder.rbLeadType.setChecked(true);
        } else {
            holder.rbLeadType.setChecked(false);
        }

        // Divider.
        if (position == getItemCount() - 1) {
            // The last row hides its divider with INVISIBLE, which keeps the row the same height
            // as the others.
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Set OnCheckedChangeListener.
        holder.rbLeadType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Acts only on a check while a listener is set; the unchecks caused by the loop below
            // do nothing here.
            if (isChecked && onLeadTypeSelected != null) {
                for (int i = 0; i < leadTypeEntities.size(); i++) {
                    // Returns null for positions that are not laid out; those rows take their
                    // state from selectedLeadTypeId when they are bound again.
                    ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);

                    if (vh != null) {
                        vh.rbLeadType.setChecked(false);
                    }
                }

                // The loop above also unchecked the tapped row, so it is checked again here.
                ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);

                if (vh != null) {
                    vh.rbLeadType.setChecked(true);
                }

                onLeadTypeSelected.onLeadTypeSelected(leadTypeEntity);
                // Keeps later binds in step with the tap, for example when the row scrolls out and
                // back.
                setSelectedLeadTypeId(leadTypeEntity.getLocalId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.leadTypeEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_lead_type)
        protected RadioButton rbLeadType;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Called with the chosen entity on each new choice, before the stored id changes.
     */
    public interface OnLeadTypeSelected {
        void onLeadTypeSelected(LeadTypeEntity leadTypeEntity);
    }

    public void setOnLeadTypeSelected(OnLeadTypeSelected onLeadTypeSelected) {
        this.onLeadTypeSelected = onLeadTypeSelected;
    }

    /**
     * Does not rebind; only rows bound after this call show the new id.
     */
    public void setSelectedLeadTypeId(long selectedLeadTypeId) {
        this.selectedLeadTypeId = selectedLeadTypeId;
    }

}
