/*
 * Wires one visit row view to its holder: the constructor finds the clickable container, the radio
 * button, the visit-type and created-at text views and the divider by id, and assigns each to the
 * matching holder field. unbind() nulls all five fields again. Utils.findRequiredView fails as
 * soon as a required id is missing from the inflated layout.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectVisitRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectVisitRecyclerAdapter.ViewHolder target;

  public SelectVisitRecyclerAdapter$ViewHolder_ViewBinding(SelectVisitRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    target.rbVisit = Utils.findRequiredViewAsType(source, R.id.rb_visit, "field 'rbVisit'", RadioButton.class);
    target.tvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tvVisitType'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitRecyclerAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once, because target is set to null right after this check and
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVisit = null;
    target.rbVisit = null;
    target.tvVisitType = null;
    target.tvCreatedAt = null;
    target.vDivider = null;
  }
}
