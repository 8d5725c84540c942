/*
 * Connects a messaging row's view holder to its four child views by id. The constructor finds each
 * view inside the given row view and stores it on the holder, throwing if a view is missing or of
 * the wrong class. unbind clears those fields and the stored holder, so only the first call
 * succeeds and a second call throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class MessagingRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessagingRecyclerAdapter.ViewHolder target;

  @UiThread
  public MessagingRecyclerAdapter$ViewHolder_ViewBinding(MessagingRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagingRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedBy = null;
    target.tvText = null;
    target.ivImage = null;
    target.tvCreatedAt = null;
  }
}
