/*
 * Connects ProspectsFragment's bound view fields to views found by id in the inflated layout and
 * routes clicks on the add button to addNewProspect. unbind clears the fields and detaches the
 * click listener, and may run only once.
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

public class ProspectsFragment_ViewBinding implements Unbinder {
  private ProspectsFragment target;

  /**
   * Holds the add button so unbind can remove the listener set in the constructor.
   */
  private View view7f0a015b;

  public ProspectsFragment_ViewBinding(final ProspectsFragment target, View source) {
    this.target = target;

    View view;
    target.tbProspects = Utils.findRequiredViewAsType(source, R.id.tb_prospects, "field 'tbProspects'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvProspects = Utils.findRequiredViewAsType(source, R.id.rv_prospects, "field 'rvProspects'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    // Looked up as a plain View because only its click listener is needed; the method name in the
    // message identifies the binding if the id is missing.
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewProspect'");
    view7f0a015b = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewProspect();
      }
    });
  }

  @Override
  public void unbind() {
    ProspectsFragment target = this.target;
    // Guards against a second unbind; target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProspects = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvProspects = null;
    target.viewNoResults = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // anonymous listener.
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
  }
}
