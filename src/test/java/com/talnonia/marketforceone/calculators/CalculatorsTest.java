/*
 * Robolectric tests that drive the calculators feature from the home drawer and the calculators
 * list into CalculatorActivity, and on through its product, variant, installment and
 * calculation-type pickers to the figures on the result sheet. Most tests log in with the
 * calculators module and sync calculators into CalculatorDAO, then open a screen by its local id.
 * The private helpers at the bottom stand in for a user: type sets text, pick runs a picker
 * activity and hands its result back, clickText and checked act on RecyclerView rows after forcing
 * a layout, and calculate reads the result sheet and then closes it. The helpers call idle() after
 * each step, before anything is read back.
 */
package com.talnonia.marketforceone.calculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.CalculatorActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.SelectCalculatorProductActivity;
import com.talnonia.marketforceone.activity.SelectCalculatorProductVariantActivity;
import com.talnonia.marketforceone.activity.SelectInstallmentsActivity;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.rx.CalculatorsObservable;
import com.talnonia.marketforceone.fragment.CalculatorsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.server.BackendServer;

/**
 * Calculators against the stand-in's seed calculators, which sit behind the
 * project's calculators module.
 */
public class CalculatorsTest extends AppTestBase {

    /**
     * Covers the module gate, the list search and the hand-off to CalculatorActivity, and checks
     * that an open result sheet survives the screen being recreated.
     */
    @Test
    public void browseCalculatorsBehindTheModuleAndOpenOne() {
        // The stand-in lives for the whole class: begin unsubscribed whatever ran before.
        BackendServer.store().get("projects", "p1").getAsJsonObject("subscribed_modules").addProperty("has_calculators", false);
        // Logging in while the project is unsubscribed must leave the calculators entry out of the
        // drawer, so null here shows the module gate is working.
        logInAsSales();
        assertNull(drawer(home()).findItem(R.id.action_calculators));

        // The subscription is read at login, so the user logs in again after subscribing and a
        // fresh HomeActivity is built to pick up the new drawer menu.
        subscribeProjectTo("has_calculators");
        logInAsSalesWithCalculators();
        HomeActivity home = home();
        // performIdentifierAction fires the drawer's selection handling as a tap would, which
        // swaps the fragment inside R.id.ll_home.
        drawer(home).performIdentifierAction(R.id.action_calculators, 0);
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.ll_home) instanceof CalculatorsFragment);

        RecyclerView list = home.findViewById(R.id.rv_calculators);
        assertEquals(List.of("Loan repayment", "Cover premium", "Salary advance"), texts(list, R.id.tv_name));
        // The search matches the seed names case-insensitively ("advance" finds "Salary advance"),
        // and the description row is checked so both bound fields follow the filtered list.
        type(home, R.id.actv_search, "advance");
        assertEquals(List.of("Salary advance"), texts(list, R.id.tv_name));
        assertEquals(List.of("Flat-rate advances against salary."), texts(list, R.id.tv_description));
        type(home, R.id.actv_search, "mortgage");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        // Clearing the search brings back every row so that the next tap finds "Salary advance" in
        // the full list.
        type(home, R.id.actv_search, "");

        clickText(list, "Salary advance");
        // Robolectric records started activities rather than launching them, so the intent is
        // taken from the shadow and built by hand below.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<CalculatorActivity> screen = Robolectric.buildActivity(CalculatorActivity.class, open).setup();
        CalculatorActivity calculator = screen.get();
        assertEquals("Salary advance", text(calculator, R.id.tv_calculator));
        assertEquals("Salary Advance", text(calculator, R.id.tiet_product));
        assertEquals("Flexible", text(calculator, R.id.tiet_variant));
        // The leading asterisk in a hint is the screen's mark for a required field, and the
        // principal's label comes from the chosen variant.
        assertEquals("*Advance amount", String.valueOf(((TextInputLayout) calculator.findViewById(R.id.til_principal)).getHint()));

        // A result sheet open while the screen is recreated comes back with its figures.
        type(calculator, R.id.tiet_principal, "8000");
        type(calculator, R.id.tiet_installments, "5");
        shadowOf(calculator).clickMenuItem(R.id.action_calculate);
        idle();
        // The sheet's title is read before recreate() so that the same text can be compared on the
        // new activity instance.
        String result = text(((DialogFragment) calculator.getSupportFragmentManager().findFragmentByTag("CALCULATOR")).getView(), R.id.tv_title);
        // recreate() runs a full configuration-change cycle, and the fragment manager is expected
        // to bring the dialog back under the same "CALCULATOR" tag.
        screen.recreate();
        idle();
        assertEquals(result, text(((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("CALCULATOR")).getView(), R.id.tv_title));
    }

    /**
     * Runs one variant first by installment with fees ticked, then by affordability, and checks
     * each sheet against a hand-worked sum.
     */
    @Test
    public void runProductCalculationWithFeesThenByAffordability() {
        logInAsSalesWithCalculators();
        CalculatorActivity calculator = open("calc-advance");

        pick(calculator, R.id.tiet_product, SelectCalculatorProductActivity.class, "Salary Advance");
        assertEquals("Salary Advance", text(calculator, R.id.tiet_product));
        // The search "flex" must leave only the "Flexible" row, which pick asserts before it taps.
        pick(calculator, R.id.tiet_variant, SelectCalculatorProductVariantActivity.class, "flex", "Flexible");
        assertEquals("Flexible", text(calculator, R.id.tiet_variant));
        // A variant with no fixed installment options shows the free-entry installments field and
        // hides the choices field; the Fixed term variant in a later test shows the reverse.
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.til_installments).getVisibility());
        assertEquals(View.GONE, calculator.findViewById(R.id.til_installments_choices).getVisibility());

        type(calculator, R.id.tiet_principal, "8000");
        type(calculator, R.id.tiet_installments, "5");
        // The fees section appears only once principal and installments are both filled.
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.ll_fees).getVisibility());
        clickText(calculator.findViewById(R.id.rv_periodic_fees), "SMS alerts");
        clickText(calculator.findViewById(R.id.rv_fees), "Appraisal fee");
        // Ticking a fee rebuilds the lists; the fee ticked before stays ticked.
        assertTrue(checked(calculator.findViewById(R.id.rv_periodic_fees), "SMS alerts"));
        // 8000 + appraisal 200 (capitalised) + processing 2% of 8000 = 8360; flat 4% (4-6 month
        // tier) x 5: 8360 * 1.2 / 5 = 2006.40, + SMS 10 = 2016.40, shown rounded up.
        assertEquals(List.of("KES 2,017", "Installment",
                "KES 10,085", "Total payable", "KES 8,160", "Take home", "KES 160", "Processing fee"), calculate(calculator));

        // The calculation-type field opens its single-choice dialog when it gains focus rather
        // than on a click, so focus is requested directly.
        calculator.findViewById(R.id.tiet_calculation_type).requestFocus();
        idle();
        DialogFragment types = (DialogFragment) calculator.getSupportFragmentManager().findFragmentByTag("CALCULATION_TYPE");
        clickText(types.getView().findViewById(R.id.rv_single_choice), "Affordability");
        // Tapping the row only marks it; mbtn_select commits the choice and closes the dialog.
        types.getView().findViewById(R.id.mbtn_select).performClick();
        idle();
        assertEquals("Affordability", text(calculator, R.id.tiet_calculation_type));
        assertEquals("*Affordability", String.valueOf(((TextInputLayout) calculator.findViewById(R.id.til_principal)).getHint()));
        // Moving focus off the calculation-type field keeps a later focus on it from opening the
        // dialog a second time.
        calculator.findViewById(R.id.tiet_principal).requestFocus();

        // 2010 a month less SMS 10 = 2000; x 5 / 1.2 = 8333.33 with processing fee; / 1.02 = 8169.93.
        type(calculator, R.id.tiet_principal, "2010");
        assertEquals(List.of("KES 8,170", "Advance amount",
                "KES 10,050", "Total payable", "KES 164", "Processing fee"), calculate(calculator));
    }

    /**
     * Walks the validation one rule at a time: a failing check leaves no sheet, and the error
     * lands on the TextInputLayout of the field at fault.
     */
    @Test
    public void calculateChecksRequiredFieldsAndTheVariantLimits() {
        logInAsSalesWithCalculators();
        CalculatorActivity calculator = open("calc-advance");

        // With everything empty, only the principal is flagged, so the principal is checked before
        // the installments.
        assertEquals(List.of(), calculate(calculator));
        assertEquals("Required", error(calculator, R.id.til_principal));
        type(calculator, R.id.tiet_principal, "500");
        calculate(calculator);
        assertEquals("Required", error(calculator, R.id.til_installments));
        type(calculator, R.id.tiet_installments, "5");
        calculate(calculator);
        assertEquals("Minimum is 1000", error(calculator, R.id.til_principal));
        type(calculator, R.id.tiet_principal, "50001");
        calculate(calculator);
        assertEquals("Maximum is 50000", error(calculator, R.id.til_principal));
        // Both limits are inclusive: 50000 clears the principal error, and 6 installments later
        // gives a sheet, whose fourth text is the first row's label.
        type(calculator, R.id.tiet_principal, "50000");
        type(calculator, R.id.tiet_installments, "0");
        calculate(calculator);
        assertNull(error(calculator, R.id.til_principal));
        assertEquals("Minimum is 1", error(calculator, R.id.til_installments));
        type(calculator, R.id.tiet_installments, "7");
        calculate(calculator);
        assertEquals("Maximum is 6", error(calculator, R.id.til_installments));
        type(calculator, R.id.tiet_installments, "6");
        assertEquals("Total payable", calculate(calculator).get(3));

        // A variant with installment options needs one picked.
        pick(calculator, R.id.tiet_variant, SelectCalculatorProductVariantActivity.class, "Fixed term");
        assertEquals(View.GONE, calculator.findViewById(R.id.til_installments).getVisibility());
        // The choices field is validated in place of the hidden free-entry field, so an empty
        // choice blocks the sheet.
        assertEquals(List.of(), calculate(calculator));
        assertEquals("Required", error(calculator, R.id.til_installments_choices));
        pick(calculator, R.id.tiet_installments_choices, SelectInstallmentsActivity.class, "6 months");
        // A lone point, the start of a decimal amount, is not a number yet.
        type(calculator, R.id.tiet_principal, ".");
        // With "." the sheet still does not open, yet the installments-choice error is cleared
        // because a choice is now picked.
        assertEquals(List.of(), calculate(calculator));
        assertNull(error(calculator, R.id.til_installments_choices));
        // The option picked belongs to this variant, so another variant drops it.
        pick(calculator, R.id.tiet_variant, SelectCalculatorProductVariantActivity.class, "flex", "Flexible");
        assertEquals("", text(calculator, R.id.tiet_installments_choices));
    }

    /**
     * Checks that a required optional payment blocks the sheet with a CookieBar message, then adds
     * its value to the principal once filled.
     */
    @Test
    public void mandatoryPaymentMustBeFilledAndIsAddedToThePrincipal() {
        logInAsSalesWithCalculators();
        CalculatorActivity calculator = open("calc-advance");
        pick(calculator, R.id.tiet_variant, SelectCalculatorProductVariantActivity.class, "Fixed term");
        pick(calculator, R.id.tiet_installments_choices, SelectInstallmentsActivity.class, "6 months");
        assertEquals("6 months", text(calculator, R.id.tiet_installments_choices));
        type(calculator, R.id.tiet_principal, "5000");

        assertEquals(List.of(), calculate(calculator));
        assertEquals("Outstanding advance is required", cookie(calculator));

        RecyclerView payments = calculator.findViewById(R.id.rv_optional_payments);
        // The payments list is laid out only so its first row's view exists to be read below;
        // NO_ID makes texts() collect nothing.
        texts(payments, View.NO_ID);
        TextInputLayout payment = payments.getChildAt(0).findViewById(R.id.til_optional_payment);
        assertEquals("*Outstanding advance", String.valueOf(payment.getHint()));
        // Text is set on the row's EditText directly, since type() finds fields only by id on the
        // activity and every row would share the same id.
        payment.getEditText().setText("1000");
        idle();
        // (5000 + 1000) at a flat 4% a month over 6: 6000 * 1.24 / 6 = 1240.
        assertEquals(List.of("KES 1,240", "Installment", "KES 7,440", "Total payable"), calculate(calculator));
    }

    /**
     * One worked example per formula and calculation type: PMT by installment, simple interest by
     * installment, and simple interest by affordability in both directions.
     */
    @Test
    public void workedExamplePerFormulaAndCalculationType() {
        logInAsSalesWithCalculators();

        // PMT, by installment: 100000 + credit life 1% = 101000, + processing 3% of 100000 =
        // 104000; 104000 * 0.02 * 1.02^6 / (1.02^6 - 1) = 18566.68 a month, rounded up to 18567
        // before it is multiplied: 111402. Take home: 104000 less the 0.5% levy deducted, 103500.
        CalculatorActivity loan = open("calc-loan");
        // This calculator offers one calculation type, so its type field is hidden.
        assertEquals(View.GONE, loan.findViewById(R.id.til_calculation_type).getVisibility());
        pick(loan, R.id.tiet_installments_choices, SelectInstallmentsActivity.class, "6 months");
        // Credit life is ticked at 20000 and the principal then raised to 100000, to show that the
        // tick is kept and the add-on amount is worked out again: 1% of 100000 = 1,000.
        type(loan, R.id.tiet_principal, "20000");
        clickText(loan.findViewById(R.id.rv_addons), "Credit life");
        type(loan, R.id.tiet_principal, "100000");
        assertTrue(checked(loan.findViewById(R.id.rv_addons), "Credit life"));
        assertEquals(List.of("KES 1,000"), texts(loan.findViewById(R.id.rv_addons), R.id.tv_description));
        // The fee row's description is the 0.5% levy on 100000, i.e. 500.
        assertEquals(List.of("KES 500"), texts(loan.findViewById(R.id.rv_fees), R.id.tv_description));
        // 18567 x 6 = 111402, and the processing fee is 3% of 100000 = 3000.
        assertEquals(List.of("KES 18,567", "Installment", "KES 111,402", "Total payable",
                "KES 103,500", "Take home", "KES 3,000", "Processing fee"), calculate(loan));

        // SI, by installment: premium 5% of 100000 = 5000, total premium 1.05 x 5000 = 5250;
        // (5250 + 5250 * 0.01 * 12) / 12 = 490, + admin fee 50 = 540 a month, 6480 in all;
        // deposit one installment; amounts with decimals.
        CalculatorActivity cover = open("calc-cover");
        pick(cover, R.id.tiet_installments_choices, SelectInstallmentsActivity.class, "Monthly");
        type(cover, R.id.tiet_principal, "100000");
        // Here amounts keep two decimals, and total payable is 540 x 12 = 6480.
        assertEquals(List.of("KES 540.00", "Installment", "KES 6,480.00", "Total payable",
                "KES 540.00", "Deposit", "KES 5,250.00", "Premium"), calculate(cover));

        // SI, by affordability: 2000 a month over 2 months at the 5% (1-3 month) tier:
        // 4000 / 1.1 = 3636.36 with processing fee, / 1.02 = 3565.06, fee 71.30.
        CalculatorProductVariantEntity advance = CalculatorDAO.getInstance().get("calc-advance").getProducts().get(0).getVariants().get(0);
        assertEquals("Flexible", advance.getName());
        HashMap<String, Double> values = advance.getCalculationValues(2000.0, 2, null, null, null, null, "AFFORDABILITY");
        assertEquals(4000.0, values.get("total_payable"), 1e-9);
        assertEquals(3636.36, values.get("total_premium_with_processing_fee"), 0.005);
        assertEquals(3565.06, values.get("amount"), 0.005);
        // In affordability mode the sheet's headline figure is the affordable amount itself.
        assertEquals(values.get("amount"), values.get("title"));
        assertEquals(71.30, values.get("processing_fee"), 0.005);
        // ... and back: 3565.06 + 2% = 3636.36, x 1.1 / 2 = 2000 a month.
        values = advance.getCalculationValues(values.get("amount"), 2, null, new ArrayList<>(), null, null, "INSTALLMENT");
        assertEquals(2000.0, values.get("periodic_payment"), 1e-9);
    }

    // helpers

    private static void logInAsSalesWithCalculators() {
        // Subscribing before login lets the module show up in the session, and the blocking sync
        // fills CalculatorDAO before any test calls open() and reads it.
        subscribeProjectTo("has_calculators");
        logInAsSales();
        CalculatorsObservable.getInstance().syncRemoteToLocalCalculators().blockingSubscribe();
    }

    /**
     * Opens CalculatorActivity as the list would, passing the calculator's local id in a bundle
     * under "extra_data" rather than its server id.
     */
    private static CalculatorActivity open(String calculatorId) {
        CalculatorEntity calculator = CalculatorDAO.getInstance().get(calculatorId);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", calculator.getLocalId());
        return Robolectric.buildActivity(CalculatorActivity.class, new Intent().putExtra("extra_data", bundle)).setup().get();
    }

    private static HomeActivity home() {
        // HomeActivity is given an empty "extra_data" bundle, and idle() lets the fragment set up
        // at start finish before the drawer or list is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        idle();
        return home;
    }

    /**
     * Returns the drawer's live menu, so an item left out for an unsubscribed module reads back as
     * null from findItem.
     */
    private static android.view.Menu drawer(HomeActivity home) {
        return ((NavigationView) home.findViewById(R.id.nv_home)).getMenu();
    }

    /** Presses Calculate and returns the result sheet's texts (value, label, ...), or none. */
    private static List<String> calculate(CalculatorActivity calculator) {
        // A failed validation leaves no dialog, so a null sheet below means an empty list.
        shadowOf(calculator).clickMenuItem(R.id.action_calculate);
        idle();
        DialogFragment sheet = (DialogFragment) calculator.getSupportFragmentManager().findFragmentByTag("CALCULATOR");
        if (sheet == null) return List.of();
        // The list starts with the headline value and its label, then pairs each row's value with
        // its label, in row order.
        List<String> shown = new ArrayList<>(List.of(text(sheet.getView(), R.id.tv_title), text(sheet.getView(), R.id.tv_title_label)));
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_calculations);
        List<String> values = texts(rows, R.id.tv_value);
        List<String> labels = texts(rows, R.id.tv_label);
        for (int i = 0; i < values.size(); i++) {
            shown.add(values.get(i));
            shown.add(labels.get(i));
        }
        // The sheet is dismissed and the queue idled so the next call does not find this stale
        // dialog by its tag.
        sheet.dismiss();
        idle();
        return shown;
    }

    /**
     * Same as the five-argument pick, but taps the row without searching first.
     */
    private static void pick(FragmentActivity form, int fieldId, Class<? extends Activity> pickerClass, String rowText) {
        pick(form, fieldId, pickerClass, null, rowText);
    }

    /** Opens the picker behind a field, searches, taps the row with the text, selects and hands the result back. */
    private static void pick(FragmentActivity form, int fieldId, Class<? extends Activity> pickerClass, String search, String rowText) {
        // The field starts its picker with a request for a result when it gains focus, so the
        // request is taken from the shadow and asserted to be the expected picker.
        form.findViewById(fieldId).requestFocus();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(pickerClass.getName(), request.intent.getComponent().getClassName());
        // The picker is built from the captured intent so it gets the same extras the form sent.
        Activity picker = Robolectric.buildActivity(pickerClass, request.intent).setup().get();
        idle();
        if (search != null) {
            type(picker, R.id.actv_search, search);
            // With a search, the filtered list must hold exactly the one row wanted before it is
            // tapped.
            assertEquals(List.of(rowText), texts(firstList(picker.findViewById(android.R.id.content)), R.id.rb_product));
        }
        clickText(firstList(picker.findViewById(android.R.id.content)), rowText);
        picker.findViewById(R.id.mbtn_select).performClick();
        idle();
        // The picker's result code and intent are handed back to the form as a finished picker
        // would, so the form's result handling fills the field.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // Focus moves to the principal so that a later focus on this field counts as a new focus
        // change and opens the picker again.
        form.findViewById(R.id.tiet_principal).requestFocus();
    }

    /**
     * Depth-first search that returns the first RecyclerView in view order, or null if the tree
     * has none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * Setting text fires the field's text watchers, so totals and errors update as if typed, and
     * idle() lets any work they post run.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null rather than an empty string when no error is set, so tests can assertNull for a
     * cleared error.
     */
    private static String error(Activity activity, int tilId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(tilId)).getError();
        return error == null ? null : error.toString();
    }

    /** The message of the CookieBar on screen, or null. */
    private static String cookie(Activity activity) {
        // The CookieBar is found by its tag inside the content view; its message is taken from its
        // first TextView child.
        View bar = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        if (bar == null) return null;
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            View child = ((ViewGroup) bar).getChildAt(i);
            if (child instanceof TextView) return ((TextView) child).getText().toString();
        }
        return null;
    }

    /** Lays the list out and returns the text of the given view in each row. */
    private static List<String> texts(RecyclerView list, int textId) {
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // at a fixed 1080 x 4000 first; rows that would fall below 4000 are not bound and do not
        // appear.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // With View.NO_ID the loop stops at once, so callers use it just to force the layout.
        for (int i = 0; i < list.getChildCount() && textId != View.NO_ID; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static boolean checked(RecyclerView list, String text) {
        texts(list, View.NO_ID);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first view whose text matches; it must be a CompoundButton, and a missing match
        // throws.
        return ((CompoundButton) found.get(0)).isChecked();
    }

    /** Taps the row text: a check or radio box directly, anything else through its clickable parent. */
    private static void clickText(RecyclerView list, String text) {
        // Forces a layout so the rows exist before their text is searched.
        texts(list, View.NO_ID);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!(view instanceof CompoundButton) && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
