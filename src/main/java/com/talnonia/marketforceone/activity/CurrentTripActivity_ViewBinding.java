/*
 * Fills CurrentTripActivity's toolbar and its start-point and start-time labels from the given
 * root. Clicks on the end trip button go to endTrip through a debounced listener, and the button
 * view is kept only so unbind can detach it.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

/**
 * Binds CurrentTripActivity's toolbar and trip views and routes the end trip button to endTrip().
 * unbind() undoes both and may run only once.
 */
public class CurrentTripActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it and throws if it is already null.
   */
  private CurrentTripActivity target;

  private View mbtnEndTripView;

  @UiThread
  public CurrentTripActivity_ViewBinding(CurrentTripActivity target) {
    // Searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentTripActivity_ViewBinding(final CurrentTripActivity target, View source) {
    this.target = target;

    View view;
    target.tbCurrentTrip = Utils.findRequiredViewAsType(source, R.id.tb_current_trip, "field 'tbCurrentTrip'", Toolbar.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Throws, naming endTrip, if the layout lacks this button.
    view = Utils.findRequiredView(source, R.id.mbtn_end_trip, "method 'endTrip'");
    mbtnEndTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTrip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentTripActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCurrentTrip = null;
    target.tvStartPoint = null;
    target.tvStartTime = null;

    // Dropping the listener releases the activity it captured.
    mbtnEndTripView.setOnClickListener(null);
    mbtnEndTripView = null;
  }
}
