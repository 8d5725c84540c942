/*
 * Connects a TripsFragment to its inflated layout. The constructor looks up the toolbar, search
 * box, trip list and no-results view by id, stores them in the fragment's fields, and routes
 * clicks on fab_add to addNewTrip. unbind reverses this once by clearing those fields and the
 * click listener; a second call throws.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class TripsFragment_ViewBinding implements Unbinder {
  private TripsFragment target;

  /**
   * Kept only so unbind can detach the click listener from the fab_add view.
   */
  private View view7f0a015b;

  public TripsFragment_ViewBinding(final TripsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.tbTrips = Utils.findRequiredViewAsType(source, R.id.tb_trips, "field 'tbTrips'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvTrips = Utils.findRequiredViewAsType(source, R.id.rv_trips, "field 'rvTrips'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewTrip'");
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewTrip();
      }
    });
  }

  @Override
  public void unbind() {
    TripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTrips = null;
    target.actvSearch = null;
    target.rvTrips = null;
    target.viewNoResults = null;

    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
  }
}
