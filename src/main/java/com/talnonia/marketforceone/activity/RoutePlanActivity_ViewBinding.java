/*
 * Assigns RoutePlanActivity's toolbar from the inflated layout and clears it again on unbind; the
 * one-argument constructor searches from the window's decor view. findRequiredViewAsType throws if
 * the toolbar id is missing or is not a Toolbar.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class RoutePlanActivity_ViewBinding implements Unbinder {
    private RoutePlanActivity target;

    public RoutePlanActivity_ViewBinding(RoutePlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoutePlanActivity_ViewBinding(RoutePlanActivity target, View source) {
        this.target = target;

        target.tbRoute = Utils.findRequiredViewAsType(source, R.id.tb_route, "field 'tbRoute'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RoutePlanActivity target = this.target;
        // target is cleared on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbRoute = null;
    }
}
