/*
 * Binds the route-plan sheet's time and state labels and its two recyclers by id into the
 * fragment, and nulls those fields on unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoutePlanDialogFragment_ViewBinding implements Unbinder {
  private RoutePlanDialogFragment target;

  public RoutePlanDialogFragment_ViewBinding(RoutePlanDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // requested type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvRoutePlan = Utils.findRequiredViewAsType(source, R.id.rv_route_plan, "field 'rvRoutePlan'", RecyclerView.class);
    target.rvOwners = Utils.findRequiredViewAsType(source, R.id.rv_owners, "field 'rvOwners'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlanDialogFragment target = this.target;
    // Nulling target before the fields makes any repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.rvRoutePlan = null;
    target.rvOwners = null;
  }
}
