/*
 * Lists a lead's events by name and status and passes a tapped event to an optional
 * OnEventSelected listener. Inflation and the hyphen placeholder use the application-wide context
 * from MF1Application. Each bind reads the entity at the given position, sets both text views and
 * replaces the row's click listener.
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
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;

import java.util.List;

public class LeadEventsRecyclerAdapter extends RecyclerView.Adapter<LeadEventsRecyclerAdapter.ViewHolder> {

    private List<LeadActivityEventEntity> leadActivityEventEntities;
    private OnEventSelected onEventSelected;

    public LeadEventsRecyclerAdapter(List<LeadActivityEventEntity> leadActivityEventEntities) {
        this.leadActivityEventEntities = leadActivityEventEntities;
    }

    @NonNull
    @Override
    public LeadEventsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_lead_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadEventsRecyclerAdapter.ViewHolder holder, int position) {
        LeadActivityEventEntity eventEntity = leadActivityEventEntities.get(position);

        // Both texts are set on every bind, with a hyphen for null, so a reused row never shows
        // text from an earlier event.
        if (eventEntity.getName() != null) {
            holder.tvName.setText(eventEntity.getName());
        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The null test is on getStatus, while getStatusDisplayName supplies the text.
        if (eventEntity.getStatus() != null) {
            holder.tvStatus.setText(eventEntity.getStatusDisplayName());
        } else {
            holder.tvStatus.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The listener captures this row's entity and is read at tap time, so taps before
        // setOnEventSelected do nothing.
        holder.llEvent.setOnClickListener((v) -> {
            if (onEventSelected != null) {
                onEventSelected.onEventSelected(eventEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leadActivityEventEntities.size();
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
     * Receives the event entity of the tapped row.
     */
    public interface OnEventSelected {
        void onEventSelected(LeadActivityEventEntity leadActivityEventEntity);
    }

    public void setOnEventSelected(OnEventSelected onEventSelected) {
        this.onEventSelected = onEventSelected;
    }

}
