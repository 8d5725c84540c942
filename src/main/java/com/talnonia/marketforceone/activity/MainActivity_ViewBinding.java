/*
 * Connects MainActivity's two input fields and their TextInputLayout wrappers to the layout, and
 * routes clicks on the forgot-password and log-in buttons to the matching methods. The two buttons
 * are held only in this object, not in the activity, so unbind can detach their listeners. unbind
 * may run once; a second call throws IllegalStateException.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0a00a5;

  private View view7f0a00a6;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks ids up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The button gets no field in the activity, but the lookup still fails the whole binding if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'forgotPassword'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_in, "method 'logIn'");
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilUsername = null;
    target.etUsername = null;
    target.tilPassword = null;
    target.etPassword = null;

    // The listeners are removed because the anonymous objects capture the activity.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
