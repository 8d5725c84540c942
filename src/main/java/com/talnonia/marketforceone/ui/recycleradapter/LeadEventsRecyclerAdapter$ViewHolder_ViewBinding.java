/*
 * Finds the event row's layout, name and status views by id in the row view and stores them in the
 * holder, throwing at once if one is missing or of another type. unbind releases all three and
 * refuses a second call.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class LeadEventsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private LeadEventsRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadEventsRecyclerAdapter$ViewHolder_ViewBinding(LeadEventsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadEventsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind sees null here and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEvent = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
