/*
 * Connects a user row's view holder to its container, radio button, two detail text views and
 * divider by id. unbind nulls all five fields and this object's reference, so it can run only
 * once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectUnrestrictedUserRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectUnrestrictedUserRecyclerAdapter.ViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor finds this class from the holder's binary name
     * plus the _ViewBinding suffix, then calls this constructor with the holder and its item view.
     */
    public SelectUnrestrictedUserRecyclerAdapter$ViewHolder_ViewBinding(SelectUnrestrictedUserRecyclerAdapter.ViewHolder target,
                                                                        View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the row layout lacks the id or holds
        // another view type.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.rbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rbUser'", RadioButton.class);
        target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        SelectUnrestrictedUserRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUser = null;
        target.rbUser = null;
        target.tvEmployeeNumber = null;
        target.tvPhoneNumber = null;
        target.vDivider = null;
    }
}
