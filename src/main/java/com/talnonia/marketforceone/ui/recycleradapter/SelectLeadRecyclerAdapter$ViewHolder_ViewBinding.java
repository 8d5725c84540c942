/*
 * Fills the row layout, radio button, level text, creation-date text and divider fields of a
 * SelectLeadRecyclerAdapter.ViewHolder from a row view by resource id, and nulls them on unbind. A
 * lookup throws if its id is missing from the source view or names a view of another type.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectLeadRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone, so a
   * second unbind throws.
   */
  private SelectLeadRecyclerAdapter.ViewHolder target;

  public SelectLeadRecyclerAdapter$ViewHolder_ViewBinding(SelectLeadRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llLead = Utils.findRequiredViewAsType(source, R.id.ll_lead, "field 'llLead'", LinearLayout.class);
    target.rbLead = Utils.findRequiredViewAsType(source, R.id.rb_lead, "field 'rbLead'", RadioButton.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectLeadRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLead = null;
    target.rbLead = null;
    target.tvLevel = null;
    target.tvCreatedAt = null;
    target.vDivider = null;
  }
}
