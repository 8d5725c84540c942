/*
 * Connects ProfileActivity's annotated fields and click handlers to views found under a root view,
 * and later undoes that connection. The one-argument constructor searches the window's decor view.
 * The two-argument constructor assigns every field, then keeps both button views so unbind can
 * detach their listeners. unbind clears target first, so calling it a second time throws.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0a028d;

  private View view7f0a029a;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view covers the whole window, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes the call throw, and
    // the quoted text names the field in that error.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_change_password, "method 'changePassword'");
    // The button is held in a field only so unbind can remove its listener later.
    view7f0a028d = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a quick double tap calls changePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_log_out, "method 'logOut'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Debouncing applies here too, on top of the lock taken by the synchronized logOut.
        target.logOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Reading and then nulling target up front makes a repeated unbind fail with an exception
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbinding is done.
    target.ctlDetail = null;
    target.tbDetail = null;
    target.tvAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvCompany = null;
    target.tvEmployeeNumber = null;
    target.tvDepartment = null;
    target.tvPosition = null;

    // Listeners are removed so the buttons no longer hold the anonymous listeners, which capture
    // target.
    view7f0a028d.setOnClickListener(null);
    view7f0a028d = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
