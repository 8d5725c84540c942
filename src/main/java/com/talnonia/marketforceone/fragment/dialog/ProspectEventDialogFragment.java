/*
 * Bottom sheet presenting one prospect event's name, location, status and description. setEvent
 * keeps the event in a field and also in the arguments, under the key that setData reads back when
 * the field is null, as after recreation. setUI then uses the event without a null check, so it
 * must already be present.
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
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;

public class ProspectEventDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_name)
    protected TextView tvName;

    @BindView(R.id.tv_location)
    protected TextView tvLocation;

    @BindView(R.id.tv_status)
    protected TextView tvStatus;

    @BindView(R.id.tv_description)
    protected TextView tvDescription;

    private ProspectActivityEventEntity event;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_prospect_event, container, false);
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

        // The name is set unconditionally. Each of the other three fields is skipped when null, so
        // the layout text remains.
        tvName.setText(event.getName());

        if (event.getLocation() != null) {

            tvLocation.setText(event.getLocation());
        }

        if (event.getStatus() != null) {

            // Status is tested as the raw value but shown through its display name.
            tvStatus.setText(event.getStatusDisplayName());
        }

        if (event.getDescription() != null) {

            tvDescription.setText(event.getDescription());
        }
    }

    @Override
    protected void setFunctionality() {

    }

    public void setEvent(ProspectActivityEventEntity event) {

        this.event = event;
        // setArguments gets a new Bundle each time, so calling setEvent again replaces the stored
        // event.
        Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_event", event);
        setArguments(arguments);
    }
}
