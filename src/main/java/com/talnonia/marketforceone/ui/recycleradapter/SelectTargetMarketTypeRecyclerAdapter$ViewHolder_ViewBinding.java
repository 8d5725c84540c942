/*
 * Connects a target-market-type row's view holder to its radio button and divider by id. unbind
 * clears both fields.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectTargetMarketTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectTargetMarketTypeRecyclerAdapter.ViewHolder target;

    public SelectTargetMarketTypeRecyclerAdapter$ViewHolder_ViewBinding(SelectTargetMarketTypeRecyclerAdapter.ViewHolder target,
                                                                        View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds another view type.
        target.rbTargetMarketType = Utils.findRequiredViewAsType(source, R.id.rb_target_market_type, "field 'rbTargetMarketType'", RadioButton.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        SelectTargetMarketTypeRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbTargetMarketType = null;
        target.vDivider = null;
    }
}
