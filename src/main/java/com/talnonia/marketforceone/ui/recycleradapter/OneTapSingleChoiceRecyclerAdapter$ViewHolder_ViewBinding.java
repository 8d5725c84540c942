/*
 * Attaches the choice row's text view and divider view to its view holder by id, throwing if
 * either is absent. unbind nulls both fields and the stored holder, so calling it twice throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class OneTapSingleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneTapSingleChoiceRecyclerAdapter.ViewHolder target;

  @UiThread
  public OneTapSingleChoiceRecyclerAdapter$ViewHolder_ViewBinding(
      OneTapSingleChoiceRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    // The divider is looked up as a plain View, so any view class is accepted for that id.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    OneTapSingleChoiceRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
    target.vDivider = null;
  }
}
