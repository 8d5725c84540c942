/*
 * Binds the add-lead-value screen. It finds the toolbar and four layout-and-field pairs
 * (affordability, amount, term and notes) under a root view and assigns them to the activity's
 * fields. It then routes clicks on the save button to the activity's save method. unbind reverses
 * this: it nulls every field and detaches the click listener.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddLeadValueActivity_ViewBinding implements Unbinder {
  private AddLeadValueActivity target;

  /**
   * Kept only so unbind can remove the listener it sets; nothing else reads it.
   */
  private View mbtnSave;

  public AddLeadValueActivity_ViewBinding(AddLeadValueActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // otherwise each required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public AddLeadValueActivity_ViewBinding(final AddLeadValueActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddNewLead = Utils.findRequiredViewAsType(source, R.id.tb_add_lead, "field 'tbAddNewLead'", Toolbar.class);
    target.tilAffordability = Utils.findRequiredViewAsType(source, R.id.til_affordability, "field 'tilAffordability'", TextInputLayout.class);
    target.tietAffordability = Utils.findRequiredViewAsType(source, R.id.tiet_affordability, "field 'tietAffordability'", TextInputEditText.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.til_amount, "field 'tilAmount'", TextInputLayout.class);
    target.tietAmount = Utils.findRequiredViewAsType(source, R.id.tiet_amount, "field 'tietAmount'", TextInputEditText.class);
    target.tilTerm = Utils.findRequiredViewAsType(source, R.id.til_term, "field 'tilTerm'", TextInputLayout.class);
    target.tietTerm = Utils.findRequiredViewAsType(source, R.id.tiet_term, "field 'tietTerm'", TextInputEditText.class);
    target.tilNotes = Utils.findRequiredViewAsType(source, R.id.til_notes, "field 'tilNotes'", TextInputLayout.class);
    target.tietNotes = Utils.findRequiredViewAsType(source, R.id.tiet_notes, "field 'tietNotes'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    mbtnSave = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a double tap does not run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddLeadValueActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call hit this check and
    // throw, instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNewLead = null;
    target.tilAffordability = null;
    target.tietAffordability = null;
    target.tilAmount = null;
    target.tietAmount = null;
    target.tilTerm = null;
    target.tietTerm = null;
    target.tilNotes = null;
    target.tietNotes = null;

    // Detaching the listener drops the reference its anonymous class holds to the activity.
    mbtnSave.setOnClickListener(null);
    mbtnSave = null;
  }
}
