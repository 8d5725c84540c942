/*
 * Stores the note row's layout, date and text views in the holder, each found by id in the row
 * view, and throws if any is absent or of another type. unbind clears them and throws on a second
 * call.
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

public class LeadNotesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind.
   */
  private LeadNotesRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadNotesRecyclerAdapter$ViewHolder_ViewBinding(LeadNotesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadNotesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.llNote = null;
    target.tvCreatedAt = null;
    target.tvText = null;
  }
}
