/*
 * Bottom sheet showing one prospect call: its start time, reason and notes. setCall keeps the call
 * both in a field and in the fragment's arguments, and setData falls back to the arguments when
 * the field is empty. setUI reads the call without a null check, so one of those two must have
 * supplied it before setUI runs.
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
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;

public class ProspectCallDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_start_time)
    protected TextView tvStartTime;

    @BindView(R.id.tv_reason)
    protected TextView tvReason;

    @BindView(R.id.tv_notes)
    protected TextView tvNotes;

    private ProspectActivityCallEntity call;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_prospect_call, container, false);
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

        // Each value is written only when present; an absent one leaves the layout's text in
        // place.
        if (call.getStartTime() != null) {

            // The pattern gives an abbreviated month, a two-digit day and a 24-hour time, with no
            // year.
            tvStartTime.setText(call.getStartTime("MMM dd HH:mm"));
        }

        if (call.getReason() != null) {

            // The null check is on the raw reason, but the text shown is its display name.
            tvReason.setText(call.getReasonDisplayName());
        }

        if (call.getNotes() != null) {

            tvNotes.setText(call.getNotes());
        }
    }

    @Override
    protected void setFunctionality() {

    }

    public void setCall(ProspectActivityCallEntity call) {

        this.call = call;
        // A fresh Bundle replaces any earlier arguments and holds the call under the same key that
        // setData reads.
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_call", call);
        setArguments(arguments);
    }
}
