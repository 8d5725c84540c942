/*
 * Binds NoteDialogFragment's creation-time and text views from the inflated layout by id, and
 * unbind sets both fields back to null. The binder keeps the fragment only until unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class NoteDialogFragment_ViewBinding implements Unbinder {
  private NoteDialogFragment target;

  public NoteDialogFragment_ViewBinding(NoteDialogFragment target, View source) {
    this.target = target;

    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteDialogFragment target = this.target;
    // Guards against a repeated unbind: the first call clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedAt = null;
    target.tvText = null;
  }
}
