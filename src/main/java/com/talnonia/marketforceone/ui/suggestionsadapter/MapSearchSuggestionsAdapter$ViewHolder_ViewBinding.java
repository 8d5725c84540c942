/*
 * Links the three view fields of MapSearchSuggestionsAdapter.ViewHolder to views found by id in a
 * suggestion row, and undoes that link. The constructor's Utils lookups throw
 * IllegalStateException when an id is missing or the view has another class; unbind clears target
 * before the fields, so calling it twice throws.
 */
package com.talnonia.marketforceone.ui.suggestionsadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class MapSearchSuggestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapSearchSuggestionsAdapter.ViewHolder target;

  public MapSearchSuggestionsAdapter$ViewHolder_ViewBinding(MapSearchSuggestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llSuggestion = Utils.findRequiredViewAsType(source, R.id.ll_suggestion, "field 'llSuggestion'", LinearLayout.class);
    target.tvPrimaryText = Utils.findRequiredViewAsType(source, R.id.tv_primary_text, "field 'tvPrimaryText'", TextView.class);
    target.tvSecondaryText = Utils.findRequiredViewAsType(source, R.id.tv_secondary_text, "field 'tvSecondaryText'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSearchSuggestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSuggestion = null;
    target.tvPrimaryText = null;
    target.tvSecondaryText = null;
  }
}
