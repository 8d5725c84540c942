/*
 * Checks what the prospect detail screen shows and which actions it offers, depending on how it
 * was opened and on the prospect's sync state. Each test sets up the sales account and opens
 * ProspectActivity through openProspect, which adds the prospect's local id to a launch bundle.
 * The tests then read the screen's views, list rows and dialogs. Opened from a visit, the screen
 * offers add-to-visit instead of convert-to-lead. The sync and delete bar shows only for prospects
 * that are not SYNCED, and delete is offered only while no upload has been tried.
 */
package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectSourceDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectTypeDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;

import org.junit.Test;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProspectDetailTest extends ProspectTestBase {

    @Test
    public void detailShowsTheProspectAndConvertsToLead() {
        setUpSalesAccount();
        ProspectEntity grace = ProspectDAO.getInstance().get("c-1");
        ProspectActivity screen = openProspect(grace, new Bundle());
        // The whole window is laid out so that its lists create rows and its fields can be read.
        laidOut(screen.getWindow().getDecorView());
        assertEquals("Grace Achieng", text(screen, R.id.tv_title));
        assertEquals("+254722100001", text(screen, R.id.tv_phone));
        assertEquals("grace@example.com", text(screen, R.id.tv_email));
        assertEquals("23456781", text(screen, R.id.tv_id_number));
        assertEquals("Individual", text(screen, R.id.tv_prospect_type));
        assertEquals("Walk-in", text(screen, R.id.tv_source));
        assertEquals("Westlands Market", text(screen, R.id.tv_target_market));
        assertEquals("Open-air market", text(screen, R.id.tv_target_market_type));
        // Only the start of the follow-up text is checked, so the time after "at" may vary.
        assertTrue(text(screen, R.id.tv_follow_up_on).startsWith("02 Mar 26 at "));
        // c-1 has no due date, so that field shows a dash.
        assertEquals("-", text(screen, R.id.tv_due_on));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_not_employed).getVisibility());
        assertEquals("Trader", text(screen, R.id.tv_source_of_income));
        assertEquals(List.of("Collect ID copy"), rows(screen, R.id.rv_tasks, R.id.tv_name));
        // The call shows when it started, not when it was recorded.
        String callStart = DateFormat.format("MMM dd HH:mm", Date.from(Instant.parse("2025-02-03T10:05:00Z"))).toString();
        // The expected text uses the same pattern in the test's default time zone, so it matches
        // the row wherever the test runs.
        assertEquals(List.of(callStart), rows(screen, R.id.rv_calls, R.id.tv_start_time));
        tapRow(screen.findViewById(R.id.rv_calls), callStart);
        // Tapping the call row opens a dialog fragment tagged CALL, and its start time must match
        // the row's.
        DialogFragment call = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CALL");
        assertEquals(callStart, ((TextView) call.getDialog().findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(List.of("Amina Otieno"), rows(screen, R.id.rv_owners, R.id.tv_name));
        // c-1 was downloaded and is synced, so the sync and delete bar is hidden; the screen was
        // not opened from a visit, so add-to-visit is hidden too.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lay_button_bar_add_to_visit).getVisibility());

        tapRow(screen.findViewById(R.id.rv_tasks), "Collect ID copy");
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("TASK") != null);

        click(screen, R.id.mbtn_convert_to_lead);
        Intent lead = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddLeadActivity.class.getName(), lead.getComponent().getClassName());
        // Convert to lead starts AddLeadActivity with the prospect's local id under
        // bundle_prospect_local_id in the extra_data bundle.
        assertEquals((long) grace.getLocalId(), lead.getBundleExtra("extra_data").getLong("bundle_prospect_local_id"));
    }

    @Test
    public void addToTheVisitItWasOpenedFrom() {
        setUpSalesAccount();
        // Visits are downloaded first so that visit v-1 exists locally.
        SalesObservable.getInstance().syncRemoteToLocalVisits().blockingSubscribe();
        VisitEntity visit = VisitDAO.getInstance().get("v-1");
        Bundle fromVisit = new Bundle();
        fromVisit.putLong("bundle_visit_local_id", visit.getLocalId());
        fromVisit.putString("bundle_intent", "ADD_TO_VISIT");
        // bundle_intent ADD_TO_VISIT, together with the visit's local id, makes the screen offer
        // add-to-visit instead of convert-to-lead.
        ProspectActivity screen = openProspect(ProspectDAO.getInstance().get("c-2"), fromVisit);
        assertEquals(View.GONE, screen.findViewById(R.id.lay_button_bar_convert_to_lead).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_button_bar_add_to_visit).getVisibility());

        click(screen, R.id.mbtn_add_to_visit);
        assertTrue(((TextView) latestDialog().findViewById(R.id.tv_message)).getText().toString().startsWith("Peter Omondi"));
        // Adding stores c-2 as the first prospect of the visit, read again by local id, and the
        // confirmation message starts with the prospect's name.
        assertEquals("Peter Omondi", VisitDAO.getInstance().get(visit.getLocalId()).getProspects().get(0).getName());
        press(R.id.mbtn_continue);
        // Continue goes back to VisitActivity, launched with the same visit's local id.
        VisitActivity back = follow(screen, VisitActivity.class);
        assertEquals((long) visit.getLocalId(), back.getIntent().getBundleExtra("extra_data").getLong("bundle_local_id"));
    }

    @Test
    public void deleteOnlyWhileNeverSentAndARejectedUploadIsRetried() {
        setUpSalesAccount();
        // A prospect added locally has never been sent, so both the bar and its delete button
        // show.
        ProspectEntity dropped = addLocal("Tom Otieno", "+254712345005");
        ProspectActivity screen = openProspect(dropped, new Bundle());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_delete).getVisibility());
        click(screen, R.id.btn_delete);
        // Delete asks for confirmation on a sheet tagged DELETE_PROSPECT; choosing Yes removes the
        // row and closes the screen.
        choose(screen, "DELETE_PROSPECT", "Yes");
        assertNull(ProspectDAO.getInstance().get(dropped.getLocalId()));
        assertTrue(screen.isFinishing());

        // The session runs out before the upload: the server refuses the prospect.
        ProspectEntity kept = addLocal("Ann Wairimu", "+254712345004");
        AuthEntity user = AuthDAO.getInstance().getCurrentUser();
        user.setToken("expired");
        // The stored user's token is replaced and put back into its box, so the next upload sends
        // it and gets a 401.
        MFFSObjectbox.getBoxStore().boxFor(AuthEntity.class).put(user);
        runProspectUploads();
        kept = ProspectDAO.getInstance().get(kept.getLocalId());
        // The failed upload leaves the prospect in ERROR_POST and keeps the HTTP status, 401 here.
        assertEquals("ERROR_POST", kept.getLiveState());
        assertEquals(Integer.valueOf(401), kept.getLiveStatusCode());
        screen = openProspect(kept, new Bundle());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_sync_delete).getVisibility());
        // Once an upload has been tried, the prospect can no longer be deleted, though the sync
        // button stays.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_delete).getVisibility());
        click(screen, R.id.btn_sync);
        // Sync with the bad token shows the server's refusal message in a CookieBar.
        assertEquals("Authentication credentials were not provided or are invalid.", cookie(screen));

        // Logging in again gives a valid token, so the retried upload succeeds and the reopened
        // screen hides the bar.
        logInAsSales();
        runProspectUploads();
        assertEquals("SYNCED", ProspectDAO.getInstance().get(kept.getLocalId()).getLiveState());
        screen = openProspect(kept, new Bundle());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sync_delete).getVisibility());
    }

    /**
     * Saves a new local prospect with a fixed type, source and target market from the downloaded
     * reference data, passing null for the other two arguments. blockingFirst returns the stored
     * entity, which carries its local id.
     */
    private static ProspectEntity addLocal(String name, String phone) {
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName(name);
        prospect.setPhone(phone);
        return ProspectsObservable.getInstance().addLocalProspect(prospect, null, ProspectTypeDAO.getInstance().get("ct-individual"),
                ProspectSourceDAO.getInstance().get("cs-walk-in"), TargetMarketDAO.getInstance().get("tm-1"), null).blockingFirst();
    }

    /**
     * Adds the prospect's local id to the given bundle in place, keeping any keys the caller set,
     * such as the visit ones, and opens the detail screen with that bundle under extra_data.
     */
    private static ProspectActivity openProspect(ProspectEntity prospect, Bundle bundle) {
        bundle.putLong("bundle_local_id", prospect.getLocalId());
        return open(ProspectActivity.class, new Intent().putExtra("extra_data", bundle));
    }

    /**
     * Lays the list out and collects the text of the textId view in each child row; only rows the
     * layout created are counted.
     */
    private static List<String> rows(Activity screen, int listId, int textId) {
        RecyclerView list = screen.findViewById(listId);
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Text of the TextView with the given id on the screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
