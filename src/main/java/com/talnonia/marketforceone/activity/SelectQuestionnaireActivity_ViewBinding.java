/*
 * Binds SelectQuestionnaireActivity's views and click handlers and later releases them. The
 * constructor looks up each required view under the given root, stores it in the activity's field,
 * and attaches debounced click listeners that call cancel() and select(). unbind() clears those
 * fields and listeners, and it may be called only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectQuestionnaireActivity_ViewBinding implements Unbinder {
  private SelectQuestionnaireActivity target;

  private View mbtnCancelView;
  private View mbtnSelectView;

  public SelectQuestionnaireActivity_ViewBinding(SelectQuestionnaireActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the layout
    // must already be set for every required lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SelectQuestionnaireActivity_ViewBinding(final SelectQuestionnaireActivity target,
                                                 View source) {
    this.target = target;

    target.tbSelectQuestionnaire = Utils.findRequiredViewAsType(source, R.id.tb_select_questionnaire, "field 'tbSelectQuestionnaire'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectQuestionnaire = Utils.findRequiredViewAsType(source, R.id.rv_select_questionnaire, "field 'rvSelectQuestionnaire'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    View view;
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    // The button views are kept only so unbind() can detach their listeners.
    mbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  public void unbind() {
    SelectQuestionnaireActivity target = this.target;
    // A second unbind() call fails here instead of touching fields and views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectQuestionnaire = null;
    target.actvSearch = null;
    target.rvSelectQuestionnaire = null;
    target.viewNoResults = null;

    mbtnCancelView.setOnClickListener(null);
    mbtnCancelView = null;
    mbtnSelectView.setOnClickListener(null);
    mbtnSelectView = null;
  }
}
