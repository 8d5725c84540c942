/*
 * Connects SelectProspectActivity to its layout. It looks up the toolbar, search box, list and
 * empty-results view into the activity's fields and routes the cancel and select buttons to
 * cancel() and select(). unbind() undoes both steps and may run only once per binding.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectProspectActivity_ViewBinding implements Unbinder {
  private SelectProspectActivity target;

  /**
   * Holds the cancel button view so unbind() can detach its listener.
   */
  private View view2131362444;

  /**
   * Holds the select button view for the same reason.
   */
  private View view2131362471;

  public SelectProspectActivity_ViewBinding(SelectProspectActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProspectActivity_ViewBinding(final SelectProspectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a mismatched
    // layout fails here at bind time.
    target.tbSelectProspect = Utils.findRequiredViewAsType(source, R.id.tb_select_prospect, "field 'tbSelectProspect'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProspect = Utils.findRequiredViewAsType(source, R.id.rv_select_prospect, "field 'rvSelectProspect'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view2131362444 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot run select() twice.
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
  public void unbind() {
    SelectProspectActivity target = this.target;
    // Calling unbind() a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops referencing its views once unbound.
    target.tbSelectProspect = null;
    target.actvSearch = null;
    target.rvSelectProspect = null;
    target.viewNoResults = null;

    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
  }
}
