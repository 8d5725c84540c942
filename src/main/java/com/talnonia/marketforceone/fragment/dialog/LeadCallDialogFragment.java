/*
 * Bottom sheet showing one lead call: its start time, reason and notes. setCall stores the call
 * both in a field and in the arguments. setData falls back to the arguments when the field is
 * empty, and setUI writes each non-null value into its text view.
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
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;

public class LeadCallDialogFragment extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.tv_start_time)
    protected TextView tvStartTime;
    @BindView(R.id.tv_reason)
    protected TextView tvReason;
    @BindView(R.id.tv_notes)
    protected TextView tvNotes;

    private LeadActivityCallEntity call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_lead_call, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {
        super.setData();
        // A sheet recreated by the system gets its call back from the arguments.
        if (call == null) call = getArguments().getParcelable("bundle_call");
    }

    @Override
    protected void setUI() {
        // Each value is written only when present; a null one leaves the view with the text the
        // layout gives it.
        if (call.getStartTime() != null) {
            // Formatted as abbreviated month, two-digit day and 24-hour time.
            tvStartTime.setText(call.getStartTime("MMM dd HH:mm"));
        }

        if (call.getReason() != null) {
            tvReason.setText(call.getReasonDisplayName());
        }

        if (call.getNotes() != null) {
            tvNotes.setText(call.getNotes());
        }
    }

    @Override
    protected void setFunctionality() {

    }

    /**
     * Must run before the sheet is shown, since setArguments is rejected once the fragment's state
     * has been saved.
     */
    public void setCall(LeadActivityCallEntity call) {
        this.call = call;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_call", call);
        setArguments(arguments);
    }
}
