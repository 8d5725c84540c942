/*
 * Connects a CalculationsDialogFragment to its inflated view by finding the title label, title and
 * calculations list by id and storing them in the fragment's fields. unbind clears them once and
 * throws if called again.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class CalculationsDialogFragment_ViewBinding implements Unbinder {
  private CalculationsDialogFragment target;

  public CalculationsDialogFragment_ViewBinding(CalculationsDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.tvTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tvTitleLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCalculations = Utils.findRequiredViewAsType(source, R.id.rv_calculations, "field 'rvCalculations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalculationsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLabel = null;
    target.tvTitle = null;
    target.rvCalculations = null;
  }
}
