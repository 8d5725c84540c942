/*
 * Connects the three views of a multiple-choice row to its ViewHolder fields and later clears
 * them. The constructor looks up each view by id under the item view and assigns it. Unbind drops
 * the holder reference first and then nulls the fields, so the binding can be released only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class QuestionnaireQuestionMultipleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireQuestionMultipleChoiceRecyclerAdapter.ViewHolder target;

  @UiThread
  public QuestionnaireQuestionMultipleChoiceRecyclerAdapter$ViewHolder_ViewBinding(QuestionnaireQuestionMultipleChoiceRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireQuestionMultipleChoiceRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoice = null;
    target.cbChoice = null;
    target.vDivider = null;
  }
}
