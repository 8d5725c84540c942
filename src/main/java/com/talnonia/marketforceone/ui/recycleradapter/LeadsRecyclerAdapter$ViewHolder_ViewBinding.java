/*
 * Binds a LeadsRecyclerAdapter.ViewHolder to the card, prospect, level and created-at widgets in
 * its row layout, and clears them again on unbind. The card found here is the view the adapter
 * later attaches its click listener to.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class LeadsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeadsRecyclerAdapter.ViewHolder target;

  @UiThread
  public LeadsRecyclerAdapter$ViewHolder_ViewBinding(LeadsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mcv_lead must be a MaterialCardView in the inflated layout, or construction fails with an
    // error naming mcvLead.
    target.mcvLead = Utils.findRequiredViewAsType(source, R.id.mcv_lead, "field 'mcvLead'", MaterialCardView.class);
    target.tvProspect = Utils.findRequiredViewAsType(source, R.id.tv_prospect, "field 'tvProspect'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind call throws instead of nulling
    // again.
    this.target = null;

    target.mcvLead = null;
    target.tvProspect = null;
    target.tvLevel = null;
    target.tvCreatedAt = null;
  }
}
