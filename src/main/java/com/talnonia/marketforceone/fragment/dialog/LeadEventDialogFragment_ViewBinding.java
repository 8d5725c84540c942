/*
 * Connects a LeadEventDialogFragment to its view by finding the name, location, status and
 * description text views by id and storing them in the fragment's fields. unbind clears the fields
 * and can run only once.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class LeadEventDialogFragment_ViewBinding implements Unbinder {
  private LeadEventDialogFragment target;

  public LeadEventDialogFragment_ViewBinding(LeadEventDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw, with the quoted field name
    // in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    LeadEventDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLocation = null;
    target.tvStatus = null;
    target.tvDescription = null;
  }
}
