/*
 * Lets the user change their password from three text fields. save(), triggered by the save
 * button, checks connectivity and then validates the fields in order, stopping at the first
 * failure with an error on that field's layout. When every check passes it builds an Auth request,
 * and the private save(Auth) posts it off the main thread. A progress dialog shows while the
 * request runs, and on success a completion dialog closes the activity.
 */
package com.talnonia.marketforceone.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.dialog.ProgressBarDialog;
import com.talnonia.marketforceone.network.Network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.aviran.cookiebar2.CookieBar;

import timber.log.Timber;

public class ChangePasswordActivity extends BaseActivity {
  @BindView(R.id.tb_change_password) protected Toolbar tbChangePassword;

  @BindView(R.id.til_current_password) protected TextInputLayout tilCurrentPassword;

  @BindView(R.id.tiet_current_password) protected TextInputEditText tietCurrentPassword;

  @BindView(R.id.til_new_password) protected TextInputLayout tilNewPassword;

  @BindView(R.id.tiet_new_password) protected TextInputEditText tietNewPassword;

  @BindView(R.id.til_confirm_new_password) protected TextInputLayout tilConfirmNewPassword;

  @BindView(R.id.tiet_confirm_new_password) protected TextInputEditText tietConfirmNewPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_auth, menu);
    return true;
  }

  @Override
  protected void setData() {
    super.setData();
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbChangePassword);
  }

  @Override
  protected void setFunctionality() {}

  /**
   * Each check returns early, so at most one field shows an error at a time; for example, an empty
   * current password hides any mismatch between the new fields.
   */
  @OnClick(R.id.mbtn_save)
  protected void save() {
    if (!Network.getInstance().isConnected(this)) {
      showMessage(R.string.msg_no_internet);
      return;
    }

    // Dismisses any CookieBar banner on this activity, so an old message does not stay over the
    // new attempt.
    CookieBar.dismiss(this);

    // Errors are reset first, so a field fixed since the last attempt no longer shows its old
    // message.
    tilCurrentPassword.setError(null);
    tilNewPassword.setError(null);
    tilConfirmNewPassword.setError(null);

    if (tietCurrentPassword.length() == 0) {
      tilCurrentPassword.setError(getString(R.string.msg_current_password_required));
      return;
    }

    if (tietNewPassword.length() == 0) {
      tilNewPassword.setError(getString(R.string.msg_new_password_required));
      return;
    }

    // Length counts the characters of the field's text: five characters fail this check and six
    // pass.
    if (tietNewPassword.length() < 6) {
      tilNewPassword.setError(getString(R.string.msg_new_password_too_short));
      return;
    }

    if (tietConfirmNewPassword.length() == 0) {
      tilConfirmNewPassword.setError(getString(R.string.msg_confirm_new_password_required));
      return;
    }

    // Compares the exact strings, so a difference in case or in trailing spaces counts as a
    // mismatch.
    if (!tietNewPassword
        .getText()
        .toString()
        .equals(tietConfirmNewPassword.getText().toString())) {
      tilConfirmNewPassword.setError(getString(R.string.msg_confirm_new_password_not_matching));
      return;
    }

    tilCurrentPassword.setError(null);
    tilNewPassword.setError(null);
    tilConfirmNewPassword.setError(null);

    Auth auth = new Auth();
    auth.setOldPassword(tietCurrentPassword.getText().toString());
    auth.setNewPassword(tietNewPassword.getText().toString());
    auth.setNewPasswordConfirm(tietConfirmNewPassword.getText().toString());

    save(auth);
  }

  /**
   * The request runs on the io scheduler and its callbacks run on the main thread because they
   * touch dialogs; the disposable is added to compositeDisposable so it is held with the
   * activity's other subscriptions.
   */
  private void save(Auth auth) {
    ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
    progressBarDialog.show();

    compositeDisposable.add(
        AuthObservable.getInstance()
            .postAuthPasswordChange(auth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> {
                  // The activity stays open until the user continues in this dialog, which then
                  // calls finish().
                  CompleteDialog completeDialog =
                      new CompleteDialog(
                          this,
                          getString(R.string.msg_password_change_successful),
                          CompleteDialog.Type.CONTINUE);
                  completeDialog.setOnContinue(this::finish);
                  completeDialog.show();
                },
                error -> {
                  // On failure the dialog is closed here, because RxJava does not call the
                  // completion callback after an error.
                  progressBarDialog.dismiss();
                  showErrorMessage(error.getLocalizedMessage());
                  Timber.e(error);
                },
                progressBarDialog::dismiss));
  }
}
