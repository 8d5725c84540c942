/*
 * Binds SelectRoomOwnersActivity's views and click handlers and later releases them. The
 * constructor finds each required view under the given root and writes it into the activity's
 * fields. The select button is stored as the mbtnSelect field and also gets a debounced click
 * listener that calls select(), while the cancel button only calls cancel(). unbind() nulls those
 * fields and detaches both listeners, and it can run only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;

public class SelectRoomOwnersActivity_ViewBinding implements Unbinder {
  private SelectRoomOwnersActivity target;

  private View mbtnSelectView;
  private View mbtnCancelView;

  public SelectRoomOwnersActivity_ViewBinding(SelectRoomOwnersActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomOwnersActivity_ViewBinding(final SelectRoomOwnersActivity target, View source) {
    this.target = target;

    target.tbSelectRoomOwners = Utils.findRequiredViewAsType(source, R.id.tb_select_room_owners, "field 'tbSelectRoomOwners'", Toolbar.class);
    target.tvSelectRoomOwners = Utils.findRequiredViewAsType(source, R.id.tv_select_room_owners, "field 'tvSelectRoomOwners'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.srlSelectRoomOwners = Utils.findRequiredViewAsType(source, R.id.srl_select_room_owners, "field 'srlSelectRoomOwners'", SwipeRefreshLayout.class);
    target.rvSelectRoomOwners = Utils.findRequiredViewAsType(source, R.id.rv_select_room_owners, "field 'rvSelectRoomOwners'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so its description names both for
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.mbtn_select, "field 'mbtnSelect' and method 'select'");
    // castView checks that the found view is a MaterialButton before assigning it to the field.
    target.mbtnSelect = Utils.castView(view, R.id.mbtn_select, "field 'mbtnSelect'", MaterialButton.class);
    mbtnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    // Bound as a plain View, since the activity only toggles its visibility.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    mbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomOwnersActivity target = this.target;
    // A repeated unbind() fails here instead of dereferencing the already cleared button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectRoomOwners = null;
    target.tvSelectRoomOwners = null;
    target.actvSearch = null;
    target.srlSelectRoomOwners = null;
    target.rvSelectRoomOwners = null;
    target.mbtnSelect = null;
    target.viewNoResults = null;

    mbtnSelectView.setOnClickListener(null);
    mbtnSelectView = null;
    mbtnCancelView.setOnClickListener(null);
    mbtnCancelView = null;
  }
}
