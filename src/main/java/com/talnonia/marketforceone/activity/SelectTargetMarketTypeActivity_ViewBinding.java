/*
 * Connects the type picker's toolbar, search field, list and no-results view to its fields and
 * routes the cancel and select buttons to its methods through debounced click listeners. A missing
 * id fails at bind time with an exception naming the field or method. unbind nulls every field and
 * listener and throws if called twice.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectTargetMarketTypeActivity_ViewBinding implements Unbinder {
  private SelectTargetMarketTypeActivity target;

  /**
   * Kept so unbind can clear the cancel button's listener.
   */
  private View view7f0a028c;

  /**
   * Kept so unbind can clear the select button's listener.
   */
  private View view7f0a02a7;

  public SelectTargetMarketTypeActivity_ViewBinding(SelectTargetMarketTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTargetMarketTypeActivity_ViewBinding(final SelectTargetMarketTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSelectTargetMarketType = Utils.findRequiredViewAsType(source, R.id.tb_select_target_market_type, "field 'tbSelectTargetMarketType'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectTargetMarketType = Utils.findRequiredViewAsType(source, R.id.rv_select_target_market_type, "field 'rvSelectTargetMarketType'", RecyclerView.class);
    // Bound as a plain View, since the activity only changes its visibility.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view7f0a028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTargetMarketTypeActivity target = this.target;
    // Guards against a second unbind after the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectTargetMarketType = null;
    target.actvSearch = null;
    target.rvSelectTargetMarketType = null;
    target.viewNoResults = null;

    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
