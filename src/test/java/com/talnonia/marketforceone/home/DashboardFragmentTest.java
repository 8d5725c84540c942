/*
 * Checks the home dashboard's count cards and navigation against rows written straight into
 * ObjectBox with chosen creation, start and end times. The helpers create leads, prospects,
 * visits, route plans and trips relative to the current clock, open HomeActivity, and join the
 * text of the visible cards into one string. The counts arrive asynchronously, so assertCards
 * polls until that string matches or about two seconds pass. Sales users see lead, prospect, visit
 * and route cards plus add buttons; drivers see routes and trips only. One test changes the
 * default time zone, and the @After hook puts it back.
 */
package com.talnonia.marketforceone.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseIdEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.fragment.LeadsFragment;
import com.talnonia.marketforceone.fragment.ProspectsFragment;
import com.talnonia.marketforceone.fragment.RoutesFragment;
import com.talnonia.marketforceone.fragment.VisitsFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import io.objectbox.Box;

/** The dashboard's counts over this week, this month or a picked range, its cards and add buttons. */
public class DashboardFragmentTest extends AppTestBase {

    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;
    /**
     * Captured when the test instance is built, before any test changes the default zone.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /**
     * Creates one entity per date, with only createdAt set. This needs a no-argument constructor.
     * The double cast lets put accept the entity, because boxFor returns a box of an unknown type.
     */
    @SuppressWarnings("unchecked")
    private static void created(Class<? extends AbstractBaseIdEntity> type, Date... dates) throws Exception {
        for (Date date : dates) {
            AbstractBaseIdEntity entity = type.getDeclaredConstructor().newInstance();
            entity.setCreatedAt(date);
            ((Box<Object>) (Box<?>) MFFSObjectbox.getBoxStore().boxFor(type)).put(entity);
        }
    }

    private static void routePlan(String approval, Date start, Date end) {
        RoutePlanEntity plan = new RoutePlanEntity();
        plan.setApprovalState(approval);
        plan.setStartTime(start);
        plan.setEndTime(end);
        MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).put(plan);
    }

    private static void trip(Date start, Date end) {
        TripEntity trip = new TripEntity();
        trip.setStartTime(start);
        trip.setEndTime(end);
        MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).put(trip);
    }

    /**
     * The offset is in milliseconds from now; a negative value gives a past moment.
     */
    private static Date at(long offset) {
        return new Date(System.currentTimeMillis() + offset);
    }

    /** A moment of this month more than a week away from now: near whichever end of the month is farther. */
    private static Date farInThisMonth() {
        // Example: on the 20th of a 30-day month, now minus the 1st (about 19 days) is larger than
        // the 30th minus now (about 10 days), so the 1st at 01:00 is returned. The 01:00 and 23:00
        // hours keep the moment inside the month.
        Calendar first = Calendar.getInstance();
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 1, 0, 0);
        Calendar last = Calendar.getInstance();
        last.set(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 0, 0);
        long now = System.currentTimeMillis();
        return now - first.getTimeInMillis() > last.getTimeInMillis() - now ? first.getTime() : last.getTime();
    }

    private static HomeActivity home() {
        // setup runs create, start and resume, and idle then flushes the main looper.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Only cards whose parent view is shown are included, each followed by ", ", which is why the
     * expected strings end with a comma and space.
     */
    private static String cards(HomeActivity home) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_leads, R.id.tv_prospects, R.id.tv_visits, R.id.tv_routes, R.id.tv_trips}) {
            if (((View) home.findViewById(id).getParent()).isShown()) shown.append(text(home, id)).append(", ");
        }
        return shown.toString();
    }

    /** The counts arrive from ObjectBox's query threads on the main looper: waits for them to settle. */
    private static void assertCards(String expected, HomeActivity home) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds, before the final assertion reports a
        // mismatch.
        for (int wait = 0; wait < 100 && !expected.equals(cards(home)); wait++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(expected, cards(home));
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
    }

    @Test
    public void salesCountsThisWeekAndThisMonth() throws Exception {
        logInAsSales();
        Date farInMonth = farInThisMonth();
        for (Class<? extends AbstractBaseIdEntity> type : new Class[]{LeadEntity.class, ProspectEntity.class, VisitEntity.class}) {
            // Each type gets one row now, one far inside this month, and one 40 days back, which
            // is outside both the week and the month.
            created(type, at(0), farInMonth, at(-40 * DAY));
        }
        // Approved plans count when their start or end falls in the range; pending ones never.
        routePlan("APPROVED", at(-HOUR), at(HOUR));
        routePlan("APPROVED", at(-40 * DAY), at(0));
        routePlan("APPROVED", farInMonth, farInMonth);
        routePlan("APPROVED", at(-40 * DAY), at(-39 * DAY));
        routePlan("PENDING", at(-HOUR), at(HOUR));
        trip(at(-HOUR), at(0));

        HomeActivity home = home();
        // For this week, the first plan and the second plan (which ends now) count, giving 2
        // routes; the trip is not listed because the trips card is hidden for a sales user.
        assertCards("1 Leads, 1 Prospects, 1 Visits, 2 Routes, ", home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.button_bar_lead_prospect_visit).getVisibility());

        click(home, R.id.btn_this_month);
        // The month adds the far-in-month rows: 2 of each type and a third route. The 40-day-old
        // rows and the pending plan stay out.
        assertCards("2 Leads, 2 Prospects, 2 Visits, 3 Routes, ", home);

        click(home, R.id.btn_this_week);
        assertCards("1 Leads, 1 Prospects, 1 Visits, 2 Routes, ", home);
    }

    @Test
    public void driverSeesRoutesAndTripsOnly() throws Exception {
        logInAsDriver();
        trip(at(-HOUR), at(0));
        // The trip ending now counts through its end time, and the one that lies entirely 40 to 39
        // days back does not, so 2 trips are counted.
        trip(at(-40 * DAY), at(0));
        trip(at(-40 * DAY), at(-39 * DAY));
        routePlan("APPROVED", at(-HOUR), at(HOUR));

        HomeActivity home = home();

        assertCards("1 Routes, 2 Trips, ", home);
        // The lead, prospect and visit add buttons are hidden for a driver.
        assertEquals(View.GONE, home.findViewById(R.id.button_bar_lead_prospect_visit).getVisibility());
    }

    @Test
    public void customRangeCountsWholeLocalDays() throws Exception {
        // A fixed zone makes the parsed local times and the picker's day boundaries agree; the
        // @After hook restores the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Nairobi"));
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        logInAsSales();
        // Over a range of whole local days, the lead at 00:30 on the first day counts and the one
        // at 23:30 the day before does not, giving 1. The prospect at 00:30 the day after the end
        // is out, giving 0; the visit at 23:30 on the last day is in, giving 1.
        created(LeadEntity.class, local.parse("2025-03-10 00:30"), local.parse("2025-03-09 23:30"));
        created(ProspectEntity.class, local.parse("2025-03-13 00:30"));
        created(VisitEntity.class, local.parse("2025-03-12 23:30"));
        HomeActivity home = home();

        click(home, R.id.btn_custom);
        Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.ll_home);
        // The dashboard's first child fragment is taken to be the date picker opened by the custom
        // button.
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) dashboard.getChildFragmentManager().getFragments().get(0);
        View dialog = picker.getDialog().getWindow().getDecorView();
        // The header toggle switches the picker to text input, so the dates can be typed in
        // month/day/year form.
        dialog.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        idle();
        ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText().setText("3/10/2025");
        ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText().setText("3/12/2025");
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();

        assertCards("1 Leads, 0 Prospects, 1 Visits, 0 Routes, ", home);
    }

    @Test
    public void cardsOpenTheirListWithTheRangeAndAddButtonsOpenTheAddScreens() {
        logInAsSales();
        HomeActivity home = home();
        Calendar monthStart = Calendar.getInstance();
        // The expected bounds run from the 1st at 00:00:00.000 to one millisecond before the next
        // month starts.
        monthStart.set(monthStart.get(Calendar.YEAR), monthStart.get(Calendar.MONTH), 1, 0, 0, 0);
        monthStart.set(Calendar.MILLISECOND, 0);
        Calendar monthEnd = (Calendar) monthStart.clone();
        monthEnd.add(Calendar.MONTH, 1);
        monthEnd.add(Calendar.MILLISECOND, -1);

        Object[][] cards = {{R.id.dashboard_card_leads, LeadsFragment.class}, {R.id.dashboard_card_prospects, ProspectsFragment.class},
                {R.id.dashboard_card_visits, VisitsFragment.class}, {R.id.dashboard_card_routes, RoutesFragment.class}};
        for (Object[] card : cards) {
            // The month range is chosen again before each card, so every list receives the month
            // bounds in its arguments.
            click(home, R.id.btn_this_month);
            click(home, (Integer) card[0]);
            Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.ll_home);
            assertEquals(card[1], list.getClass());
            assertEquals(monthStart.getTime(), list.getArguments().getSerializable("bundle_date_from"));
            assertEquals(monthEnd.getTime(), list.getArguments().getSerializable("bundle_date_to"));
            // Going back returns to the dashboard for the next card.
            home.onBackPressed();
            idle();
        }

        Object[][] adds = {{R.id.mbtn_add_new_lead, AddLeadActivity.class},
                {R.id.mbtn_add_new_prospect, AddProspectActivity.class}, {R.id.mbtn_add_new_visit, AddVisitActivity.class}};
        for (Object[] add : adds) {
            // Each add button starts its own add activity.
            click(home, (Integer) add[0]);
            assertEquals(((Class<?>) add[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
