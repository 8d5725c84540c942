/*
 * Attaches a periodic-fee row's container, check box, description and divider to the matching
 * holder fields, and detaches them. The constructor resolves them by id from the row view. unbind
 * clears them once and throws on a repeated call.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectPeriodicFeesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPeriodicFeesRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectPeriodicFeesRecyclerAdapter$ViewHolder_ViewBinding(SelectPeriodicFeesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception that names the field given in
    // the quoted text.
    target.llPeriodicFee = Utils.findRequiredViewAsType(source, R.id.ll_periodic_fee, "field 'llPeriodicFee'", LinearLayout.class);
    target.mcbPeriodicFee = Utils.findRequiredViewAsType(source, R.id.mcb_periodic_fee, "field 'mcbPeriodicFee'", CheckBox.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPeriodicFeesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any second unbind hit the check above.
    this.target = null;

    target.llPeriodicFee = null;
    target.mcbPeriodicFee = null;
    target.tvDescription = null;
    target.vDivider = null;
  }
}
