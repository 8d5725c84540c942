/*
 * Lists a lead's calls, one row per call with its reason and start time, and reports a tapped row
 * to an optional OnCallSelected listener. No Context is passed in; inflation and string lookups
 * use MF1Application.getContext(). Rows are inflated in onCreateViewHolder, and onBindViewHolder
 * fills them from the list entry at the given position. The list is held by reference.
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
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;

import java.util.List;

public class LeadCallsRecyclerAdapter extends RecyclerView.Adapter<LeadCallsRecyclerAdapter.ViewHolder> {

    private List<LeadActivityCallEntity> leadActivityCallEntities;
    private OnCallSelected onCallSelected;

    public LeadCallsRecyclerAdapter(List<LeadActivityCallEntity> leadActivityCallEntities) {
        this.leadActivityCallEntities = leadActivityCallEntities;
    }

    @NonNull
    @Override
    public LeadCallsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through the application context means the row takes its styling from that
        // context's theme, not from the parent view's context.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_lead_calls, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadCallsRecyclerAdapter.ViewHolder holder, int position) {
        LeadActivityCallEntity callEntity = leadActivityCallEntities.get(position);

        // The null test is on getReason, while getReasonDisplayName supplies the shown text; a
        // missing reason shows a hyphen.
        if (callEntity.getReason() != null) {
            holder.tvReason.setText(callEntity.getReasonDisplayName());
        } else {
            holder.tvReason.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (callEntity.getStartTime() != null) {
            // The pattern MMM dd HH:mm is handed to the entity, which formats the start time with
            // it; a null start time shows a hyphen.
            holder.tvStartTime.setText(callEntity.getStartTime("MMM dd HH:mm"));
        } else {
            holder.tvStartTime.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Replacing the listener on every bind makes a reused row report the call it now shows; a
        // listener set later still takes effect because the field is read at tap time.
        holder.llCall.setOnClickListener((v) -> {
            if (onCallSelected != null) {
                onCallSelected.onCallSelected(callEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leadActivityCallEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_call)
        protected LinearLayout llCall;
        @BindView(R.id.tv_reason)
        protected TextView tvReason;
        @BindView(R.id.tv_start_time)
        protected TextView tvStartTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the call entity of the tapped row.
     */
    public interface OnCallSelected {
        void onCallSelected(LeadActivityCallEntity leadActivityCallEntity);
    }

    public void setOnCallSelected(OnCallSelected onCallSelected) {
        this.onCallSelected = onCallSelected;
    }

}
