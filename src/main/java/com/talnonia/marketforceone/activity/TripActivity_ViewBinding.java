/*
 * Connects TripActivity to its layout by finding the toolbar by id and storing it in tbTrip,
 * failing at once if the id is missing or the view is not a Toolbar. unbind clears that field and
 * throws if it is called a second time.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class TripActivity_ViewBinding implements Unbinder {
  private TripActivity target;

  @UiThread
  public TripActivity_ViewBinding(TripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripActivity_ViewBinding(TripActivity target, View source) {
    this.target = target;

    target.tbTrip = Utils.findRequiredViewAsType(source, R.id.tb_trip, "field 'tbTrip'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTrip = null;
  }
}
