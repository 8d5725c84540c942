/*
 * Connects SelectCalculatorProductActivity to its layout. The toolbar, title, search box, list and
 * no-results view are found by id in a source view and written into the activity's fields. The
 * cancel and select buttons get debounced listeners that call cancel() and select(), and are kept
 * here so unbind() can detach them later. A null target marks the binding as cleared.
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

/**
 * Binds SelectCalculatorProductActivity's view fields and its cancel/select handlers;
 * unbind() reverses both.
 */
public class SelectCalculatorProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which nulls it and checks it to refuse a second call.
   */
  private SelectCalculatorProductActivity target;

  /**
   * Despite the name, this holds the cancel button view, kept only so unbind() can remove its
   * listener.
   */
  private View mbtnCancel;

  private View mbtnSelect;

  @UiThread
  public SelectCalculatorProductActivity_ViewBinding(SelectCalculatorProductActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCalculatorProductActivity_ViewBinding(final SelectCalculatorProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist and the view to be of the given class; the quoted text
    // names the field in the failure message.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    // No type is given for this one, so any view with this id is accepted.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    mbtnCancel = view;
    // Debounced, so rapid taps should not call cancel() repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelect = view;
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
    SelectCalculatorProductActivity target = this.target;
    // A second unbind() fails here rather than on the nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.tvSelectProduct = null;
    target.actvSearch = null;
    target.rvSelectProduct = null;
    target.viewNoResults = null;

    // Listeners come off before the references go, so the buttons stop holding listeners that
    // capture the activity.
    mbtnCancel.setOnClickListener(null);
    mbtnCancel = null;
    mbtnSelect.setOnClickListener(null);
    mbtnSelect = null;
  }
}
