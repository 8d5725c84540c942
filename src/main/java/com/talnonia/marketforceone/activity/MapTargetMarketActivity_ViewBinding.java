/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and
 * disconnects them again. The constructor looks up each required view, casts it where a field
 * needs a specific type, and installs debouncing click listeners that call autocompleteSearch,
 * cancel and confirm. unbind clears the fields and removes those listeners.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.talnonia.marketforceone.R;

public class MapTargetMarketActivity_ViewBinding implements Unbinder {
  private MapTargetMarketActivity target;

  private View fabSearchView;

  private View mbtnCancelView;

  private View mbtnConfirmView;

  public MapTargetMarketActivity_ViewBinding(MapTargetMarketActivity target) {
    // Without a source view, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapTargetMarketActivity_ViewBinding(final MapTargetMarketActivity target, View source) {
    this.target = target;

    View view;
    target.msbMapTargetMarket = Utils.findRequiredViewAsType(source, R.id.msb_map_target_market, "field 'msbMapTargetMarket'", MaterialSearchBar.class);
    // fab_search is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.fab_search, "field 'fabSearch' and method 'autocompleteSearch'");
    target.fabSearch = Utils.castView(view, R.id.fab_search, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.autocompleteSearch();
      }
    });
    target.glBottomButtonBar = Utils.findRequiredViewAsType(source, R.id.gl_bottom_button_bar, "field 'glBottomButtonBar'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    mbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_confirm, "method 'confirm'");
    mbtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    MapTargetMarketActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msbMapTargetMarket = null;
    target.fabSearch = null;
    target.glBottomButtonBar = null;

    // Removing the listeners stops the views from still calling into the activity.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
    mbtnCancelView.setOnClickListener(null);
    mbtnCancelView = null;
    mbtnConfirmView.setOnClickListener(null);
    mbtnConfirmView = null;
  }
}
