/*
 * Binds and clears the three row views of a notes list holder. The constructor finds each view by
 * id in the row and assigns it to the holder's fields. unbind nulls those fields again, and it can
 * succeed only once per instance.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectNotesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectNotesRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProspectNotesRecyclerAdapter$ViewHolder_ViewBinding(
      ProspectNotesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // the wrong type.
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectNotesRecyclerAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields, so a repeated unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNote = null;
    target.tvCreatedAt = null;
    target.tvText = null;
  }
}
