/*
 * Collects a six-digit recovery code from an on-screen keypad and submits it for verification.
 * Digit keys append to recoveryCode up to six characters, backspace removes the last one, and each
 * change redraws six single-character text views from it. verify() checks connectivity and length,
 * stores the code as the token on the Auth passed in through the bundle, and posts it. On success
 * the returned Auth is forwarded to ResetPasswordActivity and this activity finishes.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.dialog.ProgressBarDialog;
import com.talnonia.marketforceone.network.Network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class CodeVerificationActivity extends BaseActivity {
  /**
   * Request object received from the previous screen; verify() writes the entered code into it as
   * the token.
   */
  private Auth auth;

  @BindView(R.id.tb_code_verification)
  protected Toolbar tbCodeVerification;

  @BindView(R.id.til_recovery_code)
  protected TextInputLayout tilRecoveryCode;

  @BindView(R.id.tv_activation_code_1)
  protected TextView tvActivationCode1;

  @BindView(R.id.tv_activation_code_2)
  protected TextView tvActivationCode2;

  @BindView(R.id.tv_activation_code_3)
  protected TextView tvActivationCode3;

  @BindView(R.id.tv_activation_code_4)
  protected TextView tvActivationCode4;

  @BindView(R.id.tv_activation_code_5)
  protected TextView tvActivationCode5;

  @BindView(R.id.tv_activation_code_6)
  protected TextView tvActivationCode6;

  /**
   * Digits entered so far, never longer than six; it is created in setData, and the key handlers
   * depend on that having run.
   */
  private StringBuilder recoveryCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_code_verification);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_auth, menu);
    return true;
  }

  @Override
  protected void setData() {
    super.setData();
    // The bundle must hold an Auth under this key, because verify() calls setToken on it.
    auth = mBundle.getParcelable("bundle_auth");
    recoveryCode = new StringBuilder();
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbCodeVerification);
  }

  @Override
  protected void setFunctionality() {}

  @OnClick(R.id.mtv_keypad_number_1)
  protected void keyOne() {
    updateActivationCode("1");
  }

  @OnClick(R.id.mtv_keypad_number_2)
  protected void keyTwo() {
    updateActivationCode("2");
  }

  @OnClick(R.id.mtv_keypad_number_3)
  protected void keyThree() {
    updateActivationCode("3");
  }

  @OnClick(R.id.mtv_keypad_number_4)
  protected void keyFour() {
    updateActivationCode("4");
  }

  @OnClick(R.id.tv_keypad_number_5)
  protected void keyFive() {
    updateActivationCode("5");
  }

  @OnClick(R.id.mtv_keypad_number_6)
  protected void keySix() {
    updateActivationCode("6");
  }

  @OnClick(R.id.mtv_keypad_number_7)
  protected void keySeven() {
    updateActivationCode("7");
  }

  @OnClick(R.id.mtv_keypad_number_8)
  protected void keyEight() {
    updateActivationCode("8");
  }

  @OnClick(R.id.mtv_keypad_number_9)
  protected void keyNine() {
    updateActivationCode("9");
  }

  @OnClick(R.id.mtv_keypad_number_0)
  protected void keyzero() {
    updateActivationCode("0");
  }

  @OnClick(R.id.mtv_backspace)
  protected void keyBackspace() {
    // Backspace on an empty code does nothing, instead of failing in deleteCharAt.
    if (recoveryCode.length() == 0) return;

    recoveryCode = recoveryCode.deleteCharAt(recoveryCode.length() - 1);
    refreshRecoveryCode();
  }

  @OnClick(R.id.mtv_check)
  protected void keyDone() {
    verify();
  }

  private void updateActivationCode(String code) {
    // Further digits are ignored once six are entered, which keeps index 5 as the last slot
    // refreshRecoveryCode can fill.
    if (recoveryCode.length() == 6) return;

    recoveryCode.append(code);
    refreshRecoveryCode();
  }

  private void refreshRecoveryCode() {
    // All six slots are blanked first so that a slot emptied by backspace is cleared, and the loop
    // then refills only as many positions as there are digits; for example, code "427" leaves
    // slots 1 to 3 showing 4, 2 and 7, and slots 4 to 6 empty.
    tvActivationCode1.setText(null);
    tvActivationCode2.setText(null);
    tvActivationCode3.setText(null);
    tvActivationCode4.setText(null);
    tvActivationCode5.setText(null);
    tvActivationCode6.setText(null);

    char[] array = recoveryCode.toString().toCharArray();
    for (int i = 0; i < array.length; i++) {
      switch (i) {
        case 0:
          tvActivationCode1.setText(String.valueOf(array[i]));
          break;
        case 1:
          tvActivationCode2.setText(String.valueOf(array[i]));
          break;
        case 2:
          tvActivationCode3.setText(String.valueOf(array[i]));
          break;
        case 3:
          tvActivationCode4.setText(String.valueOf(array[i]));
          break;
        case 4:
          tvActivationCode5.setText(String.valueOf(array[i]));
          break;
        case 5:
          tvActivationCode6.setText(String.valueOf(array[i]));
          break;
      }
    }
  }

  @OnClick(R.id.mbtn_verify)
  protected void verify() {
    if (!Network.getInstance().isConnected(this)) {
      showMessage(R.string.msg_no_internet);
      return;
    }

    tilRecoveryCode.setError(null);

    // Only a full six-digit code is sent; five digits show the required-code error and make no
    // request.
    if (recoveryCode.length() != 6) {
      tilRecoveryCode.setError(getString(R.string.msg_recovery_code_required));
      return;
    }

    tilRecoveryCode.setError(null);
    // The token is set on the same Auth instance each time, so a later attempt overwrites it with
    // the new code.
    auth.setToken(recoveryCode.toString());

    verify(auth);
  }

  private void verify(Auth auth) {
    ProgressBarDialog progressBarDialog = new ProgressBarDialog(this);
    progressBarDialog.show();

    compositeDisposable.add(
        AuthObservable.getInstance()
            .postAuthOtpActivate(auth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> {
                  // The response replaces the Auth in mBundle under the same key, and the whole
                  // bundle is passed on as extra_data for the reset screen.
                  mBundle.putParcelable("bundle_auth", response);
                  Intent intent = new Intent(this, ResetPasswordActivity.class);
                  intent.putExtra("extra_data", mBundle);
                  startActivity(intent);
                  // Finishing removes this screen, so going back from the reset screen does not
                  // return to code entry.
                  finish();
                },
                error -> {
                  // Errors dismiss the progress dialog here because no completion callback follows
                  // an error; the entered code stays, so the user can retry.
                  progressBarDialog.dismiss();
                  showErrorMessage(error.getLocalizedMessage());
                  Timber.e(error);
                },
                progressBarDialog::dismiss));
  }
}
