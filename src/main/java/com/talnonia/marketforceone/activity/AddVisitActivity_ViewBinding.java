/*
 * Wires the add-visit screen's views into the fields of an AddVisitActivity and routes their
 * clicks and focus changes to its handler methods. The constructor looks up each view in the given
 * root, stores it on the target, and keeps its own references to the three views that carry
 * listeners. unbind uses those references to null the target's fields and detach the listeners.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddVisitActivity_ViewBinding implements Unbinder {
  private AddVisitActivity target;

  private View targetMarketView;

  private View typeView;

  private View saveView;

  /**
   * Uses the activity's window decor view as the search root, so the activity's layout must
   * already be set before this is built.
   */
  public AddVisitActivity_ViewBinding(AddVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVisitActivity_ViewBinding(final AddVisitActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddVisit = Utils.findRequiredViewAsType(source, R.id.tb_add_visit, "field 'tbAddVisit'", Toolbar.class);
    target.tilTargetMarket = Utils.findRequiredViewAsType(source, R.id.til_target_market, "field 'tilTargetMarket'", TextInputLayout.class);
    // The target market field acts as a trigger rather than plain text input. Its view is kept in
    // targetMarketView so unbind can remove both of its listeners later.
    view = Utils.findRequiredView(source, R.id.tiet_target_market, "field 'tietTargetMarket', method 'targetMarket', and method 'targetMarket'");
    target.tietTargetMarket = Utils.castView(view, R.id.tiet_target_market, "field 'tietTargetMarket'", TextInputEditText.class);
    targetMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.targetMarket();
      }
    });
    // Calls targetMarket on every focus change, whether focus is gained or lost, because the
    // boolean argument is ignored.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.targetMarket();
      }
    });
    target.tilType = Utils.findRequiredViewAsType(source, R.id.til_type, "field 'tilType'", TextInputLayout.class);
    // Same pairing as the target market field: a click and any focus change both call type().
    view = Utils.findRequiredView(source, R.id.tiet_type, "field 'tietType', method 'type', and method 'type'");
    target.tietType = Utils.castView(view, R.id.tiet_type, "field 'tietType'", TextInputEditText.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.type();
      }
    });
    target.tilNotes = Utils.findRequiredViewAsType(source, R.id.til_notes, "field 'tilNotes'", TextInputLayout.class);
    target.tietNotes = Utils.findRequiredViewAsType(source, R.id.tiet_notes, "field 'tietNotes'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_save, "field 'mbtnSave' and method 'save'");
    target.mbtnSave = Utils.castView(view, R.id.mbtn_save, "field 'mbtnSave'", MaterialButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddVisit = null;
    target.tilTargetMarket = null;
    target.tietTargetMarket = null;
    target.tilType = null;
    target.tietType = null;
    target.tilNotes = null;
    target.tietNotes = null;
    target.mbtnSave = null;

    // Listeners are detached before the stored views are dropped, so the views no longer reference
    // the activity through these callbacks.
    targetMarketView.setOnClickListener(null);
    targetMarketView.setOnFocusChangeListener(null);
    targetMarketView = null;
    typeView.setOnClickListener(null);
    typeView.setOnFocusChangeListener(null);
    typeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
