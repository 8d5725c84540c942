/*
 * Wires AddLeadActivity's annotated fields and handlers to views. The constructor looks up each
 * view by id, stores it in the activity's field and attaches listeners that call the activity's
 * methods, and unbind() undoes all of this. Each picker text field gets both a click listener and
 * a focus-change listener, and both call the same activity method, while the next button gets a
 * click listener only. The listened-to views are kept in fields so unbind() can detach their
 * listeners. Binding needs the layout to be set first, and unbind() may run only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddLeadActivity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. unbind() sets it to null, and that null is also how a second
     * unbind() call is detected.
     */
    private AddLeadActivity target;

    /**
     * These view references are kept only so unbind() can remove the listeners it attached.
     */
    private View visitView;

    private View prospectView;

    private View typeView;

    private View productView;

    private View variantView;

    private View referToView;

    private View nextView;

    public AddLeadActivity_ViewBinding(AddLeadActivity target) {
        // The window's decor view is the root for every lookup, so the activity's content view
        // must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddLeadActivity_ViewBinding(final AddLeadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is not in the layout or the view has another
        // type. The quoted text names the field in that error.
        target.tbAddNewLead = Utils.findRequiredViewAsType(source, R.id.tb_add_lead, "field 'tbAddNewLead'", Toolbar.class);
        target.tilVisit = Utils.findRequiredViewAsType(source, R.id.til_visit, "field 'tilVisit'", TextInputLayout.class);
        // One view serves both a field and two handlers, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tiet_visit, "field 'tietVisit', method 'visit', and method 'visit'");
        target.tietVisit = Utils.castView(view, R.id.tiet_visit, "field 'tietVisit'", TextInputEditText.class);
        visitView = view;
        // The debouncing listener drops repeat clicks that come in quick succession, which keeps a
        // double tap from launching the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.visit();
            }
        });
        // The focus listener ignores which way focus moved and calls visit() on both gain and
        // loss. visit() filters these calls with hasFocus(), and this debouncing does not apply to
        // them.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.visit();
            }
        });
        // The same lookup, cast and two-listener pattern is repeated for prospect, type, product,
        // variant and refer-to, and each calls its own method on the activity.
        target.tilProspect = Utils.findRequiredViewAsType(source, R.id.til_prospect, "field 'tilProspect'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_prospect, "field 'tietProspect', method 'prospect', and method 'prospect'");
        target.tietProspect = Utils.castView(view, R.id.tiet_prospect, "field 'tietProspect'", TextInputEditText.class);
        prospectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.prospect();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.prospect();
            }
        });
        target.tilType = Utils.findRequiredViewAsType(source, R.id.til_type, "field 'tilType'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_type, "field 'tietType', method 'type', and method 'type'");
        target.tietType = Utils.castView(view, R.id.tiet_type, "field 'tietType'", TextInputEditText.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.type();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.type();
            }
        });
        target.tilProduct = Utils.findRequiredViewAsType(source, R.id.til_product, "field 'tilProduct'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_product, "field 'tietProduct', method 'product', and method 'product'");
        target.tietProduct = Utils.castView(view, R.id.tiet_product, "field 'tietProduct'", TextInputEditText.class);
        productView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.product();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.product();
            }
        });
        target.tilVariant = Utils.findRequiredViewAsType(source, R.id.til_variant, "field 'tilVariant'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_variant, "field 'tietVariant', method 'variant', and method 'variant'");
        target.tietVariant = Utils.castView(view, R.id.tiet_variant, "field 'tietVariant'", TextInputEditText.class);
        variantView = view;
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
        target.tilReferTo = Utils.findRequiredViewAsType(source, R.id.til_refer_to, "field 'tilReferTo'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_refer_to, "field 'tietReferTo', method 'referTo', and method 'referTo'");
        target.tietReferTo = Utils.castView(view, R.id.tiet_refer_to, "field 'tietReferTo'", TextInputEditText.class);
        referToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.referTo();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.referTo();
            }
        });
        // The next button has no field in the activity, so only its click listener is set.
        view = Utils.findRequiredView(source, R.id.mbtn_next, "method 'next'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        AddLeadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbAddNewLead = null;
        target.tilVisit = null;
        target.tietVisit = null;
        target.tilProspect = null;
        target.tietProspect = null;
        target.tilType = null;
        target.tietType = null;
        target.tilProduct = null;
        target.tietProduct = null;
        target.tilVariant = null;
        target.tietVariant = null;
        target.tilReferTo = null;
        target.tietReferTo = null;

        // Both listeners must be removed, since either one alone still refers to the activity.
        visitView.setOnClickListener(null);
        visitView.setOnFocusChangeListener(null);
        visitView = null;
        prospectView.setOnClickListener(null);
        prospectView.setOnFocusChangeListener(null);
        prospectView = null;
        typeView.setOnClickListener(null);
        typeView.setOnFocusChangeListener(null);
        typeView = null;
        productView.setOnClickListener(null);
        productView.setOnFocusChangeListener(null);
        productView = null;
        variantView.setOnClickListener(null);
        variantView.setOnFocusChangeListener(null);
        variantView = null;
        referToView.setOnClickListener(null);
        referToView.setOnFocusChangeListener(null);
        referToView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
