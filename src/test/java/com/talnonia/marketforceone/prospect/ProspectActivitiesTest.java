/*
 * Drives the prospect detail screen through its add-call, add-task, add-event and add-note screens
 * the way a user would, then runs the prospect uploads and checks both the local live state and
 * what the backend store received. Each test first runs setUpSalesAccount so that prospect c-1 and
 * its activity exist locally. It then opens the detail screen with c-1's local id, follows each
 * screen that screen starts, and fills the forms with the base class's type, tap, choose and
 * pickDateTime helpers. Saved items are LOCAL_POST until runProspectUploads turns them SYNCED.
 */
package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddNoteActivity;
import com.talnonia.marketforceone.activity.AddProspectCallActivity;
import com.talnonia.marketforceone.activity.AddProspectEventActivity;
import com.talnonia.marketforceone.activity.AddProspectTaskActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import stubs.server.BackendServer;

public class ProspectActivitiesTest extends ProspectTestBase {

    @Test
    public void logACallThatDialsTheProspectThenUpload() {
        setUpSalesAccount();
        ProspectActivity grace = openGrace();
        click(grace, R.id.mbtn_add_call);
        // Without the CALL_PHONE grant the tap starts no screen, so only after the grant below
        // does the same tap open the call form.
        assertNull("no call screen without the call permission", shadowOf(grace).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(grace, R.id.mbtn_add_call);
        // The call form dials the prospect itself when it opens: its next started intent is an
        // ACTION_CALL to the prospect's tel: URI.
        AddProspectCallActivity call = follow(grace, AddProspectCallActivity.class);
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+254722100001", dial.getDataString());

        click(call, R.id.mbtn_save);
        // Saving with no reason is refused with an error on the reason field.
        assertEquals("Reason required", error(call, R.id.til_reason));
        // The first tap only gives the reason field focus; choose then needs a sheet tagged
        // CALL_REASON to be showing, so focusing the field is what opens it.
        tap(call, R.id.tiet_reason);
        choose(call, "CALL_REASON", "Demo");
        type(call, R.id.tiet_notes, "Showed the savings plan.");
        click(call, R.id.mbtn_save);
        assertEquals("Call added successfully", dialogMessage());
        // Continue on the success dialog closes the call form.
        press(R.id.mbtn_continue);
        assertTrue(call.isFinishing());

        ProspectActivityEntity activity = ProspectDAO.getInstance().get("c-1").getActivity().getTarget();
        // The newest call is the last one in the activity's calls list, since c-1 may already hold
        // downloaded calls.
        ProspectActivityCallEntity logged = activity.getCalls().get(activity.getCalls().size() - 1);
        assertEquals("LOCAL_POST", logged.getLiveState());
        runProspectUploads();
        // The entity held above is not refreshed by the upload, so the call is read again from its
        // ObjectBox box by local id to see SYNCED.
        assertEquals("SYNCED", box(ProspectActivityCallEntity.class).get(logged.getLocalId()).getLiveState());
        // On the backend, activity act-1 holds the uploaded call as the first entry of its calls
        // array.
        JsonObject calls = BackendServer.store().get("activities", "act-1").getAsJsonArray("calls").get(0).getAsJsonObject();
        assertEquals("Showed the savings plan.", calls.get("notes").getAsString());
    }

    @Test
    public void logATaskAndAnEventIntoTheCalendarThenUpload() {
        setUpSalesAccount();
        ProspectActivity grace = openGrace();
        click(grace, R.id.mbtn_add_task);
        AddProspectTaskActivity task = follow(grace, AddProspectTaskActivity.class);
        click(task, R.id.mbtn_save);
        // The first save asks for calendar access instead of validating: WRITE_CALENDAR is the
        // second permission of the request, and no name error shows yet.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(task).getLastRequestedPermission().requestedPermissions[1]);
        assertNull(error(task, R.id.til_name));
        deviceCalendar();
        // After deviceCalendar grants access and gives the resolver one calendar, delivering a
        // granted result for request code 1 lets the screen go on with the save it put off, which
        // now reports the empty name.
        task.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("Name required", error(task, R.id.til_name));
        type(task, R.id.tiet_name, "Bring the forms");
        click(task, R.id.mbtn_save);
        // Each later save reports only the next missing field, in the order name, status,
        // priority, due date.
        assertEquals("Status required", error(task, R.id.til_status));
        tap(task, R.id.tiet_status);
        choose(task, "TASK_STATUS", "Created");
        click(task, R.id.mbtn_save);
        assertEquals("Priority required", error(task, R.id.til_priority));
        tap(task, R.id.tiet_priority);
        choose(task, "TASK_PRIORITY", "High");
        click(task, R.id.mbtn_save);
        assertEquals("Due date required", error(task, R.id.til_due_time));
        // The due time is two days from now, at the current hour and minute.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 2);
        tap(task, R.id.tiet_due_time);
        pickDateTime(due);
        click(task, R.id.mbtn_save);
        assertEquals("Task added successfully", dialogMessage());
        // The saved task is written to the device calendar as an insert on
        // CalendarContract.Events, with the task name as its title.
        assertEquals("Bring the forms", calendarTitles().get(0));

        click(grace, R.id.mbtn_add_event);
        AddProspectEventActivity event = follow(grace, AddProspectEventActivity.class);
        type(event, R.id.tiet_name, "Product demo");
        click(event, R.id.mbtn_save);
        assertEquals("Status required", error(event, R.id.til_status));
        tap(event, R.id.tiet_status);
        choose(event, "EVENT_STATUS", "Created");
        click(event, R.id.mbtn_save);
        assertEquals("Start time required", error(event, R.id.til_start_time));
        tap(event, R.id.tiet_start_time);
        pickDateTime(due);
        click(event, R.id.mbtn_save);
        assertEquals("End time required", error(event, R.id.til_end_time));
        // The event starts at the task's due time and ends one hour later, because due is moved on
        // by an hour before the end is picked.
        due.add(Calendar.HOUR_OF_DAY, 1);
        tap(event, R.id.tiet_end_time);
        pickDateTime(due);
        type(event, R.id.tiet_location, "Westlands Market");
        click(event, R.id.mbtn_save);
        assertEquals("Event added successfully", dialogMessage());
        // Calendar inserts add up across both saves, so the event title is the second one, after
        // the task's.
        assertEquals("Product demo", calendarTitles().get(1));

        runProspectUploads();
        ProspectActivityEntity activity = ProspectDAO.getInstance().get("c-1").getActivity().getTarget();
        // After one upload run, every task and event of c-1's activity must be SYNCED.
        for (ProspectActivityTaskEntity item : activity.getTasks()) assertEquals("SYNCED", item.getLiveState());
        for (ProspectActivityEventEntity item : activity.getEvents()) assertEquals("SYNCED", item.getLiveState());
        JsonObject remote = BackendServer.store().get("activities", "act-1");
        assertEquals("Bring the forms", remote.getAsJsonArray("tasks").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Product demo", remote.getAsJsonArray("events").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void addANoteThenUpload() {
        setUpSalesAccount();
        // The controller is kept so that the screen can be paused and resumed later, as it would
        // be on returning from the note form.
        ActivityController<ProspectActivity> detail = Robolectric.buildActivity(ProspectActivity.class, graceIntent()).setup();
        ProspectActivity grace = detail.get();
        click(grace, R.id.mbtn_add_notes);
        AddNoteActivity note = follow(grace, AddNoteActivity.class);
        type(note, R.id.tiet_text, "ok");
        click(note, R.id.mbtn_save);
        // A note of just "ok" is refused with the same message as an empty one.
        assertEquals("Notes required", error(note, R.id.til_text));
        type(note, R.id.tiet_text, "Wants a call after payday.");
        click(note, R.id.mbtn_save);
        assertEquals("Prospect notes added successfully", dialogMessage());
        press(R.id.mbtn_continue);
        assertTrue(note.isFinishing());

        // The detail screen is paused and resumed before its notes list is checked, as on
        // returning from the note form.
        detail.pause().resume();
        RecyclerView notes = grace.findViewById(R.id.rv_notes);
        // withText throws when no laid-out view shows the note text, so this call is itself the
        // check.
        withText(laidOut(notes), "Wants a call after payday.");
        ProspectNoteEntity stored = ProspectDAO.getInstance().get("c-1").getNotes().get(0);
        assertEquals("LOCAL_POST", stored.getLiveState());
        runProspectUploads();
        assertEquals("SYNCED", box(ProspectNoteEntity.class).get(stored.getLocalId()).getLiveState());
        boolean uploaded = false;
        // Any customer_notes record with c-1 as customer and the note text counts; |= stays true
        // once one matches, so other stored notes do not matter.
        for (JsonObject remote : BackendServer.store().all("customer_notes")) {
            uploaded |= "c-1".equals(remote.get("customer").getAsString()) && "Wants a call after payday.".equals(remote.get("text").getAsString());
        }
        assertTrue(uploaded);
    }

    /**
     * Opens the detail screen for c-1 and runs pending work so that the screen has loaded.
     */
    private static ProspectActivity openGrace() {
        return open(ProspectActivity.class, graceIntent());
    }

    /**
     * Builds the launch intent the prospect screen reads: a bundle under extra_data that holds
     * c-1's local id under bundle_local_id, read from the database after set-up.
     */
    private static Intent graceIntent() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", ProspectDAO.getInstance().get("c-1").getLocalId());
        return new Intent().putExtra("extra_data", bundle);
    }

    /**
     * Text of the message view of the latest dialog, which is where the add screens show their
     * success messages.
     */
    private static String dialogMessage() {
        return ((TextView) latestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Returns the ObjectBox box for an entity type, used to read rows again by local id after the
     * uploads changed them.
     */
    private static <T> io.objectbox.Box<T> box(Class<T> type) {
        return com.talnonia.marketforceone.data.local.MFFSObjectbox.getBoxStore().boxFor(type);
    }
}
