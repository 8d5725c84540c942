/*
 * Finds the name, location, status and description views of ProspectEventDialogFragment's layout
 * and stores them in the fragment. unbind sets all four back to null and drops the fragment
 * reference.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectEventDialogFragment_ViewBinding implements Unbinder {
  private ProspectEventDialogFragment target;

  public ProspectEventDialogFragment_ViewBinding(ProspectEventDialogFragment target, View source) {
    this.target = target;

    // Every field here is required: a missing id, or a view with that id that is not a TextView,
    // stops binding with an error naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local first so that this.target can be cleared before the
    // fields. A second unbind then finds null and throws.
    ProspectEventDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLocation = null;
    target.tvStatus = null;
    target.tvDescription = null;
  }
}
