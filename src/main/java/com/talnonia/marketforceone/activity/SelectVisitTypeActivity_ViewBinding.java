/*
 * Connects SelectVisitTypeActivity to its layout. The constructor finds the toolbar, search field,
 * recycler list and no-results view by id and assigns them to the activity. It then puts debounced
 * click listeners on the cancel and select buttons that call the matching activity methods. unbind
 * clears the fields and detaches the listeners, and both steps are marked to run on the UI thread.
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

public class SelectVisitTypeActivity_ViewBinding implements Unbinder {
  private SelectVisitTypeActivity target;

  private View view7f0a028c;

  private View view7f0a02a7;

  @UiThread
  public SelectVisitTypeActivity_ViewBinding(SelectVisitTypeActivity target) {
    // With no root view given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVisitTypeActivity_ViewBinding(SelectVisitTypeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException with the quoted description,
    // so a layout change that breaks the binding fails at startup.
    target.tbSelectVisitType = Utils.findRequiredViewAsType(source, R.id.tb_select_visit_type, "field 'tbSelectVisitType'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectVisitType = Utils.findRequiredViewAsType(source, R.id.rv_select_visit_type, "field 'rvSelectVisitType'", RecyclerView.class);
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
    SelectVisitTypeActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectVisitType = null;
    target.actvSearch = null;
    target.rvSelectVisitType = null;
    target.viewNoResults = null;

    // Detaching the listeners drops their hold on the activity captured when they were created.
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
