/*
 * Looks up CalculatorsFragment's toolbar, title, search field, list and empty-results view in the
 * inflated fragment view, and stores them in its fields; unbind clears them again.
 * BaseFragment.onCreateView starts the lookup through ButterKnife.bind, so every id must exist in
 * fragment_calculators.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class CalculatorsFragment_ViewBinding implements Unbinder {
    private CalculatorsFragment target;

    @UiThread
    public CalculatorsFragment_ViewBinding(CalculatorsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or has another type, naming the field in the
        // message.
        target.tbCalculators = Utils.findRequiredViewAsType(source, R.id.tb_calculators, "field 'tbCalculators'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvCalculators = Utils.findRequiredViewAsType(source, R.id.rv_calculators, "field 'rvCalculators'", RecyclerView.class);
        // No type is given here because viewNoResults is declared as a plain View.
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorsFragment target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbCalculators = null;
        target.tvTitle = null;
        target.actvSearch = null;
        target.rvCalculators = null;
        target.viewNoResults = null;
    }
}
