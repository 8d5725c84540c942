/*
 * Binds and clears the three row views of a tasks list holder. The constructor assigns each view
 * found by id in the row to the holder's fields. unbind sets them back to null and may be called
 * only once.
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

public class ProspectTasksRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectTasksRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProspectTasksRecyclerAdapter$ViewHolder_ViewBinding(
      ProspectTasksRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view's class
    // does not match.
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectTasksRecyclerAdapter.ViewHolder target = this.target;
    // target is nulled first, so calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTask = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
