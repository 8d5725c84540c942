/*
 * Looks up the five views of a prospect row (container, radio button, target-market text, phone
 * text and divider) and writes them into the row's holder fields, then clears them on unbind. Each
 * lookup is required: a missing id or a wrong view type fails at construction rather than leaving
 * a null field.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectProspectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProspectRecyclerAdapter.ViewHolder target;

  public SelectProspectRecyclerAdapter$ViewHolder_ViewBinding(
      SelectProspectRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llProspect = Utils.findRequiredViewAsType(source, R.id.ll_prospect, "field 'llProspect'", LinearLayout.class);
    target.rbProspect = Utils.findRequiredViewAsType(source, R.id.rb_prospect, "field 'rbProspect'", RadioButton.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectProspectRecyclerAdapter.ViewHolder target = this.target;
    // Nulling target first makes any later unbind throw, so the fields are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProspect = null;
    target.rbProspect = null;
    target.tvTargetMarket = null;
    target.tvPhone = null;
    target.vDivider = null;
  }
}
