/*
 * Fills ProspectCallDialogFragment's start-time, reason and notes fields with views found in the
 * inflated layout, and clears the three fields again on unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectCallDialogFragment_ViewBinding implements Unbinder {
  private ProspectCallDialogFragment target;

  public ProspectCallDialogFragment_ViewBinding(ProspectCallDialogFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and to be a TextView. Otherwise it fails with
    // the field named in the message.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    ProspectCallDialogFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvReason = null;
    target.tvNotes = null;
  }
}
