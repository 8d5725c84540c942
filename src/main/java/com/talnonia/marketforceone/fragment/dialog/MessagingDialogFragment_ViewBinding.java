/*
 * Connects a MessagingDialogFragment to its inflated layout. The constructor looks up four views
 * by id and writes them into the fragment's fields. unbind clears the same fields again, so the
 * fragment stops pointing at views it no longer shows.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class MessagingDialogFragment_ViewBinding implements Unbinder {
  private MessagingDialogFragment target;

  public MessagingDialogFragment_ViewBinding(MessagingDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or the view has another
    // type, and the quoted field name goes into that error message.
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tvLiveState'", TextView.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rvMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessagingDialogFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedAt = null;
    target.tvType = null;
    target.tvLiveState = null;
    target.rvMembers = null;
  }
}
