/*
 * Bottom sheet showing one lead event: name, location, status and description. setEvent keeps the
 * event in a field and in the arguments, so setData can restore it after the system recreates the
 * sheet. setUI then copies the event's values into the text views.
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
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;

public class LeadEventDialogFragment extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.tv_name)
    protected TextView tvName;
    @BindView(R.id.tv_location)
    protected TextView tvLocation;
    @BindView(R.id.tv_status)
    protected TextView tvStatus;
    @BindView(R.id.tv_description)
    protected TextView tvDescription;

    private LeadActivityEventEntity event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_lead_event, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {
        super.setData();
        // A sheet recreated by the system gets its event back from the arguments.
        if (event == null) event = getArguments().getParcelable("bundle_event");
    }

    @Override
    protected void setUI() {
        // The name is set unconditionally. Location, status and description are written only when
        // non-null and otherwise keep the layout's text.
        tvName.setText(event.getName());

        if (event.getLocation() != null) {
            tvLocation.setText(event.getLocation());
        }

        if (event.getStatus() != null) {
            // The view gets the status display name, while the null check is on the raw status.
            tvStatus.setText(event.getStatusDisplayName());
        }

        if (event.getDescription() != null) {
            tvDescription.setText(event.getDescription());
        }
    }

    @Override
    protected void setFunctionality() {

    }

    /**
     * Call before the sheet is shown, because setArguments is not allowed after the fragment's
     * state is saved.
     */
    public void setEvent(LeadActivityEventEntity event) {
        this.event = event;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_event", event);
        setArguments(arguments);
    }
}
