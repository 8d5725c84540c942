/*
 * Connects the owner row holder's four fields to views in its inflated layout, and releases them
 * later. ButterKnife.bind in the holder's constructor creates this class, which looks up each view
 * by id and assigns it. unbind clears those fields and may run only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoutePlanOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoutePlanOwnersRecyclerAdapter.ViewHolder target;

  public RoutePlanOwnersRecyclerAdapter$ViewHolder_ViewBinding(
      RoutePlanOwnersRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCurrentUser = Utils.findRequiredViewAsType(source, R.id.iv_current_user, "field 'ivCurrentUser'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView still fails when the id is absent, but no type check is made because the
    // field is a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    RoutePlanOwnersRecyclerAdapter.ViewHolder target = this.target;
    // Clearing target first turns it into the bound flag: a second unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCurrentUser = null;
    target.tvPhone = null;
    target.vDivider = null;
  }
}
