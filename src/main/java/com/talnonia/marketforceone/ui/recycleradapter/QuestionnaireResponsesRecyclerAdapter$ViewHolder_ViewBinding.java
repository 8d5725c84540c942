/*
 * Connects the question and response text views of a responses row to its ViewHolder fields by id
 * and clears them on unbind. Unbind nulls the holder reference before the fields, so a second call
 * throws IllegalStateException.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class QuestionnaireResponsesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireResponsesRecyclerAdapter.ViewHolder target;

  @UiThread
  public QuestionnaireResponsesRecyclerAdapter$ViewHolder_ViewBinding(QuestionnaireResponsesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if no view with that id exists under the item view or if it is not a
    // TextView.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireResponsesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvResponse = null;
  }
}
