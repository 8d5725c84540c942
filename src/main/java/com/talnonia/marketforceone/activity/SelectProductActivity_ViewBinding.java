/*
 * Looks up the product picker's view fields from the layout by id and wires its cancel and select
 * buttons to the activity's methods. unbind clears the fields and listeners again.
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

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  private View mbtnCancel;

  private View mbtnSelect;

  /**
   * Searches from the decor view, so setContentView must have run before this constructor.
   */
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    // Found without a type check, since viewNoResults is a plain View.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    // Kept only so unbind can remove the listener.
    mbtnCancel = view;
    // Repeat clicks in quick succession are filtered by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelect = view;
    // Debounced too, so a quick double tap cannot run select twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearch = null;
    target.rvSelectProduct = null;
    target.viewNoResults = null;

    // Listeners are cleared so the buttons stop referring to the activity.
    mbtnCancel.setOnClickListener(null);
    mbtnCancel = null;
    mbtnSelect.setOnClickListener(null);
    mbtnSelect = null;
  }
}
