/*
 * Binds ChangePasswordActivity's toolbar and password fields to views by id and routes clicks on
 * the save button to the activity's save(); unbind undoes both. The save button has no field on
 * the activity, so its view is kept here only so the listener can be removed later. unbind may be
 * called only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View mbtnSaveView;

  /**
   * Searches under the window's decor view, so the activity's layout must already be set.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.tbChangePassword = Utils.findRequiredViewAsType(source, R.id.tb_change_password, "field 'tbChangePassword'", Toolbar.class);
    target.tilCurrentPassword = Utils.findRequiredViewAsType(source, R.id.til_current_password, "field 'tilCurrentPassword'", TextInputLayout.class);
    target.tietCurrentPassword = Utils.findRequiredViewAsType(source, R.id.tiet_current_password, "field 'tietCurrentPassword'", TextInputEditText.class);
    target.tilNewPassword = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
    target.tietNewPassword = Utils.findRequiredViewAsType(source, R.id.tiet_new_password, "field 'tietNewPassword'", TextInputEditText.class);
    target.tilConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_new_password, "field 'tilConfirmNewPassword'", TextInputLayout.class);
    target.tietConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tiet_confirm_new_password, "field 'tietConfirmNewPassword'", TextInputEditText.class);
    View view;
    // Looked up without a cast because only its click listener is needed; a missing id throws with
    // the "method 'save'" description.
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    mbtnSaveView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not start two
    // password-change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A cleared target means the bindings were already released; a second call throws rather than
    // touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbChangePassword = null;
    target.tilCurrentPassword = null;
    target.tietCurrentPassword = null;
    target.tilNewPassword = null;
    target.tietNewPassword = null;
    target.tilConfirmNewPassword = null;
    target.tietConfirmNewPassword = null;

    mbtnSaveView.setOnClickListener(null);
    mbtnSaveView = null;
  }
}
