/*
 * Binds SelectLeadTypeActivity's annotated view fields to their layout views and routes its Cancel
 * and Select buttons to cancel() and select(). The constructor finds and assigns each view and
 * attaches debounced click listeners. unbind() clears the fields and removes the listeners, and it
 * may be called only once.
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

public class SelectLeadTypeActivity_ViewBinding implements Unbinder {

    private SelectLeadTypeActivity target;

    /**
     * Button views retained so unbind() can remove their listeners.
     */
    private View mbtnCancel;
    private View mbtnSelect;

    /**
     * Uses the decor view as the search root for all the ids below.
     */
    public SelectLeadTypeActivity_ViewBinding(SelectLeadTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup raises an error naming the field or method when the id is missing from the
     * layout.
     */
    public SelectLeadTypeActivity_ViewBinding(final SelectLeadTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tbSelectLeadType = Utils.findRequiredViewAsType(source, R.id.tb_select_lead_type, "field 'tbSelectLeadType'", Toolbar.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvSelectLeadType = Utils.findRequiredViewAsType(source, R.id.rv_select_lead_type, "field 'rvSelectLeadType'", RecyclerView.class);
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
        view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
        mbtnCancel = view;
        // Debouncing drops a repeat click while one is still being handled, so a double tap cannot
        // call select() twice.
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
        SelectLeadTypeActivity target = this.target;
        // Throws when called again after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectLeadType = null;
        target.actvSearch = null;
        target.rvSelectLeadType = null;
        target.viewNoResults = null;

        // Detaching the listeners stops the buttons from keeping the activity referenced.
        mbtnCancel.setOnClickListener(null);
        mbtnCancel = null;
        mbtnSelect.setOnClickListener(null);
        mbtnSelect = null;
    }
}
