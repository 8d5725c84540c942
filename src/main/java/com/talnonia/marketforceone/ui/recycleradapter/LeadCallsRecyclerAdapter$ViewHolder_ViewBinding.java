/*
 * Stores the call row's layout and its reason and start-time text views in the holder, each found
 * by id in the row view, and throws if any is absent or of another type. unbind later sets all
 * three fields to null and throws on a second call.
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

public class LeadCallsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind.
   */
  private LeadCallsRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadCallsRecyclerAdapter$ViewHolder_ViewBinding(LeadCallsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadCallsRecyclerAdapter.ViewHolder target = this.target;
    // Stops the fields from being cleared twice by throwing instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCall = null;
    target.tvReason = null;
    target.tvStartTime = null;
  }
}
