/*
 * Connects a TripUsersRecyclerAdapter.ViewHolder to the three text views in one inflated row, then
 * breaks that link again on unbind. The constructor looks up each view by id and stores it in the
 * holder's fields, and unbind sets those fields back to null.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class TripUsersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripUsersRecyclerAdapter.ViewHolder target;

  public TripUsersRecyclerAdapter$ViewHolder_ViewBinding(TripUsersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not a
    // TextView, and the quoted field name goes into the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TripUsersRecyclerAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second call on the same object throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmployeeNumber = null;
    target.tvPhoneNumber = null;
  }
}
