/*
 * Connects a SelectFeedbackTypeRecyclerAdapter row holder to its rb_feedback_type radio button and
 * v_divider view, and releases both references on unbind.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectFeedbackTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectFeedbackTypeRecyclerAdapter.ViewHolder target;

  public SelectFeedbackTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectFeedbackTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, raises IllegalStateException naming the field.
    target.rbFeedbackType = Utils.findRequiredViewAsType(source, R.id.rb_feedback_type, "field 'rbFeedbackType'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectFeedbackTypeRecyclerAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbFeedbackType = null;
    target.vDivider = null;
  }
}
