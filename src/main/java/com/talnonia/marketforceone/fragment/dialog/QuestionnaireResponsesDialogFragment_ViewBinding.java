/*
 * Connects QuestionnaireResponsesDialogFragment's single list field to the RecyclerView in its
 * inflated layout, and disconnects it on unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class QuestionnaireResponsesDialogFragment_ViewBinding implements Unbinder {
  private QuestionnaireResponsesDialogFragment target;

  public QuestionnaireResponsesDialogFragment_ViewBinding(
      QuestionnaireResponsesDialogFragment target, View source) {
    this.target = target;

    // The id must exist in source and be a RecyclerView, or binding fails with an error naming
    // this field.
    target.rvQuestionnaireResponses = Utils.findRequiredViewAsType(source, R.id.rv_questionnaire_responses, "field 'rvQuestionnaireResponses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireResponsesDialogFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestionnaireResponses = null;
  }
}
