/*
 * Connects SelectInstallmentsActivity's annotated fields to views in its layout and routes its
 * Cancel and Select buttons to cancel() and select(). The constructor finds each view by id and
 * stores it on the activity. unbind() later clears those fields and the button listeners so the
 * views stop referring to the activity.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectInstallmentsActivity_ViewBinding implements Unbinder {

    private SelectInstallmentsActivity target;

    /**
     * Kept so unbind() can remove the click listeners it set.
     */
    private View mbtnCancel;
    private View mbtnSelect;

    /**
     * Uses the window's decor view as the root, so the search covers the whole content set by
     * setContentView.
     */
    public SelectInstallmentsActivity_ViewBinding(SelectInstallmentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an error naming the field or method if the layout lacks that id, so
     * the layout and the annotations must stay in step.
     */
    public SelectInstallmentsActivity_ViewBinding(final SelectInstallmentsActivity target, View source) {
        this.target = target;

        View view;
        target.tbSelectInstallments = Utils.findRequiredViewAsType(source, R.id.tb_select_installments, "field 'tbSelectInstallments'", Toolbar.class);
        target.tvSelectInstallments = Utils.findRequiredViewAsType(source, R.id.tv_select_installments, "field 'tvSelectInstallments'", TextView.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvSelectInstallments = Utils.findRequiredViewAsType(source, R.id.rv_select_installments, "field 'rvSelectInstallments'", RecyclerView.class);
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
        view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
        mbtnCancel = view;
        // The debouncing listener drops a second click that arrives while one is still being
        // handled, so a double tap does not run select() twice.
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
        SelectInstallmentsActivity target = this.target;
        // A second unbind() throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectInstallments = null;
        target.tvSelectInstallments = null;
        target.actvSearch = null;
        target.rvSelectInstallments = null;
        target.viewNoResults = null;

        // Detaching the listeners breaks the button-to-activity reference held by the anonymous
        // listeners.
        mbtnCancel.setOnClickListener(null);
        mbtnCancel = null;
        mbtnSelect.setOnClickListener(null);
        mbtnSelect = null;
    }
}
