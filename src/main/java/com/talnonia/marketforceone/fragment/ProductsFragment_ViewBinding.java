/*
 * Connects ProductsFragment's bound view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. The constructor fills all five fields at once, and unbind may
 * run only once per binding.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change shows up at bind time.
    target.tbProducts = Utils.findRequiredViewAsType(source, R.id.tb_products, "field 'tbProducts'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without holding on to them.
    target.tbProducts = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvProducts = null;
    target.viewNoResults = null;
  }
}
