/*
 * Drives the visit and questionnaire screens under Robolectric as the sales user, checking both
 * local ObjectBox rows and the records BackendServer's store holds after uploads. start() grants
 * permissions, logs in and downloads every table the screens read, so it runs before any screen is
 * built. upload() pushes local changes through SyncSalesWorker's uploads. Screens are built from
 * intents whose arguments sit in an "extra_data" bundle, and picker results are handed back with
 * receive(). Clicks, typing and result delivery end with idle() so main-looper work finishes
 * before assertions. Dialogs are read as ShadowDialog's latest, so each dialog check must come
 * right after the step that opened it.
 */
package com.talnonia.marketforceone.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.AddNoteActivity;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.AddTargetMarketActivity;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.activity.FillOutQuestionnaireActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MapTargetMarketActivity;
import com.talnonia.marketforceone.activity.SelectLeadActivity;
import com.talnonia.marketforceone.activity.SelectProspectActivity;
import com.talnonia.marketforceone.activity.SelectQuestionnaireActivity;
import com.talnonia.marketforceone.activity.SelectVisitTypeActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity_;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.location.Screens;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;
import com.talnonia.marketforceone.ui.viewpager.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stubs.server.BackendServer;

/**
 * Visits and questionnaires: browse, record (check-in), detail and follow-ups, fill out a
 * questionnaire and view a visit's responses, as the sales user against the backend stand-in.
 */
public class VisitsTest extends AppTestBase {

    /** Each test starts from the seed, since tests and uploads change the stand-in's records. */
    @Test
    public void browseSearchesByTargetMarketAndOpensDetailAndAdd() {
        // start() runs before Home is built so the seeded visit v-1 is already stored.
        start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent(new Bundle())).setup().get();
        home.visits(null, null);
        // idle lets the visits list bind before viewWithText lays it out and searches it.
        idle();
        View list = home.findViewById(R.id.rv_visits);
        assertNotNull(viewWithText(list, "Westlands Market"));

        // A search matching no visit shows the no-results view. Lowercase "westlands" still finds
        // Westlands Market, so matching ignores case.
        type(home, R.id.actv_search, "Yaya");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        type(home, R.id.actv_search, "westlands");
        assertEquals(View.GONE, home.findViewById(R.id.view_no_results).getVisibility());

        click(viewWithText(list, "Westlands Market"));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(VisitActivity.class.getName(), opened.getComponent().getClassName());
        // The detail intent carries the seeded visit's local id, not its server id.
        assertEquals(visit("v-1").getLocalId().longValue(), opened.getBundleExtra("extra_data").getLong("bundle_local_id"));

        click(home.findViewById(R.id.fab_add));
        assertEquals(AddVisitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordVisitStoresLocalPostAndUploadBringsCountsBack() {
        start();
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(new Bundle())).setup().get();
        click(add.findViewById(R.id.mbtn_save));
        // The type is checked first: with nothing filled in, the type error shows. The location
        // error only appears once a type is chosen.
        assertEquals(add.getString(R.string.msg_visit_type_required), error(add, R.id.til_type));

        // Focusing the type field, not clicking it, starts the visit-type picker.
        add.findViewById(R.id.tiet_type).requestFocus();
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectVisitTypeActivity select = Robolectric.buildActivity(SelectVisitTypeActivity.class, pick).setup().get();
        click(viewWithText(select.findViewById(R.id.rv_select_visit_type), "Prospecting"));
        click(select.findViewById(R.id.mbtn_select));
        // The picker's result fills the type field with the chosen type's name.
        receive(add, pick, shadowOf(select).getResultIntent());
        assertEquals("Prospecting", text(add, R.id.tiet_type));
        click(add.findViewById(R.id.mbtn_save));
        assertEquals(add.getString(R.string.msg_location_required), error(add, R.id.til_target_market));

        // Online the location opens the map picker, which comes back to a new AddVisit with the
        // chosen market's local id in the same bundle.
        type(add, R.id.tiet_notes, "Met the market chair");
        // Online, focusing the location field starts MapTargetMarketActivity.
        add.findViewById(R.id.tiet_target_market).requestFocus();
        Intent map = shadowOf(add).getNextStartedActivity();
        assertEquals(MapTargetMarketActivity.class.getName(), map.getComponent().getClassName());
        Bundle back = map.getBundleExtra("extra_data");
        back.putLong("bundle_target_market_local_id", targetMarket("tm-1").getLocalId());
        add = Robolectric.buildActivity(AddVisitActivity.class, intent(back)).setup().get();
        // The type and notes come back too, so the map intent's bundle carries the whole form and
        // not just the location.
        assertEquals("Westlands Market", text(add, R.id.tiet_target_market));
        assertEquals("Prospecting", text(add, R.id.tiet_type));
        assertEquals("Met the market chair", text(add, R.id.tiet_notes));

        click(add.findViewById(R.id.mbtn_save));
        // Saving shows the recorded dialog naming the market. The visit is stored as LOCAL_POST
        // with the typed notes as its first note.
        assertEquals("Visit at Westlands Market has been recorded successfully", dialogText(R.id.tv_message));
        VisitEntity visit = onlyLocalVisit();
        assertEquals("LOCAL_POST", visit.getLiveState());
        assertEquals("Met the market chair", visit.getNotes().get(0).getText());
        // The prospect count stays null until upload brings the server's counts back.
        assertNull(visit.getNumberOfProspects());

        upload();
        visit = VisitDAO.getInstance().get(visit.getLocalId());
        assertEquals("SYNCED", visit.getLiveState());
        JsonObject sent = BackendServer.store().get("visits", visit.getId());
        // The sent record names the market and type by their server ids, tm-1 and vt-prospecting,
        // not by local ids.
        assertEquals("tm-1", sent.get("target_market").getAsString());
        assertEquals("vt-prospecting", sent.get("type").getAsString());
        // A new visit comes back with zero prospects and leads and a success rate of 0.0.
        assertEquals(Integer.valueOf(0), visit.getNumberOfProspects());
        assertEquals(Integer.valueOf(0), visit.getNumberOfLeads());
        assertEquals(0.0, visit.getSuccessRate(), 0);
        // The note goes out with the visit: it is SYNCED locally and the server holds one note for
        // this visit.
        assertEquals("SYNCED", visit.getNotes().get(0).getLiveState());
        assertEquals(1, BackendServer.store().where("visit_notes", "visit", visit.getId()).size());
    }

    @Test
    public void locationOpensManualFormOfflineAndIsFixedForRoutePlanStopOffline() {
        start();
        // goOffline clears the active network, so focusing the location field opens the manual
        // AddTargetMarketActivity form instead of the map.
        goOffline();
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(new Bundle())).setup().get();
        add.findViewById(R.id.tiet_target_market).requestFocus();
        assertEquals(AddTargetMarketActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        Bundle stop = new Bundle();
        stop.putLong("bundle_target_market_local_id", targetMarket("tm-1").getLocalId());
        // A route-plan stop passes both the market and the first stored route plan's local id.
        stop.putLong("bundle_route_plan_local_id", MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).getAll().get(0).getLocalId());
        add = Robolectric.buildActivity(AddVisitActivity.class, intent(stop)).setup().get();
        assertEquals("Westlands Market", text(add, R.id.tiet_target_market));
        add.findViewById(R.id.tiet_target_market).requestFocus();
        // For a stop the location field is disabled and no location screen starts. The check
        // allows null, or any screen whose class name lacks TargetMarket.
        assertFalse(add.findViewById(R.id.tiet_target_market).isEnabled());
        Intent started = shadowOf(add).getNextStartedActivity();
        assertTrue(started == null || !started.getComponent().getClassName().contains("TargetMarket"));
    }

    @Test
    public void geofenceRefusesUnknownOrFarLocationAndAcceptsWithinRadius() {
        // The project subscription is set before start(); the geofence checks below depend on it.
        subscribeProjectTo("has_geofencing");
        start();
        // The bundle already names the Prospecting type and market tm-1, so saving goes straight
        // to the location check.
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(visitBundle("vt-prospecting"))).setup().get();

        click(add.findViewById(R.id.mbtn_save));
        // With no fix at all, saving is refused with the location-not-available CookieBar.
        assertEquals(add.getString(R.string.msg_location_not_available), cookie(add));

        // Westlands Market is at -1.2676, 36.8108 and the check-in radius is 200 m.
        fix(-1.2776, 36.8108);
        // The first fix is 0.01° of latitude south, about 0.01 × 111 km = 1.1 km away. That is far
        // outside 200 m, so saving is refused and no visit is stored.
        click(add.findViewById(R.id.mbtn_save));
        assertEquals(add.getString(R.string.msg_not_at_visit_location), cookie(add));
        assertTrue(localVisits().isEmpty());

        // 0.001° south is about 111 m, inside the 200 m radius, so this save stores the visit.
        fix(-1.2686, 36.8108);
        click(add.findViewById(R.id.mbtn_save));
        assertEquals(1, localVisits().size());
    }

    @Test
    public void mandatoryQuestionnaireTypeStoresVisitWhenQuestionnaireEndsWithResponseLinked() {
        start();
        // A location newly picked on the map, not yet uploaded.
        TargetMarketEntity picked = new TargetMarketEntity();
        // A market built here and stored through addLocalTargetMarket has only a local id, which
        // is what the bundle passes.
        picked.setName("Gigiri Kiosk");
        picked.setLatitude(-1.2330);
        picked.setLongitude(36.8050);
        Bundle bundle = visitBundle("vt-prospecting");
        bundle.putLong("bundle_target_market_local_id", ProspectsObservable.getInstance().addLocalTargetMarket(picked).blockingFirst().getLocalId());
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(bundle)).setup().get();
        add.findViewById(R.id.tiet_type).requestFocus();
        Intent pick = shadowOf(add).getNextStartedActivity();
        // The picker's result is the survey type's local id, looked up through visitBundle.
        receive(add, pick, result("bundle_visit_type_local_id", visitBundle("vt-survey").getLong("bundle_visit_type_local_id")));
        // The survey type's questionnaire turns the save button into Next.
        assertEquals(add.getString(R.string.mbtn_next), text(add, R.id.mbtn_save));
        type(add, R.id.tiet_notes, "Survey day");
        // With this type, saving stores nothing yet. It starts the questionnaire and finishes the
        // add screen.
        click(add.findViewById(R.id.mbtn_save));
        // parcelled() copies the intent through a parcel, so the questionnaire screen reads
        // unparcelled extras.
        Intent next = parcelled(shadowOf(add).getNextStartedActivity());
        assertEquals(FillOutQuestionnaireActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(add.isFinishing());
        assertTrue(localVisits().isEmpty());

        FillOutQuestionnaireActivity fill = Robolectric.buildActivity(FillOutQuestionnaireActivity.class, next).setup().get();
        // The io work of the last answer is queued and run last-first: the visit must be stored
        // before its response is linked whichever order the threads take.
        List<Runnable> queued = new ArrayList<>();
        // The io scheduler is replaced just before the last answer. From then on, work scheduled
        // on io is only added to queued instead of being run.
        fillMarketSurvey(fill, () -> RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(queued::add)));
        while (!queued.isEmpty()) queued.remove(queued.size() - 1).run();
        // idle runs the main-thread work that the queued tasks posted.
        idle();

        // The visit is stored as LOCAL_POST with the survey type and typed note. The single
        // response points back at it through its origin id.
        VisitEntity visit = onlyLocalVisit();
        assertEquals("LOCAL_POST", visit.getLiveState());
        assertEquals("Market survey", visit.getType().getTarget().getName());
        assertEquals("Survey day", visit.getNotes().get(0).getText());
        QuestionnaireResponseEntity response = onlyResponse();
        assertEquals(visit.getLocalId(), response.getVisit().getTarget().getOriginId());
        // Six answers, one per question of the two groups. The score 30.0 on the dialog's tertiary
        // button is six questions at five points each.
        assertEquals(6, response.getResponses().size());
        assertEquals(fill.getString(R.string.msg_questionnaire_filled), dialogText(R.id.tv_message));
        assertEquals("30.0", dialogText(R.id.mbtn_tertiary));

        // Once the location is uploaded, the visit goes out with it.
        Screens.upload();
        // The sent visit's target_market resolves to the Gigiri Kiosk record, so the locally added
        // market reached the server and its server id was used.
        JsonObject sent = BackendServer.store().get("visits", VisitDAO.getInstance().get(visit.getLocalId()).getId());
        assertEquals("Gigiri Kiosk", BackendServer.store().get("target_markets", sent.get("target_market").getAsString()).get("name").getAsString());
    }

    @Test
    public void visitDetailShowsVisitAndLinksExistingProspectAndLead() {
        start();
        VisitActivity detail = visitActivity(visit("v-1").getLocalId());
        assertEquals("Westlands Market", text(detail, R.id.tv_title));
        assertEquals("Prospecting", text(detail, R.id.tv_type));
        // The seeded visit's success rate shows with one decimal and a percent sign.
        assertEquals("50.0%", text(detail, R.id.tv_success_rate));
        assertNotNull(viewWithText(detail.findViewById(R.id.rv_notes), "Busy market day; follow up next week."));
        assertNotNull(viewWithText(detail.findViewById(R.id.rv_owners), "Amina Otieno"));
        // With no prospects the prospects section is hidden, and a synced visit hides the
        // sync/delete row.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_prospects).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_sync_delete).getVisibility());

        // choose opens the ADD_PROSPECT sheet and picks "Add existing", which starts
        // SelectProspectActivity.
        choose(detail, R.id.mbtn_add_prospect, "ADD_PROSPECT", "Add existing");
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectProspectActivity.class.getName(), pick.getComponent().getClassName());
        // Returning prospect c-1's local id links it. A dialog names the prospect, and after
        // Continue the section shows it with count 1.
        receive(detail, pick, result("bundle_prospect_local_id", ProspectDAO.getInstance().get("c-1").getLocalId()));
        assertEquals("Grace Achieng has been added successfully", dialogText(R.id.tv_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_continue));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_prospects).getVisibility());
        assertNotNull(viewWithText(detail.findViewById(R.id.rv_prospects), "Grace Achieng"));
        assertEquals("1", text(detail, R.id.tv_prospects));

        choose(detail, R.id.mbtn_add_lead, "ADD_LEAD", "Add existing");
        pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectLeadActivity.class.getName(), pick.getComponent().getClassName());
        // The lead path mirrors it. Its dialog names the lead's person in possessive form, and
        // after Continue the leads section shows count 1.
        receive(detail, pick, result("bundle_lead_local_id", LeadDAO.getInstance().get("l-2").getLocalId()));
        assertEquals("Peter Omondi's lead has been added successfully", dialogText(R.id.tv_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_continue));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_leads).getVisibility());
        assertEquals("1", text(detail, R.id.tv_leads));

        choose(detail, R.id.mbtn_add_prospect, "ADD_PROSPECT", "Add new");
        // "Add new" starts AddProspectActivity with the visit's local id and INTENT_ADD_TO_VISIT
        // in its bundle.
        Bundle handed = checkStarted(detail, AddProspectActivity.class);
        assertEquals(visit("v-1").getLocalId().longValue(), handed.getLong("bundle_visit_local_id"));
        assertEquals(VisitActivity.INTENT_ADD_TO_VISIT, handed.getString("bundle_intent"));
        choose(detail, R.id.mbtn_add_lead, "ADD_LEAD", "Add new");
        // "Add new" for a lead passes the same intent flag to AddLeadActivity.
        assertEquals(VisitActivity.INTENT_ADD_TO_VISIT, checkStarted(detail, AddLeadActivity.class).getString("bundle_intent"));
    }

    @Test
    public void visitNotesAreAddedAndSentAndPhotoIsAttached() {
        start();
        VisitActivity detail = visitActivity(visit("v-1").getLocalId());
        click(detail.findViewById(R.id.mbtn_add_notes));
        Intent noteIntent = shadowOf(detail).getNextStartedActivity();
        // The notes screen is built from the intent the detail screen queued.
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class, noteIntent).setup().get();
        type(note, R.id.tiet_text, "ab");
        click(note.findViewById(R.id.mbtn_save));
        // Two characters get the required message; the longer text below saves.
        assertEquals(note.getString(R.string.msg_notes_required), error(note, R.id.til_text));
        type(note, R.id.tiet_text, "Asked for a brochure");
        click(note.findViewById(R.id.mbtn_save));
        assertEquals(note.getString(R.string.msg_visit_notes_added_successfully), dialogText(R.id.tv_message));
        upload();
        // After upload the server holds two notes for v-1: the seeded one and the new one.
        assertEquals(2, BackendServer.store().where("visit_notes", "visit", "v-1").size());

        click(detail.findViewById(R.id.mbtn_attach));
        Intent camera = shadowOf(detail).getNextStartedActivity();
        // Stands for a camera result: an 8×8 bitmap under the "data" extra, which becomes one
        // attachment.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        receive(detail, camera, photo);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_attachments)).getAdapter().getItemCount());
    }

    @Test
    public void deleteIsOfferedOnlyWhileTheVisitWasNeverSent() {
        start();
        // A visit recorded here is never uploaded, so its detail screen offers delete.
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(visitBundle("vt-prospecting"))).setup().get();
        click(add.findViewById(R.id.mbtn_save));
        long localId = onlyLocalVisit().getLocalId();

        VisitActivity detail = visitActivity(localId);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_delete).getVisibility());
        choose(detail, R.id.btn_delete, "DELETE_VISIT", "Yes");
        // "Yes" on the DELETE_VISIT sheet is followed by its select button. The visit is then gone
        // locally and the screen finishes.
        click(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DELETE_VISIT")).getDialog().findViewById(R.id.mbtn_select));
        assertNull(VisitDAO.getInstance().get(localId));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void questionnaireFromVisitScreenStoresResponseWithScore() {
        start();
        VisitActivity detail = visitActivity(visit("v-1").getLocalId());
        click(detail.findViewById(R.id.mbtn_questionnaire));
        Intent selectIntent = shadowOf(detail).getNextStartedActivity();
        SelectQuestionnaireActivity select = Robolectric.buildActivity(SelectQuestionnaireActivity.class, selectIntent).setup().get();
        click(select.findViewById(R.id.mbtn_select));
        // Selecting with nothing picked shows the nothing-selected CookieBar.
        assertEquals(select.getString(R.string.msg_nothing_selected), cookie(select));
        click(viewWithText(select.findViewById(R.id.rv_select_questionnaire), "Market survey"));
        click(select.findViewById(R.id.mbtn_select));
        Intent fillIntent = shadowOf(select).getNextStartedActivity();

        // Recreated, the screen starts the questionnaire again.
        FillOutQuestionnaireActivity fill = Robolectric.buildActivity(FillOutQuestionnaireActivity.class, fillIntent).setup().recreate().get();
        // No step is run before the last answer here.
        fillMarketSurvey(fill, () -> { });
        QuestionnaireResponseEntity response = onlyResponse();
        assertEquals("Market survey", response.getQuestionnaire().getTarget().getName());
        List<String> answers = new ArrayList<>();
        for (QuestionnaireResponseResponseEntity answer : response.getResponses()) answers.add(answer.getText());
        // Answers keep question order. The scale's 3 is stored as 3.0. Choice questions store null
        // text and hold their choices instead: the single choice "A bank", and the two picked
        // multiple choices.
        assertEquals("[Yes, 3.0, Vegetables, null, null, Family-run stall]", answers.toString());
        assertEquals("A bank", response.getResponses().get(3).getChoices().get(0).getText());
        assertEquals(2, response.getResponses().get(4).getChoices().size());
        assertEquals("30.0", dialogText(R.id.mbtn_tertiary));
    }

    @Test
    public void responsesOfASentVisitShowInItsDialog() {
        start();
        // The survey type in the bundle makes save go straight to the questionnaire.
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(visitBundle("vt-survey"))).setup().get();
        click(add.findViewById(R.id.mbtn_save));
        FillOutQuestionnaireActivity fill = Robolectric.buildActivity(FillOutQuestionnaireActivity.class,
                parcelled(shadowOf(add).getNextStartedActivity())).setup().get();
        fillMarketSurvey(fill, () -> { });
        long localId = onlyLocalVisit().getLocalId();
        // Before upload the responses button is hidden. After upload it shows and opens the
        // QUESTIONNAIRE_RESPONSES sheet with questions and answers.
        assertEquals(View.GONE, visitActivity(localId).findViewById(R.id.mbtn_questionnaire_responses).getVisibility());

        upload();
        VisitActivity detail = visitActivity(localId);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mbtn_questionnaire_responses).getVisibility());
        click(detail.findViewById(R.id.mbtn_questionnaire_responses));
        View sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("QUESTIONNAIRE_RESPONSES")).getDialog()
                .findViewById(R.id.rv_questionnaire_responses);
        assertNotNull(viewWithText(sheet, "Is the business registered?"));
        assertNotNull(viewWithText(sheet, "Family-run stall"));
    }

    @Test
    public void fillOutFromTheRecordedDialogLinksTheResponseToTheVisit() {
        // The Prospecting type offers its questionnaire after the visit is recorded.
        BackendServer.store().get("visit_types", "vt-prospecting").addProperty("questionnaire", "q-market");
        // The store is changed before start(), so the downloaded Prospecting type carries
        // questionnaire q-market.
        start();
        AddVisitActivity add = Robolectric.buildActivity(AddVisitActivity.class, intent(visitBundle("vt-prospecting"))).setup().get();
        click(add.findViewById(R.id.mbtn_save));
        // The recorded dialog's tertiary button starts the questionnaire for the visit just
        // stored.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_tertiary));
        Intent fillIntent = parcelled(shadowOf(add).getNextStartedActivity());
        assertEquals(FillOutQuestionnaireActivity.class.getName(), fillIntent.getComponent().getClassName());

        FillOutQuestionnaireActivity fill = Robolectric.buildActivity(FillOutQuestionnaireActivity.class, fillIntent).setup().get();
        fillMarketSurvey(fill, () -> { });
        // Filling it out adds no second visit, and the response's origin id is that visit's local
        // id.
        assertEquals(1, localVisits().size());
        assertEquals(onlyLocalVisit().getLocalId(), onlyResponse().getVisit().getTarget().getOriginId());
    }

    @Test
    public void eachQuestionTypeChecksItsRequiredAnswerAndScoresFivePerQuestion() {
        // One question per type in this order, each with the single choice "Only" and an empty
        // score list. The pages below follow the same order.
        String[] types = {"BOOL", "SINGLE_CHOICE", "LONG_TEXT", "SHORT_TEXT", "NUMBER", "RATING", "DATE", "TIME", "PHONE_NUMBER", "SCALE"};
        JsonArray questions = new JsonArray();
        for (String type : types) {
            questions.add(JsonParser.parseString("{\"id\":\"qt-" + type + "\",\"text\":\"" + type + "?\",\"type_info\":{\"id\":\"t-" + type
                    + "\",\"name\":\"" + type + "\"},\"choices_info\":[{\"id\":\"c-" + type + "\",\"text\":\"Only\",\"sort\":1}],\"score\":[]}"));
        }
        JsonObject questionnaire = JsonParser.parseString("{\"id\":\"q-types\",\"project\":\"p1\",\"name\":\"Types\",\"created_at\":\"2025-03-01T08:00:00Z\","
                + "\"question_groups\":[{\"id\":\"g-types\",\"name\":\"All\",\"sort\":1}]}").getAsJsonObject();
        questionnaire.getAsJsonArray("question_groups").get(0).getAsJsonObject().add("questions", questions);
        // The questionnaire is put into the store before start() downloads questionnaires.
        BackendServer.store().put("questionnaires", questionnaire);
        start();
        // The server sends no "required"; the check applies to questions marked required.
        for (QuestionnaireQuestionGroupQuestionEntity question : MFFSObjectbox.getBoxStore().boxFor(QuestionnaireQuestionGroupQuestionEntity.class).getAll()) {
            // Each downloaded question is marked required and put back into its box.
            question.setRequired(true);
            MFFSObjectbox.getBoxStore().boxFor(QuestionnaireQuestionGroupQuestionEntity.class).put(question);
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundle_questionnaire_id", "q-types");
        // The questionnaire is opened by its server id; the group dialog's start button opens the
        // first page.
        FillOutQuestionnaireActivity fill = Robolectric.buildActivity(FillOutQuestionnaireActivity.class, intent(bundle)).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mbtn_start));
        String required = fill.getString(R.string.msg_asterisk_required);

        // On each page, next with no answer returns the required error. Next after answering
        // returns null and moves on.
        assertEquals(required, next(fill));
        click(viewWithText(page(fill), "Yes"));
        assertNull(next(fill));
        assertEquals(required, next(fill));
        click(viewWithText(page(fill), "Only"));
        assertNull(next(fill));
        ((EditText) page(fill).findViewById(R.id.tiet_long_text)).setText("x");
        // For long text, one character still counts as missing; two pass.
        assertEquals(required, next(fill));
        ((EditText) page(fill).findViewById(R.id.tiet_long_text)).setText("xy");
        assertNull(next(fill));
        // SHORT_TEXT and NUMBER both use tiet_text.
        for (String text : new String[]{"Sugar", "12"}) {
            assertEquals(required, next(fill));
            ((EditText) page(fill).findViewById(R.id.tiet_text)).setText(text);
            assertNull(next(fill));
        }
        assertEquals(required, next(fill));
        ((RatingBar) page(fill).findViewById(R.id.rtb_rating)).setRating(4);
        assertNull(next(fill));
        assertEquals(required, next(fill));
        ((EditText) page(fill).findViewById(R.id.tiet_date)).setText("01 Mar 2025");
        assertNull(next(fill));
        assertEquals(required, next(fill));
        // Focusing the time field opens a TimePickerDialog; 9:05 confirmed is stored as "09:05".
        page(fill).findViewById(R.id.tiet_time).requestFocus();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertNull(next(fill));
        // The phone field's EditText is the second child of the phone input view.
        EditText phone = (EditText) ((ViewGroup) page(fill).findViewById(R.id.ipi_phone_number)).getChildAt(1);
        assertEquals(required, next(fill));
        phone.setText("0712");
        // "0712" is refused as invalid. "0712 345678" passes and is stored as "+254712345678": the
        // leading 0 becomes +254 and the space is dropped.
        assertEquals(fill.getString(R.string.msg_invalid), next(fill));
        phone.setText("0712 345678");
        assertNull(next(fill));
        ((Slider) page(fill).findViewById(R.id.sl_scale)).setValue(7);
        // The scale page is last, so this press ends the questionnaire and stores the response.
        next(fill);

        List<String> answers = new ArrayList<>();
        for (QuestionnaireResponseResponseEntity answer : onlyResponse().getResponses()) answers.add(answer.getText());
        // SINGLE_CHOICE stores null text, and rating 4 and scale 7 are stored as 4.0 and 7.0. Ten
        // questions at five points each give the score 50.0.
        assertEquals("[Yes, null, xy, Sugar, 12, 4.0, 01 Mar 2025, 09:05, +254712345678, 7.0]", answers.toString());
        assertEquals("50.0", dialogText(R.id.mbtn_tertiary));
    }

    // set-up data, pulled with the app's own observables

    private static void start() {
        // Granted as the device-readiness check asks, so its dialog stays away.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        logInAsSales();
        SalesObservable sales = SalesObservable.getInstance();
        ProspectsObservable prospects = ProspectsObservable.getInstance();
        // The downloads run one after another, each blocking until done, so every table is stored
        // before the test builds its first screen.
        for (Observable<?> download : new Observable<?>[]{sales.syncRemoteToLocalVisitTypes(),
                sales.syncRemoteToLocalQuestionnaires(), prospects.syncRemoteToLocalTargetMarkets(),
                prospects.syncRemoteToLocalProspects(), sales.syncRemoteToLocalVisits(), sales.syncRemoteToLocalLeads(),
                sales.syncRemoteToLocalRoutePlans()}) {
            download.blockingSubscribe();
        }
    }

    /** Runs the sales uploads in the order SyncSalesWorker does. */
    private static void upload() {
        // With empty success and error handlers, a failing upload does not reach RxJava's global
        // error handler. idle then runs main-thread work the uploads posted.
        for (Observable<?> upload : SyncSalesWorker.uploads()) upload.subscribe(item -> { }, error -> { });
        idle();
    }

    // questionnaire pages

    /** Answers the seeded market survey (two groups, six questions); the last answer runs after beforeLast. */
    private static void fillMarketSurvey(FillOutQuestionnaireActivity fill, Runnable beforeLast) {
        // Each group opens with a dialog naming it. The first group takes Yes, scale 3 and
        // "Vegetables"; the second takes "A bank", then "Loans" plus "Insurance", then a long
        // text.
        Dialog group = ShadowDialog.getLatestDialog();
        assertEquals("The business", ((TextView) group.findViewById(R.id.tv_name)).getText().toString());
        click(group.findViewById(R.id.mbtn_start));
        click(viewWithText(page(fill), "Yes"));
        assertNull(next(fill));
        ((Slider) page(fill).findViewById(R.id.sl_scale)).setValue(3);
        assertNull(next(fill));
        ((EditText) page(fill).findViewById(R.id.tiet_text)).setText("Vegetables");
        assertNull(next(fill));
        group = ShadowDialog.getLatestDialog();
        assertEquals("Finance", ((TextView) group.findViewById(R.id.tv_name)).getText().toString());
        click(group.findViewById(R.id.mbtn_start));
        click(viewWithText(page(fill), "A bank"));
        assertNull(next(fill));
        // Two choices are clicked before next, for the question that takes several.
        click(viewWithText(page(fill), "Loans"));
        click(viewWithText(page(fill), "Insurance"));
        assertNull(next(fill));
        ((EditText) page(fill).findViewById(R.id.tiet_long_text)).setText("Family-run stall");
        // beforeLast runs after the last answer is typed but before its next press, so a test can
        // reroute the work that press starts.
        beforeLast.run();
        next(fill);
    }

    private static View page(FillOutQuestionnaireActivity fill) {
        ViewPager pager = fill.findViewById(R.id.vp_fill_out_questionnaire);
        // The view of the fragment the pager is showing, taken from the app's adapter.
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Presses next on the current page and gives the page's error, or null. */
    private static String next(FillOutQuestionnaireActivity fill) {
        // The page is captured before the click, so the error comes from the page just pressed
        // even after the pager moves on.
        View page = page(fill);
        click(page.findViewById(R.id.mbtn_next));
        CharSequence error = ((TextInputLayout) page.findViewById(R.id.til_question)).getError();
        return error == null ? null : error.toString();
    }

    // helpers

    private static Bundle visitBundle(String visitTypeId) {
        Bundle bundle = new Bundle();
        // Looks the type up by server id to get its local id; the market is tm-1 in every bundle
        // built here.
        bundle.putLong("bundle_visit_type_local_id", MFFSObjectbox.getBoxStore().boxFor(VisitTypeEntity.class).query()
                .equal(VisitTypeEntity_.id, visitTypeId).build().findFirst().getLocalId());
        bundle.putLong("bundle_target_market_local_id", targetMarket("tm-1").getLocalId());
        return bundle;
    }

    private static TargetMarketEntity targetMarket(String id) {
        return MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).query().equal(TargetMarketEntity_.id, id).build().findFirst();
    }

    private static VisitEntity visit(String id) {
        return VisitDAO.getInstance().get(id);
    }

    private static List<VisitEntity> localVisits() {
        List<VisitEntity> local = new ArrayList<>();
        // Every visit except the seeded v-1, which leaves only those the test created.
        for (VisitEntity visit : MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class).getAll())
            if (!"v-1".equals(visit.getId())) local.add(visit);
        return local;
    }

    private static VisitEntity onlyLocalVisit() {
        List<VisitEntity> local = localVisits();
        // Fails unless exactly one visit was created.
        assertEquals(1, local.size());
        return local.get(0);
    }

    private static QuestionnaireResponseEntity onlyResponse() {
        List<QuestionnaireResponseEntity> responses = MFFSObjectbox.getBoxStore().boxFor(QuestionnaireResponseEntity.class).getAll();
        // Fails unless exactly one response is stored.
        assertEquals(1, responses.size());
        return responses.get(0);
    }

    private static VisitActivity visitActivity(long localId) {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", localId);
        // The detail screen takes its visit's local id under bundle_local_id.
        return Robolectric.buildActivity(VisitActivity.class, intent(bundle)).setup().get();
    }

    /** Opens the one-tap (or single) choice sheet behind the button and picks the choice. */
    private static void choose(FragmentActivity activity, int buttonId, String tag, String choice) {
        click(activity.findViewById(buttonId));
        // The sheet is found by its fragment tag, and its content view is searched for the choice
        // text.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        click(viewWithText(sheet.getDialog().findViewById(android.R.id.content), choice));
    }

    private static Bundle checkStarted(Activity activity, Class<?> screen) {
        // Reads the next queued intent, checks its target class and returns its extra_data bundle.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started.getBundleExtra("extra_data");
    }

    private static void receive(Activity activity, Intent request, Intent result) {
        // Delivers the result as RESULT_OK for the given request, then idles so the screen's
        // handling finishes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    private static Intent result(String key, long localId) {
        Bundle bundle = new Bundle();
        // A result holding one local id in its extra_data bundle, the shape the screens read.
        bundle.putLong(key, localId);
        return intent(bundle);
    }

    private static void fix(double latitude, double longitude) {
        // A GPS fix with 5 m accuracy, stamped with both the wall clock and elapsed realtime. It
        // is delivered through the LocationManager shadow, and idle lets listeners run.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    private static void goOffline() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Clearing the active network info makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The intent as the system hands it over: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        // The intent is written to a parcel and read back. The class loader is set on the copy and
        // on its extra_data bundle so their contents load with the test's class loader.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(VisitsTest.class.getClassLoader());
        copy.getBundleExtra("extra_data").setClassLoader(VisitsTest.class.getClassLoader());
        return copy;
    }

    private static Intent intent(Bundle bundle) {
        // Every screen here reads its arguments from the extra_data bundle.
        return new Intent().putExtra("extra_data", bundle);
    }

    private static void click(View view) {
        // Clicks and typing end with idle so posted work finishes before the next check.
        view.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int tilId) {
        // Null when the field shows no error.
        CharSequence error = ((TextInputLayout) activity.findViewById(tilId)).getError();
        return error == null ? null : error.toString();
    }

    private static String dialogText(int id) {
        // Reads from the most recently shown dialog, whichever screen opened it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The message of the CookieBar on screen, or null. */
    private static String cookie(Activity activity) {
        // The bar is found by its tag under the content view. Only its direct children are
        // searched, and the first TextView gives the message.
        View bar = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        if (bar == null) return null;
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            View child = ((ViewGroup) bar).getChildAt(i);
            if (child instanceof TextView) return ((TextView) child).getText().toString();
        }
        return null;
    }

    /** The clickable view (or its nearest clickable parent) showing the text, after laying out lists. */
    private static View viewWithText(View root, String text) {
        // Measures and lays out the whole window at 1080×6000 so lists create their row views
        // before the search. Rows that fall outside that height are not laid out and are not
        // found.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 6000);
        View found = find(root, text);
        if (found == null) return null;
        View view = found;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view.isClickable() ? view : found;
    }

    private static View find(View view, String text) {
        // Depth-first in child order, returning the first TextView whose text equals the argument
        // exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
