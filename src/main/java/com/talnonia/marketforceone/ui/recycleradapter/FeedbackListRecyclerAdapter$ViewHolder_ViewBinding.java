/*
 * Puts the card and the two text views of one feedback row into the holder's fields, looking each
 * up by id in the row view and throwing if a view is absent or of another type; unbind clears the
 * fields again and may run only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class FeedbackListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private FeedbackListRecyclerAdapter.ViewHolder target;

  @UiThread
  public FeedbackListRecyclerAdapter$ViewHolder_ViewBinding(FeedbackListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mcvFeedback = Utils.findRequiredViewAsType(source, R.id.mcv_feedback, "field 'mcvFeedback'", MaterialCardView.class);
    target.tvProspect = Utils.findRequiredViewAsType(source, R.id.tv_prospect, "field 'tvProspect'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mcvFeedback = null;
    target.tvProspect = null;
    target.tvType = null;
  }
}
