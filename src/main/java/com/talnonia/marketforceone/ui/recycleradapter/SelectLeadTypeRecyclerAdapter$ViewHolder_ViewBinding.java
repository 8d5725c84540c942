/*
 * Fills the radio button and divider fields of a SelectLeadTypeRecyclerAdapter.ViewHolder from a
 * row view by resource id, and nulls them on unbind. A lookup throws when an id is missing or
 * names a view of another type; unbind throws once the holder has been cleared.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectLeadTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means a repeat call.
   */
  private SelectLeadTypeRecyclerAdapter.ViewHolder target;

  public SelectLeadTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectLeadTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbLeadType = Utils.findRequiredViewAsType(source, R.id.rb_lead_type, "field 'rbLeadType'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectLeadTypeRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeadType = null;
    target.vDivider = null;
  }
}
