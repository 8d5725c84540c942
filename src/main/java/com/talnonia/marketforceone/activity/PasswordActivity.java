/*
 * Asks the stored user for a password and renews the token with it. setData derives the username
 * from the inherited currentUser and setUI shows it. proceed() checks connectivity and input, then
 * posts an Auth through AuthObservable on the io scheduler and handles the reply on the main
 * thread. A progress dialog stays up until the stream errors or completes. On success the token is
 * saved and a fresh task is started at HomeActivity.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.dialog.ProgressBarDialog;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.Network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.aviran.cookiebar2.CookieBar;

import timber.log.Timber;

/**
 * Re-authenticates the stored user once the token has expired. The password is posted with the
 * user's employee code (or, without one, the email) as username; the new token replaces the
 * stored one and the user goes back to HomeActivity.
 */
public class PasswordActivity extends BaseActivity {

    @BindView(R.id.tb_password)
    protected Toolbar tbPassword;
    @BindView(R.id.tv_username)
    protected TextView tvUsername;
    @BindView(R.id.til_password)
    protected TextInputLayout tilPassword;
    @BindView(R.id.tiet_password)
    protected TextInputEditText tietPassword;

    /**
     * Set only in setData; stays null if there is no current user, and is then sent as a null
     * username.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the menu layout is inflated here; this class handles no menu item itself.
        getMenuInflater().inflate(R.menu.menu_auth, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
        // HomeActivity logs out a user with neither code nor email, so one of them is set here.
        if (currentUser != null) {
            // The code wins whenever it is non-null: a user with code "E7" and an email posts
            // "E7", and a user without a code posts the email.
            username = currentUser.getCode() != null ? currentUser.getCode() : currentUser.getEmail();
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPassword);
        // Uses the username worked out in setData; if it is still null, the text view shows
        // nothing.
        tvUsername.setText(username);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.mbtn_continue)
    protected void proceed() {
        // Without a connection the user gets a message and no request is built.
        if (!Network.getInstance().isConnected(this)) {
            showErrorMessage(R.string.msg_no_internet);
            return;
        }
        // Clears the earlier message bar and field error, so only the result of this attempt is
        // shown.
        CookieBar.dismiss(this);
        tilPassword.setError(null);

        // Only an empty field is rejected; a password of spaces is still posted.
        if (tietPassword.length() == 0) {
            tilPassword.setError(getString(R.string.msg_password_required));
            return;
        }

        Auth auth = new Auth();
        auth.setUsername(username);
        auth.setPassword(tietPassword.getText().toString());

        // Shown before the request starts; the error callback and the completion action below each
        // dismiss it.
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
        progressBarDialog.show();

        // Added to the inherited compositeDisposable so the request can be disposed along with the
        // activity's other subscriptions.
        compositeDisposable.add(AuthObservable.getInstance().postAuthToken(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Auth rsAuth = response.body();
                            // A successful response without a body or without a token is treated
                            // as a failure and passed to APIErrorHandler.
                            if (response.isSuccessful() && rsAuth != null && rsAuth.getToken() != null) {
                                // Updates the shared currentUser in place and then stores it, so
                                // later requests read the new token.
                                currentUser.setToken(rsAuth.getToken());
                                AuthDAO.getInstance().updateCurrentUser(currentUser);
                                Intent intent = new Intent(this, HomeActivity.class);
                                // CLEAR_TASK with NEW_TASK makes HomeActivity the root of a new
                                // task, so Back cannot return to this screen or to anything opened
                                // before it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("extra_data", new Bundle());
                                startActivity(intent);
                                finish();
                            } else {
                                showErrorMessage(APIErrorHandler.error(response));
                            }
                        }, throwable -> {
                            // Dismissed first, because the completion action does not run after an
                            // error.
                            progressBarDialog.dismiss();
                            showErrorMessage(throwable.getLocalizedMessage());
                            Timber.e(throwable);
                        }, progressBarDialog::dismiss
                ));
    }

    @OnClick(R.id.mbtn_log_out)
    protected void logOut() {
        // Logging out is delegated entirely to Common.
        Common.logOut(this);
    }
}
