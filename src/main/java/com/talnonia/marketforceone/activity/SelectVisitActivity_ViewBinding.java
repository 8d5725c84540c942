/*
 * Wires SelectVisitActivity's toolbar, search field, list and empty-results view into its fields,
 * and routes the cancel and select buttons to its handlers. unbind reverses every assignment and
 * detaches both click listeners. It may be called only once per binding.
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

public class SelectVisitActivity_ViewBinding implements Unbinder {
  private SelectVisitActivity target;

  private View view2131362444;

  private View view2131362471;

  @UiThread
  public SelectVisitActivity_ViewBinding(SelectVisitActivity target) {
    // Uses the activity's window decor view as the root that the two-argument constructor
    // searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVisitActivity_ViewBinding(final SelectVisitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
    // not of the expected class.
    target.tbSelectVisit = Utils.findRequiredViewAsType(source, R.id.tb_select_visit, "field 'tbSelectVisit'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectVisit = Utils.findRequiredViewAsType(source, R.id.rv_select_visit, "field 'rvSelectVisit'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view2131362444 = view;
    // Debouncing drops a repeat tap that arrives before the previous click has been handled, so
    // select() and its finish() run once for a quick burst of taps.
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
    SelectVisitActivity target = this.target;
    // this.target is set to null right after this check, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectVisit = null;
    target.actvSearch = null;
    target.rvSelectVisit = null;
    target.viewNoResults = null;

    // Detaching the listeners releases their hold on the activity, which the anonymous classes
    // captured.
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
  }
}
