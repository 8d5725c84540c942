/*
 * Fills a TripsRecyclerAdapter.ViewHolder's card field and four text view fields from one row
 * view, and clears them again on unbind. Each lookup throws if its id is missing or the view has a
 * different type, so the row layout must hold all five ids with matching types.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class TripsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripsRecyclerAdapter.ViewHolder target;

  public TripsRecyclerAdapter$ViewHolder_ViewBinding(TripsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mcvTrip = Utils.findRequiredViewAsType(source, R.id.mcv_trip, "field 'mcvTrip'", MaterialCardView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TripsRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvTrip = null;
    target.tvStartPoint = null;
    target.tvEndPoint = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
