/*
 * Binds ResetPasswordActivity's toolbar and both password layouts and fields by id, and sends
 * debounced taps on the save button to the activity's validating save method. unbind clears those
 * fields, detaches the listener and throws if called a second time.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The save button has no activity field. This reference exists so unbind can remove the
   * listener, which would otherwise keep the activity reachable through the captured target.
   */
  private View view7f0a02a5;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Using the window's decor view as the root lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tbResetPassword = Utils.findRequiredViewAsType(source, R.id.tb_reset_password, "field 'tbResetPassword'", Toolbar.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", TextInputEditText.class);
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
    target.tietConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tiet_confirm_password, "field 'tietConfirmPassword'", TextInputEditText.class);
    // If the layout has no mbtn_save, binding stops here with an exception, after the earlier
    // fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument save, so connectivity and field checks always run before the
        // private overload posts anything.
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbResetPassword = null;
    target.tilPassword = null;
    target.tietPassword = null;
    target.tilConfirmPassword = null;
    target.tietConfirmPassword = null;

    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
  }
}
