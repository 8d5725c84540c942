/*
 * Lets a user set a new password for the Auth object passed in the bundle. The save button first
 * checks connectivity and then the two password fields. It copies the new password into Auth and
 * posts the reset confirmation through an Rx stream. A progress dialog covers the request. Success
 * shows a dialog whose continue button returns to MainActivity, and failure shows the error
 * message and logs it.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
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

import timber.log.Timber;

public class ResetPasswordActivity extends BaseActivity {
  @BindView(R.id.tb_reset_password)
  protected Toolbar tbResetPassword;

  @BindView(R.id.til_password)
  protected TextInputLayout tilPassword;

  @BindView(R.id.tiet_password)
  protected TextInputEditText tietPassword;

  @BindView(R.id.til_confirm_password)
  protected TextInputLayout tilConfirmPassword;

  @BindView(R.id.tiet_confirm_password)
  protected TextInputEditText tietConfirmPassword;

  /**
   * Read from the bundle in setData; the validating save fills in both new-password values before
   * the request is posted.
   */
  private Auth auth;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true makes the inflated auth menu appear on the toolbar installed in setUI.
    getMenuInflater().inflate(R.menu.menu_auth, menu);
    return true;
  }

  @Override
  protected void setData() {
    super.setData();
    auth = mBundle.getParcelable("bundle_auth");
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbResetPassword);
  }

  @Override
  protected void setFunctionality() {

  }

  @OnClick(R.id.mbtn_save)
  protected void save() {
    // Connectivity is checked before any field validation, so an offline user sees only the
    // no-internet message and no field errors.
    if (Network.getInstance().isConnected(this) == false) {
      showMessage(R.string.msg_no_internet);
      return;
    }

    // Reset error
    tilPassword.setError(null);
    tilConfirmPassword.setError(null);

    // Find errors
    if (tietPassword.length() == 0) {
      tilPassword.setError(getString(R.string.msg_password_required));
      return;
    }
    // The checks stop at the first failure, so at most one field shows an error. Six characters is
    // the minimum: "abc12" fails here, while "abc123" passes.
    if (tietPassword.length() < 6) {
      tilPassword.setError(getString(R.string.msg_password_too_short));
      return;
    }
    if (tietConfirmPassword.length() == 0) {
      tilConfirmPassword.setError(getString(R.string.msg_confirm_password_required));
      return;
    }
    // The comparison is exact and case-sensitive, so "abc123" against "abc124" or "Abc123" is a
    // mismatch, and the error goes on the confirm field.
    if (tietPassword.getText().toString().equals(tietConfirmPassword.getText().toString())
        == false) {
      tilConfirmPassword.setError(getString(R.string.msg_confirm_password_not_matching));
      return;
    }

    // Update model
    tilPassword.setError(null);
    tilConfirmPassword.setError(null);
    // Both values are copied, although they are equal here, because Auth has a separate setter for
    // the confirmation.
    auth.setNewPassword(tietPassword.getText().toString());
    auth.setNewPasswordConfirm(tietConfirmPassword.getText().toString());

    save(auth);
  }

  /**
   * This overload receives the filled Auth and owns the progress dialog for the life of the
   * request.
   */
  private void save(Auth auth) {
    // Save
    ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
    progressBarDialog.show();
    compositeDisposable.add(AuthObservable.getInstance().postAuthPasswordResetConfirm(
        auth
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        response -> {
          // On a response, the success dialog is shown; the progress dialog is dismissed only by
          // the error or completion callbacks.
          CompleteDialog completeDialog = new CompleteDialog(this,
              getString(R.string.msg_password_reset_successful), CompleteDialog.Type.CONTINUE);
          completeDialog.setOnContinue(() -> {
            // Go to main
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes activities above an existing MainActivity in the task, and finish
            // also closes this screen, so back does not return to the reset form.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_data", new Bundle());
            startActivity(intent);
            finish();
          });
          completeDialog.show();
        }, error -> {
          progressBarDialog.dismiss();
          showErrorMessage(error.getLocalizedMessage());
          // Timber logs the full throwable, while the user sees only its localized message.
          Timber.e(error);
        }, () -> {
          progressBarDialog.dismiss();
        }
    ));
  }
}
