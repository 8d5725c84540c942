/*
 * Connects a ProspectActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches debouncing click listeners
 * that forward taps to the activity's action methods. The eight clickable views are also kept in
 * this object's own fields, so unbind can later detach their listeners. Binding must run after the
 * layout is inflated, because a missing or wrongly typed view makes the lookup throw. unbind works
 * once, after which every bound activity field is null.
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

/**
 * Holds the bound activity and the clickable views from the end of the constructor until unbind
 * clears them.
 */
public class ProspectActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run; unbind checks it to refuse a second call.
   */
  private ProspectActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the seven view fields
   * below serve the same purpose for the other buttons.
   */
  private View view7f0a00a8;

  private View view7f0a00a3;

  private View view7f0a027c;

  private View view7f0a0286;

  private View view7f0a027e;

  private View view7f0a0283;

  private View view7f0a0287;

  private View view7f0a0292;

  @UiThread
  public ProspectActivity_ViewBinding(ProspectActivity target) {
    // The window's decor view is used as the lookup root, so views anywhere in the window,
    // including the collapsing toolbar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProspectActivity_ViewBinding(final ProspectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has a different type, so a layout change that drops any of these views
    // stops binding here.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.llSyncDelete = Utils.findRequiredViewAsType(source, R.id.ll_sync_delete, "field 'llSyncDelete'", LinearLayout.class);
    // The lookup and the cast are split because this one view becomes both the activity's btnSync
    // field and the click source for sync.
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btnSync' and method 'sync'");
    target.btnSync = Utils.castView(view, R.id.btn_sync, "field 'btnSync'", ImageButton.class);
    view7f0a00a8 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap calls sync once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so the view keeps the activity
        // reachable until unbind removes the listener.
        target.sync();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.mcvAdditionalFields = Utils.findRequiredViewAsType(source, R.id.mcv_additional_fields, "field 'mcvAdditionalFields'", MaterialCardView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvProspectType = Utils.findRequiredViewAsType(source, R.id.tv_prospect_type, "field 'tvProspectType'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTargetMarket = Utils.findRequiredViewAsType(source, R.id.tv_target_market, "field 'tvTargetMarket'", TextView.class);
    target.tvTargetMarketType = Utils.findRequiredViewAsType(source, R.id.tv_target_market_type, "field 'tvTargetMarketType'", TextView.class);
    target.tvFollowUpOn = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_on, "field 'tvFollowUpOn'", TextView.class);
    target.tvDueOn = Utils.findRequiredViewAsType(source, R.id.tv_due_on, "field 'tvDueOn'", TextView.class);
    target.tvEmploymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_employment_status, "field 'tvEmploymentStatus'", TextView.class);
    target.llEmployed = Utils.findRequiredViewAsType(source, R.id.ll_employed, "field 'llEmployed'", LinearLayout.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.llNotEmployed = Utils.findRequiredViewAsType(source, R.id.ll_not_employed, "field 'llNotEmployed'", LinearLayout.class);
    target.tvSourceOfIncome = Utils.findRequiredViewAsType(source, R.id.tv_source_of_income, "field 'tvSourceOfIncome'", TextView.class);
    target.rvCalls = Utils.findRequiredViewAsType(source, R.id.rv_calls, "field 'rvCalls'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_call, "field 'mbtnAddCall' and method 'addCall'");
    target.mbtnAddCall = Utils.castView(view, R.id.mbtn_add_call, "field 'mbtnAddCall'", MaterialButton.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCall();
      }
    });
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_task, "field 'mbtnAddTask' and method 'addTask'");
    target.mbtnAddTask = Utils.castView(view, R.id.mbtn_add_task, "field 'mbtnAddTask'", MaterialButton.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTask();
      }
    });
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_event, "field 'mbtnAddEvent' and method 'addEvent'");
    target.mbtnAddEvent = Utils.castView(view, R.id.mbtn_add_event, "field 'mbtnAddEvent'", MaterialButton.class);
    view7f0a027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEvent();
      }
    });
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_notes, "field 'mbtnAddNotes' and method 'addNote'");
    target.mbtnAddNotes = Utils.castView(view, R.id.mbtn_add_notes, "field 'mbtnAddNotes'", MaterialButton.class);
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNote();
      }
    });
    target.llOwners = Utils.findRequiredViewAsType(source, R.id.ll_owners, "field 'llOwners'", LinearLayout.class);
    target.rvOwners = Utils.findRequiredViewAsType(source, R.id.rv_owners, "field 'rvOwners'", RecyclerView.class);
    // The two button-bar containers are bound as plain View with no cast, so any layout type is
    // accepted for them.
    target.layButtonBarAddToVisit = Utils.findRequiredView(source, R.id.lay_button_bar_add_to_visit, "field 'layButtonBarAddToVisit'");
    view = Utils.findRequiredView(source, R.id.mbtn_add_to_visit, "field 'mbtnAddToVisit' and method 'addToVisit'");
    target.mbtnAddToVisit = Utils.castView(view, R.id.mbtn_add_to_visit, "field 'mbtnAddToVisit'", MaterialButton.class);
    view7f0a0287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToVisit();
      }
    });
    target.layButtonBarConvertToLead = Utils.findRequiredView(source, R.id.lay_button_bar_convert_to_lead, "field 'layButtonBarConvertToLead'");
    view = Utils.findRequiredView(source, R.id.mbtn_convert_to_lead, "field 'mbtnConvertToLead' and method 'convertToLead'");
    target.mbtnConvertToLead = Utils.castView(view, R.id.mbtn_convert_to_lead, "field 'mbtnConvertToLead'", MaterialButton.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.convertToLead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step threw, a repeated call would
    // still be rejected by the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to views it no longer owns.
    target.ctlDetail = null;
    target.tbDetail = null;
    target.llSyncDelete = null;
    target.btnSync = null;
    target.btnDelete = null;
    target.tvAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPhone = null;
    target.tvGender = null;
    target.tvIdNumber = null;
    target.tvEmail = null;
    target.mcvAdditionalFields = null;
    target.tvBusinessName = null;
    target.tvProspectType = null;
    target.tvSource = null;
    target.tvTargetMarket = null;
    target.tvTargetMarketType = null;
    target.tvFollowUpOn = null;
    target.tvDueOn = null;
    target.tvEmploymentStatus = null;
    target.llEmployed = null;
    target.tvEmployeeNumber = null;
    target.llNotEmployed = null;
    target.tvSourceOfIncome = null;
    target.rvCalls = null;
    target.mbtnAddCall = null;
    target.rvTasks = null;
    target.mbtnAddTask = null;
    target.rvEvents = null;
    target.mbtnAddEvent = null;
    target.rvNotes = null;
    target.mbtnAddNotes = null;
    target.llOwners = null;
    target.rvOwners = null;
    target.layButtonBarAddToVisit = null;
    target.mbtnAddToVisit = null;
    target.layButtonBarConvertToLead = null;
    target.mbtnConvertToLead = null;

    // Removing each listener releases the activity reference the anonymous listener captured; the
    // field is then nulled so this object holds no views either.
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a0287.setOnClickListener(null);
    view7f0a0287 = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
  }
}
