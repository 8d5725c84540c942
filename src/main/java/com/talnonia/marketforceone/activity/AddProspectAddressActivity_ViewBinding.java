/*
 * Connects AddProspectAddressActivity's annotated fields and handler methods to the views of its
 * layout, and undoes that link in unbind. The constructor looks up each required view under the
 * source root and assigns it to the activity's field. For the five picker fields and the done
 * button it also keeps the view in a private field, so unbind can remove its listeners later. The
 * picker fields send both taps and focus changes to the same activity method, while the done
 * button sends only taps. unbind works once after the constructor, and a second call throws.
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

public class AddProspectAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private AddProspectAddressActivity target;

    /**
     * Views that carry listeners. They are kept here because unbind must still reach them to clear
     * their listeners after the activity's own fields are nulled.
     */
    private View view7f0a04ca;
    private View view7f0a04ce;
    private View view7f0a04d5;
    private View view7f0a04d1;
    private View view7f0a04b5;
    private View view7f0a0293;

    public AddProspectAddressActivity_ViewBinding(AddProspectAddressActivity target) {
        // With no explicit root, the lookup starts from the window's decor view, so the activity's
        // content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AddProspectAddressActivity_ViewBinding(final AddProspectAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from the layout or the view has
        // another type. The quoted text names the field or method in that error message.
        target.tbAddProspectAddress = Utils.findRequiredViewAsType(source, R.id.tb_add_prospect_address, "field 'tbAddProspectAddress'", Toolbar.class);
        // Looked up untyped first because the same view serves both as the field value and as the
        // host for the two listeners below.
        view = Utils.findRequiredView(source, R.id.tiet_prospect_type, "field 'tietProspectType', method 'prospectType', and method 'prospectType'");
        target.tietProspectType = Utils.castView(view, R.id.tiet_prospect_type, "field 'tietProspectType'", TextInputEditText.class);
        view7f0a04ca = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // handled the current one, so a quick double tap reaches prospectType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.prospectType();
            }
        });
        // The boolean saying whether focus was gained or lost is ignored, so prospectType runs on
        // both transitions and must tell them apart itself.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.prospectType();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiet_source, "field 'tietSource', method 'source', and method 'source'");
        target.tietSource = Utils.castView(view, R.id.tiet_source, "field 'tietSource'", TextInputEditText.class);
        view7f0a04ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.source();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.source();
            }
        });
        target.tilType = Utils.findRequiredViewAsType(source, R.id.til_type, "field 'tilType'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_type, "field 'tietType', method 'type', and method 'type'");
        target.tietType = Utils.castView(view, R.id.tiet_type, "field 'tietType'", TextInputEditText.class);
        view7f0a04d5 = view;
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
        target.tilTargetMarket = Utils.findRequiredViewAsType(source, R.id.til_target_market, "field 'tilTargetMarket'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_target_market, "field 'tietTargetMarket', method 'targetMarket', and method 'targetMarket'");
        target.tietTargetMarket = Utils.castView(view, R.id.tiet_target_market, "field 'tietTargetMarket'", TextInputEditText.class);
        view7f0a04d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.targetMarket();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.targetMarket();
            }
        });
        // The physical address, occupation and employee number fields get no listeners here, so no
        // view reference is stored for them.
        target.tilPhysicalAddress = Utils.findRequiredViewAsType(source, R.id.til_physical_address, "field 'tilPhysicalAddress'", TextInputLayout.class);
        target.tietPhysicalAddress = Utils.findRequiredViewAsType(source, R.id.tiet_physical_address, "field 'tietPhysicalAddress'", TextInputEditText.class);
        target.tilEmployment = Utils.findRequiredViewAsType(source, R.id.til_employment, "field 'tilEmployment'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_employment, "field 'tietEmployment', method 'employment', and method 'employment'");
        target.tietEmployment = Utils.castView(view, R.id.tiet_employment, "field 'tietEmployment'", TextInputEditText.class);
        view7f0a04b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.employment();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.employment();
            }
        });
        target.tilOccupation = Utils.findRequiredViewAsType(source, R.id.til_occupation, "field 'tilOccupation'", TextInputLayout.class);
        target.tietOccupation = Utils.findRequiredViewAsType(source, R.id.tiet_occupation, "field 'tietOccupation'", TextInputEditText.class);
        target.tilEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.til_employee_number, "field 'tilEmployeeNumber'", TextInputLayout.class);
        target.tietEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tiet_employee_number, "field 'tietEmployeeNumber'", TextInputEditText.class);
        // The done button has no activity field. Only its click is bound, and it calls done.
        view = Utils.findRequiredView(source, R.id.mbtn_done, "method 'done'");
        view7f0a0293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
    }

    @Override
    public void unbind() {
        AddProspectAddressActivity target = this.target;
        // Fails fast on a second unbind. this.target is cleared right after, so each binding
        // passes this check only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so any later access in
        // the activity sees null.
        target.tbAddProspectAddress = null;
        target.tietProspectType = null;
        target.tietSource = null;
        target.tilType = null;
        target.tietType = null;
        target.tilTargetMarket = null;
        target.tietTargetMarket = null;
        target.tilPhysicalAddress = null;
        target.tietPhysicalAddress = null;
        target.tilEmployment = null;
        target.tietEmployment = null;
        target.tilOccupation = null;
        target.tietOccupation = null;
        target.tilEmployeeNumber = null;
        target.tietEmployeeNumber = null;

        // Listeners are removed before each view is dropped, so the views no longer hold anonymous
        // listeners that capture the activity.
        view7f0a04ca.setOnClickListener(null);
        view7f0a04ca.setOnFocusChangeListener(null);
        view7f0a04ca = null;
        view7f0a04ce.setOnClickListener(null);
        view7f0a04ce.setOnFocusChangeListener(null);
        view7f0a04ce = null;
        view7f0a04d5.setOnClickListener(null);
        view7f0a04d5.setOnFocusChangeListener(null);
        view7f0a04d5 = null;
        view7f0a04d1.setOnClickListener(null);
        view7f0a04d1.setOnFocusChangeListener(null);
        view7f0a04d1 = null;
        view7f0a04b5.setOnClickListener(null);
        view7f0a04b5.setOnFocusChangeListener(null);
        view7f0a04b5 = null;
        // The done button only had a click listener, so only that one is cleared.
        view7f0a0293.setOnClickListener(null);
        view7f0a0293 = null;
    }
}
