/*
 * Connects the name text, remove button, code-or-phone text and divider of a room owner row to its
 * ViewHolder fields and clears them on unbind. Each view is found by id under the item view and
 * must be of the stated type, with the divider accepted as any View.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoomOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomOwnersRecyclerAdapter.ViewHolder target;

  @UiThread
  public RoomOwnersRecyclerAdapter$ViewHolder_ViewBinding(RoomOwnersRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
    target.tvCodeOrPhone = Utils.findRequiredViewAsType(source, R.id.tv_code_or_phone, "field 'tvCodeOrPhone'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomOwnersRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnRemove = null;
    target.tvCodeOrPhone = null;
    target.vDivider = null;
  }
}
