/*
 * Binds and clears the four views of a prospects list card holder. The card and the three text
 * views are found by id in the row, cast to their types and stored in the holder. unbind nulls all
 * four fields, and a second call fails.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class ProspectsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectsRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProspectsRecyclerAdapter$ViewHolder_ViewBinding(
      ProspectsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is missing or the view is
    // not of the expected class.
    target.mcvProspect = Utils.findRequiredViewAsType(source, R.id.mcv_prospect, "field 'mcvProspect'", MaterialCardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectsRecyclerAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvProspect = null;
    target.tvName = null;
    target.tvTargetMarket = null;
    target.tvCreatedAt = null;
  }
}
