/*
 * Links a view holder for the unrestricted-user list to the views of its row layout, and unlinks
 * them. The constructor resolves each child by id and assigns it to the holder. unbind nulls those
 * same fields exactly once and throws if called again.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectMultipleUnrestrictedUsersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. Setting it to null in unbind marks the binding as spent.
   */
  private SelectMultipleUnrestrictedUsersRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectMultipleUnrestrictedUsersRecyclerAdapter$ViewHolder_ViewBinding(SelectMultipleUnrestrictedUsersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call fails with an exception if the id is absent from the row or the view cannot be
    // cast to the requested class. The quoted text names the field in that message.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.mcbUser = Utils.findRequiredViewAsType(source, R.id.mcb_user, "field 'mcbUser'", CheckBox.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMultipleUnrestrictedUsersRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.mcbUser = null;
    target.tvEmployeeNumber = null;
    target.tvPhoneNumber = null;
    target.vDivider = null;
  }
}
