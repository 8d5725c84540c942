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
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;

import java.util.List;

/**
 * Shows lead activity tasks by name and status. Tapping a row hands its task to the listener, if
 * one is set.
 */
public class LeadTasksRecyclerAdapter extends RecyclerView.Adapter<LeadTasksRecyclerAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy. Changes to it need a notify call before rows are
     * rebound.
     */
    private List<LeadActivityTaskEntity> leadActivityTaskEntities;
    /**
     * Callback
     */
    public interface OnTaskSelected {

        void onTaskSelected(LeadActivityTaskEntity leadActivityTaskEntity);
    }

    /**
     * May be null, or set after rows are bound, because the click handler reads this field only
     * when a click happens.
     */
    private OnTaskSelected onTaskSelected;

    /**
     * Sets onTaskSelection implementation
     * @param onTaskSelected The value to assign
     */
    public void setOnTaskSelected(OnTaskSelected onTaskSelected) {

        this.onTaskSelected = onTaskSelected;
    }

    /**
     * Initialises a lead tasks recycler adapter
     * @param leadActivityTaskEntities A lead activity task entity list
     */
    public LeadTasksRecyclerAdapter(List<LeadActivityTaskEntity> leadActivityTaskEntities) {

        this.leadActivityTaskEntities = leadActivityTaskEntities;
    }

    /**
     * Initialises a view holder
     * @param parent The parent view group
     * @param viewType The view type
     * @return A view holder instance
     */
    @NonNull
    @Override
    public LeadTasksRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Using the application context styles rows with the application theme, not the hosting
        // screen's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());

        View recyclerAdapterLayout = layoutInflater.inflate(R.layout.recycler_adapter_lead_tasks, parent, false);

        return new ViewHolder(recyclerAdapterLayout);
    }

    /**
     * Binds a lead activity task entity to a view
     * @param holder A view holder
     * @param position An adapter position
     */
    @Override
    public void onBindViewHolder(@NonNull LeadTasksRecyclerAdapter.ViewHolder holder, int position) {

        LeadActivityTaskEntity leadActivityTaskEntity = leadActivityTaskEntities.get(position);

        // Holders are reused, so both branches set text. A null name shows a hyphen.
        if (leadActivityTaskEntity.getName() != null) holder.tvName.setText(leadActivityTaskEntity.getName());
        else holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // The display name is shown only when the raw status is non-null; otherwise a hyphen is
        // shown.
        if (leadActivityTaskEntity.getStatus() != null) holder.tvStatus.setText(leadActivityTaskEntity.getStatusDisplayName());
        else holder.tvStatus.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // A new listener is set on every bind and captures this row's task. A reused holder
        // therefore never reports the task it showed before.
        holder.llTask.setOnClickListener(v -> {

            if (onTaskSelected != null) onTaskSelected.onTaskSelected(leadActivityTaskEntity);
        });
    }

    /**
     * Returns the size of the list to display
     * @return The size of the list to display
     */
    @Override
    public int getItemCount() {

        return leadActivityTaskEntities.size();
    }

    /**
     * Binds lead task ui elements
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_task)
        protected LinearLayout llTask;
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.tv_status)
        protected TextView tvStatus;

        /**
         * Constructor
         * @param view A view to bind
         */
        public ViewHolder(View view) {
            super(view);
            // Fails here if the layout lacks ll_task, tv_name or tv_status.
            ButterKnife.bind(this, view);
        }
    }
}
