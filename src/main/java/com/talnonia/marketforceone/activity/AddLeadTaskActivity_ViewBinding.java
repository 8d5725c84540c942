/*
 * Connects AddLeadTaskActivity's annotated fields and handlers to the views in its layout, and
 * later disconnects them. The constructor finds each view by id and assigns it to the matching
 * activity field. The status, priority and due-time fields each get both a click listener and a
 * focus-change listener that call the same activity method, while the save button gets only a
 * click listener. unbind() nulls those fields, removes the listeners and may be called only once.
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

public class AddLeadTaskActivity_ViewBinding implements Unbinder {
  private AddLeadTaskActivity target;

  /**
   * These are the views that received listeners. They are kept so unbind() can remove the
   * listeners after the activity fields have been nulled.
   */
  private View tietStatusView;
  private View tietPriorityView;
  private View tietDueTimeView;
  private View mbtnSaveView;

  public AddLeadTaskActivity_ViewBinding(AddLeadTaskActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddLeadTaskActivity_ViewBinding(final AddLeadTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.tbAddTask = Utils.findRequiredViewAsType(source, R.id.tb_add_task, "field 'tbAddTask'", Toolbar.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tilStatus'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_status, "field 'tietStatus', method 'status', and method 'status'");
    target.tietStatus = Utils.castView(view, R.id.tiet_status, "field 'tietStatus'", TextInputEditText.class);
    tietStatusView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs status() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.status();
      }
    });
    // Fires on both gaining and losing focus and passes nothing on, which is why status() checks
    // hasFocus itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.status();
      }
    });
    target.tilPriority = Utils.findRequiredViewAsType(source, R.id.til_priority, "field 'tilPriority'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_priority, "field 'tietPriority', method 'priority', and method 'priority'");
    target.tietPriority = Utils.castView(view, R.id.tiet_priority, "field 'tietPriority'", TextInputEditText.class);
    tietPriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priority();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.priority();
      }
    });
    target.tilDueTime = Utils.findRequiredViewAsType(source, R.id.til_due_time, "field 'tilDueTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_due_time, "field 'tietDueTime', method 'dueTime', and method 'dueTime'");
    target.tietDueTime = Utils.castView(view, R.id.tiet_due_time, "field 'tietDueTime'", TextInputEditText.class);
    tietDueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dueTime();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.dueTime();
      }
    });
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.til_description, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_description, "field 'tietDescription'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    mbtnSaveView = view;
    // Only a click listener is set, so save() runs from taps and from the permission result, never
    // on focus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddLeadTaskActivity target = this.target;
    // A second call throws because target was already set to null by the first.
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

    // Listeners are removed through the stored views because the activity fields were nulled
    // above.
    tietStatusView.setOnClickListener(null);
    tietStatusView.setOnFocusChangeListener(null);
    tietStatusView = null;
    tietPriorityView.setOnClickListener(null);
    tietPriorityView.setOnFocusChangeListener(null);
    tietPriorityView = null;
    tietDueTimeView.setOnClickListener(null);
    tietDueTimeView.setOnFocusChangeListener(null);
    tietDueTimeView = null;
    mbtnSaveView.setOnClickListener(null);
    mbtnSaveView = null;
  }
}
