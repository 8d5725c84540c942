/*
 * Gives a product row's holder its radio button and divider by looking each up by id in the row
 * view, and removes both on unbind. A second unbind throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProductRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectProductRecyclerAdapter$ViewHolder_ViewBinding(SelectProductRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the row has no view with this id or it is not a
    // RadioButton.
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check catch a repeated unbind.
    this.target = null;

    target.rbProduct = null;
    target.vDivider = null;
  }
}
