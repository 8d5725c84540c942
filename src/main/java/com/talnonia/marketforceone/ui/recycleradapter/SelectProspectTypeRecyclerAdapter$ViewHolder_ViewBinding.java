/*
 * Binds the radio button and divider of a prospect-type row to the holder fields, failing at
 * construction if either view is absent, and clears both fields on unbind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectProspectTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProspectTypeRecyclerAdapter.ViewHolder target;

  public SelectProspectTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectProspectTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbProspectType = Utils.findRequiredViewAsType(source, R.id.rb_prospect_type, "field 'rbProspectType'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectProspectTypeRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbProspectType = null;
    target.vDivider = null;
  }
}
