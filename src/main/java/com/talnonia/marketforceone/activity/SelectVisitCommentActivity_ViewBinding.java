/*
 * Connects SelectVisitCommentActivity to its layout. The constructor looks up a toolbar, a search
 * field, a recycler list and a no-results view by id and stores each one in the activity's fields.
 * It then puts debounced click listeners on the cancel and select buttons, which call the
 * activity's cancel and select methods. unbind undoes all of this, and both steps are marked to
 * run on the UI thread.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectVisitCommentActivity_ViewBinding implements Unbinder {
  private SelectVisitCommentActivity target;

  private View view7f0a028c;

  private View view7f0a02a7;

  @UiThread
  public SelectVisitCommentActivity_ViewBinding(SelectVisitCommentActivity target) {
    // With no root view given, the activity window's decor view is used, so the ids are searched
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVisitCommentActivity_ViewBinding(SelectVisitCommentActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field or method if the
    // id is missing or the view has another type, so a layout mismatch fails here rather than
    // later.
    target.tbSelectVisitComment = Utils.findRequiredViewAsType(source, R.id.tb_select_visit_comment, "field 'tbSelectVisitComment'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectVisitComment = Utils.findRequiredViewAsType(source, R.id.rv_select_visit_comment, "field 'rvSelectVisitComment'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view7f0a028c = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view7f0a028c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view7f0a02a7 = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    view7f0a02a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitCommentActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectVisitComment = null;
    target.actvSearch = null;
    target.rvSelectVisitComment = null;
    target.viewNoResults = null;

    // Removing the listeners drops their reference to the activity captured in the constructor.
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
