/*
 * Binds ForgotPasswordActivity's toolbar, phone number layout and international phone input to
 * views found under a source view, and sends debounced clicks on the send-code and log-in buttons
 * to the activity's sendCode and logIn methods. The one-argument constructor uses the window's
 * decor view as that source. unbind reverses every binding; since it nulls the target first, a
 * second call throws.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * The button views are kept only here, not on the activity, so that unbind can detach their
   * click listeners.
   */
  private View mbtnSendCode;

  private View mbtnLogIn;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tbForgotPassword = Utils.findRequiredViewAsType(source, R.id.tb_forgot_password, "field 'tbForgotPassword'", Toolbar.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    view = Utils.findRequiredView(source, R.id.mbtn_send_code, "method 'sendCode'");
    mbtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_log_in, "method 'logIn'");
    mbtnLogIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logIn();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbForgotPassword = null;
    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;

    mbtnSendCode.setOnClickListener(null);
    mbtnSendCode = null;
    mbtnLogIn.setOnClickListener(null);
    mbtnLogIn = null;
  }
}
