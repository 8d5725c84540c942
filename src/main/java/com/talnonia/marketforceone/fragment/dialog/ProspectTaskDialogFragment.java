/*
 * Bottom sheet describing one prospect task: name, status, priority and description. setTask
 * records the task in a field and in the arguments, and setData restores it from the arguments
 * when the field is null. setUI reads the task without a null check, so it relies on one of these
 * having set it.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;

public class ProspectTaskDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_name)
    protected TextView tvName;

    @BindView(R.id.tv_status)
    protected TextView tvStatus;

    @BindView(R.id.tv_priority)
    protected TextView tvPriority;

    @BindView(R.id.tv_description)
    protected TextView tvDescription;

    private ProspectActivityTaskEntity task;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_prospect_task, container, false);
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

        // The name is written unconditionally. Status, priority and description are written only
        // when non-null, and otherwise the layout text stays.
        tvName.setText(task.getName());

        // Status and priority are checked as raw values but shown as display names.
        if (task.getStatus() != null) {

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

    public void setTask(ProspectActivityTaskEntity task) {

        this.task = task;
        // Each setTask call builds a new Bundle that replaces earlier arguments, using the key
        // that setData reads.
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_task", task);
        setArguments(arguments);
    }
}
