/*
 * Connects the name text, current-user icon and code text of a room member row to its ViewHolder
 * fields and clears them on unbind. Each view is looked up by id under the item view and must
 * exist with the stated type.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoomMembersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomMembersRecyclerAdapter.ViewHolder target;

  @UiThread
  public RoomMembersRecyclerAdapter$ViewHolder_ViewBinding(RoomMembersRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCurrentUser = Utils.findRequiredViewAsType(source, R.id.iv_current_user, "field 'ivCurrentUser'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMembersRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind throws rather than running
    // twice.
    this.target = null;

    target.tvName = null;
    target.ivCurrentUser = null;
    target.tvCode = null;
  }
}
