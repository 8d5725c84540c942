/*
 * Connects one visit-type row view to its holder: the constructor finds the radio button and
 * divider by their ids and assigns them to the holder, and unbind() sets both fields back to null.
 * A missing id makes Utils.findRequiredView throw during construction.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectVisitTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectVisitTypeRecyclerAdapter.ViewHolder target;

  public SelectVisitTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectVisitTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbVisitType = Utils.findRequiredViewAsType(source, R.id.rb_visit_type, "field 'rbVisitType'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitTypeRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind() throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbVisitType = null;
    target.vDivider = null;
  }
}
