/*
 * Connects PasswordActivity to its layout. The toolbar, username text and password input and
 * layout are found by id in a source view, cast and written into the activity's fields. The
 * continue and log out buttons get debounced listeners that call proceed() and logOut(), and are
 * kept here so unbind() can detach them. A null target marks a binding that has already been
 * cleared.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

/**
 * Binds PasswordActivity's toolbar, username and password views and routes the continue and log out
 * buttons. unbind() undoes both and may run only once.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which nulls it and uses that to refuse a second call.
   */
  private PasswordActivity target;

  /**
   * Held only so unbind() can clear this button's listener; the activity keeps no field for it.
   */
  private View mbtnContinueView;

  private View mbtnLogOutView;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Looks up views in the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present and the view to be of the given class; the quoted
    // text names the field in the failure message.
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tb_password, "field 'tbPassword'", Toolbar.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_continue, "method 'proceed'");
    mbtnContinueView = view;
    // Debounced, so a quick double tap on continue should not start two token requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_log_out, "method 'logOut'");
    mbtnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // Calling unbind() twice fails here rather than on the already-null button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPassword = null;
    target.tvUsername = null;
    target.tilPassword = null;
    target.tietPassword = null;

    // Removing the listener drops the button's hold on the anonymous listener and, through it, on
    // the activity.
    mbtnContinueView.setOnClickListener(null);
    mbtnContinueView = null;
    mbtnLogOutView.setOnClickListener(null);
    mbtnLogOutView = null;
  }
}
