/*
 * Wires a SelectCalculatorProductRecyclerAdapter row holder to the rb_product radio button and
 * v_divider view of its row, and undoes that on unbind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectCalculatorProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCalculatorProductRecyclerAdapter.ViewHolder target;

  public SelectCalculatorProductRecyclerAdapter$ViewHolder_ViewBinding(
      SelectCalculatorProductRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks rb_product or that view is not a RadioButton.
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectCalculatorProductRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbProduct = null;
    target.vDivider = null;
  }
}
