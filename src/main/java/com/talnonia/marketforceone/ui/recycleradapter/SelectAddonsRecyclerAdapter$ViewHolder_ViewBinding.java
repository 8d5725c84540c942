/*
 * Assigns the add-on row's container, checkbox, description and divider to
 * SelectAddonsRecyclerAdapter's ViewHolder, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor creates it. Each lookup fails when the id is missing, and the typed lookups
 * also fail on a different view class. A second unbind throws because target is already null.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talnonia.marketforceone.R;

public class SelectAddonsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddonsRecyclerAdapter.ViewHolder target;

  public SelectAddonsRecyclerAdapter$ViewHolder_ViewBinding(SelectAddonsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAddon = Utils.findRequiredViewAsType(source, R.id.ll_addon, "field 'llAddon'", LinearLayout.class);
    target.mcbAddon = Utils.findRequiredViewAsType(source, R.id.mcb_addon, "field 'mcbAddon'", MaterialCheckBox.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The divider is a plain View, so only its presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectAddonsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddon = null;
    target.mcbAddon = null;
    target.tvDescription = null;
    target.vDivider = null;
  }
}
