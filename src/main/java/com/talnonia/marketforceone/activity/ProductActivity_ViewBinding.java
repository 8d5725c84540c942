/*
 * Connects ProductActivity to its layout: each header, description and variants view is found by
 * id in a source view, cast to its field's type and written into the activity. There are no click
 * handlers. unbind() only nulls the fields, using a null target to refuse a second call.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;

/**
 * Binds ProductActivity's header, description and variants views. unbind() clears them and may run
 * only once.
 */
public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which nulls it to mark the binding as cleared.
   */
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails the lookup; the quoted text names the field in
    // the message.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llVariants = Utils.findRequiredViewAsType(source, R.id.ll_variants, "field 'llVariants'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A repeated unbind() throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.ctlDetail = null;
    target.tbDetail = null;
    target.tvAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
    target.llVariants = null;
  }
}
