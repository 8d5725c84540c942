/*
 * Shows prospect activity tasks as rows with a name and a status, and passes a tapped row's task
 * to an optional listener. RecyclerView inflates and binds holders in onCreateViewHolder, then
 * fills them from the list entry at each position in onBindViewHolder. The list is held by
 * reference and sized by getItemCount. The listener field is read when a tap happens, so setting
 * it later still takes effect.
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
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;

import java.util.List;

public class ProspectTasksRecyclerAdapter extends RecyclerView.Adapter<ProspectTasksRecyclerAdapter.ViewHolder> {
    private List<ProspectActivityTaskEntity> prospectActivityTaskEntities;
    private OnTaskSelected onTaskSelected;

    public ProspectTasksRecyclerAdapter(List<ProspectActivityTaskEntity> prospectActivityTaskEntities) {
        this.prospectActivityTaskEntities = prospectActivityTaskEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the application context, and attachToRoot is false so that
        // RecyclerView controls attachment.
        View v = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_prospect_tasks, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectTasksRecyclerAdapter.ViewHolder holder, int position) {
        ProspectActivityTaskEntity prospectActivityTaskEntity = prospectActivityTaskEntities.get(position);

        // Every branch writes the text, so a reused holder never shows the prior task; a null name
        // shows the hyphen placeholder.
        if (prospectActivityTaskEntity.getName() != null) {
            holder.tvName.setText(prospectActivityTaskEntity.getName());
        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The null test uses the raw status, while the displayed text comes from
        // getStatusDisplayName.
        if (prospectActivityTaskEntity.getStatus() != null) {
            holder.tvStatus.setText(prospectActivityTaskEntity.getStatusDisplayName());
        } else {
            holder.tvStatus.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The lambda captures this row's entity and is replaced on each rebind. Taps do nothing
        // while no listener is set.
        holder.llTask.setOnClickListener(v -> {
            if (onTaskSelected != null) {
                onTaskSelected.onTaskSelected(prospectActivityTaskEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectActivityTaskEntities.size();
    }

    /**
     * Null turns tap reporting off.
     */
    public void setOnTaskSelected(OnTaskSelected onTaskSelected) {
        this.onTaskSelected = onTaskSelected;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_task)
        protected LinearLayout llTask;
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
     * Receives the entity of the tapped task row.
     */
    public interface OnTaskSelected {
        void onTaskSelected(ProspectActivityTaskEntity prospectActivityTaskEntity);
    }
}
