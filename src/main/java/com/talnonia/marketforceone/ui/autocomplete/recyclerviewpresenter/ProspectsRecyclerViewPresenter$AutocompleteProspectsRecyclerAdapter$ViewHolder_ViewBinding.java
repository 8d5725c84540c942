/*
 * Fills the four view fields of the prospect autocomplete row holder from its item view, and
 * clears them again on unbind. ButterKnife.bind finds this class by name and calls the
 * constructor, so the ids and field names here must match the holder's @BindView annotations.
 */
package com.talnonia.marketforceone.ui.autocomplete.recyclerviewpresenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class ProspectsRecyclerViewPresenter$AutocompleteProspectsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectsRecyclerViewPresenter.AutocompleteProspectsRecyclerAdapter.ViewHolder target;

  public ProspectsRecyclerViewPresenter$AutocompleteProspectsRecyclerAdapter$ViewHolder_ViewBinding(ProspectsRecyclerViewPresenter.AutocompleteProspectsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type, so a layout change fails when the row is first bound.
    target.llProspect = Utils.findRequiredViewAsType(source, R.id.ll_prospect, "field 'llProspect'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    ProspectsRecyclerViewPresenter.AutocompleteProspectsRecyclerAdapter.ViewHolder target = this.target;
    // unbind can run only once; the target reference is dropped before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProspect = null;
    target.tvName = null;
    target.tvPhone = null;
    target.vDivider = null;
  }
}
