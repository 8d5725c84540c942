/*
 * Wires SelectLeadActivity's annotated view fields and its Cancel and Select buttons to the views
 * in its layout. The constructor looks up each id, assigns it to the activity, and attaches click
 * listeners. unbind() reverses this by clearing those fields and listeners.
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

public class SelectLeadActivity_ViewBinding implements Unbinder {

    private SelectLeadActivity target;

    /**
     * Held only so unbind() can detach the listeners.
     */
    private View mbtnCancel;
    private View mbtnSelect;

    /**
     * Searches from the window's decor view, which contains the content view.
     */
    public SelectLeadActivity_ViewBinding(SelectLeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes the lookup fail with a message naming the field or method, so these ids
     * must match the layout.
     */
    public SelectLeadActivity_ViewBinding(final SelectLeadActivity target, View source) {
        this.target = target;

        View view;
        target.tbSelectLead = Utils.findRequiredViewAsType(source, R.id.tb_select_lead, "field 'tbSelectLead'", Toolbar.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvSelectLead = Utils.findRequiredViewAsType(source, R.id.rv_select_lead, "field 'rvSelectLead'", RecyclerView.class);
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
        view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
        mbtnCancel = view;
        // Debouncing ignores a repeat click while one is still being handled, so cancel() or
        // select() does not fire twice.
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
    public void unbind() {
        SelectLeadActivity target = this.target;
        // Guards against a double unbind(), since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectLead = null;
        target.actvSearch = null;
        target.rvSelectLead = null;
        target.viewNoResults = null;

        // Removing the listeners ends their references to the activity.
        mbtnCancel.setOnClickListener(null);
        mbtnCancel = null;
        mbtnSelect.setOnClickListener(null);
        mbtnSelect = null;
    }
}
