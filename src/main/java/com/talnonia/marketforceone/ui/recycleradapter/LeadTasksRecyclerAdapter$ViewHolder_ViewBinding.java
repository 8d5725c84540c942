/*
 * Connects a LeadTasksRecyclerAdapter.ViewHolder to its row's task container, name and status
 * widgets, and releases them on unbind. The constructor must run before the adapter reads llTask,
 * tvName or tvStatus.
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

public class LeadTasksRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeadTasksRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadTasksRecyclerAdapter$ViewHolder_ViewBinding(LeadTasksRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The typed lookup throws if the id is absent or the view is not a LinearLayout, and the field
    // name appears in the error message.
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadTasksRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTask = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
