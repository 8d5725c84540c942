/*
 * Wires one visit-comment row view to its holder: the constructor finds the row's radio button and
 * divider by id and stores them in the holder's fields, and unbind() clears both fields so the
 * holder no longer references the views. Utils.findRequiredView fails at once if the layout lacks
 * either id, rather than leaving a field null.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectVisitCommentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectVisitCommentRecyclerAdapter.ViewHolder target;

  public SelectVisitCommentRecyclerAdapter$ViewHolder_ViewBinding(
      SelectVisitCommentRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbVisitComment = Utils.findRequiredViewAsType(source, R.id.rb_visit_comment, "field 'rbVisitComment'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitCommentRecyclerAdapter.ViewHolder target = this.target;
    // unbind() may run only once per binding, because target is nulled below and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbVisitComment = null;
    target.vDivider = null;
  }
}
