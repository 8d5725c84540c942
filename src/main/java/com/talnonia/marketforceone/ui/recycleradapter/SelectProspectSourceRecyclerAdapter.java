/*
 * Presents prospect sources as a radio-button list in which one source at a time is checked,
 * matched by local id against the stored selection. Binding sets each row's name, checked state
 * and divider. The check listener then keeps the choice single across the rows currently on
 * screen, notifies the registered callback and remembers the chosen id so rows bound later show
 * it. Until a callback is registered through setOnProspectSourceSelected, a tap checks only the
 * tapped button.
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
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;

import java.util.List;

public class SelectProspectSourceRecyclerAdapter extends RecyclerView.Adapter<SelectProspectSourceRecyclerAdapter.ViewHolder> {

    /**
     * Needed so one row's listener can find and uncheck the holders of other rows.
     */
    private RecyclerView recyclerView;
    private List<ProspectSourceEntity> prospectSourceEntities;
    /**
     * Compared against each entity's local id during binding. It is updated by the listener after
     * a pick, or by the caller through the setter.
     */
    private long selectedProspectSourceId;
    private OnProspectSourceSelected onProspectSourceSelected;

    public SelectProspectSourceRecyclerAdapter(RecyclerView recyclerView, List<ProspectSourceEntity> prospectSourceEntities, long selectedProspectSourceId) {
        this.recyclerView = recyclerView;
        this.prospectSourceEntities = prospectSourceEntities;
        this.selectedProspectSourceId = selectedProspectSourceId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_prospect_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProspectSourceEntity prospectSourceEntity = prospectSourceEntities.get(position);

        holder.rbProspectSource.setText(prospectSourceEntity.getName());
        // A recycled holder still carries the listener of its previous item
        holder.rbProspectSource.setOnCheckedChangeListener(null);
        if (prospectSourceEntity.getLocalId() == selectedProspectSourceId) {
            holder.rbProspectSource.setChecked(true);
        } else {
            holder.rbProspectSource.setChecked(false);
        }
        // Only the final row hides its divider; in a two-item list that is position 1.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        holder.rbProspectSource.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && onProspectSourceSelected != null) {
                // The loop runs over every list position, but only laid-out rows yield a holder to
                // uncheck.
                for (int i = 0; i < prospectSourceEntities.size(); i++) {
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder != null) {
                        viewHolder.rbProspectSource.setChecked(false);
                    }
                }
                // Rechecks the tapped row after the loop cleared it. Because this runs inside that
                // row's own callback, the call does not notify the listener again.
                ViewHolder viewHolder= (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (viewHolder != null) {
                    viewHolder.rbProspectSource.setChecked(true);
                }
                onProspectSourceSelected.onProspectSourceSelected(prospectSourceEntity);
                setSelectedProspectSourceId(prospectSourceEntity.getLocalId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectSourceEntities.size();
    }

    public void setOnProspectSourceSelected(OnProspectSourceSelected onProspectSourceSelected) {
        this.onProspectSourceSelected = onProspectSourceSelected;
    }

    public void setSelectedProspectSourceId(long selectedProspectSourceId) {
        this.selectedProspectSourceId = selectedProspectSourceId;
    }

    public interface OnProspectSourceSelected {
        void onProspectSourceSelected(ProspectSourceEntity prospectSourceEntity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_prospect_source)
        protected RadioButton rbProspectSource;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
