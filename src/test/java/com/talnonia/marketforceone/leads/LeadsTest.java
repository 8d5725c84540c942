/*
 * Drives the lead screens under Robolectric: the list and search on Home, the two-step add form,
 * the detail screen, moving, converting and rejecting, logged calls, tasks, events and notes, and
 * refusal by the server. Each test logs in, fills the local store through download(), and then
 * works the screens with the helpers at the end: pick for pickers started for a result, choose for
 * the single-choice sheet, and type, click and pickDateTime for fields. Results are read back from
 * ObjectBox through the DAOs. upload() then runs SyncSalesWorker's uploads, after which the tests
 * compare each record's liveState with what BackendServer stored. New leads start as LOCAL_POST
 * and edited ones as LOCAL_PATCH; both become SYNCED, or ERROR_POST when the server refuses a
 * post.
 */
package com.talnonia.marketforceone.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.AddLeadCallActivity;
import com.talnonia.marketforceone.activity.AddLeadEventActivity;
import com.talnonia.marketforceone.activity.AddLeadTaskActivity;
import com.talnonia.marketforceone.activity.AddLeadValueActivity;
import com.talnonia.marketforceone.activity.AddNoteActivity;
import com.talnonia.marketforceone.activity.ConvertLeadActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.LeadActivity;
import com.talnonia.marketforceone.activity.RejectLeadActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.LeadTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stubs.server.BackendServer;

public class LeadsTest extends AppTestBase {

    @Test
    public void browseLeadsSearchesByProspectAndOpensDetailAndAdd() {
        logInAsSalesWithData();
        // The app starts home with an "extra_data" bundle (SplashActivity, MainActivity, CompleteDialog).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_leads, 0);
        // Selecting the drawer item puts the leads fragment in place, and its list is read below.
        idle();

        RecyclerView list = home.findViewById(R.id.rv_leads);
        // Rows show the prospect's name; the two seeded leads appear in this order.
        assertEquals(List.of("Peter Omondi", "Grace Achieng"), texts(list, R.id.tv_prospect));
        // A lowercase fragment of a prospect's name still matches, so the search ignores case.
        type(home, R.id.actv_search, "grace");
        assertEquals(List.of("Grace Achieng"), texts(list, R.id.tv_prospect));
        type(home, R.id.actv_search, "nobody");
        // A query that matches no lead shows the no-results view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        // Clearing the query brings every row back before a row is clicked.
        type(home, R.id.actv_search, "");

        clickRow(list, "Grace Achieng");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadActivity.class.getName(), detail.getComponent().getClassName());
        // The list passes the lead's local id, which maps back to server id l-1.
        assertEquals("l-1", LeadDAO.getInstance().get(detail.getBundleExtra("extra_data").getLong("bundle_local_id")).getId());

        home.findViewById(R.id.fab_add).performClick();
        idle();
        // The add button opens the first step of the lead form.
        assertEquals(AddLeadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }


    @Test
    public void createLeadInTwoStepsStoresItOpensItAndUploadsIt() {
        logInAsSalesWithData();
        AddLeadActivity form = Robolectric.buildActivity(AddLeadActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        // Each pick goes through a picker activity and hands its result back to the form.
        pick(form, R.id.tiet_prospect, "Peter Omondi");
        pick(form, R.id.tiet_type, "Repeat business");
        pick(form, R.id.tiet_product, "Business Loan");
        // The chosen product is one this user sells, so no referee field appears; the colleague
        // test below shows the other case.
        assertEquals(View.GONE, form.findViewById(R.id.til_refer_to).getVisibility());
        pick(form, R.id.tiet_variant, "Standard");
        // Next passes the first step's choices on to AddLeadValueActivity.
        click(form, R.id.mbtn_next);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AddLeadValueActivity.class.getName(), next.getComponent().getClassName());

        AddLeadValueActivity values = Robolectric.buildActivity(AddLeadValueActivity.class, next).setup().get();
        type(values, R.id.tiet_amount, "250000");
        // 250000 is over the variant's maximum of 200000, and the error shows while typing, before
        // any save.
        assertEquals("Maximum amount is 200000.0", String.valueOf(error(values, R.id.til_amount)));
        type(values, R.id.tiet_amount, "75000");
        assertNull(error(values, R.id.til_amount));
        type(values, R.id.tiet_term, "9");
        type(values, R.id.tiet_notes, "Needs stock for the holidays.");
        click(values, R.id.mbtn_save);

        // The lead awaiting its first post; findUnique also makes sure it is the only one.
        LeadEntity lead = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .equal(LeadEntity_.liveState, "LOCAL_POST").build().findUnique();
        assertEquals("LEAD", lead.getLevel());
        assertEquals(75000.0, lead.getValue(), 0);
        assertEquals(9, (int) lead.getTerm());
        assertEquals("Peter Omondi", lead.getProspect().getTarget().getName());
        // Saving starts the sync service right away.
        assertEquals(SyncWorkersIntentService.class.getName(), shadowOf(values).getNextStartedService().getComponent().getClassName());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // Completing sends the user to Home, whose intent makes Home open the new lead's detail.
        done.findViewById(R.id.mbtn_complete).performClick();
        idle();
        Intent toHome = shadowOf(values).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadActivity.class.getName(), detail.getComponent().getClassName());
        // The new lead has no server id yet, so its local id is what identifies it.
        assertEquals((long) lead.getLocalId(), detail.getBundleExtra("extra_data").getLong("bundle_local_id"));

        // Moved before its first upload, the lead is still posted.
        LeadActivity moved = openLead(lead);
        click(moved, R.id.mbtn_move);
        choose(moved, "Move to Application");
        // Moving a lead that has not yet been posted keeps it at LOCAL_POST, not LOCAL_PATCH, so
        // the next upload still posts it.
        assertEquals("LOCAL_POST", LeadDAO.getInstance().get(lead.getLocalId()).getLiveState());

        upload();
        lead = LeadDAO.getInstance().get(lead.getLocalId());
        // After the post the lead is SYNCED and holds the server id used to look it up below.
        assertEquals("SYNCED", lead.getLiveState());
        JsonObject posted = BackendServer.store().get("leads", lead.getId());
        // Related records are sent by their server ids: customer, type, product and variant.
        assertEquals("c-2", posted.get("customer").getAsString());
        assertEquals("lt-repeat", posted.get("type").getAsString());
        assertEquals("prod-loan", posted.get("product").getAsString());
        assertEquals("pv-loan-std", posted.get("variant").getAsString());
        assertEquals(75000.0, posted.get("value").getAsDouble(), 0);
        assertEquals(9, posted.get("term").getAsInt());
        assertEquals("LEAD", posted.get("level").getAsString());
    }


    @Test
    public void leadDetailShowsValuesActivityNotesOwnersAndConversion() {
        // A server record of activities for l-1 with one call, one task and one event, seeded
        // before login so that download() pulls it in.
        BackendServer.store().put("activities", JsonParser.parseString("{\"project\": \"p1\", \"lead\": \"l-1\","
                + " \"created_by\": \"u-sales\", \"created_at\": \"2025-02-03T11:00:00Z\","
                + " \"calls\": [{\"id\": \"lc-1\", \"reason\": \"NEGO\", \"start_time\": \"2025-02-03T11:00:00Z\", \"created_at\": \"2025-02-03T11:05:00Z\"}],"
                + " \"tasks\": [{\"id\": \"lt-1\", \"name\": \"Collect payslips\", \"status\": \"STARTED\", \"priority\": \"HIGH\", \"due_time\": \"2026-03-01T09:00:00Z\", \"created_at\": \"2025-02-03T11:06:00Z\"}],"
                + " \"events\": [{\"id\": \"le-1\", \"name\": \"Branch visit\", \"status\": \"CREATED\", \"start_time\": \"2026-03-02T09:00:00Z\", \"end_time\": \"2026-03-02T10:00:00Z\", \"created_at\": \"2025-02-03T11:07:00Z\"}]}").getAsJsonObject());
        JsonObject converted = BackendServer.store().get("leads", "l-2");
        // l-2 is marked converted on the server before the download, so it arrives locally already
        // converted.
        converted.addProperty("level", "CONVERSION");
        converted.addProperty("actual_value", 11500.0);
        converted.addProperty("external_id", "POL-778");
        logInAsSalesWithData();

        LeadActivity detail = openLead("l-1");
        assertEquals("Grace Achieng", text(detail, R.id.tv_title));
        assertEquals("New business", text(detail, R.id.tv_lead_type));
        assertEquals("Business Loan", text(detail, R.id.tv_loan_name));
        assertEquals("6 months", text(detail, R.id.tv_terms));
        // The amount is the lead's value printed as a double after the currency.
        assertEquals("KES 50000.0", text(detail, R.id.tv_amount));
        assertEquals("Lead", text(detail, R.id.tv_level));
        // A plain synced lead hides the conversion and rejection cards and the sync bar but keeps
        // the move buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.mcv_conversion).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mcv_rejected).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.v_button_bar_move).getVisibility());
        // Stored codes are shown as labels, for example NEGO as Negotiation.
        assertEquals(List.of("Negotiation"), texts(detail.findViewById(R.id.rv_calls), R.id.tv_reason));
        assertEquals(List.of("Collect payslips"), texts(detail.findViewById(R.id.rv_tasks), R.id.tv_name));
        assertEquals(List.of("Branch visit"), texts(detail.findViewById(R.id.rv_events), R.id.tv_name));
        assertEquals(List.of("Wants the money before the school term."), texts(detail.findViewById(R.id.rv_notes), R.id.tv_text));
        assertEquals(List.of("Amina Otieno"), texts(detail.findViewById(R.id.rv_owners), R.id.tv_name));
        // The call shows when it started, not when it was recorded; its sheet outlives a recreated screen.
        String callStart = DateFormat.format("MMM dd HH:mm", Date.from(Instant.parse("2025-02-03T11:00:00Z"))).toString();
        assertEquals(List.of(callStart), texts(detail.findViewById(R.id.rv_calls), R.id.tv_start_time));
        // A second detail screen for the same lead, built under a controller so that it can be
        // recreated.
        ActivityController<LeadActivity> screen = Robolectric.buildActivity(LeadActivity.class, detail.getIntent()).setup();
        idle();
        clickRow(screen.get().findViewById(R.id.rv_calls), "Negotiation");
        // recreate() destroys and rebuilds the activity; the CALL sheet is restored by the
        // fragment manager and shows the same start time.
        screen.recreate();
        idle();
        assertEquals(callStart, shown(screen.get(), "CALL", R.id.tv_start_time));
        clickRow(detail.findViewById(R.id.rv_calls), "Negotiation");
        assertEquals("Negotiation", shown(detail, "CALL", R.id.tv_reason));
        clickRow(detail.findViewById(R.id.rv_tasks), "Collect payslips");
        // Priority HIGH and status CREATED are shown as High and Created.
        assertEquals("High", shown(detail, "TASK", R.id.tv_priority));
        clickRow(detail.findViewById(R.id.rv_events), "Branch visit");
        assertEquals("Created", shown(detail, "EVENT", R.id.tv_status));
        clickRow(detail.findViewById(R.id.rv_notes), "Wants the money before the school term.");
        assertEquals("Wants the money before the school term.", shown(detail, "NOTE", R.id.tv_text));

        detail = openLead("l-2");
        assertEquals("Conversion", text(detail, R.id.tv_level));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mcv_conversion).getVisibility());
        assertEquals("POL-778", text(detail, R.id.tv_external_id));
        assertEquals("11500.0", text(detail, R.id.tv_actual_value));
        // A converted lead can no longer be moved.
        assertEquals(View.GONE, detail.findViewById(R.id.v_button_bar_move).getVisibility());
    }


    @Test
    public void moveLeadToApplicationThenConvertItAndUploadEachMove() {
        logInAsSalesWithData();
        LeadActivity detail = openLead("l-1");
        click(detail, R.id.mbtn_move);
        // From the Lead level the choices are Application and Rejected.
        assertEquals(List.of("Move to Application", "Move to Rejected"), choices(detail));
        choose(detail, "Move to Application");
        LeadEntity lead = LeadDAO.getInstance().get("l-1");
        assertEquals("APPLICATION", lead.getLevel());
        // The lead already has a server id, so the change waits as LOCAL_PATCH.
        assertEquals("LOCAL_PATCH", lead.getLiveState());
        assertEquals("Application", text(detail, R.id.tv_level));
        // The sync bar is visible while the change is not yet uploaded.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        upload();
        assertEquals("SYNCED", LeadDAO.getInstance().get("l-1").getLiveState());
        assertEquals("APPLICATION", BackendServer.store().get("leads", "l-1").get("level").getAsString());

        click(detail, R.id.mbtn_move);
        // From Application the choices are Conversion and Rejected.
        assertEquals(List.of("Move to Conversion", "Move to Rejected"), choices(detail));
        choose(detail, "Move to Conversion");
        // Choosing Conversion does not change the level; it opens the conversion form.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConvertLeadActivity.class.getName(), next.getComponent().getClassName());
        ConvertLeadActivity convert = Robolectric.buildActivity(ConvertLeadActivity.class, next).setup().get();
        type(convert, R.id.tiet_actual_value, "48000");
        type(convert, R.id.tiet_external_id, "LN-0042");
        click(convert, R.id.mbtn_convert);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.mbtn_continue).performClick();
        idle();
        // The dialog's continue button closes the conversion screen.
        assertTrue(convert.isFinishing());
        lead = LeadDAO.getInstance().get("l-1");
        assertEquals("CONVERSION", lead.getLevel());
        // The conversion is stored locally first and waits as LOCAL_PATCH until the upload.
        assertEquals("LOCAL_PATCH", lead.getLiveState());

        upload();
        JsonObject patched = BackendServer.store().get("leads", "l-1");
        assertEquals("CONVERSION", patched.get("level").getAsString());
        assertEquals(48000.0, patched.get("actual_value").getAsDouble(), 0);
        assertEquals("LN-0042", patched.get("external_id").getAsString());
        // Reopening reads the values saved by the conversion.
        detail = openLead("l-1");
        assertEquals("LN-0042", text(detail, R.id.tv_external_id));
        assertEquals("48000.0", text(detail, R.id.tv_actual_value));
        assertEquals(View.GONE, detail.findViewById(R.id.v_button_bar_move).getVisibility());
    }


    @Test
    public void rejectNeedsAReasonOfTwoCharactersAndRejectedOrConvertedLeadsDoNotMove() {
        logInAsSalesWithData();
        // l-2 is seeded at the Application level.
        LeadActivity detail = openLead("l-2");
        click(detail, R.id.mbtn_move);
        choose(detail, "Move to Rejected");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RejectLeadActivity.class.getName(), next.getComponent().getClassName());
        RejectLeadActivity reject = Robolectric.buildActivity(RejectLeadActivity.class, next).setup().get();
        // With an empty reason nothing is saved.
        click(reject, R.id.mbtn_reject);
        assertEquals("Reject reason required", String.valueOf(error(reject, R.id.til_reject_reason)));
        type(reject, R.id.tiet_reject_reason, "x");
        click(reject, R.id.mbtn_reject);
        // One character is not enough, and the level stays unchanged.
        assertEquals("Reject reason too short", String.valueOf(error(reject, R.id.til_reject_reason)));
        assertEquals("APPLICATION", LeadDAO.getInstance().get("l-2").getLevel());
        type(reject, R.id.tiet_reject_reason, "No proof of income");
        click(reject, R.id.mbtn_reject);
        // The success dialog appears only once a valid reason is given.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        LeadEntity lead = LeadDAO.getInstance().get("l-2");
        assertEquals("REJECTED", lead.getLevel());
        assertEquals("LOCAL_PATCH", lead.getLiveState());

        upload();
        JsonObject patched = BackendServer.store().get("leads", "l-2");
        assertEquals("REJECTED", patched.get("level").getAsString());
        assertEquals("No proof of income", patched.get("reject_reason").getAsString());
        // The rejected card shows the reason, and the move buttons are gone.
        detail = openLead("l-2");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mcv_rejected).getVisibility());
        assertEquals("No proof of income", text(detail, R.id.tv_reject_reason));
        assertEquals(View.GONE, detail.findViewById(R.id.v_button_bar_move).getVisibility());

        // The conversion screen needs the actual value and the external id.
        Bundle bundle = new Bundle();
        // The conversion form is opened directly on l-1, which is still at the Lead level.
        bundle.putLong("bundle_lead_local_id", LeadDAO.getInstance().get("l-1").getLocalId());
        ConvertLeadActivity convert = Robolectric.buildActivity(ConvertLeadActivity.class,
                new Intent().putExtra("extra_data", bundle)).setup().get();
        click(convert, R.id.mbtn_convert);
        // Required fields are reported one at a time: first the actual value, then the external
        // id.
        assertEquals("Actual value required", String.valueOf(error(convert, R.id.til_actual_value)));
        type(convert, R.id.tiet_actual_value, "48000");
        click(convert, R.id.mbtn_convert);
        assertEquals("External ID required", String.valueOf(error(convert, R.id.til_external_id)));
        // Failed attempts leave the level unchanged.
        assertEquals("LEAD", LeadDAO.getInstance().get("l-1").getLevel());
    }

    @Test
    public void amountAndTermMustFallInsideTheVariantLimitsWhileTypingAndOnSave() {
        logInAsSalesWithData();
        AddLeadActivity form = Robolectric.buildActivity(AddLeadActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        // Starting from a visit ties the new lead to that visit.
        pick(form, R.id.tiet_visit, "Westlands Market");
        pick(form, R.id.tiet_prospect, "Grace Achieng");
        pick(form, R.id.tiet_type, "New business");
        pick(form, R.id.tiet_product, "Business Loan");
        pick(form, R.id.tiet_variant, "Standard");
        click(form, R.id.mbtn_next);
        AddLeadValueActivity values = Robolectric.buildActivity(AddLeadValueActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();

        // Saving with an empty amount shows the required error.
        click(values, R.id.mbtn_save);
        assertEquals("Loan amount required", String.valueOf(error(values, R.id.til_amount)));
        type(values, R.id.tiet_amount, "4000");
        // 4000 is under the variant's minimum of 5000, and the error shows while typing.
        assertEquals("Minimum amount is 5000.0", String.valueOf(error(values, R.id.til_amount)));
        type(values, R.id.tiet_term, "6");
        click(values, R.id.mbtn_save);
        // A valid term does not let a save through while the amount error stands.
        assertEquals("Minimum amount is 5000.0", String.valueOf(error(values, R.id.til_amount)));
        type(values, R.id.tiet_amount, "5000");
        type(values, R.id.tiet_term, "");
        click(values, R.id.mbtn_save);
        // 5000 clears the amount error, so the minimum itself is allowed; the empty term is then
        // reported.
        assertNull(error(values, R.id.til_amount));
        assertEquals("Term required", String.valueOf(error(values, R.id.til_term)));
        type(values, R.id.tiet_term, "13");
        // 13 is over the maximum term of 12.
        assertEquals("Maximum term is 12.0", String.valueOf(error(values, R.id.til_term)));
        click(values, R.id.mbtn_save);
        assertEquals("Maximum term is 12.0", String.valueOf(error(values, R.id.til_term)));
        type(values, R.id.tiet_term, "0");
        // 0 is under the minimum term of 1; 12 is accepted below, so the limits are inclusive.
        assertEquals("Minimum term is 1.0", String.valueOf(error(values, R.id.til_term)));
        type(values, R.id.tiet_term, "12");
        // A lone dot is not a number, so the affordability field shows an error on save.
        type(values, R.id.tiet_affordability, ".");
        click(values, R.id.mbtn_save);
        assertNotNull(error(values, R.id.til_affordability));
        type(values, R.id.tiet_affordability, "");
        // None of the failed saves above stored a lead.
        assertEquals(0, MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .equal(LeadEntity_.liveState, "LOCAL_POST").build().count());

        // Started with a visit, the lead is saved and the dialog goes back to that visit.
        type(values, R.id.tiet_term, "12");
        click(values, R.id.mbtn_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_continue).performClick();
        idle();
        // Continuing from the dialog returns to the visit the lead was started from, identified by
        // its local id.
        Intent back = shadowOf(values).getNextStartedActivity();
        assertEquals(VisitActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("v-1", VisitDAO.getInstance().get(back.getBundleExtra("extra_data").getLong("bundle_local_id")).getId());
        long saved = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .equal(LeadEntity_.liveState, "LOCAL_POST").build().findUnique().getLocalId();
        upload();
        LeadEntity lead = LeadDAO.getInstance().get(saved);
        assertEquals("SYNCED", lead.getLiveState());
        // The upload sends the visit's server id with the lead.
        assertEquals("v-1", BackendServer.store().get("leads", lead.getId()).get("visit").getAsString());
    }

    @Test
    public void leadNeedsProspectTypeProductAndAColleagueForAProductTheUserDoesNotSell() {
        // A second sales user, whose products include one this user does not sell.
        logIn("EMP002", "sales234");
        download();
        AddLeadActivity form = Robolectric.buildActivity(AddLeadActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        // The form reports one missing field per press of Next, in the order prospect, type,
        // product, referee.
        click(form, R.id.mbtn_next);
        assertEquals("Prospect required", String.valueOf(error(form, R.id.til_prospect)));
        pick(form, R.id.tiet_prospect, "Lucy Wambui");
        click(form, R.id.mbtn_next);
        assertEquals("Lead type required", String.valueOf(error(form, R.id.til_type)));
        pick(form, R.id.tiet_type, "New business");
        click(form, R.id.mbtn_next);
        assertEquals("Product required", String.valueOf(error(form, R.id.til_product)));
        pick(form, R.id.tiet_product, "Family Health Cover");
        // For a product the user does not sell, a referee field appears and becomes required.
        assertEquals(View.VISIBLE, form.findViewById(R.id.til_refer_to).getVisibility());
        click(form, R.id.mbtn_next);
        assertEquals("Referee required", String.valueOf(error(form, R.id.til_refer_to)));
        // No second step opens while the form is invalid.
        assertNull(shadowOf(form).getNextStartedActivity());
        Activity users = pick(form, R.id.tiet_refer_to, "David Kamau");
        // The colleague picker lists three users in this order.
        assertEquals(List.of("Amina Otieno", "Brian Mwangi", "David Kamau"), texts(firstList(users.findViewById(android.R.id.content)), R.id.rb_user));
        click(form, R.id.mbtn_next);
        Bundle next = shadowOf(form).getNextStartedActivity().getBundleExtra("extra_data");
        // The referee is passed on by local id, which maps to u-sales3.
        assertEquals("u-sales3", RestrictedUserDAO.getInstance().getRestrictedUserEntity(next.getLong("bundle_referee_local_id")).getId());

        pick(form, R.id.tiet_product, "Business Loan");
        assertEquals(View.GONE, form.findViewById(R.id.til_refer_to).getVisibility());
        click(form, R.id.mbtn_next);
        // Switching to a product the user sells hides the field and drops the referee from the
        // bundle.
        assertFalse(shadowOf(form).getNextStartedActivity().getBundleExtra("extra_data").containsKey("bundle_referee_local_id"));

        // A variant picked for one product is not passed on with another.
        pick(form, R.id.tiet_variant, "Standard");
        click(form, R.id.mbtn_next);
        // Clears the started intent so that the next read sees only the following attempt.
        shadowOf(form).getNextStartedActivity();
        pick(form, R.id.tiet_product, "Family Health Cover");
        pick(form, R.id.tiet_refer_to, "David Kamau");
        click(form, R.id.mbtn_next);
        assertFalse(shadowOf(form).getNextStartedActivity().getBundleExtra("extra_data").containsKey("bundle_product_variant_local_id"));
    }


    @Test
    public void logCallTaskAndEventOnLeadAndUploadThem() {
        logInAsSalesWithData();
        // Granted up front so the call screen can dial and the task and event screens can use the
        // calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        LeadActivity detail = openLead("l-1");

        click(detail, R.id.mbtn_add_call);
        AddLeadCallActivity call = Robolectric.buildActivity(AddLeadCallActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // With CALL_PHONE granted, the call screen dials the lead's prospect as soon as it opens.
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+254722100001", dial.getDataString());
        click(call, R.id.mbtn_save);
        assertEquals("Reason required", String.valueOf(error(call, R.id.til_reason)));
        // Focusing the reason field opens its choice sheet.
        call.findViewById(R.id.tiet_reason).requestFocus();
        choose(call, "Negotiation");
        type(call, R.id.tiet_notes, "Asked for a lower rate.");
        click(call, R.id.mbtn_save);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(detail, R.id.mbtn_add_task);
        AddLeadTaskActivity task = Robolectric.buildActivity(AddLeadTaskActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        type(task, R.id.tiet_name, "Collect bank statements");
        task.findViewById(R.id.tiet_status).requestFocus();
        choose(task, "Started");
        task.findViewById(R.id.tiet_priority).requestFocus();
        choose(task, "High");
        // DatePickerDialog counts months from 0, so month 2 is the third month.
        pickDateTime(task, R.id.tiet_due_time, 2026, 2, 10, 9, 30);
        click(task, R.id.mbtn_save);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(detail, R.id.mbtn_add_event);
        AddLeadEventActivity event = Robolectric.buildActivity(AddLeadEventActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        type(event, R.id.tiet_name, "Branch meeting");
        event.findViewById(R.id.tiet_status).requestFocus();
        choose(event, "Created");
        pickDateTime(event, R.id.tiet_start_time, 2026, 2, 11, 10, 0);
        click(event, R.id.mbtn_save);
        // An event needs an end time as well as a start time.
        assertEquals("End time required", String.valueOf(error(event, R.id.til_end_time)));
        pickDateTime(event, R.id.tiet_end_time, 2026, 2, 11, 11, 0);
        click(event, R.id.mbtn_save);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A reopened detail lists the new call, task and event before any upload.
        detail = openLead("l-1");
        assertEquals(List.of("Negotiation"), texts(detail.findViewById(R.id.rv_calls), R.id.tv_reason));
        assertEquals(List.of("Started"), texts(detail.findViewById(R.id.rv_tasks), R.id.tv_status));
        assertEquals(List.of("Branch meeting"), texts(detail.findViewById(R.id.rv_events), R.id.tv_name));
        upload();
        // Calls, tasks and events are posted inside a single activities record for the lead.
        JsonObject activity = BackendServer.store().where("activities", "lead", "l-1").get(0);
        JsonObject posted = activity.getAsJsonArray("calls").get(0).getAsJsonObject();
        assertEquals("NEGO", posted.get("reason").getAsString());
        assertEquals("Asked for a lower rate.", posted.get("notes").getAsString());
        posted = activity.getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals("Collect bank statements", posted.get("name").getAsString());
        assertEquals("STARTED", posted.get("status").getAsString());
        assertEquals("HIGH", posted.get("priority").getAsString());
        posted = activity.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("Branch meeting", posted.get("name").getAsString());
        assertEquals("CREATED", posted.get("status").getAsString());
        // Each child record is marked SYNCED after its upload.
        LeadActivityEntity local = LeadDAO.getInstance().get("l-1").getActivity().getTarget();
        assertEquals("SYNCED", local.getCalls().get(0).getLiveState());
        assertEquals("SYNCED", local.getTasks().get(0).getLiveState());
        assertEquals("SYNCED", local.getEvents().get(0).getLiveState());
    }

    @Test
    public void addNoteToLeadNeedsMoreThanTwoCharactersAndIsUploaded() {
        logInAsSalesWithData();
        LeadActivity detail = openLead("l-2");
        click(detail, R.id.mbtn_add_notes);
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // A two-character note is refused; the test requires more than two characters.
        type(note, R.id.tiet_text, "ok");
        click(note, R.id.mbtn_save);
        assertNotNull(error(note, R.id.til_text));
        type(note, R.id.tiet_text, "Spouse must co-sign.");
        click(note, R.id.mbtn_save);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The note appears on a reopened detail before upload.
        assertEquals(List.of("Spouse must co-sign."), texts(openLead("l-2").findViewById(R.id.rv_notes), R.id.tv_text));

        upload();
        JsonObject posted = BackendServer.store().where("lead_notes", "lead", "l-2").get(0);
        assertEquals("Spouse must co-sign.", posted.get("text").getAsString());
        assertEquals("SYNCED", LeadDAO.getInstance().get("l-2").getNotes().get(0).getLiveState());
    }


    @Test
    public void leadRefusedByTheServerShowsWhyOnItsDetailAndIsSentAgainOnTheNextPass() {
        logInAsSalesWithData();
        // The lead is added through SalesObservable rather than the form; blockingFirst returns
        // the stored lead with its local id.
        LeadEntity lead = new LeadEntity();
        lead.setLevel("LEAD");
        lead.setValue(20000.0);
        lead.setTerm(3);
        lead = SalesObservable.getInstance().addLocalLead(lead, null, ProspectDAO.getInstance().get("c-1"),
                LeadTypeDAO.getInstance().getLeadTypeEntity("lt-repeat"), ProductDAO.getInstance().getProductEntity("prod-cover"),
                null, null, null).blockingFirst();
        JsonObject type = BackendServer.store().get("lead_types", "lt-repeat");
        // Moving the lead type to another project makes the server reject the type as nonexistent.
        type.addProperty("project", "p2");
        upload();

        LeadEntity refused = LeadDAO.getInstance().get(lead.getLocalId());
        // A refused post leaves the lead at ERROR_POST.
        assertEquals("ERROR_POST", refused.getLiveState());
        LeadActivity detail = openLead(refused);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        // The sync bar shows, but the delete button stays hidden for this lead.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_delete).getVisibility());
        // The server's error message is shown in a CookieBar on the detail.
        assertEquals("Invalid type \"lt-repeat\": object does not exist.", cookie(detail));

        type.addProperty("project", "p1");
        // Once the type is back in p1, the next upload sends the ERROR_POST lead again.
        upload();
        assertEquals("SYNCED", LeadDAO.getInstance().get(lead.getLocalId()).getLiveState());
        assertEquals("lt-repeat", BackendServer.store().get("leads", LeadDAO.getInstance().get(lead.getLocalId()).getId()).get("type").getAsString());
    }

    // helpers

    /** Logs in as EMP001 and pulls what the account set-up downloads for leads. */
    private static void logInAsSalesWithData() {
        logInAsSales();
        // Unlike the account set-up job, this downloads only what the lead screens read.
        download();
    }

    private static void download() {
        SalesObservable.getInstance().syncRemoteToLocalLeadTypes().blockingSubscribe();
        ProductsObservable.getInstance().syncRemoteToLocalProducts().blockingSubscribe();
        ProspectsObservable.getInstance().syncRemoteToLocalProspects().blockingSubscribe();
        SalesObservable.getInstance().syncRemoteToLocalVisits().blockingSubscribe();
        UsersObservable.getInstance().getRemoteRestrictedUsers().blockingSubscribe();
        // Leads are pulled last, after the records that their fields point at.
        SalesObservable.getInstance().syncRemoteToLocalLeads().blockingSubscribe();
    }

    /** Runs the sales uploads in order, as SyncSalesWorker and SyncService do. */
    private static void upload() {
        for (Observable<?> upload : SyncSalesWorker.uploads()) {
            // Schedulers.single() runs on one thread in submission order, so the uploads run one
            // after another in the list's order. Each error is swallowed, so a refused upload does
            // not stop the others.
            upload.subscribeOn(Schedulers.single()).subscribe(item -> {
            }, error -> {
            });
        }
        idle();
    }

    /** Opens the picker behind a form field, taps the row with the text, selects, and hands the result back. */
    private static Activity pick(Activity form, int fieldId, String rowText) {
        View field = form.findViewById(fieldId);
        field.requestFocus();
        // Some fields open their picker on focus and others on click, so a click is tried only
        // when focusing started nothing.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        if (request == null) {
            field.performClick();
            request = shadowOf(form).getNextStartedActivityForResult();
        }
        // Clears started activities so the form's next intent check sees only what happens after
        // the pick.
        shadowOf(form).clearNextStartedActivities();
        // The picker class is read from the intent, so the same helper serves every picker.
        Activity picker = Robolectric.buildActivity(pickerClass(request.intent), request.intent).setup().get();
        idle();
        clickRow(firstList(picker.findViewById(android.R.id.content)), rowText);
        click(picker, R.id.mbtn_select);
        // Feeds the picker's result code and data back to the form, as if the picker had returned.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // Returned so callers can inspect the picker's list.
        return picker;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> pickerClass(Intent intent) {
        try {
            // An intent naming a class that does not exist fails the test with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView firstList(View view) {
        // Depth-first in child order; returns the first RecyclerView found, or null when there is
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static LeadActivity openLead(String id) {
        return openLead(LeadDAO.getInstance().get(id));
    }

    /** Opens the lead's detail screen by its local id, as the leads list does. */
    private static LeadActivity openLead(LeadEntity lead) {
        Bundle bundle = new Bundle();
        // Only the local id is passed, which also works for leads that are not yet posted.
        bundle.putLong("bundle_local_id", lead.getLocalId());
        LeadActivity detail = Robolectric.buildActivity(LeadActivity.class,
                new Intent().putExtra("extra_data", bundle)).setup().get();
        idle();
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The options of the bottom sheet on screen. */
    private static List<String> choices(FragmentActivity activity) {
        // The text of each option row in the open sheet.
        return texts(sheet(activity).findViewById(R.id.rv_single_choice), R.id.rb_choice);
    }

    /** Taps the option in the bottom sheet on screen and presses select. */
    private static void choose(FragmentActivity activity, String option) {
        View sheet = sheet(activity);
        clickRow(sheet.findViewById(R.id.rv_single_choice), option);
        sheet.findViewById(R.id.mbtn_select).performClick();
        idle();
    }

    private static View sheet(FragmentActivity activity) {
        // Runs idle() first so that a sheet just requested has been added.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SingleChoiceDialogFragment && fragment.isAdded()) {
                // Takes the first added single-choice sheet and returns its dialog's root view,
                // where both the list and the select button are found.
                return ((DialogFragment) fragment).getDialog().findViewById(R.id.rv_single_choice).getRootView();
            }
        }
        throw new AssertionError("no choice sheet on screen");
    }

    /** A text of the sheet shown under the tag. */
    private static String shown(FragmentActivity activity, String tag, int id) {
        // Fails with an exception if no sheet is under the tag.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) sheet.getDialog().findViewById(id)).getText().toString();
    }

    /** Focuses the field, then sets the date and the time in the two pickers it opens. */
    private static void pickDateTime(Activity activity, int fieldId, int year, int month, int day, int hour, int minute) {
        // Focus opens the date dialog, and confirming it opens the time dialog; each time the
        // latest dialog is the one just opened.
        activity.findViewById(fieldId).requestFocus();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // idle() after setText lets the field's validation show its error before the next check.
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The message of the CookieBar on screen, or null. */
    private static String cookie(Activity activity) {
        // The CookieBar is found by the tag string it sets on its view. Only its direct children
        // are searched, and the first TextView gives the message.
        View bar = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        if (bar == null) return null;
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            View child = ((ViewGroup) bar).getChildAt(i);
            if (child instanceof TextView) return ((TextView) child).getText().toString();
        }
        return null;
    }

    private static CharSequence error(Activity activity, int tilId) {
        // Null when the field has no error.
        return ((TextInputLayout) activity.findViewById(tilId)).getError();
    }

    /** Lays the list out and returns the text of the given view in each row. */
    private static List<String> texts(RecyclerView list, int textId) {
        // The list is laid out first because its rows exist as children only after layout; rows
        // that do not fit are not read.
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Clicks the clickable view around the row text. */
    private static void clickRow(RecyclerView list, String text) {
        layOut(list);
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case, and takes the first match;
        // get(0) throws when nothing matches.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static void layOut(RecyclerView list) {
        // A fixed 1080 by 4000 size leaves room for every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
