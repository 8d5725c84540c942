/*
 * Connects a VisitNotesRecyclerAdapter.ViewHolder's clickable note layout and its date and text
 * views to one row by id, and sets them back to null on unbind. Each lookup throws if the id is
 * absent or the view has the wrong type.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VisitNotesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitNotesRecyclerAdapter.ViewHolder target;

  public VisitNotesRecyclerAdapter$ViewHolder_ViewBinding(VisitNotesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitNotesRecyclerAdapter.ViewHolder target = this.target;
    // Stops a second unbind: the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNote = null;
    target.tvCreatedAt = null;
    target.tvText = null;
  }
}
