/*
 * Looks up the variant picker's view fields by id and sends taps on its cancel and select buttons
 * to the activity's methods. unbind clears those fields and removes both listeners.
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

public class SelectProductVariantActivity_ViewBinding implements Unbinder {
  private SelectProductVariantActivity target;

  private View mbtnCancel;

  private View mbtnSelect;

  /**
   * Uses the decor view as the search root, so the content view must already be set.
   */
  public SelectProductVariantActivity_ViewBinding(SelectProductVariantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductVariantActivity_ViewBinding(final SelectProductVariantActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail right away on a missing id or wrong view type, naming the field
    // from the quoted text.
    target.tbSelectProductVariant = Utils.findRequiredViewAsType(source, R.id.tb_select_product_variant, "field 'tbSelectProductVariant'", Toolbar.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectProductVariant = Utils.findRequiredViewAsType(source, R.id.rv_select_product_variant, "field 'rvSelectProductVariant'", RecyclerView.class);
    // A plain View field, so the lookup has no type check.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    // Kept so unbind can take its listener off.
    mbtnCancel = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelect = view;
    // Debounced as well, so a double tap cannot return a result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductVariantActivity target = this.target;
    // Unbinding twice throws rather than failing on null button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProductVariant = null;
    target.actvSearch = null;
    target.rvSelectProductVariant = null;
    target.viewNoResults = null;

    // Clearing the listeners drops the buttons' path back to the activity.
    mbtnCancel.setOnClickListener(null);
    mbtnCancel = null;
    mbtnSelect.setOnClickListener(null);
    mbtnSelect = null;
  }
}
