/*
 * Fills the three view fields of the route plan row holder from its item view and nulls them on
 * unbind; ButterKnife.bind reaches this class by name, so ids and field names must match the
 * holder's @BindView annotations.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class AddRoutePlanRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddRoutePlanRecyclerAdapter.ViewHolder target;

  public AddRoutePlanRecyclerAdapter$ViewHolder_ViewBinding(AddRoutePlanRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.llTargetMarket = Utils.findRequiredViewAsType(source, R.id.ll_target_market, "field 'llTargetMarket'", LinearLayout.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvAddVisit = Utils.findRequiredViewAsType(source, R.id.tv_add_visit, "field 'tvAddVisit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRoutePlanRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTargetMarket = null;
    target.tvTargetMarket = null;
    target.tvAddVisit = null;
  }
}
