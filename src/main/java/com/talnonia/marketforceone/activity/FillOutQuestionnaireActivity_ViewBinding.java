/*
 * Connects FillOutQuestionnaireActivity's toolbar and question pager fields to their views for
 * ButterKnife, searching the window's decor view when no source view is given; unbind() clears
 * both fields and may be called only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.ui.viewpager.FillOutQuestionnaireViewPager;

public class FillOutQuestionnaireActivity_ViewBinding implements Unbinder {
  private FillOutQuestionnaireActivity target;

  public FillOutQuestionnaireActivity_ViewBinding(FillOutQuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillOutQuestionnaireActivity_ViewBinding(FillOutQuestionnaireActivity target,
      View source) {
    this.target = target;

    // Either lookup fails at once if its id is missing from the layout or the view has another
    // type.
    target.tbFillOutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.tb_fill_out_questionnaire, "field 'tbFillOutQuestionnaire'", Toolbar.class);
    target.vpFillOutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.vp_fill_out_questionnaire, "field 'vpFillOutQuestionnaire'", FillOutQuestionnaireViewPager.class);
  }

  @Override
  public void unbind() {
    FillOutQuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFillOutQuestionnaire = null;
    target.vpFillOutQuestionnaire = null;
  }
}
