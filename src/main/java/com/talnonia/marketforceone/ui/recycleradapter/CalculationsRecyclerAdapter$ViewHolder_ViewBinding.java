/*
 * Fills the value and label fields of the calculation row holder from its item view and nulls them
 * on unbind; ButterKnife.bind reaches this class by name.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class CalculationsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalculationsRecyclerAdapter.ViewHolder target;

  public CalculationsRecyclerAdapter$ViewHolder_ViewBinding(CalculationsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculationsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.tvLabel = null;
  }
}
