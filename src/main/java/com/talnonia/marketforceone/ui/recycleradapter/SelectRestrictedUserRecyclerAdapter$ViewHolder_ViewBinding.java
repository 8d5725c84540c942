/*
 * Connects a SelectRestrictedUserRecyclerAdapter.ViewHolder to the five views of a user row: the
 * clickable container, the radio button, the two detail texts and the divider. The constructor
 * assigns them, and unbind sets them back to null, after which the holder's view fields can no
 * longer be used.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectRestrictedUserRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRestrictedUserRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectRestrictedUserRecyclerAdapter$ViewHolder_ViewBinding(SelectRestrictedUserRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is absent from the layout, or the view found there is not the requested type, the
    // lookup throws with the quoted field description.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.rbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rbUser'", RadioButton.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRestrictedUserRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a repeat call: target is cleared before the fields, so a second unbind fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.rbUser = null;
    target.tvEmployeeNumber = null;
    target.tvPhoneNumber = null;
    target.vDivider = null;
  }
}
