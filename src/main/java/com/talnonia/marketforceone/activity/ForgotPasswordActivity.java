/*
 * Starts a password reset by phone number. The number is checked against the country chosen in the
 * phone input, sent to the server as a one-time-code request for password reset, and the returned
 * Auth is passed on to CodeVerificationActivity. The send button runs its checks in order
 * (internet connection, then presence, then validity) and stops at the first failure with a
 * message, so bad input never produces a request. The log-in button leaves this screen, and so
 * does a request that succeeds.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.dialog.ProgressBarDialog;
import com.talnonia.marketforceone.network.Network;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import timber.log.Timber;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.tb_forgot_password)
    protected Toolbar tbForgotPassword;
    @BindView(R.id.til_phone_number)
    protected TextInputLayout tilPhoneNumber;
    @BindView(R.id.ipi_phone_number)
    protected IntlPhoneInput ipiPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu_auth items in the toolbar that setUI installs as the
        // action bar.
        getMenuInflater().inflate(R.menu.menu_auth, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbForgotPassword);

        // Set up phone number field
        Common.setUpPhoneEditText(ipiPhoneNumber);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.mbtn_send_code)
    protected void sendCode() {
        // Check if there is internet connection before proceeding
        if (!Network.getInstance().isConnected(ForgotPasswordActivity.this)) {
            // With no connection nothing else is checked, and any earlier field error stays as it
            // was.
            showMessage(R.string.msg_no_internet);
            return;
        }

        // Reset error
        tilPhoneNumber.setError(null);

        // A missing or empty number gets the required message rather than the invalid one.
        if (ipiPhoneNumber.getNumber() == null || ipiPhoneNumber.getNumber().isEmpty()) {
            tilPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        } else {
            // Check if the phone number is valid
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(ForgotPasswordActivity.this);
            try {
                // The selected country's ISO code is the default region, used when the typed
                // number has no international prefix; a parse failure and a number that parses but
                // is not valid both land in the catch and show the same invalid message.
                Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(ipiPhoneNumber.getNumber(), ipiPhoneNumber.getSelectedCountry().getIso());
                if (!phoneNumberUtil.isValidNumber(phoneNumber)) {
                    throw new Exception();
                }
            } catch (Exception e) {
                tilPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
                return;
            }

            // Reset error
            tilPhoneNumber.setError(null);
        }

        // Create an Auth object to be sent to the server
        Auth auth = new Auth();
        // The number is sent as the input returns it, not reformatted from the parsed value.
        auth.setPhoneNumber(ipiPhoneNumber.getNumber());
        auth.setPurpose(Auth.PURPOSE_PASSWORD_RESET);

        sendCode(auth);
    }

    /**
     * Shows a progress dialog while the code request runs on the io scheduler, and handles the
     * result back on the main thread.
     */
    private void sendCode(Auth auth) {
        // Show the dialog
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
        progressBarDialog.show();

        // Post authentication
        compositeDisposable.add(AuthObservable.getInstance().postAuthOtpCreate(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnedAuth -> {
                            // Add the returned Auth object to the bundle
                            mBundle.putParcelable("bundle_auth", returnedAuth);

                            // Move to the CodeVerificationActivity
                            Intent intent = new Intent(ForgotPasswordActivity.this, CodeVerificationActivity.class);
                            // The whole screen bundle, now including bundle_auth, travels as the
                            // extra_data extra.
                            intent.putExtra("extra_data", mBundle);
                            startActivity(intent);

                            // Finishing here means going back from code verification does not
                            // return to this form.
                            finish();
                        },
                        throwable -> {
                            // Dismiss the dialog
                            progressBarDialog.dismiss();

                            // Show the error message
                            showErrorMessage(throwable.getLocalizedMessage());

                            // The error is also logged with its stack trace after the message is
                            // shown.
                            Timber.e(throwable);
                        }, progressBarDialog::dismiss
                ));
    }

    @OnClick(R.id.mbtn_log_in)
    protected void logIn() {
        // Goes back through the parent class's back handling instead of opening a new screen.
        super.onBackPressed();
    }
}
