/*
 * Connects a room-owner row's view holder to its views and later releases them. The constructor
 * looks up five views in the inflated row by id and stores them in the holder's fields. unbind
 * nulls those fields and this object's own reference, so it can run only once.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectRoomOwnersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectRoomOwnersRecyclerAdapter.ViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor finds this class from the holder's binary name
     * plus the _ViewBinding suffix, then calls this constructor with the holder and its item view.
     */
    public SelectRoomOwnersRecyclerAdapter$ViewHolder_ViewBinding(SelectRoomOwnersRecyclerAdapter.ViewHolder target,
                                                                  View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the row layout lacks the id or holds
        // another view type.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.cbUser = Utils.findRequiredViewAsType(source, R.id.cb_user, "field 'cbUser'", CheckBox.class);
        target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        SelectRoomOwnersRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUser = null;
        target.cbUser = null;
        target.tvEmployeeNumber = null;
        target.tvPhoneNumber = null;
        target.vDivider = null;
    }
}
