/*
 * Connects SelectUserActivity's annotated view fields and button handlers to views looked up by
 * id, and undoes that link in unbind. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor searches any given root and keeps both button views so
 * that unbind can detach their click listeners.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  private View view2131362444;

  private View view2131362471;

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target) {
    // The decor view is the root of the whole window, so any view in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserActivity_ViewBinding(final SelectUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws an exception naming the quoted field or method, so a layout mismatch shows up at
    // binding time.
    target.tbSelectUser = Utils.findRequiredViewAsType(source, R.id.tb_select_user, "field 'tbSelectUser'", Toolbar.class);
    target.tvSelectUser = Utils.findRequiredViewAsType(source, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectUser = Utils.findRequiredViewAsType(source, R.id.rv_select_user, "field 'rvSelectUser'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view2131362444 = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap until the first click has run,
    // which keeps cancel() or select() from running twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    view2131362471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // touching fields already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectUser = null;
    target.tvSelectUser = null;
    target.actvSearch = null;
    target.rvSelectUser = null;
    target.viewNoResults = null;

    // Removing the listeners means the buttons no longer hold the anonymous classes that capture
    // the activity.
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
  }
}
