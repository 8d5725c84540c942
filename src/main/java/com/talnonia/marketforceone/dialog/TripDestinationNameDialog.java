/*
 * Shows a full-width dialog that cannot be cancelled and asks for a destination name, then hands
 * any non-empty name to a caller-set OnSave callback. The constructor inflates the layout and
 * binds views before onCreate runs. So tietWhereAreYou is ready when onCreate sizes the window and
 * when the buttons fire. Cancel closes the dialog, while save leaves closing to the callback.
 */
package com.talnonia.marketforceone.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.talnonia.marketforceone.R;

public class TripDestinationNameDialog extends AppCompatDialog {
    // Click Interfaces...
    public interface OnSave {
        /**
         * Receives the dialog as well as the name, which lets the listener dismiss it, because
         * save never does.
         */
        void onSave(TripDestinationNameDialog dialog, String name);
    }

    private OnSave onSave;

    // Views...
    @BindView(R.id.tiet_where_are_you)
    protected TextInputEditText tietWhereAreYou;

    // Constructor...
    public TripDestinationNameDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_trip_destination_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setData();
        setUI();
        setFunctionality();
    }

    // Setup...
    private void setData() {

    }

    private void setUI() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setFunctionality() {

    }

    // Override methods...
    @Override
    public void setCancelable(boolean flag) {
        // The flag is ignored and false is always passed on, so the back button can never cancel
        // this dialog, whatever a caller asks.
        super.setCancelable(false);
    }

    // Click event listeners...
    public void setOnSave(OnSave onSave) {
        this.onSave = onSave;
    }

    // Views click listeners...
    @OnClick(R.id.mbtn_cancel)
    public void _cancel() {
        dismiss();
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Only an empty field is silently rejected; text made only of spaces has a non-zero length
        // and is passed on unchanged.
        if (tietWhereAreYou.length() == 0) {
            return;
        }
        if (onSave != null) {
            onSave.onSave(this, tietWhereAreYou.getText().toString());
        }
    }
}
