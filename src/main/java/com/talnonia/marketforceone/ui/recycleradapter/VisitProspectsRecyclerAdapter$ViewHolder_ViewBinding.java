/*
 * Links the four view fields of VisitProspectsRecyclerAdapter.ViewHolder to views found by id in
 * one row, and undoes that link. The constructor's Utils lookups throw IllegalStateException when
 * an id is missing from source or, for the typed lookups, the view has another class; vDivider is
 * taken as a plain View and needs no type. unbind nulls target first, so a second call throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VisitProspectsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitProspectsRecyclerAdapter.ViewHolder target;

  public VisitProspectsRecyclerAdapter$ViewHolder_ViewBinding(VisitProspectsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llVisitProspect = Utils.findRequiredViewAsType(source, R.id.ll_visit_prospect, "field 'llVisitProspect'", LinearLayout.class);
    target.tvProspect = Utils.findRequiredViewAsType(source, R.id.tv_prospect, "field 'tvProspect'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    VisitProspectsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVisitProspect = null;
    target.tvProspect = null;
    target.tvPhone = null;
    target.vDivider = null;
  }
}
