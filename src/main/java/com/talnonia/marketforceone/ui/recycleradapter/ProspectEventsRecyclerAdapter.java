/*
 * Shows prospect activity events as rows with a name and a status, and reports a tapped row to an
 * optional listener. RecyclerView calls onCreateViewHolder to inflate a row and bind its views,
 * then onBindViewHolder to fill it from the list entry at that position. getItemCount supplies the
 * list size. The constructor keeps the caller's list by reference, so later changes to it show
 * only after the adapter is notified. The listener field is read at click time, so it can be set
 * or replaced after rows are bound.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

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
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;

import java.util.List;

public class ProspectEventsRecyclerAdapter extends RecyclerView.Adapter<ProspectEventsRecyclerAdapter.ViewHolder> {
    private List<ProspectActivityEventEntity> prospectActivityEventEntities;
    private OnEventSelected onEventSelected;

    public ProspectEventsRecyclerAdapter(List<ProspectActivityEventEntity> prospectActivityEventEntities) {
        this.prospectActivityEventEntities = prospectActivityEventEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the application context rather than the parent's. attachToRoot
        // is false so that RecyclerView attaches the row itself while the parent's layout params
        // still apply.
        View v = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_prospect_events, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectEventsRecyclerAdapter.ViewHolder holder, int position) {
        ProspectActivityEventEntity prospectActivityEventEntity = prospectActivityEventEntities.get(position);

        // Every branch sets the text, so a recycled holder never keeps the previous row's value. A
        // null name shows the hyphen placeholder.
        if (prospectActivityEventEntity.getName() != null) {
            holder.tvName.setText(prospectActivityEventEntity.getName());
        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The null test is on the raw status, but the text shown comes from getStatusDisplayName.
        if (prospectActivityEventEntity.getStatus() != null) {
            holder.tvStatus.setText(prospectActivityEventEntity.getStatusDisplayName());
        } else {
            holder.tvStatus.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The lambda captures this position's entity, and each rebind replaces the listener, so a
        // tap reports the row currently shown. With no listener set, taps are ignored.
        holder.llEvent.setOnClickListener(v -> {
            if (onEventSelected != null) {
                onEventSelected.onEventSelected(prospectActivityEventEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectActivityEventEntities.size();
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setOnEventSelected(OnEventSelected onEventSelected) {
        this.onEventSelected = onEventSelected;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_event)
        protected LinearLayout llEvent;
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.tv_status)
        protected TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the entity of the tapped event row.
     */
    public interface OnEventSelected {
        void onEventSelected(ProspectActivityEventEntity prospectActivityEventEntity);
    }
}
