/*
 * Connects a SelectAreaRecyclerAdapter row holder to the radio button and divider of its row view
 * by id, and clears those references on unbind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectAreaRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAreaRecyclerAdapter.ViewHolder target;

  public SelectAreaRecyclerAdapter$ViewHolder_ViewBinding(SelectAreaRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming rbArea if the row has no rb_area view or that view is
    // not a RadioButton.
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectAreaRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbArea = null;
    target.vDivider = null;
  }
}
