/*
 * Binds the rbProduct and vDivider fields of a SelectCalculatorProductVariantRecyclerAdapter row
 * holder to views in its row, using the same ids as the product row, and nulls them on unbind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectCalculatorProductVariantRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCalculatorProductVariantRecyclerAdapter.ViewHolder target;

  public SelectCalculatorProductVariantRecyclerAdapter$ViewHolder_ViewBinding(
      SelectCalculatorProductVariantRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException when rb_product is missing or is not a RadioButton.
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectCalculatorProductVariantRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbProduct = null;
    target.vDivider = null;
  }
}
