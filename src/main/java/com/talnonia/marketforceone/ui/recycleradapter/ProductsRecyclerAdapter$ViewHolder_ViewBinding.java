/*
 * Fills a product row's holder with its card, name label and type label by finding each id in the
 * row view and checking its class, throwing when a required view is missing. unbind nulls those
 * three fields and forgets the holder, so it may run only once; a repeated call throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class ProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProductsRecyclerAdapter$ViewHolder_ViewBinding(ProductsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mcvProduct = Utils.findRequiredViewAsType(source, R.id.mcv_product, "field 'mcvProduct'", MaterialCardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvProduct = null;
    target.tvName = null;
    target.tvType = null;
  }
}
