/*
 * Attaches the route plan row holder's three fields to views found by id in the inflated row, and
 * releases them on unbind. ButterKnife.bind in the holder's constructor creates it. Each lookup
 * fails if the id is missing or the view has a different type, and unbind may be called only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoutePlanRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoutePlanRecyclerAdapter.ViewHolder target;

  public RoutePlanRecyclerAdapter$ViewHolder_ViewBinding(RoutePlanRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The container is bound as a LinearLayout because the adapter puts each row's click listener
    // on it.
    target.llTargetMarket = Utils.findRequiredViewAsType(source, R.id.ll_target_market, "field 'llTargetMarket'", LinearLayout.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvAddVisit = Utils.findRequiredViewAsType(source, R.id.tv_add_visit, "field 'tvAddVisit'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutePlanRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTargetMarket = null;
    target.tvTargetMarket = null;
    target.tvAddVisit = null;
  }
}
