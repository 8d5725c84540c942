/*
 * Wires QuestionGroupDialog's three text fields and its start method to the layout. The
 * constructor looks up each required view, searching from the window's decor view by default, and
 * gives the start button a debouncing listener that calls start. unbind clears the fields and the
 * listener and throws if it is called twice.
 */
package com.talnonia.marketforceone.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class QuestionGroupDialog_ViewBinding implements Unbinder {
  private QuestionGroupDialog target;

  private View startView;

  public QuestionGroupDialog_ViewBinding(QuestionGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionGroupDialog_ViewBinding(final QuestionGroupDialog target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvNumberOfQuestions = Utils.findRequiredViewAsType(source, R.id.tv_number_of_questions, "field 'tvNumberOfQuestions'", TextView.class);
    // The start button has no field in the dialog, so only its View is kept here, which lets
    // unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.mbtn_start, "method 'start'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionGroupDialog target = this.target;
    // Target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;
    target.tvNumberOfQuestions = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
