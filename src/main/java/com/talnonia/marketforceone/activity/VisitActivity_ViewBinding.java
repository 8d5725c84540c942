/*
 * Looks up VisitActivity's views by id under a root view, stores them in the activity's fields and
 * sets click listeners that call the activity's handlers. unbind() nulls those fields and removes
 * the listeners. The constructor is the only code that fills target and the eight kept listener
 * views, and unbind() reads and clears them, so unbind() must follow a constructor that finished.
 * The questionnaire and add-prospect buttons get a listener but no activity field.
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
import com.talnonia.marketforceone.R;

/**
 * Binds VisitActivity's detail views and routes its sync, delete, questionnaire, attach and add
 * buttons to their handlers. unbind() undoes both and may run only once.
 */
public class VisitActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can find the activity whose fields it clears. It is null once unbind() has
   * run, which is how a second call is detected.
   */
  private VisitActivity target;

  /**
   * Each of these keeps a clicked view so unbind() can remove its listener, including the two
   * buttons that have no activity field.
   */
  private View btnDeleteView;

  private View btnSyncView;

  private View mbtnQuestionnaireResponsesView;

  private View mbtnAttachView;

  private View mbtnAddLeadView;

  private View mbtnAddNotesView;

  private View mbtnQuestionnaireView;

  private View mbtnAddProspectView;

  /**
   * The activity's decor view is the root, so every id must be found somewhere in the whole
   * window.
   */
  @UiThread
  public VisitActivity_ViewBinding(VisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. A missing id, or a view of the wrong type, throws at that lookup and
   * leaves the fields set by earlier lookups in place. The description strings name the field or
   * method, so the error points at the binding that failed.
   */
  @UiThread
  public VisitActivity_ViewBinding(final VisitActivity target, View source) {
    this.target = target;

    View view;
    target.llSyncDelete = Utils.findRequiredViewAsType(source, R.id.ll_sync_delete, "field 'llSyncDelete'", LinearLayout.class);
    // One lookup serves both the btnDelete field and the delete handler. castView then checks that
    // the view is an ImageButton before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    btnDeleteView = view;
    // The listener captures target, so it keeps calling the activity until unbind() removes it.
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btnSync' and method 'sync'");
    target.btnSync = Utils.castView(view, R.id.btn_sync, "field 'btnSync'", ImageButton.class);
    btnSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sync();
      }
    });
    // The display views from here on are only stored, with no listener, so unbind() just nulls
    // them.
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSuccessRate = Utils.findRequiredViewAsType(source, R.id.tv_success_rate, "field 'tvSuccessRate'", TextView.class);
    target.tvLeads = Utils.findRequiredViewAsType(source, R.id.tv_leads, "field 'tvLeads'", TextView.class);
    target.tvProspects = Utils.findRequiredViewAsType(source, R.id.tv_prospects, "field 'tvProspects'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_questionnaire_responses, "field 'mbtnQuestionnaireResponses' and method 'questionnaireResponses'");
    target.mbtnQuestionnaireResponses = Utils.castView(view, R.id.mbtn_questionnaire_responses, "field 'mbtnQuestionnaireResponses'", MaterialButton.class);
    mbtnQuestionnaireResponsesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionnaireResponses();
      }
    });
    target.llProspects = Utils.findRequiredViewAsType(source, R.id.ll_prospects, "field 'llProspects'", LinearLayout.class);
    target.rvProspects = Utils.findRequiredViewAsType(source, R.id.rv_prospects, "field 'rvProspects'", RecyclerView.class);
    target.llLeads = Utils.findRequiredViewAsType(source, R.id.ll_leads, "field 'llLeads'", LinearLayout.class);
    target.rvLeads = Utils.findRequiredViewAsType(source, R.id.rv_leads, "field 'rvLeads'", RecyclerView.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    target.llOwners = Utils.findRequiredViewAsType(source, R.id.ll_owners, "field 'llOwners'", LinearLayout.class);
    target.rvOwners = Utils.findRequiredViewAsType(source, R.id.rv_owners, "field 'rvOwners'", RecyclerView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_attach, "field 'mbtnAttach' and method 'attach'");
    target.mbtnAttach = Utils.castView(view, R.id.mbtn_attach, "field 'mbtnAttach'", MaterialButton.class);
    mbtnAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attach();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_add_lead, "field 'mbtnAddLead' and method 'addLead'");
    target.mbtnAddLead = Utils.castView(view, R.id.mbtn_add_lead, "field 'mbtnAddLead'", MaterialButton.class);
    mbtnAddLeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLead();
      }
    });
    // The id is mbtn_add_notes, the field is mbtnAddNote and the kept view is mbtnAddNotesView. A
    // rename must keep all three in step with the layout and with unbind().
    view = Utils.findRequiredView(source, R.id.mbtn_add_notes, "field 'mbtnAddNote' and method 'addNote'");
    target.mbtnAddNote = Utils.castView(view, R.id.mbtn_add_notes, "field 'mbtnAddNote'", MaterialButton.class);
    mbtnAddNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNote();
      }
    });
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    // Only a handler is bound here. The view is kept in mbtnQuestionnaireView solely so unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.mbtn_questionnaire, "method 'questionnaire'");
    mbtnQuestionnaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionnaire();
      }
    });
    // Like the questionnaire button, add prospect has no activity field, so the kept view is the
    // only reference this binding holds to it.
    view = Utils.findRequiredView(source, R.id.mbtn_add_prospect, "method 'addProspect'");
    mbtnAddProspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProspect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the already-cleared marker is set even if a later step
    // throws.
    this.target = null;

    // After this, code that reads the activity's view fields sees null rather than a view from the
    // released layout.
    target.llSyncDelete = null;
    target.btnDelete = null;
    target.btnSync = null;
    target.ctlDetail = null;
    target.tbDetail = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvType = null;
    target.tvSuccessRate = null;
    target.tvLeads = null;
    target.tvProspects = null;
    target.tvComment = null;
    target.mbtnQuestionnaireResponses = null;
    target.llProspects = null;
    target.rvProspects = null;
    target.llLeads = null;
    target.rvLeads = null;
    target.rvNotes = null;
    target.llOwners = null;
    target.rvOwners = null;
    target.rvAttachments = null;
    target.mbtnAttach = null;
    target.mbtnAddLead = null;
    target.mbtnAddNote = null;
    target.tvAvatar = null;

    // Removing each listener drops its reference to the activity, so a late click on a view that
    // is still live no longer calls a handler. Each kept view is then nulled.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSyncView.setOnClickListener(null);
    btnSyncView = null;
    mbtnQuestionnaireResponsesView.setOnClickListener(null);
    mbtnQuestionnaireResponsesView = null;
    mbtnAttachView.setOnClickListener(null);
    mbtnAttachView = null;
    mbtnAddLeadView.setOnClickListener(null);
    mbtnAddLeadView = null;
    mbtnAddNotesView.setOnClickListener(null);
    mbtnAddNotesView = null;
    mbtnQuestionnaireView.setOnClickListener(null);
    mbtnQuestionnaireView = null;
    mbtnAddProspectView.setOnClickListener(null);
    mbtnAddProspectView = null;
  }
}
