/*
 * Bottom sheet showing one lead task: name, status, priority and description. setTask stores the
 * task in a field and in the arguments. setData takes it back from the arguments when the field is
 * empty, and setUI fills the text views from it.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;

public class LeadTaskDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_name)
    protected TextView tvName;
    @BindView(R.id.tv_status)
    protected TextView tvStatus;
    @BindView(R.id.tv_priority)
    protected TextView tvPriority;
    @BindView(R.id.tv_description)
    protected TextView tvDescription;

    private LeadActivityTaskEntity task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_lead_task, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {
        super.setData();
        // A sheet recreated by the system gets its task back from the arguments.
        if (task == null) task = getArguments().getParcelable("bundle_task");
    }

    @Override
    protected void setUI() {
        // Only the name is written unconditionally. Status, priority and description are written
        // when non-null and otherwise keep the layout's text.
        tvName.setText(task.getName());

        if (task.getStatus() != null) {
            // Status and priority show their display names, but the null checks are on the raw
            // values.
            tvStatus.setText(task.getStatusDisplayName());
        }

        if (task.getPriority() != null) {
            tvPriority.setText(task.getPriorityDisplayName());
        }

        if (task.getDescription() != null) {
            tvDescription.setText(task.getDescription());
        }
    }

    @Override
    protected void setFunctionality() {

    }

    /**
     * Call before showing the sheet, because setArguments is rejected once the fragment's state is
     * saved.
     */
    public void setTask(LeadActivityTaskEntity task) {
        this.task = task;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_task", task);
        setArguments(arguments);
    }
}
