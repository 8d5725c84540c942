/*
 * Attaches the seven views of a route plan card to the fields of RoutesRecyclerAdapter's
 * ViewHolder, and releases them again. ButterKnife.bind in the holder's constructor creates this
 * class. Each lookup casts to the field's type and fails if the id is absent from the inflated
 * layout. unbind nulls all seven fields and throws if called a second time, because target is
 * cleared on the first call.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class RoutesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoutesRecyclerAdapter.ViewHolder target;

  public RoutesRecyclerAdapter$ViewHolder_ViewBinding(RoutesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card itself is bound so the adapter can attach the tap listener that reports the whole
    // route plan.
    target.mcvRoute = Utils.findRequiredViewAsType(source, R.id.mcv_route, "field 'mcvRoute'", MaterialCardView.class);
    target.tvStartTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_start_target_market, "field 'tvStartTargetMarket'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvEndTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_end_target_market, "field 'tvEndTargetMarket'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutesRecyclerAdapter.ViewHolder target = this.target;
    // A null target means the fields were already cleared, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvRoute = null;
    target.tvStartTargetMarket = null;
    target.tvStartDate = null;
    target.tvState = null;
    target.ivMap = null;
    target.tvEndTargetMarket = null;
    target.tvEndDate = null;
  }
}
