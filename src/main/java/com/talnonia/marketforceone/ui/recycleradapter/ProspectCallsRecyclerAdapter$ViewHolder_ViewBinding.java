/*
 * Connects a prospect call row's holder to its clickable layout, its reason label and its start
 * time label by looking up each id in the row view. The constructor throws if any view is missing
 * or of another class. unbind clears all three fields and the stored holder, so only the first
 * call succeeds and later calls throw.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectCallsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectCallsRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProspectCallsRecyclerAdapter$ViewHolder_ViewBinding(
      ProspectCallsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ProspectCallsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCall = null;
    target.tvReason = null;
    target.tvStartTime = null;
  }
}
