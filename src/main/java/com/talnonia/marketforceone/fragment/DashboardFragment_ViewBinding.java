/*
 * Connects DashboardFragment's annotated fields and click handlers to views found in the inflated
 * layout, and later removes those links. The constructor looks up each view by id and assigns it
 * to the fragment's field. For clickable views it installs a DebouncingOnClickListener that calls
 * the matching fragment method, and it keeps its own reference to each clickable view. unbind()
 * nulls the fragment's fields, then uses those references to clear the listeners, and it may be
 * called only once per binding.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so a second call is detected.
   */
  private DashboardFragment target;

  /**
   * The binding's own references to clickable views, kept so unbind can detach their listeners
   * after the fragment's fields are nulled.
   */
  private View btnThisWeek;

  private View btnThisMonth;

  private View btnCustom;

  private View dashboardCardLeads;

  private View dashboardCardProspects;

  private View dashboardCardVisits;

  private View dashboardCardRoutes;

  private View dashboardCardTrips;

  private View mbtnAddNewLead;

  private View mbtnAddNewProspect;

  private View mbtnAddNewVisit;

  /**
   * Every lookup is required: if an id is missing from source or the view has the wrong type,
   * Butter Knife throws, and the description string names the field or method involved.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    target.tbDashboard = Utils.findRequiredViewAsType(source, R.id.tb_dashboard, "field 'tbDashboard'", Toolbar.class);
    View view;
    // Looked up once as a plain View, so the same instance serves as the typed field, the stored
    // listener reference and the click target.
    view = Utils.findRequiredView(source, R.id.btn_this_week, "field 'btnThisWeek' and method 'thisWeek'");
    target.btnThisWeek = Utils.castView(view, R.id.btn_this_week, "field 'btnThisWeek'", TextView.class);
    btnThisWeek = view;
    // The debouncing listener ignores clicks that follow immediately after one already handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thisWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_month, "field 'btnThisMonth' and method 'thisMonth'");
    target.btnThisMonth = Utils.castView(view, R.id.btn_this_month, "field 'btnThisMonth'", TextView.class);
    btnThisMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thisMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'custom'");
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", TextView.class);
    btnCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.custom();
      }
    });
    // Cards are bound as plain Views, so no cast is needed. The click calls leads() with whatever
    // range the fragment holds at that moment.
    view = Utils.findRequiredView(source, R.id.dashboard_card_leads, "field 'dashboardCardLeads' and method 'leads'");
    target.dashboardCardLeads = view;
    dashboardCardLeads = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leads();
      }
    });
    target.tvLeads = Utils.findRequiredViewAsType(source, R.id.tv_leads, "field 'tvLeads'", TextView.class);
    target.tvViewLeads = Utils.findRequiredViewAsType(source, R.id.tv_view_leads, "field 'tvViewLeads'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_card_prospects, "field 'dashboardCardProspects' and method 'prospects'");
    target.dashboardCardProspects = view;
    dashboardCardProspects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prospects();
      }
    });
    target.tvProspects = Utils.findRequiredViewAsType(source, R.id.tv_prospects, "field 'tvProspects'", TextView.class);
    target.tvViewProspects = Utils.findRequiredViewAsType(source, R.id.tv_view_prospects, "field 'tvViewProspects'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_card_visits, "field 'dashboardCardVisits' and method 'visits'");
    target.dashboardCardVisits = view;
    dashboardCardVisits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visits();
      }
    });
    target.tvVisits = Utils.findRequiredViewAsType(source, R.id.tv_visits, "field 'tvVisits'", TextView.class);
    target.tvViewVisits = Utils.findRequiredViewAsType(source, R.id.tv_view_visits, "field 'tvViewVisits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_card_routes, "field 'dashboardCardRoutes' and method 'routes'");
    target.dashboardCardRoutes = view;
    dashboardCardRoutes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routes();
      }
    });
    target.tvRoutes = Utils.findRequiredViewAsType(source, R.id.tv_routes, "field 'tvRoutes'", TextView.class);
    target.tvViewRoutes = Utils.findRequiredViewAsType(source, R.id.tv_view_routes, "field 'tvViewRoutes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_card_trips, "field 'dashboardCardTrips' and method 'trips'");
    target.dashboardCardTrips = view;
    dashboardCardTrips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trips();
      }
    });
    target.tvTrips = Utils.findRequiredViewAsType(source, R.id.tv_trips, "field 'tvTrips'", TextView.class);
    target.tvViewTrips = Utils.findRequiredViewAsType(source, R.id.tv_view_trips, "field 'tvViewTrips'", TextView.class);
    // The button bar is bound without a click handler; the fragment only changes its visibility.
    target.buttonBarLeadProspectVisit = Utils.findRequiredView(source, R.id.button_bar_lead_prospect_visit, "field 'buttonBarLeadProspectVisit'");
    // The add buttons have no fragment field. Only this binding keeps a reference to them, and it
    // uses that reference to clear the listener.
    view = Utils.findRequiredView(source, R.id.mbtn_add_new_lead, "method 'addNewLead'");
    mbtnAddNewLead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_add_new_prospect, "method 'addNewProspect'");
    mbtnAddNewProspect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewProspect();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_add_new_visit, "method 'addNewVisit'");
    mbtnAddNewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException instead of touching the views again.
    DashboardFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbDashboard = null;
    target.btnThisWeek = null;
    target.btnThisMonth = null;
    target.btnCustom = null;
    target.dashboardCardLeads = null;
    target.tvLeads = null;
    target.tvViewLeads = null;
    target.dashboardCardProspects = null;
    target.tvProspects = null;
    target.tvViewProspects = null;
    target.dashboardCardVisits = null;
    target.tvVisits = null;
    target.tvViewVisits = null;
    target.dashboardCardRoutes = null;
    target.tvRoutes = null;
    target.tvViewRoutes = null;
    target.dashboardCardTrips = null;
    target.tvTrips = null;
    target.tvViewTrips = null;
    target.buttonBarLeadProspectVisit = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // just cleared. Dropping the listeners also releases their hold on the fragment.
    btnThisWeek.setOnClickListener(null);
    btnThisWeek = null;
    btnThisMonth.setOnClickListener(null);
    btnThisMonth = null;
    btnCustom.setOnClickListener(null);
    btnCustom = null;
    dashboardCardLeads.setOnClickListener(null);
    dashboardCardLeads = null;
    dashboardCardProspects.setOnClickListener(null);
    dashboardCardProspects = null;
    dashboardCardVisits.setOnClickListener(null);
    dashboardCardVisits = null;
    dashboardCardRoutes.setOnClickListener(null);
    dashboardCardRoutes = null;
    dashboardCardTrips.setOnClickListener(null);
    dashboardCardTrips = null;
    mbtnAddNewLead.setOnClickListener(null);
    mbtnAddNewLead = null;
    mbtnAddNewProspect.setOnClickListener(null);
    mbtnAddNewProspect = null;
    mbtnAddNewVisit.setOnClickListener(null);
    mbtnAddNewVisit = null;
  }
}
