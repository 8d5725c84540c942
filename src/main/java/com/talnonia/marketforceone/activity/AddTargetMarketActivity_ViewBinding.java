/*
 * Assigns AddTargetMarketActivity's view fields from the layout by id and connects the save button
 * to save; unbind later nulls those fields and removes the save listener. Each lookup throws if
 * its id is missing, so every bound view must be in the layout before binding.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddTargetMarketActivity_ViewBinding implements Unbinder {
  private AddTargetMarketActivity target;

  /**
   * Save button kept only so unbind can detach its listener.
   */
  private View saveView;

  public AddTargetMarketActivity_ViewBinding(AddTargetMarketActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AddTargetMarketActivity_ViewBinding(final AddTargetMarketActivity target, View source) {
    this.target = target;

    target.tbAddTargetMarket = Utils.findRequiredViewAsType(source, R.id.tb_add_target_market, "field 'tbAddTargetMarket'", Toolbar.class);
    // The banner is bound as a plain View because only its visibility is changed.
    target.banner = Utils.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvBannerLabel = Utils.findRequiredViewAsType(source, R.id.tv_banner_label, "field 'tvBannerLabel'", TextView.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.til_description, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_description, "field 'tietDescription'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    saveView = view;
    // Debounced, so repeated taps arriving before the first is handled do not start a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddTargetMarketActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddTargetMarket = null;
    target.banner = null;
    target.tvBannerLabel = null;
    target.tilName = null;
    target.tietName = null;
    target.tilDescription = null;
    target.tietDescription = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
