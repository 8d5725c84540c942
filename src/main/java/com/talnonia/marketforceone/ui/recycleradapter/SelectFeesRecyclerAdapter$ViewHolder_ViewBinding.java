/*
 * Looks up the fee row's layout, checkbox, description text and divider in a source view by
 * resource id and stores them in the given SelectFeesRecyclerAdapter.ViewHolder, then nulls those
 * fields on unbind. The constructor does all binding; unbind may run only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talnonia.marketforceone.R;

public class SelectFeesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private SelectFeesRecyclerAdapter.ViewHolder target;

  public SelectFeesRecyclerAdapter$ViewHolder_ViewBinding(SelectFeesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found there is of another
    // type.
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.mcbFee = Utils.findRequiredViewAsType(source, R.id.mcb_fee, "field 'mcbFee'", MaterialCheckBox.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectFeesRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFee = null;
    target.mcbFee = null;
    target.tvDescription = null;
    target.vDivider = null;
  }
}
