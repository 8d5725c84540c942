/*
 * Links the four view fields of VisitsRecyclerAdapter.ViewHolder to views found by id in one card
 * row, and undoes that link. The constructor's Utils lookups throw IllegalStateException when an
 * id is missing from source or the view is not the requested class, such as a card view that is
 * not a MaterialCardView. unbind clears target before the fields, so a second call throws.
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

public class VisitsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitsRecyclerAdapter.ViewHolder target;

  @UiThread
  public VisitsRecyclerAdapter$ViewHolder_ViewBinding(VisitsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mcvVisit = Utils.findRequiredViewAsType(source, R.id.mcv_visit, "field 'mcvVisit'", MaterialCardView.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvVisit = null;
    target.tvTargetMarket = null;
    target.tvType = null;
    target.tvCreatedAt = null;
  }
}
