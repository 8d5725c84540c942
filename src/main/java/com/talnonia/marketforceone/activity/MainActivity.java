/*
 * Runs the login screen. Logging in first checks connectivity and that both fields are filled,
 * then sends the credentials off the main thread. On success it stores the returned user,
 * registers it with Intercom, opens HomeActivity and finishes itself. Fields and click handlers
 * are wired by MainActivity_ViewBinding. The inherited mBundle travels under the extra_data key to
 * both ForgotPasswordActivity and HomeActivity.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.util.MF1IntercomUtil;
import com.talnonia.marketforceone.data.converter.AuthConverter;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.dialog.ProgressBarDialog;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.Network;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.aviran.cookiebar2.CookieBar;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    @BindView(R.id.til_username)
    protected TextInputLayout tilUsername;
    @BindView(R.id.et_username)
    protected EditText etUsername;
    @BindView(R.id.til_password)
    protected TextInputLayout tilPassword;
    @BindView(R.id.et_password)
    protected EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the launcher is made visible again whenever this screen returns
        // to the front.
        Intercom.client().setLauncherVisibility(Intercom.VISIBLE);
    }

    @Override
    public void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {

    }

    @Override
    protected void setFunctionality() {
        // Called with null before any login; after a successful login, logIn(Auth) calls it again
        // with the stored user entity.
        MF1IntercomUtil.register(null);
    }

    //Actions
    //Forgot password button
    @OnClick(R.id.btn_forgot_password)
    protected void forgotPassword() {
        CookieBar.dismiss(this);
        // Both fields are cleared before leaving, so returning shows an empty form rather than the
        // old credentials.
        etUsername.setText(null);
        etPassword.setText(null);
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    //Log in button
    @OnClick(R.id.btn_log_in)
    protected void logIn() {
        // With no network nothing else runs, so the previous field errors stay as they were.
        if (!Network.getInstance().isConnected(this)) {
            showErrorMessage(R.string.msg_no_internet);
            return;
        }
        CookieBar.dismiss(this);
        tilUsername.setError(null);
        tilPassword.setError(null);

        // Only emptiness is tested, so a username of one space passes and is sent as typed. The
        // username check comes first, so with both fields empty only the username error shows.
        if (etUsername.length() == 0) {
            tilUsername.setError(getString(R.string.msg_email_or_code_required));
            return;
        }
        if (etPassword.length() == 0) {
            tilPassword.setError(getString(R.string.msg_password_required));
            return;
        }

        tilUsername.setError(null);
        tilPassword.setError(null);
        Auth auth = new Auth();
        auth.setUsername(etUsername.getText().toString());
        auth.setPassword(etPassword.getText().toString());
        logIn(auth);
    }

    /**
     * The dialog is shown before subscribing; the error callback or the third callback closes it
     * when the stream ends.
     */
    private void logIn(Auth auth) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
        progressBarDialog.show();

        // The subscription is added to the inherited compositeDisposable so it can be disposed
        // together with the activity's other subscriptions.
        compositeDisposable.add(AuthObservable.getInstance().postAuthLogIn(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Auth rsAuth = response.body();
                            // A login succeeds only when the status is 2xx and the body parsed; a
                            // 2xx with no body goes to the error branch, as any non-2xx response
                            // does.
                            if (response.isSuccessful() && rsAuth != null) {
                                AuthEntity authEntity = AuthConverter.getInstance().toAuthEntity(rsAuth);
                                // The HTTP status code is copied onto the entity before it is
                                // stored as the current user.
                                authEntity.setLiveStatusCode(response.code());
                                AuthDAO.getInstance().setCurrentUser(authEntity);
                                MF1IntercomUtil.register(authEntity);
                                Intent intent = new Intent(this, HomeActivity.class);
                                intent.putExtra("extra_data", mBundle);
                                startActivity(intent);
                                // Closes the login screen after HomeActivity is started, so it
                                // does not remain beneath it.
                                finish();
                            } else {
                                showErrorMessage(APIErrorHandler.error(response));
                            }
                        }, throwable -> {
                            // An exception skips completion, so the dialog has to be closed here
                            // as well as in the completion callback.
                            progressBarDialog.dismiss();
                            showErrorMessage(throwable.getLocalizedMessage());
                            Timber.e(throwable);
                        }, progressBarDialog::dismiss
                )
        );
    }
}
