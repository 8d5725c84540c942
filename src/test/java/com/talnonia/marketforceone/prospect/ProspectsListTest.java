/*
 * Drives the prospects list inside the home screen and checks what it shows as it is used. The
 * test opens the list from the navigation drawer and checks the rows and their order. It then
 * filters by text, checks the no-results view, and follows the prospect screen and the add screen
 * that taps start. Last, it reopens the list limited to a created-date range and searches inside
 * that range. The setup, input and screen-following helpers come from ProspectTestBase, and
 * names() forces a layout so the RecyclerView has bound rows to read.
 */
package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProspectsListTest extends ProspectTestBase {

    @Test
    public void browseAndSearchProspects() {
        setUpSalesAccount();
        // Launched as the splash and login screens launch it, with an extra_data bundle.
        HomeActivity home = open(HomeActivity.class, new Intent().putExtra("extra_data", new Bundle()));
        // Drops the intents recorded while home started, so that each later follow() sees only the
        // screen that a tap in this test opened.
        shadowOf(home).clearNextStartedActivities();
        NavigationView drawer = home.findViewById(R.id.nv_home);
        // Runs the drawer item's handler as a tap on it would, without opening the drawer first.
        drawer.getMenu().performIdentifierAction(R.id.action_prospects, 0);
        idle();

        RecyclerView list = home.findViewById(R.id.rv_prospects);
        // List equality also checks order, so this pins the list's sort as well as its contents.
        assertEquals(List.of("Peter Omondi", "Grace Achieng"), names(list));

        type(home, R.id.actv_search, "omondi");
        assertEquals(List.of("Peter Omondi"), names(list));
        // "100001" is not part of either name, yet it selects Grace Achieng, so the filter also
        // matches something other than the name.
        type(home, R.id.actv_search, "100001");
        assertEquals(List.of("Grace Achieng"), names(list));
        type(home, R.id.actv_search, "nobody");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        // Clearing the search must hide the no-results view again, not just refill the list.
        type(home, R.id.actv_search, "");
        assertEquals(View.GONE, home.findViewById(R.id.view_no_results).getVisibility());

        tapRow(list, "Peter Omondi");
        ProspectActivity prospect = follow(home, ProspectActivity.class);
        assertEquals("Peter Omondi", ((TextView) prospect.findViewById(R.id.tv_title)).getText().toString());

        // The add button sits on home, so the next started activity is read from home and not from
        // the prospect screen that opened before it.
        click(home, R.id.fab_add);
        follow(home, AddProspectActivity.class);

        // From the dashboard: only prospects created in its date range, searched within it.
        Calendar from = Calendar.getInstance();
        // The two instants lie one day apart, and only Peter Omondi was created inside that span;
        // set() leaves the milliseconds from getInstance() as they were.
        from.set(2025, Calendar.FEBRUARY, 4, 0, 0, 0);
        Calendar to = Calendar.getInstance();
        to.set(2025, Calendar.FEBRUARY, 5, 0, 0, 0);
        home.prospects(from.getTime(), to.getTime());
        idle();
        // Looked up again after prospects() rather than reusing the earlier reference.
        list = home.findViewById(R.id.rv_prospects);
        assertEquals(List.of("Peter Omondi"), names(list));
        // Grace Achieng exists, but outside the range, so the search finds nothing in the
        // range-limited list.
        type(home, R.id.actv_search, "grace");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
    }

    /**
     * Measures the list at exactly 480 px wide and at most 4000 px tall, then lays it out, so the
     * RecyclerView creates and binds child views; only rows that fit in that height are returned,
     * in on-screen order.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
