/*
 * Binds the room-owners sheet's three views by id into the fragment's fields, and clears them
 * again on unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoomOwnersDialogFragment_ViewBinding implements Unbinder {
  private RoomOwnersDialogFragment target;

  public RoomOwnersDialogFragment_ViewBinding(RoomOwnersDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so the layout must define all three.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvRoomOwners = Utils.findRequiredViewAsType(source, R.id.rv_room_owners, "field 'rvRoomOwners'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomOwnersDialogFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.rvRoomOwners = null;
  }
}
