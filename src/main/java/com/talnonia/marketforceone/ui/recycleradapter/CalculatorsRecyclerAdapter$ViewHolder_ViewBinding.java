/*
 * Fills the card, name and description fields of the calculator row holder from its item view, and
 * nulls them on unbind; ButterKnife.bind reaches this class by name, so ids and fields must match
 * the holder's @BindView annotations.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class CalculatorsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalculatorsRecyclerAdapter.ViewHolder target;

  public CalculatorsRecyclerAdapter$ViewHolder_ViewBinding(CalculatorsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or the view is not of
    // the stated type.
    target.mcvCalculator = Utils.findRequiredViewAsType(source, R.id.mcv_calculator, "field 'mcvCalculator'", MaterialCardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculatorsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvCalculator = null;
    target.tvName = null;
    target.tvDescription = null;
  }
}
