/*
 * Wires SelectProspectSourceActivity to its layout by filling its toolbar, search box, list and
 * empty-results fields, and sends clicks on the cancel and select buttons to cancel() and
 * select(). The two button views are kept so unbind() can remove their listeners and clear the
 * activity's view fields, which it allows only once.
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

public class SelectProspectSourceActivity_ViewBinding implements Unbinder {
  private SelectProspectSourceActivity target;

  /**
   * Cancel button view, kept so unbind() can remove its click listener.
   */
  private View view2131362444;

  /**
   * Select button view, kept for the same purpose.
   */
  private View view2131362471;

  public SelectProspectSourceActivity_ViewBinding(SelectProspectSourceActivity target) {
    // Looks views up in the window's decor view, which requires setContentView to have been called
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProspectSourceActivity_ViewBinding(final SelectProspectSourceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has the wrong type.
    target.tbSelectProspectSource = Utils.findRequiredViewAsType(source, R.id.tb_select_prospect_source, "field 'tbSelectProspectSource'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProspectSource = Utils.findRequiredViewAsType(source, R.id.rv_select_prospect_source, "field 'rvSelectProspectSource'", RecyclerView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    view2131362444 = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps reach
    // cancel() or select() only once.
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
    SelectProspectSourceActivity target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no references to its views after unbinding.
    target.tbSelectProspectSource = null;
    target.actvSearch = null;
    target.rvSelectProspectSource = null;
    target.viewNoResults = null;

    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
  }
}
