/*
 * Binds the lead detail screen's views into fields of the given LeadActivity and routes clicks on
 * the sync, add-call, add-task, add-event, add-note and move buttons to that activity's methods.
 * The constructor looks up each id under one root view. Every button that gets a listener is also
 * kept in a private field here. unbind reverses this by clearing the activity's fields, removing
 * those listeners and dropping the held views, and it may run only once per binding.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;

public class LeadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LeadActivity target;

  /**
   * Each of the six view fields holds one button that received a click listener, so unbind can
   * remove exactly those listeners without looking the views up again.
   */
  private View view7f0a00a8;

  private View view7f0a027c;

  private View view7f0a0286;

  private View view7f0a027e;

  private View view7f0a0283;

  private View view7f0a029b;

  @UiThread
  public LeadActivity_ViewBinding(LeadActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's content
    // is found; the layout must already be inflated, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadActivity_ViewBinding(final LeadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted string only names the field in that message.
    // A layout missing any one of these ids fails the whole binding.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.llSyncDelete = Utils.findRequiredViewAsType(source, R.id.ll_sync_delete, "field 'llSyncDelete'", LinearLayout.class);
    // The button is looked up once as a plain View and then cast, so the field, the listener and
    // the retained reference all share one instance.
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btnSync' and method 'sync'");
    target.btnSync = Utils.castView(view, R.id.btn_sync, "field 'btnSync'", ImageButton.class);
    view7f0a00a8 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls sync once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sync();
      }
    });
    // The delete button is only assigned; this binding attaches no click handler to it, so any
    // reaction to it has to be set up in LeadActivity.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvLeadType = Utils.findRequiredViewAsType(source, R.id.tv_lead_type, "field 'tvLeadType'", TextView.class);
    target.tvLoanName = Utils.findRequiredViewAsType(source, R.id.tv_loan_name, "field 'tvLoanName'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.mcvConversion = Utils.findRequiredViewAsType(source, R.id.mcv_conversion, "field 'mcvConversion'", MaterialCardView.class);
    target.tvExternalId = Utils.findRequiredViewAsType(source, R.id.tv_external_id, "field 'tvExternalId'", TextView.class);
    target.tvActualValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_value, "field 'tvActualValue'", TextView.class);
    target.mcvRejected = Utils.findRequiredViewAsType(source, R.id.mcv_rejected, "field 'mcvRejected'", MaterialCardView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.rvCalls = Utils.findRequiredViewAsType(source, R.id.rv_calls, "field 'rvCalls'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_call, "field 'mbtnAddCall' and method 'addCall'");
    target.mbtnAddCall = Utils.castView(view, R.id.mbtn_add_call, "field 'mbtnAddCall'", MaterialButton.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCall();
      }
    });
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_task, "field 'mbtnAddTask' and method 'addTask'");
    target.mbtnAddTask = Utils.castView(view, R.id.mbtn_add_task, "field 'mbtnAddTask'", MaterialButton.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTask();
      }
    });
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_event, "field 'mbtnAddEvent' and method 'addEvent'");
    target.mbtnAddEvent = Utils.castView(view, R.id.mbtn_add_event, "field 'mbtnAddEvent'", MaterialButton.class);
    view7f0a027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addEvent();
      }
    });
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    // The layout id is mbtn_add_notes while the field is mbtnAddNote; each spelling must match its
    // own side, the layout or LeadActivity.
    view = Utils.findRequiredView(source, R.id.mbtn_add_notes, "field 'mbtnAddNote' and method 'addNote'");
    target.mbtnAddNote = Utils.castView(view, R.id.mbtn_add_notes, "field 'mbtnAddNote'", MaterialButton.class);
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNote();
      }
    });
    target.llOwners = Utils.findRequiredViewAsType(source, R.id.ll_owners, "field 'llOwners'", LinearLayout.class);
    target.rvOwners = Utils.findRequiredViewAsType(source, R.id.rv_owners, "field 'rvOwners'", RecyclerView.class);
    // Bound without a cast, so the layout may use any view class for this id.
    target.vButtonBarMove = Utils.findRequiredView(source, R.id.v_button_bar_move, "field 'vButtonBarMove'");
    view = Utils.findRequiredView(source, R.id.mbtn_move, "field 'mbtnMove' and method 'move'");
    target.mbtnMove = Utils.castView(view, R.id.mbtn_move, "field 'mbtnMove'", MaterialButton.class);
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.move();
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version, otherwise the fields
   * and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeadActivity target = this.target;
    // Clearing target right after the check makes a repeated unbind throw instead of writing nulls
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in LeadActivity that touches these fields sees null.
    target.ctlDetail = null;
    target.tbDetail = null;
    target.llSyncDelete = null;
    target.btnSync = null;
    target.btnDelete = null;
    target.tvAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvLeadType = null;
    target.tvLoanName = null;
    target.tvTerms = null;
    target.tvAmount = null;
    target.tvLevel = null;
    target.mcvConversion = null;
    target.tvExternalId = null;
    target.tvActualValue = null;
    target.mcvRejected = null;
    target.tvRejectReason = null;
    target.rvCalls = null;
    target.mbtnAddCall = null;
    target.rvTasks = null;
    target.mbtnAddTask = null;
    target.rvEvents = null;
    target.mbtnAddEvent = null;
    target.rvNotes = null;
    target.mbtnAddNote = null;
    target.llOwners = null;
    target.rvOwners = null;
    target.vButtonBarMove = null;
    target.mbtnMove = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable through that view.
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
  }
}
