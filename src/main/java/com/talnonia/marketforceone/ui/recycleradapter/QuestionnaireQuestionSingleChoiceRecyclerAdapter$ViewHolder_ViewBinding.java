/*
 * Connects the row layout, radio button and divider of a single-choice row to its ViewHolder
 * fields and clears them again. Each lookup by id under the item view must find a view of the
 * stated type. Unbind nulls the holder reference before the fields, so a second call throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class QuestionnaireQuestionSingleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder target;

  @UiThread
  public QuestionnaireQuestionSingleChoiceRecyclerAdapter$ViewHolder_ViewBinding(QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.rbChoice = Utils.findRequiredViewAsType(source, R.id.rb_choice, "field 'rbChoice'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireQuestionSingleChoiceRecyclerAdapter.ViewHolder target = this.target;
    // Throwing here makes a repeated unbind an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoice = null;
    target.rbChoice = null;
    target.vDivider = null;
  }
}
