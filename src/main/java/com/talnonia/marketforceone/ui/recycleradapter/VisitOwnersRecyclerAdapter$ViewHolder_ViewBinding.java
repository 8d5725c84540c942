/*
 * Fills a VisitOwnersRecyclerAdapter.ViewHolder with the divider, name text, current-user image
 * and phone text found by id in one row, and clears them on unbind. The divider is looked up as a
 * plain View; the others use typed lookups that throw on a missing id or wrong type. A second
 * unbind throws because target is already null.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VisitOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitOwnersRecyclerAdapter.ViewHolder target;

  public VisitOwnersRecyclerAdapter$ViewHolder_ViewBinding(VisitOwnersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCurrentUser = Utils.findRequiredViewAsType(source, R.id.iv_current_user, "field 'ivCurrentUser'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitOwnersRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDivider = null;
    target.tvName = null;
    target.ivCurrentUser = null;
    target.tvPhone = null;
  }
}
