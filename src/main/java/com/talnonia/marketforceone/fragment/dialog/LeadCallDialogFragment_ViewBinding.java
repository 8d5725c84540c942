/*
 * Connects a LeadCallDialogFragment to its view by finding the start time, reason and notes text
 * views by id and storing them in the fragment. unbind clears those fields once and throws on a
 * second call.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class LeadCallDialogFragment_ViewBinding implements Unbinder {
  private LeadCallDialogFragment target;

  public LeadCallDialogFragment_ViewBinding(LeadCallDialogFragment target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    LeadCallDialogFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvReason = null;
    target.tvNotes = null;
  }
}
