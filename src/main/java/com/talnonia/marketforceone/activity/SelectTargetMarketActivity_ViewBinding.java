/*
 * Connects the target market picker's fields to the views in its layout and routes clicks on four
 * buttons to its methods. The one-argument constructor uses the activity window's decor view as
 * the root. Each lookup fails with an exception naming the field or method when the id is missing.
 * Each clickable view is also stored here so unbind can detach its listener. unbind nulls the
 * bound fields and listeners, and calling it a second time throws.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;

public class SelectTargetMarketActivity_ViewBinding implements Unbinder {
  private SelectTargetMarketActivity target;

  /**
   * Holds the map search button so unbind can clear its click listener.
   */
  private View view7f0a02a6;

  /**
   * Holds the current location button so unbind can clear its click listener.
   */
  private View view7f0a027d;

  /**
   * Holds the cancel button, which has no field in the activity, only a click handler.
   */
  private View view7f0a028c;

  /**
   * Holds the select button, which has no field in the activity, only a click handler.
   */
  private View view7f0a02a7;

  public SelectTargetMarketActivity_ViewBinding(SelectTargetMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTargetMarketActivity_ViewBinding(final SelectTargetMarketActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSelectTargetMarket = Utils.findRequiredViewAsType(source, R.id.tb_select_target_market, "field 'tbSelectTargetMarket'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectTargetMarket = Utils.findRequiredViewAsType(source, R.id.rv_select_target_market, "field 'rvSelectTargetMarket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_search_google_maps, "field 'mbtnSearchGoogleMaps' and method 'searchGoogleMaps'");
    target.mbtnSearchGoogleMaps = Utils.castView(view, R.id.mbtn_search_google_maps, "field 'mbtnSearchGoogleMaps'", MaterialButton.class);
    view7f0a02a6 = view;
    // The debouncing listener ignores further clicks until it re-enables, so a quick double tap
    // calls searchGoogleMaps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGoogleMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_add_current_location, "field 'mbtnAddCurrentLocation' and method 'addCurrentLocation'");
    target.mbtnAddCurrentLocation = Utils.castView(view, R.id.mbtn_add_current_location, "field 'mbtnAddCurrentLocation'", MaterialButton.class);
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCurrentLocation();
      }
    });
    // The bottom bar is bound as a field only, with no click handler.
    target.glBottomButtonBar = Utils.findRequiredViewAsType(source, R.id.gl_bottom_button_bar, "field 'glBottomButtonBar'", GridLayout.class);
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
    SelectTargetMarketActivity target = this.target;
    // target is cleared first, so this check makes a second unbind fail instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectTargetMarket = null;
    target.actvSearch = null;
    target.rvSelectTargetMarket = null;
    target.mbtnSearchGoogleMaps = null;
    target.mbtnAddCurrentLocation = null;
    target.glBottomButtonBar = null;

    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
