/*
 * Connects a VisitLeadsRecyclerAdapter.ViewHolder to the clickable layout, two text views and
 * divider in its row, then clears them on unbind. The typed lookups throw if an id is missing or
 * the view has another type. The divider lookup only checks that the view exists. A second unbind
 * throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VisitLeadsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitLeadsRecyclerAdapter.ViewHolder target;

  public VisitLeadsRecyclerAdapter$ViewHolder_ViewBinding(VisitLeadsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llVisitLead = Utils.findRequiredViewAsType(source, R.id.ll_visit_lead, "field 'llVisitLead'", LinearLayout.class);
    target.tvProspect = Utils.findRequiredViewAsType(source, R.id.tv_prospect, "field 'tvProspect'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // Lookup without a type check, since the field accepts any View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    VisitLeadsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVisitLead = null;
    target.tvProspect = null;
    target.tvLevel = null;
    target.vDivider = null;
  }
}
