/*
 * Connects FeedbackActivity's view fields to the views of its layout for ButterKnife and routes
 * taps on the sync and delete buttons to the activity's sync() and delete() methods. The
 * constructor fills every field at once. unbind() clears the fields and removes both click
 * listeners, so the activity must not use those views afterwards.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private FeedbackActivity target;

  /**
   * Kept, like deleteView, only so that unbind() can detach the click listener.
   */
  private View syncView;

  private View deleteView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // When no source view is given, the window's decor view is searched, which holds the
    // activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or its view has
    // another type; the quoted text names the field in that failure message.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.llSyncDelete = Utils.findRequiredViewAsType(source, R.id.ll_sync_delete, "field 'llSyncDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btnSync' and method 'sync'");
    target.btnSync = Utils.castView(view, R.id.btn_sync, "field 'btnSync'", ImageButton.class);
    syncView = view;
    // The debouncing listener ignores taps that come too quickly one after another, so a double
    // tap runs sync() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sync();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlDetail = null;
    target.tbDetail = null;
    target.llSyncDelete = null;
    target.btnSync = null;
    target.btnDelete = null;
    target.tvAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvFeedbackType = null;
    target.tvProduct = null;
    target.tvMessage = null;

    // The listeners are removed so the buttons no longer call into the unbound activity.
    syncView.setOnClickListener(null);
    syncView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
