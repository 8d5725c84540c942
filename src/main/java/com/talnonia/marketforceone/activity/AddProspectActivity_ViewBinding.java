/*
 * Finds each view of the prospect form under a root view, stores it in the matching field of the
 * activity, and wires the three date fields and the next button to activity methods. Construction
 * does all the lookups and listener setup in one pass. The binding keeps the target plus four of
 * the bound views so that unbind() can later clear the activity's fields and detach every listener
 * it attached. unbind() works once; a second call throws.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class AddProspectActivity_ViewBinding implements Unbinder {
  private AddProspectActivity target;

  /**
   * Kept only so unbind() can remove the listeners, because the activity's own fields are nulled
   * first.
   */
  private View dateOfBirthView;

  private View dueDateView;

  private View followUpDateView;

  private View nextView;

  public AddProspectActivity_ViewBinding(AddProspectActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set,
    // or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddProspectActivity_ViewBinding(final AddProspectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from the layout
    // or the view is not of the given class.
    target.tbAddProspect = Utils.findRequiredViewAsType(source, R.id.tb_add_prospect, "field 'tbAddProspect'", Toolbar.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tiet_email, "field 'tietEmail'", TextInputEditText.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    target.cgGender = Utils.findRequiredViewAsType(source, R.id.cg_gender, "field 'cgGender'", ChipGroup.class);
    target.tilDateOfBirth = Utils.findRequiredViewAsType(source, R.id.til_date_of_birth, "field 'tilDateOfBirth'", TextInputLayout.class);
    // Fetched untyped first so the same instance can be cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tiet_date_of_birth, "field 'tietDateOfBirth', method 'dateOfBirth', and method 'dateOfBirth'");
    target.tietDateOfBirth = Utils.castView(view, R.id.tiet_date_of_birth, "field 'tietDateOfBirth'", TextInputEditText.class);
    dateOfBirthView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens the date flow
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirth();
      }
    });
    // The focus flag p1 is not checked, so dateOfBirth() runs both when the field gains focus and
    // when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.dateOfBirth();
      }
    });
    target.tilIdNumber = Utils.findRequiredViewAsType(source, R.id.til_id_number, "field 'tilIdNumber'", TextInputLayout.class);
    target.tietIdNumber = Utils.findRequiredViewAsType(source, R.id.tiet_id_number, "field 'tietIdNumber'", TextInputEditText.class);
    target.tilBusinessName = Utils.findRequiredViewAsType(source, R.id.til_business_name, "field 'tilBusinessName'", TextInputLayout.class);
    target.tietBusinessName = Utils.findRequiredViewAsType(source, R.id.tiet_business_name, "field 'tietBusinessName'", TextInputEditText.class);
    target.tilDueDate = Utils.findRequiredViewAsType(source, R.id.til_due_date, "field 'tilDueDate'", TextInputLayout.class);
    // Same pattern as the date of birth field: one view receives a field assignment, a click
    // listener and a focus listener.
    view = Utils.findRequiredView(source, R.id.tiet_due_date, "field 'tietDueDate', method 'dueDate', and method 'dueDate'");
    target.tietDueDate = Utils.castView(view, R.id.tiet_due_date, "field 'tietDueDate'", TextInputEditText.class);
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dueDate();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.dueDate();
      }
    });
    target.tilFollowUpDate = Utils.findRequiredViewAsType(source, R.id.til_follow_up_date, "field 'tilFollowUpDate'", TextInputLayout.class);
    // Same pattern again; after this the variable view is reused for the button, so
    // followUpDateView must be saved here.
    view = Utils.findRequiredView(source, R.id.tiet_follow_up_date, "field 'tietFollowUpDate', method 'followUpDate', and method 'followUpDate'");
    target.tietFollowUpDate = Utils.castView(view, R.id.tiet_follow_up_date, "field 'tietFollowUpDate'", TextInputEditText.class);
    followUpDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUpDate();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.followUpDate();
      }
    });
    // The next button has no activity field; only its click handler is bound, so unbind() removes
    // just that one listener.
    view = Utils.findRequiredView(source, R.id.mbtn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field before any cleanup makes a repeated
    // unbind() hit the exception below instead of clearing twice.
    AddProspectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference held by the activity so it no longer points at views after
    // unbinding.
    target.tbAddProspect = null;
    target.tilName = null;
    target.tietName = null;
    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;
    target.tilEmail = null;
    target.tietEmail = null;
    target.rlGender = null;
    target.cgGender = null;
    target.tilDateOfBirth = null;
    target.tietDateOfBirth = null;
    target.tilIdNumber = null;
    target.tietIdNumber = null;
    target.tilBusinessName = null;
    target.tietBusinessName = null;
    target.tilDueDate = null;
    target.tietDueDate = null;
    target.tilFollowUpDate = null;
    target.tietFollowUpDate = null;

    // Both listener kinds are removed because both were attached in the constructor; the saved
    // reference is then dropped.
    dateOfBirthView.setOnClickListener(null);
    dateOfBirthView.setOnFocusChangeListener(null);
    dateOfBirthView = null;
    dueDateView.setOnClickListener(null);
    dueDateView.setOnFocusChangeListener(null);
    dueDateView = null;
    followUpDateView.setOnClickListener(null);
    followUpDateView.setOnFocusChangeListener(null);
    followUpDateView = null;
    // Only a click listener was set on the next button, so there is no focus listener to clear.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
