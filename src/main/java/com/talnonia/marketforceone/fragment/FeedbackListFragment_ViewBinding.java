/*
 * Connects a FeedbackListFragment to its inflated layout. The constructor finds the toolbar,
 * title, search box, list and no-results view under the given root, stores them on the fragment's
 * fields, and sends taps on the add button to addNewFeedback. unbind is meant to run once
 * afterwards: it clears those fields and the click listener so the fragment no longer holds the
 * views.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class FeedbackListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws instead of clearing
     * twice.
     */
    private FeedbackListFragment target;

    /**
     * The add button view, kept so unbind can remove the click listener the constructor installed.
     */
    private View view7f0a015b;

    public FeedbackListFragment_ViewBinding(final FeedbackListFragment target, View source) {
        this.target = target;

        View view;
        target.tbFeedbackList = Utils.findRequiredViewAsType(source, R.id.tb_feedback_list, "field 'tbFeedbackList'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
        target.rvFeedbackList = Utils.findRequiredViewAsType(source, R.id.rv_feedback_list, "field 'rvFeedbackList'", RecyclerView.class);
        target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
        // Looked up as a required view, so a layout without it fails here rather than on the first
        // tap.
        view = Utils.findRequiredView(source, R.id.fab_add, "method 'addNewFeedback'");
        view7f0a015b = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // addNewFeedback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbFeedbackList = null;
        target.tvTitle = null;
        target.actvSearch = null;
        target.rvFeedbackList = null;
        target.viewNoResults = null;

        view7f0a015b.setOnClickListener(null);
        view7f0a015b = null;
    }
}
