/*
 * Connects a SelectQuestionnaireRecyclerAdapter.ViewHolder to the radio button and divider in its
 * row view, and later clears those references. The constructor fills the holder's fields, and
 * unbind empties them again, once only.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectQuestionnaireRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectQuestionnaireRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectQuestionnaireRecyclerAdapter$ViewHolder_ViewBinding(SelectQuestionnaireRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the row layout lacks that id, or if the view
    // found there is not a RadioButton.
    target.rbQuestionnaire = Utils.findRequiredViewAsType(source, R.id.rb_questionnaire, "field 'rbQuestionnaire'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQuestionnaireRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbQuestionnaire = null;
    target.vDivider = null;
  }
}
