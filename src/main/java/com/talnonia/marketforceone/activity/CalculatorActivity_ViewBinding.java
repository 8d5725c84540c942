/*
 * Wires CalculatorActivity's fields to the views of its layout, hooks four input fields to the
 * activity's methods, and undoes both on unbind. The constructor looks up each view by id under
 * the given root and stores it in the matching activity field. The four fields that open choices
 * also get a click listener and a focus listener, and their views are kept here so unbind can
 * detach those listeners later. unbind may run at most once, after the constructor, and it leaves
 * the activity's view fields null.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CalculatorActivity target;

  /**
   * Views that carry listeners are held separately from the activity's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View tietProductView;

  private View tietVariantView;

  private View tietCalculationTypeView;

  private View tietInstallmentsChoicesView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * layout is set; any id not found under that root makes the required lookup throw.
   */
  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
    this.target = target;

    target.tbCalculator = Utils.findRequiredViewAsType(source, R.id.tb_calculator, "field 'tbCalculator'", Toolbar.class);
    target.tvCalculator = Utils.findRequiredViewAsType(source, R.id.tv_calculator, "field 'tvCalculator'", TextView.class);
    target.tilProduct = Utils.findRequiredViewAsType(source, R.id.til_product, "field 'tilProduct'", TextInputLayout.class);
    View view;
    // Looked up as a plain View first because the same reference is needed for the field cast, the
    // two listeners and the saved copy used by unbind; the description names both method bindings
    // for the lookup's error text.
    view = Utils.findRequiredView(source, R.id.tiet_product, "field 'tietProduct', method 'product', and method 'product'");
    target.tietProduct = Utils.castView(view, R.id.tiet_product, "field 'tietProduct'", TextInputEditText.class);
    tietProductView = view;
    // Clicks go through ButterKnife's debouncing listener, which filters rapid repeat clicks, so
    // quick repeat taps don't each call product().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.product();
      }
    });
    // The focus flag p1 is ignored, so product() runs both when the field gains focus and when it
    // loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.product();
      }
    });
    target.tilVariant = Utils.findRequiredViewAsType(source, R.id.til_variant, "field 'tilVariant'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_variant, "field 'tietVariant', method 'variant', and method 'variant'");
    target.tietVariant = Utils.castView(view, R.id.tiet_variant, "field 'tietVariant'", TextInputEditText.class);
    tietVariantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.variant();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.variant();
      }
    });
    target.tilCalculationType = Utils.findRequiredViewAsType(source, R.id.til_calculation_type, "field 'tilCalculationType'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_calculation_type, "field 'tietCalculationType', method 'calculationType', and method 'calculationType'");
    target.tietCalculationType = Utils.castView(view, R.id.tiet_calculation_type, "field 'tietCalculationType'", TextInputEditText.class);
    tietCalculationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculationType();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.calculationType();
      }
    });
    target.tilPrincipal = Utils.findRequiredViewAsType(source, R.id.til_principal, "field 'tilPrincipal'", TextInputLayout.class);
    // Principal and installment count are bound as plain fields with no listener, unlike the four
    // chooser fields.
    target.tietPrincipal = Utils.findRequiredViewAsType(source, R.id.tiet_principal, "field 'tietPrincipal'", TextInputEditText.class);
    target.tilInstallments = Utils.findRequiredViewAsType(source, R.id.til_installments, "field 'tilInstallments'", TextInputLayout.class);
    target.tietInstallments = Utils.findRequiredViewAsType(source, R.id.tiet_installments, "field 'tietInstallments'", TextInputEditText.class);
    target.tilInstallmentsChoices = Utils.findRequiredViewAsType(source, R.id.til_installments_choices, "field 'tilInstallmentsChoices'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_installments_choices, "field 'tietInstallmentsChoices', method 'installments', and method 'installments'");
    target.tietInstallmentsChoices = Utils.castView(view, R.id.tiet_installments_choices, "field 'tietInstallmentsChoices'", TextInputEditText.class);
    tietInstallmentsChoicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installments();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.installments();
      }
    });
    // These lists and containers are only assigned here; no adapter or listener is attached to
    // them in this class.
    target.rvOptionalPayments = Utils.findRequiredViewAsType(source, R.id.rv_optional_payments, "field 'rvOptionalPayments'", RecyclerView.class);
    target.llAddons = Utils.findRequiredViewAsType(source, R.id.ll_addons, "field 'llAddons'", LinearLayout.class);
    target.rvAddons = Utils.findRequiredViewAsType(source, R.id.rv_addons, "field 'rvAddons'", RecyclerView.class);
    target.llFees = Utils.findRequiredViewAsType(source, R.id.ll_fees, "field 'llFees'", LinearLayout.class);
    target.rvFees = Utils.findRequiredViewAsType(source, R.id.rv_fees, "field 'rvFees'", RecyclerView.class);
    target.rvPeriodicFees = Utils.findRequiredViewAsType(source, R.id.rv_periodic_fees, "field 'rvPeriodicFees'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the null check so the field can be cleared first; a second call
    // finds null and throws.
    CalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCalculator = null;
    target.tvCalculator = null;
    target.tilProduct = null;
    target.tietProduct = null;
    target.tilVariant = null;
    target.tietVariant = null;
    target.tilCalculationType = null;
    target.tietCalculationType = null;
    target.tilPrincipal = null;
    target.tietPrincipal = null;
    target.tilInstallments = null;
    target.tietInstallments = null;
    target.tilInstallmentsChoices = null;
    target.tietInstallmentsChoices = null;
    target.rvOptionalPayments = null;
    target.llAddons = null;
    target.rvAddons = null;
    target.llFees = null;
    target.rvFees = null;
    target.rvPeriodicFees = null;

    // Detaching the listeners drops the anonymous listener objects, which hold the activity
    // through the captured target, so these views no longer reference it.
    tietProductView.setOnClickListener(null);
    tietProductView.setOnFocusChangeListener(null);
    tietProductView = null;
    tietVariantView.setOnClickListener(null);
    tietVariantView.setOnFocusChangeListener(null);
    tietVariantView = null;
    tietCalculationTypeView.setOnClickListener(null);
    tietCalculationTypeView.setOnFocusChangeListener(null);
    tietCalculationTypeView = null;
    tietInstallmentsChoicesView.setOnClickListener(null);
    tietInstallmentsChoicesView.setOnFocusChangeListener(null);
    tietInstallmentsChoicesView = null;
  }
}
