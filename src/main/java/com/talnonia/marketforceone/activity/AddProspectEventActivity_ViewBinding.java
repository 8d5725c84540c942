/*
 * Binds the views of an add-prospect-event screen to fields of an AddProspectEventActivity, wires
 * its click and focus callbacks, and undoes all of it in unbind. The constructor looks up each
 * view in a root view by id, casts it to the field's type and stores it on the target. The status,
 * start time and end time inputs also send clicks and focus changes to the activity's status,
 * startTime and endTime methods, and the save button sends clicks to save. The four views that
 * carry listeners are kept in private fields so unbind can detach those listeners after clearing
 * the target's fields.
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

public class AddProspectEventActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private AddProspectEventActivity target;

  /**
   * Views that carry listeners, held only so unbind can remove those listeners. Each is assigned
   * in the constructor right after its view is found.
   */
  private View view2131296624;
  private View view2131296626;
  private View view2131296650;
  private View view2131296656;

  public AddProspectEventActivity_ViewBinding(AddProspectEventActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddProspectEventActivity_ViewBinding(final AddProspectEventActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from its description string, if the id is
    // missing under source or the view has a different type.
    target.tbAddEvent = Utils.findRequiredViewAsType(source, R.id.tb_add_event, "field 'tbAddEvent'", Toolbar.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_location, "field 'tilLocation'", TextInputLayout.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tiet_location, "field 'tietLocation'", TextInputEditText.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tilStatus'", TextInputLayout.class);
    // Found once as a plain View because it serves both as a field and as a listener host; the
    // cast that follows assigns the typed field.
    view = Utils.findRequiredView(source, R.id.tiet_status, "field 'tietStatus', method 'status', and method 'status'");
    target.tietStatus = Utils.castView(view, R.id.tiet_status, "field 'tietStatus'", TextInputEditText.class);
    view2131296624 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap triggers
    // status only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    // Fires both when focus is gained and when it is lost, and ignores the flag, so the activity
    // method runs twice per focus cycle and must decide for itself whether to act.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.status();
      }
    });
    target.tilStartTime = Utils.findRequiredViewAsType(source, R.id.til_start_time, "field 'tilStartTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_start_time, "field 'tietStartTime', method 'startTime', and method 'startTime'");
    target.tietStartTime = Utils.castView(view, R.id.tiet_start_time, "field 'tietStartTime'", TextInputEditText.class);
    view2131296650 = view;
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
    view2131296626 = view;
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
    // The save button is only a listener host and is never stored on the target, so unbind clears
    // only its click listener.
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddProspectEventActivity target = this.target;
    // Unbinding twice is treated as an error and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each view's listeners are removed so the view no longer holds anonymous listeners that
    // reference the activity.
    view2131296624.setOnClickListener(null);
    view2131296624.setOnFocusChangeListener(null);
    view2131296624 = null;
    view2131296650.setOnClickListener(null);
    view2131296650.setOnFocusChangeListener(null);
    view2131296650 = null;
    view2131296626.setOnClickListener(null);
    view2131296626.setOnFocusChangeListener(null);
    view2131296626 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
