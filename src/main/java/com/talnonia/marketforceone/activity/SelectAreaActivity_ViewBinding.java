/*
 * Binds SelectAreaActivity's toolbar, search field, list and empty view to the inflated layout,
 * and attaches click listeners that call cancel and select on the two buttons. The button views
 * are kept in fields so that unbind can detach their listeners. All fields it set are nulled again
 * on unbind. A missing id makes the find calls throw during construction.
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

public class SelectAreaActivity_ViewBinding implements Unbinder {
    private SelectAreaActivity target;

    /**
     * Holds the cancel button so unbind can remove its listener.
     */
    private View view7f0a028c;

    /**
     * Holds the select button for the same reason.
     */
    private View view7f0a02a7;

    public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
        this.target = target;

        target.tbSelectArea = Utils.findRequiredViewAsType(source, R.id.tb_select_area, "field 'tbSelectArea'", Toolbar.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvSelectArea = Utils.findRequiredViewAsType(source, R.id.rv_select_area, "field 'rvSelectArea'", RecyclerView.class);
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
        View view;
        view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
        view7f0a028c = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
        view7f0a02a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        SelectAreaActivity target = this.target;
        // target is cleared on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectArea = null;
        target.actvSearch = null;
        target.rvSelectArea = null;
        target.viewNoResults = null;

        // Removing the listeners drops the anonymous listeners, and with them their references to
        // the activity.
        view7f0a028c.setOnClickListener(null);
        view7f0a028c = null;
        view7f0a02a7.setOnClickListener(null);
        view7f0a02a7 = null;
    }
}
