/*
 * Looks up ProspectTaskDialogFragment's name, status, priority and description views in the
 * inflated layout and assigns them to its fields. unbind releases the fragment and sets those four
 * fields to null.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectTaskDialogFragment_ViewBinding implements Unbinder {
  private ProspectTaskDialogFragment target;

  public ProspectTaskDialogFragment_ViewBinding(ProspectTaskDialogFragment target, View source) {
    this.target = target;

    // Binding fails here if any of the four ids is missing from source or does not resolve to a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProspectTaskDialogFragment target = this.target;
    // A repeated unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvPriority = null;
    target.tvDescription = null;
  }
}
