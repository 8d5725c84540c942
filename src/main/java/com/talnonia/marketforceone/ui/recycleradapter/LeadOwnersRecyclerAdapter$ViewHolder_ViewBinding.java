/*
 * Wires a LeadOwnersRecyclerAdapter.ViewHolder to the four widgets of its row layout and later
 * releases them. The constructor finds each view by resource id inside source and stores it in the
 * holder's fields, and unbind drops the holder reference and nulls those same fields.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class LeadOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeadOwnersRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadOwnersRecyclerAdapter$ViewHolder_ViewBinding(LeadOwnersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookup with no cast, since the divider is used only for its visibility; it throws
    // if source has no view with this id.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCurrentUser = Utils.findRequiredViewAsType(source, R.id.iv_current_user, "field 'ivCurrentUser'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadOwnersRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDivider = null;
    target.tvName = null;
    target.ivCurrentUser = null;
    target.tvPhone = null;
  }
}
