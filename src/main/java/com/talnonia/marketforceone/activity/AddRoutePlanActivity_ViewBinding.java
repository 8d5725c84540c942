/*
 * Connects AddRoutePlanActivity's annotated fields and handlers to its layout. The constructor
 * looks up each required view by id, casts it to the field's type, assigns it, and attaches
 * listeners that call the activity's methods. unbind reverses this by nulling the fields and
 * detaching every listener, and may be called only once. Click listeners are
 * DebouncingOnClickListener, which ignores further clicks that arrive before the main thread has
 * handled the first.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddRoutePlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the binding as
   * released.
   */
  private AddRoutePlanActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  private View startTimeView;

  private View endTimeView;

  private View addTargetMarketView;

  private View addAssigneeView;

  private View saveView;

  public AddRoutePlanActivity_ViewBinding(AddRoutePlanActivity target) {
    // Searches from the window's decor view, so setContentView must have run first; a missing id
    // makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddRoutePlanActivity_ViewBinding(final AddRoutePlanActivity target, View source) {
    this.target = target;

    target.tbAddRoutePlan = Utils.findRequiredViewAsType(source, R.id.tb_add_route_plan, "field 'tbAddRoutePlan'", Toolbar.class);
    target.tilStartTime = Utils.findRequiredViewAsType(source, R.id.til_start_time, "field 'tilStartTime'", TextInputLayout.class);
    View view;
    // The start field gets both a click and a focus listener because startTime carries both
    // annotations. Both call the same method, which checks focus itself; the boolean focus
    // argument is not passed on.
    target.tietStartTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tiet_start_time, "field 'tietStartTime', method 'startTime', and method 'startTime'"), R.id.tiet_start_time, "field 'tietStartTime'", TextInputEditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.startTime();
      }
    });
    target.tilEndTime = Utils.findRequiredViewAsType(source, R.id.til_end_time, "field 'tilEndTime'", TextInputLayout.class);
    // The end field is wired the same way, with both listeners calling endTime.
    target.tietEndTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tiet_end_time, "field 'tietEndTime', method 'endTime', and method 'endTime'"), R.id.tiet_end_time, "field 'tietEndTime'", TextInputEditText.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.endTime();
      }
    });
    target.tilRoutePlan = Utils.findRequiredViewAsType(source, R.id.til_route_plan, "field 'tilRoutePlan'", TextInputLayout.class);
    target.rvRoutePlan = Utils.findRequiredViewAsType(source, R.id.rv_route_plan, "field 'rvRoutePlan'", RecyclerView.class);
    target.tilAssignees = Utils.findRequiredViewAsType(source, R.id.til_assignees, "field 'tilAssignees'", TextInputLayout.class);
    target.rvAssignees = Utils.findRequiredViewAsType(source, R.id.rv_assignees, "field 'rvAssignees'", RecyclerView.class);
    // Buttons are only connected to handlers and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.mbtn_add_target_market, "method 'addTargetMarket'");
    addTargetMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTargetMarket();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_add_assignee, "method 'addAssignee'");
    addAssigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAssignee();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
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
    AddRoutePlanActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddRoutePlan = null;
    target.tilStartTime = null;
    target.tietStartTime = null;
    target.tilEndTime = null;
    target.tietEndTime = null;
    target.tilRoutePlan = null;
    target.rvRoutePlan = null;
    target.tilAssignees = null;
    target.rvAssignees = null;

    // Listeners are detached so these views stop holding references back to the activity.
    startTimeView.setOnClickListener(null);
    startTimeView.setOnFocusChangeListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView.setOnFocusChangeListener(null);
    endTimeView = null;
    addTargetMarketView.setOnClickListener(null);
    addTargetMarketView = null;
    addAssigneeView.setOnClickListener(null);
    addAssigneeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
