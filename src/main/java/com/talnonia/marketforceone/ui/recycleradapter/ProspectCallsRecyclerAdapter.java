/*
 * Lists a prospect's call activities, each row showing the call's reason and start time, and hands
 * the tapped call to the listener set through setOnCallSelected. Rows use the application context
 * both to inflate and to read the hyphen placeholder string, which fills any field that is null.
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
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;

import java.util.List;

public class ProspectCallsRecyclerAdapter extends RecyclerView.Adapter<ProspectCallsRecyclerAdapter.ViewHolder> {

    private OnCallSelected onCallSelected;
    private List<ProspectActivityCallEntity> prospectActivityCallEntities;

    public ProspectCallsRecyclerAdapter(List<ProspectActivityCallEntity> prospectActivityCallEntities) {
        this.prospectActivityCallEntities = prospectActivityCallEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_prospect_calls, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        ProspectActivityCallEntity prospectActivityCallEntity = prospectActivityCallEntities.get(i);

        // The raw reason decides the branch; the label then shows its display name, or the hyphen
        // placeholder when there is no reason.
        if (prospectActivityCallEntity.getReason() != null) {
            viewHolder.tvReason.setText(prospectActivityCallEntity.getReasonDisplayName());
        } else {
            viewHolder.tvReason.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (prospectActivityCallEntity.getStartTime() != null){
            // The start time shows the month abbreviation, two-digit day and 24-hour time, without
            // the bar used in message rows.
            viewHolder.tvStartTime.setText(prospectActivityCallEntity.getStartTime("MMM dd HH:mm"));
        } else {
            viewHolder.tvStartTime.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The whole row layout is the tap target; the listener is read at tap time, so a tap
        // before setOnCallSelected does nothing.
        viewHolder.llCall.setOnClickListener(v -> {
            if (onCallSelected != null) {
                onCallSelected.onCallSelected(prospectActivityCallEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectActivityCallEntities.size();
    }

    public void setOnCallSelected(OnCallSelected onCallSelected) {
        this.onCallSelected = onCallSelected;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_call) protected LinearLayout llCall;
        @BindView(R.id.tv_reason) protected TextView tvReason;
        @BindView(R.id.tv_start_time) protected TextView tvStartTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the call entity of the tapped row.
     */
    public interface OnCallSelected {
        void onCallSelected(ProspectActivityCallEntity callEntity);
    }
}
