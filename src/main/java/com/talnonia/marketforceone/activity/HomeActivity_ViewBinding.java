/*
 * Looks up the drawer layout and navigation view by id inside a source view and assigns them to
 * the HomeActivity's fields, then nulls those fields again on unbind; the one-argument constructor
 * searches the activity's whole window decor view.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforceone.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.dlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'dlHome'", DrawerLayout.class);
        target.nvHome = Utils.findRequiredViewAsType(source, R.id.nv_home, "field 'nvHome'", NavigationView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // The target is nulled on the first unbind, so a second call fails here instead of doing
        // nothing; each binding may be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dlHome = null;
        target.nvHome = null;
    }
}
