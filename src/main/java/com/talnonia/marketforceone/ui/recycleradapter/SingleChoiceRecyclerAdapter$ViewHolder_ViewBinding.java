/*
 * Attaches one single-choice row view to its holder: the constructor finds the radio button and
 * divider by id and puts them into the holder's fields, and unbind() clears both fields. If either
 * id is absent from the layout, Utils.findRequiredView throws immediately.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SingleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleChoiceRecyclerAdapter.ViewHolder target;

  public SingleChoiceRecyclerAdapter$ViewHolder_ViewBinding(SingleChoiceRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbChoice = Utils.findRequiredViewAsType(source, R.id.rb_choice, "field 'rbChoice'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceRecyclerAdapter.ViewHolder target = this.target;
    // Bindings are cleared only once; target is nulled next, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChoice = null;
    target.vDivider = null;
  }
}
