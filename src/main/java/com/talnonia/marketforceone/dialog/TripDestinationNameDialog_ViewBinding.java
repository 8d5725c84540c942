/*
 * Wires TripDestinationNameDialog's text field and two button clicks from a view tree, and later
 * undoes that wiring. The constructor looks up each view and keeps both buttons so that unbind can
 * strip their click listeners. unbind clears the dialog's field and these references, and it may
 * be called only once.
 */
package com.talnonia.marketforceone.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnonia.marketforceone.R;

public class TripDestinationNameDialog_ViewBinding implements Unbinder {
    private TripDestinationNameDialog target;

    private View view2131362444;
    private View view2131362469;

    @UiThread
    public TripDestinationNameDialog_ViewBinding(TripDestinationNameDialog target) {
        // With no source given, the dialog window's decor view is searched, so the content view
        // must already be set, as the dialog's constructor does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TripDestinationNameDialog_ViewBinding(final TripDestinationNameDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the member in the error raised when the id is missing or
        // has another type.
        target.tietWhereAreYou = Utils.findRequiredViewAsType(source, R.id.tiet_where_are_you, "field 'tietWhereAreYou'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method '_cancel'");
        view2131362444 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has settled, so a quick double tap runs _cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target._cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
        view2131362469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TripDestinationNameDialog target = this.target;
        // A second unbind finds target null and throws, rather than clearing the bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tietWhereAreYou = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the buttons
        // no longer reach it.
        view2131362444.setOnClickListener(null);
        view2131362444 = null;
        view2131362469.setOnClickListener(null);
        view2131362469 = null;
    }
}
