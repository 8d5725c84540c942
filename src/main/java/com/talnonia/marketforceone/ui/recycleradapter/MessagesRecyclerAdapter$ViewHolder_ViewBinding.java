/*
 * Attaches a MessagesRecyclerAdapter.ViewHolder to the message card, subject, recent-message and
 * timestamp widgets of its row, and detaches them on unbind. Lookups happen once per holder in the
 * constructor, so the adapter's bind step reuses the same views for every room shown in that row.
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

public class MessagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessagesRecyclerAdapter.ViewHolder target;

  @UiThread
  public MessagesRecyclerAdapter$ViewHolder_ViewBinding(MessagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup fails fast if the id is missing or the view has another widget type.
    target.mcvMessage = Utils.findRequiredViewAsType(source, R.id.mcv_message, "field 'mcvMessage'", MaterialCardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvRecentMessage = Utils.findRequiredViewAsType(source, R.id.tv_recent_message, "field 'tvRecentMessage'", TextView.class);
    target.tvRecentMessageCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_recent_message_created_at, "field 'tvRecentMessageCreatedAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields set in the constructor are cleared, and the holder object itself stays
    // intact.
    target.mcvMessage = null;
    target.tvSubject = null;
    target.tvRecentMessage = null;
    target.tvRecentMessageCreatedAt = null;
  }
}
