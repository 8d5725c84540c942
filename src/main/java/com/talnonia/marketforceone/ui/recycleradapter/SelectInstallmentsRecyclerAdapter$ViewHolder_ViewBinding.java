/*
 * Fills the radio button and divider fields of a SelectInstallmentsRecyclerAdapter.ViewHolder from
 * a row view by resource id, and nulls them on unbind. Each lookup throws if the id is absent or
 * the view type differs; unbind throws IllegalStateException if it has already run.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectInstallmentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private SelectInstallmentsRecyclerAdapter.ViewHolder target;

  public SelectInstallmentsRecyclerAdapter$ViewHolder_ViewBinding(
      SelectInstallmentsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbInstallments = Utils.findRequiredViewAsType(source, R.id.rb_installments, "field 'rbInstallments'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectInstallmentsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbInstallments = null;
    target.vDivider = null;
  }
}
