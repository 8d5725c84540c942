/*
 * Connects RoutesFragment's bound views, including the bottom navigation bar, to views found by id
 * in the inflated layout, and routes clicks on the add button to addNewRoutePlan. unbind clears
 * the six view fields and detaches the click listener, and a second call throws.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnonia.marketforceone.R;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  /**
   * Holds the add button so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0a015b;

  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    target.tbRoutes = Utils.findRequiredViewAsType(source, R.id.tb_routes, "field 'tbRoutes'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rv_routes, "field 'rvRoutes'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    // Fails at bind time if the layout has no view with this id or it is not a
    // BottomNavigationView.
    target.bnvRoutes = Utils.findRequiredViewAsType(source, R.id.bnv_routes, "field 'bnvRoutes'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewRoutePlan'");
    view7f0a015b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so repeated taps do
    // not run the connectivity check and start the add screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewRoutePlan();
      }
    });
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    // target becomes null after the first unbind, so calling unbind again reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRoutes = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvRoutes = null;
    target.viewNoResults = null;
    // Only the field is cleared; the navigation listener set in setFunctionality is not removed
    // here.
    target.bnvRoutes = null;

    // Detaching the listener breaks the reference from the button back to the fragment held by the
    // anonymous listener.
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
  }
}
