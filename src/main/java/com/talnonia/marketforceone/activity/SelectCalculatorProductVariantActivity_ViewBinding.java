/*
 * Connects SelectCalculatorProductVariantActivity to its layout. The toolbar, search box, list and
 * no-results view are found by id in a source view and written into the activity's fields. The
 * cancel and select buttons get debounced listeners calling cancel() and select(), and are kept so
 * unbind() can remove those listeners. A null target marks a binding that is already cleared.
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

/**
 * Binds SelectCalculatorProductVariantActivity's view fields and its cancel/select handlers;
 * unbind() reverses both.
 */
public class SelectCalculatorProductVariantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which nulls it and uses that to reject a repeat call.
   */
  private SelectCalculatorProductVariantActivity target;

  /**
   * Held only so unbind() can detach the cancel listener.
   */
  private View mbtnCancelView;

  private View mbtnSelectView;

  @UiThread
  public SelectCalculatorProductVariantActivity_ViewBinding(SelectCalculatorProductVariantActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCalculatorProductVariantActivity_ViewBinding(final SelectCalculatorProductVariantActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails the lookup; the quoted text names the field in
    // the failure message.
    target.tbSelectProductVariant = Utils.findRequiredViewAsType(source, R.id.tb_select_product_variant, "field 'tbSelectProductVariant'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProductVariant = Utils.findRequiredViewAsType(source, R.id.rv_select_product_variant, "field 'rvSelectProductVariant'", RecyclerView.class);
    // No class is checked here, since the field is a plain View.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    mbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelectView = view;
    // Debounced, so a double tap on select should not call select() twice.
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
    SelectCalculatorProductVariantActivity target = this.target;
    // A second unbind() throws here before any null button is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProductVariant = null;
    target.actvSearch = null;
    target.rvSelectProductVariant = null;
    target.viewNoResults = null;

    // Removing each listener before dropping the view stops the button from keeping the activity
    // reachable through it.
    mbtnCancelView.setOnClickListener(null);
    mbtnCancelView = null;
    mbtnSelectView.setOnClickListener(null);
    mbtnSelectView = null;
  }
}
