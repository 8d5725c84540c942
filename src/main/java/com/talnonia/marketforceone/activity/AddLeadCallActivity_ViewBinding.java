/*
 * Connects AddLeadCallActivity's fields to the views in its layout and routes input to its
 * methods, then undoes that in unbind. The constructor finds each view by id and fails with a
 * message naming the field if a view is missing or has the wrong type. The reason field gets a
 * debounced click listener and a focus listener, and both call reason(); the save button calls
 * save(). The two views with listeners are kept in fields so unbind can detach them.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddLeadCallActivity_ViewBinding implements Unbinder {
  private AddLeadCallActivity target;

  private View view7f0a02a5;

  private View view7f0a04cb;

  @UiThread
  public AddLeadCallActivity_ViewBinding(AddLeadCallActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeadCallActivity_ViewBinding(final AddLeadCallActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddCall = Utils.findRequiredViewAsType(source, R.id.tb_add_call, "field 'tbAddCall'", Toolbar.class);
    target.tilReason = Utils.findRequiredViewAsType(source, R.id.til_reason, "field 'tilReason'", TextInputLayout.class);
    // One lookup serves the typed field and both listeners, which is why the message names the
    // field and both method bindings.
    view = Utils.findRequiredView(source, R.id.tiet_reason, "field 'tietReason', method 'reason', and method 'reason'");
    target.tietReason = Utils.castView(view, R.id.tiet_reason, "field 'tietReason'", TextInputEditText.class);
    view7f0a04cb = view;
    // Debounced so that quick repeated taps do not call reason() several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reason();
      }
    });
    // Fires when focus is gained and when it is lost; the flag is ignored here, so reason() must
    // check focus itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.reason();
      }
    });
    target.tilNotes = Utils.findRequiredViewAsType(source, R.id.til_notes, "field 'tilNotes'", TextInputLayout.class);
    target.tietNotes = Utils.findRequiredViewAsType(source, R.id.tiet_notes, "field 'tietNotes'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeadCallActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddCall = null;
    target.tilReason = null;
    target.tietReason = null;
    target.tilNotes = null;
    target.tietNotes = null;

    // Removing the listeners breaks the references that the anonymous listeners hold back to the
    // activity.
    view7f0a04cb.setOnClickListener(null);
    view7f0a04cb.setOnFocusChangeListener(null);
    view7f0a04cb = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
  }
}
