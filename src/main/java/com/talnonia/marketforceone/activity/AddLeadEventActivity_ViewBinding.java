/*
 * Connects AddLeadEventActivity's fields to the views in its layout and routes input to its
 * handlers. The constructor finds each view by id and fails with a message naming the field when a
 * view is missing or has the wrong type. The status, start-time and end-time fields each get a
 * debounced click listener and a focus listener that call the same handler, so one method serves
 * both taps and focus changes. The save button gets only a click listener. These four views are
 * kept in fields so unbind can remove their listeners after clearing every bound field.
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

public class AddLeadEventActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private AddLeadEventActivity target;

  private View view7f0a04cf;

  private View view7f0a04d0;

  private View view7f0a04b6;

  private View view7f0a02a5;

  @UiThread
  public AddLeadEventActivity_ViewBinding(AddLeadEventActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeadEventActivity_ViewBinding(final AddLeadEventActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddEvent = Utils.findRequiredViewAsType(source, R.id.tb_add_event, "field 'tbAddEvent'", Toolbar.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_location, "field 'tilLocation'", TextInputLayout.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tiet_location, "field 'tietLocation'", TextInputEditText.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tilStatus'", TextInputLayout.class);
    // One lookup serves the typed field and both listeners, so its message names the field and
    // both method bindings.
    view = Utils.findRequiredView(source, R.id.tiet_status, "field 'tietStatus', method 'status', and method 'status'");
    target.tietStatus = Utils.castView(view, R.id.tiet_status, "field 'tietStatus'", TextInputEditText.class);
    view7f0a04d0 = view;
    // Debounced so that quick repeated taps do not open the status picker several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    // Fires on both gaining and losing focus; the flag is dropped, and status() checks hasFocus
    // itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.status();
      }
    });
    target.tilStartTime = Utils.findRequiredViewAsType(source, R.id.til_start_time, "field 'tilStartTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_start_time, "field 'tietStartTime', method 'startTime', and method 'startTime'");
    target.tietStartTime = Utils.castView(view, R.id.tiet_start_time, "field 'tietStartTime'", TextInputEditText.class);
    view7f0a04cf = view;
    // Start-time field gets the same click and focus pair, both calling startTime().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.startTime();
      }
    });
    target.tilEndTime = Utils.findRequiredViewAsType(source, R.id.til_end_time, "field 'tilEndTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_end_time, "field 'tietEndTime', method 'endTime', and method 'endTime'");
    target.tietEndTime = Utils.castView(view, R.id.tiet_end_time, "field 'tietEndTime'", TextInputEditText.class);
    view7f0a04b6 = view;
    // End-time field gets the same click and focus pair, both calling endTime().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.endTime();
      }
    });
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.til_description, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_description, "field 'tietDescription'", TextInputEditText.class);
    // Save needs only a click listener; the view is kept so unbind can remove it.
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
    AddLeadEventActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tbAddEvent = null;
    target.tilName = null;
    target.tietName = null;
    target.tilLocation = null;
    target.tietLocation = null;
    target.tilStatus = null;
    target.tietStatus = null;
    target.tilStartTime = null;
    target.tietStartTime = null;
    target.tilEndTime = null;
    target.tietEndTime = null;
    target.tilDescription = null;
    target.tietDescription = null;

    // Removing the listeners breaks the references that the anonymous listeners hold back to the
    // activity; views with both listeners need both removed.
    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0.setOnFocusChangeListener(null);
    view7f0a04d0 = null;
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf.setOnFocusChangeListener(null);
    view7f0a04cf = null;
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6.setOnFocusChangeListener(null);
    view7f0a04b6 = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
  }
}
