/*
 * Shows counts of leads, prospects, visits, route plans and trips that fall within a selected date
 * range, and lets the user open the matching list or start adding a lead, prospect or visit. Every
 * resume resets the range to the current week through thisWeek. The week, month and custom
 * handlers store the range in dateFrom and dateTo and pass it to showDashboardCount. That method
 * replaces all live ObjectBox subscriptions, so each count label refreshes on the main thread
 * whenever its data changes. Card clicks hand the same stored range to the host activity, and
 * which cards appear depends on whether the current user is a driver.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.common.util.MF1DateUtil;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity_;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;

import io.objectbox.android.AndroidScheduler;

import java.util.Calendar;
import java.util.Date;

public class DashboardFragment extends BaseFragment {

    @BindView(R.id.tb_dashboard)
    protected Toolbar tbDashboard;

    @BindView(R.id.btn_this_week)
    protected TextView btnThisWeek;
    @BindView(R.id.btn_this_month)
    protected TextView btnThisMonth;
    @BindView(R.id.btn_custom)
    protected TextView btnCustom;

    @BindView(R.id.dashboard_card_leads)
    protected View dashboardCardLeads;
    @BindView(R.id.tv_leads)
    protected TextView tvLeads;
    @BindView(R.id.tv_view_leads)
    protected TextView tvViewLeads;

    @BindView(R.id.dashboard_card_prospects)
    protected View dashboardCardProspects;
    @BindView(R.id.tv_prospects)
    protected TextView tvProspects;
    @BindView(R.id.tv_view_prospects)
    protected TextView tvViewProspects;

    @BindView(R.id.dashboard_card_visits)
    protected View dashboardCardVisits;
    @BindView(R.id.tv_visits)
    protected TextView tvVisits;
    @BindView(R.id.tv_view_visits)
    protected TextView tvViewVisits;

    @BindView(R.id.dashboard_card_routes)
    protected View dashboardCardRoutes;
    @BindView(R.id.tv_routes)
    protected TextView tvRoutes;
    @BindView(R.id.tv_view_routes)
    protected TextView tvViewRoutes;

    @BindView(R.id.dashboard_card_trips)
    protected View dashboardCardTrips;
    @BindView(R.id.tv_trips)
    protected TextView tvTrips;
    @BindView(R.id.tv_view_trips)
    protected TextView tvViewTrips;

    @BindView(R.id.button_bar_lead_prospect_visit)
    protected View buttonBarLeadProspectVisit;

    /**
     * Bounds of the range currently shown. Card clicks forward them and custom() seeds the picker
     * from them, so they must be set before either runs; onResume ensures this by calling
     * thisWeek.
     */
    private Date dateFrom;
    private Date dateTo;

    /**
     * Registers the layout and menu resources with the base class before any view is created.
     */
    public DashboardFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_dashboard, R.menu.menu_dashboard);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resetting to the current week on every resume also rebuilds the subscriptions, so
        // returning to the fragment discards an earlier month or custom selection.
        thisWeek();
    }

    @Override
    protected void setUI() {
        super.setUI(tbDashboard);

        // Drivers see only the route and trip cards and no add buttons. Everyone else sees the
        // lead, prospect, visit and route cards, but not trips, plus the add buttons.
        if (currentUser.isDriver()) {
            dashboardCardLeads.setVisibility(View.GONE);
            dashboardCardProspects.setVisibility(View.GONE);
            dashboardCardVisits.setVisibility(View.GONE);
            dashboardCardRoutes.setVisibility(View.VISIBLE);
            dashboardCardTrips.setVisibility(View.VISIBLE);
            buttonBarLeadProspectVisit.setVisibility(View.GONE);
        } else {
            dashboardCardLeads.setVisibility(View.VISIBLE);
            dashboardCardProspects.setVisibility(View.VISIBLE);
            dashboardCardVisits.setVisibility(View.VISIBLE);
            dashboardCardRoutes.setVisibility(View.VISIBLE);
            dashboardCardTrips.setVisibility(View.GONE);
            buttonBarLeadProspectVisit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setFunctionality() {
        // no implementation
    }

    private void showDashboardCount(final Date dateFrom, final Date dateTo) {
        // Cancelling first drops the observers for the previous range; without it, old
        // subscriptions would keep firing and could overwrite the labels with counts for the old
        // range.
        dataSubscriptionList.cancel();
        showDashboardLeadsCount(dateFrom, dateTo);
        showDashboardProspectsCount(dateFrom, dateTo);
        showDashboardVisitsCount(dateFrom, dateTo);
        showDashboardRoutePlansCount(dateFrom, dateTo);
        showDashboardTripsCount(dateFrom, dateTo);
    }

    /**
     * Counts leads whose createdAt falls between the two dates. The observer runs on the main
     * thread for the first result and again whenever the lead box changes while the subscription
     * lives. For 5 matches the label reads 5, then the chr_space string, then the tv_leads string.
     */
    private void showDashboardLeadsCount(final Date dateFrom, final Date dateTo) {
        MFFSObjectbox.getBoxStore()
                .boxFor(LeadEntity.class)
                .query()
                .between(LeadEntity_.createdAt, dateFrom, dateTo)
                .build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(list -> tvLeads.setText(String.valueOf(list.size()).concat(getString(R.string.chr_space)).concat(getString(R.string.tv_leads))));
    }

    /**
     * Same pattern as the lead count, applied to prospect createdAt.
     */
    private void showDashboardProspectsCount(final Date dateFrom, final Date dateTo) {
        MFFSObjectbox.getBoxStore()
                .boxFor(ProspectEntity.class)
                .query()
                .between(ProspectEntity_.createdAt, dateFrom, dateTo)
                .build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(list -> tvProspects.setText(String.valueOf(list.size()).concat(getString(R.string.chr_space)).concat(getString(R.string.tv_prospects))));
    }

    /**
     * Same pattern as the lead count, applied to visit createdAt.
     */
    private void showDashboardVisitsCount(final Date dateFrom, final Date dateTo) {
        MFFSObjectbox.getBoxStore()
                .boxFor(VisitEntity.class)
                .query()
                .between(VisitEntity_.createdAt, dateFrom, dateTo)
                .build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(list -> tvVisits.setText(String.valueOf(list.size()).concat(getString(R.string.chr_space)).concat(getString(R.string.tv_visits))));
    }

    /**
     * Counts route plans whose start time or end time lies in the range, combined with an approval
     * state equal to APPROVED. A plan that starts before the range and ends after it matches
     * neither time condition.
     */
    private void showDashboardRoutePlansCount(final Date dateFrom, final Date dateTo) {
        MFFSObjectbox.getBoxStore()
                .boxFor(RoutePlanEntity.class)
                .query()
                .between(RoutePlanEntity_.startTime, dateFrom, dateTo)
                .or()
                .between(RoutePlanEntity_.endTime, dateFrom, dateTo)
                .equal(RoutePlanEntity_.approvalState, "APPROVED")
                .build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(list -> tvRoutes.setText(String.valueOf(list.size()).concat(getString(R.string.chr_space)).concat(getString(R.string.tv_routes))));
    }

    /**
     * A trip is counted when its start or its end lies in the range, and no approval filter
     * applies. A trip spanning the whole range with neither endpoint inside is not counted.
     */
    private void showDashboardTripsCount(final Date dateFrom, final Date dateTo) {
        MFFSObjectbox.getBoxStore()
                .boxFor(TripEntity.class)
                .query()
                .between(TripEntity_.startTime, dateFrom, dateTo)
                .or()
                .between(TripEntity_.endTime, dateFrom, dateTo)
                .build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(list -> tvTrips.setText(String.valueOf(list.size()).concat(getString(R.string.chr_space)).concat(getString(R.string.tv_trips))));
    }

    /**
     * Marks only the week button as selected and stores the current week's bounds from
     * MF1DateUtil. It then refreshes the counts and swaps the card captions to this-week wording.
     */
    @OnClick(R.id.btn_this_week)
    protected void thisWeek() {
        btnThisWeek.setSelected(true);
        btnThisMonth.setSelected(false);
        btnCustom.setSelected(false);

        dateFrom = MF1DateUtil.getStartOfWeek();
        dateTo = MF1DateUtil.getEndOfWeek();

        showDashboardCount(dateFrom, dateTo);

        tvViewLeads.setText(R.string.tv_view_this_week_leads);
        tvViewProspects.setText(R.string.tv_view_this_week_prospects);
        tvViewVisits.setText(R.string.tv_view_this_week_visits);
        tvViewRoutes.setText(R.string.tv_view_this_week_routes);
        tvViewTrips.setText(R.string.tv_view_this_week_routes);
    }

    /**
     * Mirrors thisWeek, using the current month's bounds and month captions.
     */
    @OnClick(R.id.btn_this_month)
    protected void thisMonth() {
        btnThisWeek.setSelected(false);
        btnThisMonth.setSelected(true);
        btnCustom.setSelected(false);

        dateFrom = MF1DateUtil.getStartOfMonth();
        dateTo = MF1DateUtil.getEndOfMonth();

        showDashboardCount(dateFrom, dateTo);

        tvViewLeads.setText(R.string.tv_view_this_month_leads);
        tvViewProspects.setText(R.string.tv_view_this_month_prospects);
        tvViewVisits.setText(R.string.tv_view_this_month_visits);
        tvViewRoutes.setText(R.string.tv_view_this_month_routes);
        tvViewTrips.setText(R.string.tv_view_this_month_routes);
    }

    /**
     * Switches the captions to the generic wording at once and opens a range picker. The stored
     * range and the counts change only if the user confirms a selection.
     */
    @OnClick(R.id.btn_custom)
    protected void custom() {
        btnThisWeek.setSelected(false);
        btnThisMonth.setSelected(false);
        btnCustom.setSelected(true);

        tvViewLeads.setText(R.string.tv_view_leads);
        tvViewProspects.setText(R.string.tv_view_prospects);
        tvViewVisits.setText(R.string.tv_view_visits);
        tvViewRoutes.setText(R.string.tv_view_routes);
        tvViewTrips.setText(R.string.tv_view_routes);

        // The picker's initial selection comes from the stored range, so dateFrom and dateTo must
        // be non-null here. The start is moved forward one calendar day before it is offered to
        // the picker.
        final Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(dateFrom.getTime());
        calendarFrom.add(Calendar.DAY_OF_MONTH, 1);

        final Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(dateTo.getTime());

        final MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(calendarFrom.getTimeInMillis(), calendarTo.getTimeInMillis()));

        final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Runs only on confirm. A dismissed picker leaves the previous range and subscriptions in
        // place, even though the captions have already changed.
        picker.addOnPositiveButtonClickListener(selection -> {
            // An incomplete selection is ignored rather than producing a null bound.
            if (selection != null && selection.first != null && selection.second != null) {

                // Shift the picker's selection by the local time zone offset on that date
                final Calendar newCalendarFrom = Calendar.getInstance();
                // Example: with an offset of +3 h, a selection of 00:00 UTC becomes 21:00 UTC
                // the day before, which is local midnight.
                newCalendarFrom.setTimeInMillis(selection.first - newCalendarFrom.getTimeZone().getOffset(selection.first));
                dateFrom = newCalendarFrom.getTime();

                // The end gets the same offset correction, then one day is added so the whole last
                // selected day is included. Picking days one to three gives local midnight of day
                // one up to local midnight of day four.
                final Calendar newCalendarTo = Calendar.getInstance();
                newCalendarTo.setTimeInMillis(selection.second - newCalendarTo.getTimeZone().getOffset(selection.second));
                newCalendarTo.add(Calendar.DAY_OF_MONTH, 1);
                dateTo = newCalendarTo.getTime();

                showDashboardCount(dateFrom, dateTo);
            }
        });
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        picker.show(getChildFragmentManager(), picker.toString());
    }

    /**
     * Opens the leads list in the host activity for the range currently shown. The other card
     * handlers below do the same for their own lists.
     */
    @OnClick({R.id.dashboard_card_leads})
    protected void leads() {
        homeActivity.leads(dateFrom, dateTo);
    }

    @OnClick({R.id.dashboard_card_prospects})
    protected void prospects() {
        homeActivity.prospects(dateFrom, dateTo);
    }

    @OnClick({R.id.dashboard_card_visits})
    protected void visits() {
        homeActivity.visits(dateFrom, dateTo);
    }

    @OnClick({R.id.dashboard_card_routes})
    protected void routes() {
        homeActivity.routes(dateFrom, dateTo);
    }

    @OnClick({R.id.dashboard_card_trips})
    protected void trips() {
        homeActivity.trips(dateFrom, dateTo);
    }

    /**
     * Starts AddLeadActivity with an empty bundle under extra_data. The prospect and visit
     * handlers below follow the same pattern with their own activities.
     */
    @OnClick({R.id.mbtn_add_new_lead})
    protected void addNewLead() {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(getContext(), AddLeadActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick({R.id.mbtn_add_new_prospect})
    protected void addNewProspect() {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(getContext(), AddProspectActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick({R.id.mbtn_add_new_visit})
    protected void addNewVisit() {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(getContext(), AddVisitActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

}
