/*
 * Binds AddProspectTaskActivity's toolbar, input layouts and text fields from a root view and
 * routes UI events to its methods. Clicks and focus changes on the status, priority and due-time
 * fields call status, priority and dueTime, and clicks on the save button call save. Every view
 * that gets a listener is also kept in a private field so unbind can remove its listeners after
 * nulling the activity's fields and dropping the target.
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

public class AddProspectTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null target marks this binder as already used.
   */
  private AddProspectTaskActivity target;

  private View view2131296624;
  private View view2131296642;
  private View view2131296648;
  private View view2131296331;

  public AddProspectTaskActivity_ViewBinding(AddProspectTaskActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AddProspectTaskActivity_ViewBinding(final AddProspectTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddTask = Utils.findRequiredViewAsType(source, R.id.tb_add_task, "field 'tbAddTask'", Toolbar.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tilStatus'", TextInputLayout.class);
    // The description string names the field and both methods, so a missing or mistyped view
    // reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tiet_status, "field 'tietStatus', method 'status', and method 'status'");
    target.tietStatus = Utils.castView(view, R.id.tiet_status, "field 'tietStatus'", TextInputEditText.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    // Passes on neither the view nor the focus flag. AddProspectTaskActivity.status checks
    // hasFocus itself, which is why its dialog opens only while the field has focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.status();
      }
    });
    target.tilPriority = Utils.findRequiredViewAsType(source, R.id.til_priority, "field 'tilPriority'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_priority, "field 'tietPriority', method 'priority', and method 'priority'");
    target.tietPriority = Utils.castView(view, R.id.tiet_priority, "field 'tietPriority'", TextInputEditText.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priority();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.priority();
      }
    });
    target.tilDueTime = Utils.findRequiredViewAsType(source, R.id.til_due_time, "field 'tilDueTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_due_time, "field 'tietDueTime', method 'dueTime', and method 'dueTime'");
    target.tietDueTime = Utils.castView(view, R.id.tiet_due_time, "field 'tietDueTime'", TextInputEditText.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dueTime();
      }
    });
    // dueTime likewise runs on clicks and on both focus changes; its own hasFocus guard filters
    // them and hides the keyboard before showing the picker.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.dueTime();
      }
    });
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.til_description, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_description, "field 'tietDescription'", TextInputEditText.class);
    // The save button is looked up only to attach the click listener; the activity holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddProspectTaskActivity target = this.target;
    // A second unbind throws here instead of using views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddTask = null;
    target.tilName = null;
    target.tietName = null;
    target.tilStatus = null;
    target.tietStatus = null;
    target.tilPriority = null;
    target.tietPriority = null;
    target.tilDueTime = null;
    target.tietDueTime = null;
    target.tilDescription = null;
    target.tietDescription = null;

    // Listeners are detached before the references are dropped so the views stop calling into the
    // unbound activity.
    view2131296624.setOnClickListener(null);
    view2131296624.setOnFocusChangeListener(null);
    view2131296624 = null;
    view2131296642.setOnClickListener(null);
    view2131296642.setOnFocusChangeListener(null);
    view2131296642 = null;
    view2131296648.setOnClickListener(null);
    view2131296648.setOnFocusChangeListener(null);
    view2131296648 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
