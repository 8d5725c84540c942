/*
 * Ties OneTapSingleChoiceDialogFragment's title view and choice list to the views of its inflated
 * layout, and unbind later releases both. Nothing here touches the list's adapter or listener.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class OneTapSingleChoiceDialogFragment_ViewBinding implements Unbinder {
  private OneTapSingleChoiceDialogFragment target;

  public OneTapSingleChoiceDialogFragment_ViewBinding(OneTapSingleChoiceDialogFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list must be a RecyclerView in the layout; a view of another type with this id makes the
    // lookup fail.
    target.rvOneTapSingleChoice = Utils.findRequiredViewAsType(source, R.id.rv_one_tap_single_choice, "field 'rvOneTapSingleChoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OneTapSingleChoiceDialogFragment target = this.target;
    // Once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvOneTapSingleChoice = null;
  }
}
