/*
 * Binds and clears the four row views of an owners list holder. The divider is looked up as a
 * plain View, and the other three views are cast to their types. unbind nulls all four fields and
 * works only once per instance.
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

public class ProspectOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectOwnersRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProspectOwnersRecyclerAdapter$ViewHolder_ViewBinding(
      ProspectOwnersRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Plain lookup without a type check, because the holder field is declared as View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // These typed lookups throw an exception naming the field if the id is absent or the view has
    // another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCurrentUser = Utils.findRequiredViewAsType(source, R.id.iv_current_user, "field 'ivCurrentUser'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectOwnersRecyclerAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDivider = null;
    target.tvName = null;
    target.ivCurrentUser = null;
    target.tvPhone = null;
  }
}
