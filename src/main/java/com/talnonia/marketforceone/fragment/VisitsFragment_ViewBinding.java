/*
 * Connects a VisitsFragment to its layout. The constructor finds the toolbar, title, search box,
 * visit list and no-results view by id and assigns them to the fragment's fields. It also sends
 * clicks on fab_add to addNewVisit through a debouncing listener. unbind clears the fields and
 * that listener; calling it again throws because target is already null.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VisitsFragment_ViewBinding implements Unbinder {
  private VisitsFragment target;

  /**
   * Held only so unbind can remove the click listener it set on fab_add.
   */
  private View view7f0a015b;

  public VisitsFragment_ViewBinding(final VisitsFragment target, View source) {
    this.target = target;

    View view;
    target.tbVisits = Utils.findRequiredViewAsType(source, R.id.tb_visits, "field 'tbVisits'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvVisits = Utils.findRequiredViewAsType(source, R.id.rv_visits, "field 'rvVisits'", RecyclerView.class);
    // A plain View lookup with no type check, matching the field's declared View type.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewVisit'");
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
  }

  @Override
  public void unbind() {
    VisitsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVisits = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvVisits = null;
    target.viewNoResults = null;

    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
  }
}
