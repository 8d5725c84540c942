/*
 * Binds the leads fragment's five view fields by id and routes debounced clicks on the add button
 * to addNewLead. unbind clears those fields and the button's listener, and can run only once.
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

public class LeadsFragment_ViewBinding implements Unbinder {
  private LeadsFragment target;

  /**
   * Held only for unbind, since the fragment has no field for the add button.
   */
  private View fabAddView;

  public LeadsFragment_ViewBinding(final LeadsFragment target, View source) {
    this.target = target;

    target.tbLeads = Utils.findRequiredViewAsType(source, R.id.tb_leads, "field 'tbLeads'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvLeads = Utils.findRequiredViewAsType(source, R.id.rv_leads, "field 'rvLeads'", RecyclerView.class);
    // Required lookups throw immediately if the layout lacks any of these ids or a view has the
    // wrong class.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewLead'");
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
  }

  @Override
  public void unbind() {
    LeadsFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLeads = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvLeads = null;
    target.viewNoResults = null;

    // Removing the listener drops its captured reference to the fragment.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
