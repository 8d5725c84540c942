/*
 * A calculator screen: it loads a stored calculator, lets the user pick a product, variant,
 * calculation type, principal and installment count, keeps the selected addons, fees and optional
 * payments, and shows a breakdown of the results. setData loads the calculator from the bundle and
 * picks the first product and variant by sort. setUI fills the fields, and the text watchers from
 * setFunctionality re-run setAddonsAndFees as the user types. Picker screens report back through
 * onActivityResult, which routes to setProduct, setVariant or setInstallments. setVariant rebuilds
 * the selection lists and calls setUI again, and the calculate menu action validates input and
 * passes the same state to variant.getCalculationValues.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorProductDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorProductVariantDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorProductVariantInstallmentsDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantAddonEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantFeeEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantOptionalPaymentEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantPeriodicFeeEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantProcessingFeeEntity;
import com.talnonia.marketforceone.data.type.Calculation;
import com.talnonia.marketforceone.data.type.MFCurrency;
import com.talnonia.marketforceone.fragment.dialog.CalculationsDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.ui.recycleradapter.OptionalPaymentsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SelectAddonsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SelectFeesRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SelectPeriodicFeesRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CalculatorActivity extends BaseActivity {

	/**
	 * Tells onActivityResult which selection screen is returning, so the returned id is read under
	 * the matching bundle key.
	 */
	private static int REQUEST_CODE_PRODUCT = 1;
	private static int REQUEST_CODE_PRODUCT_VARIANT = 2;
	private static int REQUEST_CODE_INSTALLMENTS = 3;

	@BindView(R.id.tb_calculator) protected Toolbar tbCalculator;
	@BindView(R.id.tv_calculator) protected TextView tvCalculator;
	@BindView(R.id.tiet_product) protected TextInputEditText tietProduct;
	@BindView(R.id.tiet_variant) protected TextInputEditText tietVariant;
	@BindView(R.id.tiet_calculation_type) protected TextInputEditText tietCalculationType;
	@BindView(R.id.tiet_principal) protected TextInputEditText tietPrincipal;
	@BindView(R.id.tiet_installments) protected TextInputEditText tietInstallments;
	@BindView(R.id.tiet_installments_choices) protected TextInputEditText tietInstallmentsChoices;

	@BindView(R.id.til_product) protected TextInputLayout tilProduct;
	@BindView(R.id.til_variant) protected TextInputLayout tilVariant;
	@BindView(R.id.til_calculation_type) protected TextInputLayout tilCalculationType;
	@BindView(R.id.til_principal) protected TextInputLayout tilPrincipal;
	@BindView(R.id.til_installments) protected TextInputLayout tilInstallments;
	@BindView(R.id.til_installments_choices) protected TextInputLayout tilInstallmentsChoices;

	@BindView(R.id.ll_fees) protected LinearLayout llFees;
	@BindView(R.id.rv_fees) protected RecyclerView rvFees;
	@BindView(R.id.ll_addons) protected LinearLayout llAddons;
	@BindView(R.id.rv_addons) protected RecyclerView rvAddons;
	@BindView(R.id.rv_periodic_fees) protected RecyclerView rvPeriodicFees;
	@BindView(R.id.rv_optional_payments) protected RecyclerView rvOptionalPayments;

	/**
	 * Comes from "bundle_local_id" with a default of 0; the calculator is loaded only when the
	 * value is nonzero.
	 */
	private long localId;
	private CalculatorEntity calculator;
	private CalculatorProductEntity product;
	private CalculatorProductVariantEntity variant;
	/**
	 * The chosen installment option; while it is null, the count is read from the free-text
	 * installments field instead.
	 */
	private CalculatorProductVariantInstallmentsEntity installments;

	private String calculationTypeKey;
	private String calculationTypeValue;

	private List<CalculatorProductVariantFeeEntity> fees;
	private List<CalculatorProductVariantPeriodicFeeEntity> periodicFees;
	private List<CalculatorProductVariantAddonEntity> addons;

	/**
	 * displayedOptionalPayments holds every optional payment of the variant, for the list.
	 * optionalPayments holds only the entries the user has filled in, kept to one per localId by
	 * the adapter callback in setUI.
	 */
	private List<CalculatorProductVariantOptionalPaymentEntity> displayedOptionalPayments;
	private List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments;


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_calculator);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_calculator, menu);
		return true;

	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_calculate:
				calculate();
				return true;
			default:
				return false;
		}
	}

	/**
	 * Each picker returns its chosen local id inside the "extra_data" bundle. Nothing changes when
	 * the result is not RESULT_OK.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {

			if (requestCode == REQUEST_CODE_PRODUCT) {

				Bundle productBundle = data.getBundleExtra("extra_data");
				long productLocalId = productBundle.getLong("bundle_product_local_id");
				setProduct(CalculatorProductDAO.getInstance().getCalculatorProductEntity(productLocalId));
				tietProduct.setText(product.getName());

				// A new product auto-selects its lowest-sorted variant, or clears the variant when
				// it has none; either way setVariant resets the dependent lists.
				if (product.getVariants() != null && product.getVariants().size() > 0) {

					// Sort the variants
					List<CalculatorProductVariantEntity> sortedVariants = product.getVariants();
					// Sorts the list returned by getVariants in place. A pair where either sort is
					// null compares as equal, so only entries with both sorts set are ordered:
					// sorts 3 and 1 put the sort-1 variant first.
					Collections.sort(sortedVariants, (variant1, variant2) -> {
						if (variant1.getSort() != null && variant2.getSort() != null) {
							return variant1.getSort() - variant2.getSort();
						}
						return 0;
					});

					setVariant(sortedVariants.get(0));
					tietVariant.setText(variant.getName());
				} else {
					setVariant(null);
					tietVariant.setText(null);
				}
			}

			if (requestCode == REQUEST_CODE_PRODUCT_VARIANT) {

				Bundle productVariantBundle = data.getBundleExtra("extra_data");
				long productVariantLocalId = productVariantBundle.getLong("bundle_product_variant_local_id");
				// setVariant runs before the name is shown. It drops the chosen installments only
				// when the returned entity is a different instance from the current one.
				setVariant(CalculatorProductVariantDAO.getInstance().getCalculatorProductVariantEntity(productVariantLocalId));
				tietVariant.setText(variant.getName());
			}

			if (requestCode == REQUEST_CODE_INSTALLMENTS) {

				Bundle installmentsBundle = data.getBundleExtra("extra_data");
				long installmentsLocalId = installmentsBundle.getLong("bundle_installments_local_id");
				// setInstallments stores the option and then re-runs setVariant with the same
				// variant, which clears the selected optional payments, addons and fees back to
				// the mandatory ones.
				setInstallments(CalculatorProductVariantInstallmentsDAO.getInstance()
						.getCalculatorProductVariantInstallmentEntity(installmentsLocalId));
			}
		}
	}

	/**
	 * Loads the calculator and the initial product and variant before setUI runs. setVariant
	 * already touches views here, so the views must be bound by this point.
	 */
	@Override protected void setData() {
		super.setData();

		// Read the bundle
		this.localId = mBundle.getLong("bundle_local_id", 0);
		if (this.localId != 0) {
			this.calculator = CalculatorDAO.getInstance().get(localId);
		}

		// Initialise the data
		this.optionalPayments = new ArrayList<>();
		this.addons = new ArrayList<>();
		this.fees = new ArrayList<>();
		this.periodicFees = new ArrayList<>();
		this.displayedOptionalPayments = new ArrayList<>();

		// setProduct only stores the field. The product's own name and labels reach the screen in
		// setUI.
		if(calculator.getProducts()!=null && calculator.getProducts().size()>0){

			// Sort the products
			List<CalculatorProductEntity> sortedProducts = calculator.getProducts();
			Collections.sort(sortedProducts, (product1, product2) -> {
				if (product1.getSort() != null && product2.getSort() != null) {
					return product1.getSort() - product2.getSort();
				}
				return 0;
			});

			setProduct(sortedProducts.get(0));

			if (product.getVariants() != null && product.getVariants().size() > 0) {

				// Sort the variants
				List<CalculatorProductVariantEntity> sortedVariants = product.getVariants();
				Collections.sort(sortedVariants, (variant1, variant2) -> {
					if (variant1.getSort() != null && variant2.getSort() != null) {
						return variant1.getSort() - variant2.getSort();
					}
					return 0;
				});

				// Besides storing the variant, this sets the default calculation type, fills the
				// mandatory addons and fees, and calls setUI.
				setVariant(sortedVariants.get(0));
			}
		}
	}

	/**
	 * Can run many times, once per setVariant call, so every step here overwrites views rather
	 * than adding to them.
	 */
	@Override protected void setUI() {
		setSupportActionBar(tbCalculator);

		tvCalculator.setText(calculator.getName());

		if (calculator.getProductLabel() != null) {
			// Prefixes the chr_asterisk string to the calculator's own product label. The
			// installment and variant hints below do the same.
			tilProduct.setHint(getString(R.string.chr_asterisk).concat(calculator.getProductLabel()));
		}

		if (product != null) {
			tietProduct.setText(product.getName());
		}

		if (variant != null) {
			tietVariant.setText(variant.getName());

			if (variant.getInstallmentLabel() != null) {
				tilInstallments.setHint(getString(R.string.chr_asterisk).concat(variant.getInstallmentLabel()));
				tilInstallmentsChoices.setHint(getString(R.string.chr_asterisk).concat(variant.getInstallmentLabel()));
			}

			// The calculation-type field is shown only for variants that support affordability;
			// otherwise the type stays at the INSTALLMENT default set in setVariant.
			if (variant.hasAffordability()) {
				tilCalculationType.setVisibility(View.VISIBLE);
			} else {
				tilCalculationType.setVisibility(View.GONE);
			}
		}

		rvOptionalPayments.setNestedScrollingEnabled(false);
		rvOptionalPayments.setLayoutManager(new LinearLayoutManager(this));
		// Builds a fresh adapter on each pass, backed by displayedOptionalPayments. Its callback
		// replaces any earlier entry with the same localId and then recalculates: entering a
		// payment for id 7 twice leaves one id-7 entry holding the latest value.
		OptionalPaymentsRecyclerAdapter adapter = new OptionalPaymentsRecyclerAdapter(this, displayedOptionalPayments);
		adapter.setOnPaymentChanged((optionalPayment) -> {

			// Remove the current one if already exists
			Iterator<CalculatorProductVariantOptionalPaymentEntity> iterator = optionalPayments.iterator();
			while (iterator.hasNext()) {
				if (iterator.next().getLocalId().equals(optionalPayment.getLocalId())) {
					iterator.remove();
				}
			}

			// Add the new one
			optionalPayments.add(optionalPayment);

			setAddonsAndFees();
		});
		rvOptionalPayments.setAdapter(adapter);

		if(product!=null && product.getVariantLabel()!=null){
			tilVariant.setHint(getString(R.string.chr_asterisk).concat(product.getVariantLabel()));
		}

		// Without both a product and a variant there is nothing to calculate, so the addon and fee
		// sections are hidden instead.
		if (product != null && variant != null) {

			setAddonsAndFees();

		}else{
			llAddons.setVisibility(View.GONE);
			llFees.setVisibility(View.GONE);
		}
	}

	/**
	 * Each keystroke in the principal or installments field recomputes the addon and fee lists and
	 * clears that field's error.
	 */
	@Override protected void setFunctionality() {

		// Recalculate when the amount or the installments change
		tietPrincipal.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				setAddonsAndFees();
				tilPrincipal.setError(null);
			}

			@Override public void afterTextChanged(Editable s) {}
		});

		tietInstallments.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				setAddonsAndFees();
				tilInstallments.setError(null);
			}

			@Override public void afterTextChanged(Editable s) {}
		});
	}

	private void setProduct(CalculatorProductEntity product) {
		this.product = product;
	}

	/**
	 * The reference comparison keeps the chosen installments when the same instance is passed back
	 * in, which setInstallments relies on.
	 */
	private void setVariant(CalculatorProductVariantEntity variant) {

		// Set the variant
		if (this.variant != variant) {
			this.installments = null;
			tietInstallmentsChoices.setText(null);
		}
		this.variant = variant;

		// Refresh the lists
		this.optionalPayments.clear();
		this.addons.clear();
		this.fees.clear();
		this.periodicFees.clear();
		this.displayedOptionalPayments.clear();

		if (variant != null) {

			// Default to the installment calculation type
			setCalculationType("INSTALLMENT", getString(R.string.msg_installment));

			// Get the addons and fees that are mandatory or hidden
			this.addons.addAll(variant.getMandatoryAddons());
			this.fees.addAll(variant.getMandatoryOrHiddenFees());
			this.periodicFees.addAll(variant.getMandatoryOrHiddenPeriodicFees());

			// Display the optional payments
			this.displayedOptionalPayments.addAll(variant.getOptionalPayments());

			// Show either the installment choices or the free installment input
			if (variant.getInstallments() != null && variant.getInstallments().size() > 0) {
				tilInstallments.setVisibility(View.GONE);
				tilInstallmentsChoices.setVisibility(View.VISIBLE);
			} else {
				tilInstallmentsChoices.setVisibility(View.GONE);
				tilInstallments.setVisibility(View.VISIBLE);
			}
		}

		setUI();
	}

	/**
	 * Public because it is also the callback of the calculation-type dialog. Any key other than
	 * "AFFORDABILITY" gets the calculator's principal label with an asterisk, or the default
	 * principal hint when that label is null.
	 */
	public void setCalculationType(String calculationTypeKey, String calculationTypeValue) {
		this.calculationTypeKey = calculationTypeKey;
		this.calculationTypeValue = calculationTypeValue;
		tietCalculationType.setText(calculationTypeValue);

		// Set the labels
		switch (calculationTypeKey) {
			case "AFFORDABILITY":
				tilPrincipal.setHint(getString(R.string.tiet_hint_affordability_required));
				break;
			default:
				if (calculator.getPrincipalLabel() != null) {
					tilPrincipal.setHint(getString(R.string.chr_asterisk).concat(calculator.getPrincipalLabel()));
				} else {
					tilPrincipal.setHint(getString(R.string.tiet_hint_principal));
				}
				break;
		}
	}

	public void setInstallments(CalculatorProductVariantInstallmentsEntity installments) {
		this.installments = installments;
		tietInstallmentsChoices.setText(installments.getLabel());

		setVariant(variant);
	}

	/**
	 * Recomputes the premium values and rebuilds the addon, fee and periodic fee lists with them.
	 * It returns silently while there is no variant, the principal is empty or not a number, or
	 * neither an installment option nor installment text is available.
	 */
	private void setAddonsAndFees() {

		// We should have a principal amount first
		if (variant != null && tietPrincipal.length() > 0) {

			Double P;
			try {
				P = Double.valueOf(tietPrincipal.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			Integer T = null;

			// If there are no installment options, check if the input is set
			if (installments == null && !(tietInstallments.length() > 0)) {
				return;
			}

			// A chosen installment option takes precedence over the typed count.
			if (installments != null) {
				T = installments.getValue();
			} else {
				T = Integer.valueOf(tietInstallments.getText().toString());
			}

			// Calculate the premium
			HashMap<String, Double> calculationValues = variant.getCalculationValues(
					P,
					T,
					addons,
					fees,
					periodicFees,
					optionalPayments,
					calculationTypeKey
			);
			// "premium", "basic_premium" and "total_periodic_payment_without_periodic_fees" from
			// getCalculationValues are handed to the adapters so that each row can show its
			// amount.
			Double A = calculationValues.get("premium");
			Double A0 = calculationValues.get("basic_premium");
			Double P1 = calculationValues.get("total_periodic_payment_without_periodic_fees");

			// Populate the addons
			if (variant.getAddons() != null && variant.getAddons().size() > 0) {
				llAddons.setVisibility(View.VISIBLE);
			} else {
				llAddons.setVisibility(View.GONE);
			}

			rvAddons.setNestedScrollingEnabled(false);
			rvAddons.setLayoutManager(new LinearLayoutManager(this));
			// The adapter receives the full addon list and the selected list together, so it can
			// mark the selected rows. Checking an addon only edits the list; unlike fees, it does
			// not recalculate.
			SelectAddonsRecyclerAdapter addonsRecyclerAdapter = new SelectAddonsRecyclerAdapter(this, variant.getAddons(), addons, P, A);
			addonsRecyclerAdapter.setOnAddonSelected(new SelectAddonsRecyclerAdapter.OnAddonSelected() {
				@Override public void onAddonChecked(CalculatorProductVariantAddonEntity addon) {
					CalculatorActivity.this.addons.add(addon);
				}

				@Override public void onAddonUnChecked(CalculatorProductVariantAddonEntity addon) {
					// The loop keeps overwriting the index, so the last entry with a matching
					// localId is removed: for ids [4, 9, 4], unchecking 4 removes index 2.
					int indexToRemove = -1;
					for (int i = 0; i < CalculatorActivity.this.addons.size(); i++) {
						if (CalculatorActivity.this.addons.get(i).getLocalId().equals(addon.getLocalId())) {
							indexToRemove = i;
						}
					}

					if (indexToRemove > -1) {
						CalculatorActivity.this.addons.remove(indexToRemove);
					}
				}
			});
			rvAddons.setAdapter(addonsRecyclerAdapter);

			// Populate the fees
			if ((variant.getVisibleFees() != null && variant.getVisibleFees().size() > 0) ||
					(variant.getVisiblePeriodicFees() != null && variant.getVisiblePeriodicFees().size() > 0)) {
				llFees.setVisibility(View.VISIBLE);
			} else {
				llFees.setVisibility(View.GONE);
			}

			rvFees.setNestedScrollingEnabled(false);
			rvFees.setLayoutManager(new LinearLayoutManager(this));
			// Visible fees are listed with the current selection, and the fee adapter also
			// receives the installment count and the calculation type's display text.
			SelectFeesRecyclerAdapter feesRecyclerAdapter = new SelectFeesRecyclerAdapter(this, variant.getVisibleFees(),
					fees, P, A, A0, P1, T, calculationTypeValue);
			feesRecyclerAdapter.setOnFeeSelected(new SelectFeesRecyclerAdapter.OnFeeSelected() {
				@Override public void onFeeChecked(CalculatorProductVariantFeeEntity fee) {
					CalculatorActivity.this.fees.add(fee);

					// A fee change alters the premium, so the lists are rebuilt with the new
					// values; this replaces the adapter currently being used.
					setAddonsAndFees();
				}

				@Override public void onFeeUnChecked(CalculatorProductVariantFeeEntity fee) {
					int indexToRemove = -1;
					for (int i = 0; i < CalculatorActivity.this.fees.size(); i++) {
						if (CalculatorActivity.this.fees.get(i).getLocalId().equals(fee.getLocalId())) {
							indexToRemove = i;
						}
					}
					if (indexToRemove > -1) {
						CalculatorActivity.this.fees.remove(indexToRemove);
					}

					setAddonsAndFees();
				}
			});
			rvFees.setAdapter(feesRecyclerAdapter);

			//Populate periodic fees
			rvPeriodicFees.setNestedScrollingEnabled(false);
			rvPeriodicFees.setLayoutManager(new LinearLayoutManager(this));
			// Periodic fee checks only edit the selection list. Their effect shows up at the next
			// recalculation.
			SelectPeriodicFeesRecyclerAdapter periodicFeesRecyclerAdapter = new SelectPeriodicFeesRecyclerAdapter(this, variant.getVisiblePeriodicFees(),
					periodicFees, P, A);
			periodicFeesRecyclerAdapter.setOnPeriodicFeeSelected(new SelectPeriodicFeesRecyclerAdapter.OnPeriodicFeeSelected() {
				@Override public void onPeriodicFeeChecked(CalculatorProductVariantPeriodicFeeEntity periodicFee) {
					CalculatorActivity.this.periodicFees.add(periodicFee);
				}

				@Override public void onPeriodicFeeUnChecked(CalculatorProductVariantPeriodicFeeEntity periodicFee) {
					int indexToRemove = -1;
					for (int i = 0; i < CalculatorActivity.this.periodicFees.size(); i++) {
						if (CalculatorActivity.this.periodicFees.get(i).getLocalId().equals(periodicFee.getLocalId())) {
							indexToRemove = i;
						}
					}
					if (indexToRemove > -1) {
						CalculatorActivity.this.periodicFees.remove(indexToRemove);
					}
				}
			});
			rvPeriodicFees.setAdapter(periodicFeesRecyclerAdapter);
		}
	}

	/**
	 * Bound to both click and focus change; the hasFocus guard makes it open the picker only while
	 * the field is focused. mBundle is reused between launches, so keys from earlier calls stay in
	 * it.
	 */
	@OnClick(R.id.tiet_product) @OnFocusChange(R.id.tiet_product) protected void product() {

		if (tietProduct.hasFocus()) {

			// The product picker needs the calculator id to list its products, plus the current
			// product, when there is one, to preselect it.
			mBundle.putLong("bundle_calculator_local_id", this.localId);
			if (product != null) {
				mBundle.putLong("bundle_product_local_id", this.product.getLocalId());
			}

			Intent intent = new Intent(this, SelectCalculatorProductActivity.class);
			intent.putExtra("extra_data", mBundle);
			startActivityForResult(intent, REQUEST_CODE_PRODUCT);
		}
	}

	@OnClick(R.id.tiet_variant) @OnFocusChange(R.id.tiet_variant) protected void variant() {

		// Passes the current product and variant ids so the variant picker can list and preselect
		// them.
		if (tietVariant.hasFocus()) {

			if (product != null) {
				mBundle.putLong("bundle_product_local_id", this.product.getLocalId());
			}
			if (variant != null) {
				mBundle.putLong("bundle_product_variant_local_id", this.variant.getLocalId());
			}

			Intent intent = new Intent(this, SelectCalculatorProductVariantActivity.class);
			intent.putExtra("extra_data", mBundle);
			startActivityForResult(intent, REQUEST_CODE_PRODUCT_VARIANT);
		}
	}

	@OnClick(R.id.tiet_calculation_type) @OnFocusChange(R.id.tiet_calculation_type) protected void calculationType() {

		if (tietCalculationType.hasFocus()) {

			SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
			fragment.setTitle(getString(R.string.msg_calculation_type));
			// The dialog lists the variant's calculation types and reports the picked key and
			// value straight to setCalculationType.
			fragment.setChoiceMap(variant.getCalculationTypes());
			fragment.setSelectedChoice(calculationTypeKey);
			fragment.setOnMapChoiceSelected(this::setCalculationType);
			fragment.show(getSupportFragmentManager(), "CALCULATION_TYPE");
		}
	}

	@OnClick(R.id.tiet_installments_choices) @OnFocusChange(R.id.tiet_installments_choices) protected void installments() {

		if (tietInstallmentsChoices.hasFocus()) {

			// The installments picker is scoped by the variant id and preselects the current
			// option when there is one.
			if (variant != null) {
				mBundle.putLong("bundle_product_variant_local_id", this.variant.getLocalId());
			}
			if (installments != null) {
				mBundle.putLong("bundle_installments_local_id", this.installments.getLocalId());
			}

			Intent intent = new Intent(this, SelectInstallmentsActivity.class);
			intent.putExtra("extra_data", mBundle);
			startActivityForResult(intent, REQUEST_CODE_INSTALLMENTS);
		}
	}

	/**
	 * Runs the checks in a fixed order: variant, principal, installment count, amount range,
	 * installment range, then mandatory optional payments. The first failure sets a single error
	 * and stops. Only when every check passes does it compute the values and show the result
	 * dialog.
	 */
	private void calculate() {

		// Defaults
		tilPrincipal.setError(null);
		tilInstallments.setError(null);
		tilInstallmentsChoices.setError(null);
		tilVariant.setError(null);

		if (variant == null) {
			tilVariant.setError(getString(R.string.msg_required));
			return;
		}

		// Get the amount
		if (!(tietPrincipal.length() > 0)) {
			tilPrincipal.setError(getString(R.string.msg_required));
			return;
		}
		double amount;
		try {
			amount = Double.parseDouble(tietPrincipal.getText().toString());
		} catch (NumberFormatException e) {
			tilPrincipal.setError(e.getMessage());
			return;
		}

		// Get the period
		final Integer T;
		// Mirrors setVariant: a variant with installment options requires a picked option, and one
		// without requires the typed count.
		if (variant.getInstallments() != null && variant.getInstallments().size() > 0) {

			if (installments == null || installments.getValue() == null) {
				tilInstallmentsChoices.setError(getString(R.string.msg_required));
				return;
			}

			T = installments.getValue();

		} else {

			if (!(tietInstallments.length() > 0)) {
				tilInstallments.setError(getString(R.string.msg_required));
				return;
			}

			T = Integer.parseInt(tietInstallments.getText().toString());
		}

		// Validate amount
		if (variant.getMinimumAmount() != null && amount < variant.getMinimumAmount()) {
			tilPrincipal.setError(getString(R.string.msg_minimum_is).concat(String.valueOf(variant.getMinimumAmount())));
			return;
		}
		if (variant.getMaximumAmount() != null && amount > variant.getMaximumAmount()) {
			tilPrincipal.setError(getString(R.string.msg_maximum_is).concat(String.valueOf(variant.getMaximumAmount())));
			return;
		}

		// Validate installment
		if (T < variant.getMinimumInstallments()) {
			if (installments != null) {
				tilInstallmentsChoices.setError(getString(R.string.msg_minimum_is).concat(String.valueOf(variant.getMinimumInstallments())));
			} else {
				tilInstallments.setError(getString(R.string.msg_minimum_is).concat(String.valueOf(variant.getMinimumInstallments())));
			}
			return;
		}
		if (T > variant.getMaximumInstallments()) {
			if (installments != null) {
				tilInstallmentsChoices.setError(getString(R.string.msg_maximum_is).concat(String.valueOf(variant.getMaximumInstallments())));
			} else {
				tilInstallments.setError(getString(R.string.msg_maximum_is).concat(String.valueOf(variant.getMaximumInstallments())));
			}
			return;
		}

		// Validate mandatory optional payments
		for (CalculatorProductVariantOptionalPaymentEntity displayedOptionalPayment : displayedOptionalPayments) {
			if (displayedOptionalPayment.isMandatory()) {

				boolean isRequired = true;
				for (CalculatorProductVariantOptionalPaymentEntity selectedOptionalPayment : optionalPayments) {
					if (selectedOptionalPayment.getLocalId().equals(displayedOptionalPayment.getLocalId())) {
						if (selectedOptionalPayment.getPayment() != null) {
							isRequired = false;
							break;
						}
					}
				}

				if (isRequired) {
					showErrorMessage(displayedOptionalPayment.getName().concat(getString(R.string.msg_is_required)));
					return;
				}
			}
		}

		// If all is fine reset the TIL errors
		tilPrincipal.setError(null);
		tilInstallments.setError(null);

		// Calculate the total payable amount
		HashMap<String, Double> calculationValues = variant.getCalculationValues(
				amount,
				T,
				addons,
				fees,
				periodicFees,
				optionalPayments,
				calculationTypeKey
		);

		// Add the title
		Calculation title;
		// The dialog title shows the "title" value, labelled with the calculator's principal label
		// when the results contain an "amount" key, and as an installment otherwise.
		Double titleValue = calculationValues.get("title");
		MFCurrency amountCurrency = new MFCurrency(titleValue, variant.hasDecimals());

		// If it has an amount
		if (calculationValues.containsKey("amount")) {
			title = new Calculation(amountCurrency.toString(), calculator.getPrincipalLabel());
		} else {
			title = new Calculation(amountCurrency.toString(), getString(R.string.msg_installment));
		}

		// Add the amounts
		List<Calculation> amounts = new ArrayList<>();

		// Total payable
		Double totalPayable = calculationValues.get("total_payable");
		MFCurrency totalPayableCurrency = new MFCurrency(totalPayable, variant.hasDecimals());
		amounts.add(new Calculation(totalPayableCurrency.toString(), getString(R.string.msg_total_payable)));

		// Deposit
		Double deposit = calculationValues.get("deposit");
		// Deposit, premium and take-home rows are added only when the results provide them. The
		// premium uses the variant's own label when it is non-empty.
		if (deposit != null) {
			MFCurrency depositCurrency = new MFCurrency(deposit, variant.hasDecimals());
			amounts.add(new Calculation(depositCurrency.toString(), getString(R.string.msg_deposit)));
		}

		// Premium
		if (calculationValues.containsKey("displayed_premium")) {
			Double premium = calculationValues.get("displayed_premium");
			MFCurrency premiumCurrency = new MFCurrency(premium, variant.hasDecimals());
			String premiumLabel;
			if (variant.getPremiumLabel() != null && variant.getPremiumLabel().length() > 0) {
				premiumLabel = variant.getPremiumLabel();
			} else {
				premiumLabel = getString(R.string.msg_premium);
			}

			amounts.add(new Calculation(premiumCurrency.toString(), premiumLabel));
		}

		// Take-Home
		if (calculationValues.containsKey("take_home")) {
			Double takeHome = calculationValues.get("take_home");
			MFCurrency takeHomeCurrency = new MFCurrency(takeHome, variant.hasDecimals());
			amounts.add(new Calculation(takeHomeCurrency.toString(), getString(R.string.msg_take_home)));
		}

		// Processing Fee
		CalculatorProductVariantProcessingFeeEntity processingFee = variant.getProcessingFee()
				.getTarget();
		// The processing fee row appears only when the variant has a linked processing fee that is
		// not hidden; its name becomes the row label.
		if (processingFee != null && !processingFee.isHidden()) {
			Double processingFeeAmount = calculationValues.get("processing_fee");
			MFCurrency processingFeeCurrency = new MFCurrency(processingFeeAmount, variant.hasDecimals());
			amounts.add(new Calculation(processingFeeCurrency.toString(), processingFee.getName()));
		}

		// Show the calculations
		new CalculationsDialogFragment(title, amounts).show(getSupportFragmentManager(), "CALCULATOR");
	}
}
