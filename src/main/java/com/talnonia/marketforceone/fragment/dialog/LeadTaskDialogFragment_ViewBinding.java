/*
 * Connects a LeadTaskDialogFragment to its view by finding the name, status, priority and
 * description text views by id and storing them in the fragment. unbind clears the same fields and
 * throws if called a second time.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class LeadTaskDialogFragment_ViewBinding implements Unbinder {
  private LeadTaskDialogFragment target;

  public LeadTaskDialogFragment_ViewBinding(LeadTaskDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    LeadTaskDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvPriority = null;
    target.tvDescription = null;
  }
}
