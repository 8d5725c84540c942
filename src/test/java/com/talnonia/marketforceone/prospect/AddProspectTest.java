/*
 * Exercises the two-step flow for adding a prospect. AddProspectActivity collects personal details
 * and checks them when Next is pressed. AddProspectAddressActivity then takes type, source,
 * employment and a location, chosen from the map, a picker or an offline form, and saves on Done.
 * Saved prospects stay LOCAL_POST in the local store and add calendar entries for their dates.
 * After runProspectUploads they read SYNCED, with a matching customer on the server. Screens are
 * chained by following each started intent, and some picker results are passed back by hand with
 * receiveResult.
 */
package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.AddProspectAddressActivity;
import com.talnonia.marketforceone.activity.AddTargetMarketActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MapTargetMarketActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.activity.SelectProspectSourceActivity;
import com.talnonia.marketforceone.activity.SelectProspectTypeActivity;
import com.talnonia.marketforceone.activity.SelectTargetMarketTypeActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.List;

import stubs.server.BackendServer;

public class AddProspectTest extends ProspectTestBase {

    @Test
    public void createProspectInTwoStepsThenUpload() {
        // The device calendar is prepared before saving, since the save writes the two entries
        // that calendarTitles reads back.
        deviceCalendar();
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        type(details, R.id.tiet_name, "Mary Njeri");
        // Typed in local form; the saved phone reads +254712345678, with the leading zero replaced
        // by the country code.
        typePhone(details, "0712345678");
        type(details, R.id.tiet_email, "mary@example.com");
        withText(details.findViewById(R.id.cg_gender), "Female").performClick();
        type(details, R.id.tiet_id_number, "30111222");
        // Due is three days ahead at 10:30 local time, and the follow-up is one day earlier at the
        // same time; each date gives its own calendar entry.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        due.set(Calendar.HOUR_OF_DAY, 10);
        due.set(Calendar.MINUTE, 30);
        tap(details, R.id.tiet_due_date);
        pickDateTime(due);
        Calendar followUp = (Calendar) due.clone();
        followUp.add(Calendar.DAY_OF_MONTH, -1);
        tap(details, R.id.tiet_follow_up_date);
        pickDateTime(followUp);
        click(details, R.id.mbtn_next);

        AddProspectAddressActivity address = follow(details, AddProspectAddressActivity.class);
        tap(address, R.id.tiet_prospect_type);
        // The type picker is searched with "indiv" before Individual is chosen; the source below
        // is chosen with no search.
        pick(address, SelectProspectTypeActivity.class, "indiv", "Individual");
        tap(address, R.id.tiet_source);
        pick(address, SelectProspectSourceActivity.class, null, "Referral");
        tap(address, R.id.tiet_employment);
        choose(address, "EMPLOYMENT", "Employed");
        type(address, R.id.tiet_employee_number, "E-77");
        type(address, R.id.tiet_physical_address, "Westlands");

        // pickPlace returns a new address screen built from the map's started intent, so the
        // asserts check that the source and the market carried through it.
        address = pickPlace(address, "Sarit", "Sarit Centre");
        assertEquals("Referral", text(address, R.id.tiet_source));
        assertEquals("Sarit Centre", text(address, R.id.tiet_target_market));

        click(address, R.id.mbtn_done);
        // query by name returns a list, and the first entry is the prospect just saved.
        ProspectEntity saved = ProspectDAO.getInstance().query("Mary Njeri").get(0);
        // The record stays LOCAL_POST until runProspectUploads, after which it reads SYNCED.
        assertEquals("LOCAL_POST", saved.getLiveState());
        assertEquals("+254712345678", saved.getPhone());
        assertEquals("Individual", saved.getProspectType().getTarget().getName());
        assertEquals("Referral", saved.getSource().getTarget().getName());
        assertEquals("Sarit Centre", saved.getTargetMarket().getTarget().getName());
        assertEquals("E-77", saved.getEmployeeNumber());
        // Two titles, follow-up first, then due, one for each date picked above.
        assertEquals(List.of("Follow up on Mary Njeri", "Prospect Mary Njeri is due"), calendarTitles());

        // The success dialog's message starts with the name. Complete leads to HomeActivity, which
        // in turn starts ProspectActivity for the new prospect.
        TextView message = latestDialog().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().startsWith("Mary Njeri"));
        press(R.id.mbtn_complete);
        HomeActivity home = follow(address, HomeActivity.class);
        ProspectActivity detail = follow(home, ProspectActivity.class);
        assertEquals("Mary Njeri", text(detail, R.id.tv_title));

        runProspectUploads();
        // Read again by local id after the upload; getId then keys the customer record on the
        // server.
        saved = ProspectDAO.getInstance().get(saved.getLocalId());
        assertEquals("SYNCED", saved.getLiveState());
        JsonObject customer = BackendServer.store().get("customers", saved.getId());
        assertEquals("Mary Njeri", customer.get("name").getAsString());
        // Choices are sent as server ids: Individual becomes ct-individual, Referral becomes
        // cs-referral, and the market is sent as its own id.
        assertEquals("ct-individual", customer.get("type").getAsString());
        assertEquals("cs-referral", customer.get("source").getAsString());
        assertEquals(saved.getTargetMarket().getTarget().getId(), customer.get("target_market").getAsString());
    }

    @Test
    public void detailsStepRulesGiveTheirMessages() {
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        click(details, R.id.mbtn_next);
        assertEquals("Name required", error(details, R.id.til_name));
        // One letter is rejected as too short.
        type(details, R.id.tiet_name, "M");
        click(details, R.id.mbtn_next);
        assertEquals("Name too short", error(details, R.id.til_name));
        type(details, R.id.tiet_name, "Mary Njeri");
        click(details, R.id.mbtn_next);
        assertNull(error(details, R.id.til_name));
        assertEquals("Phone number required", error(details, R.id.til_phone_number));
        typePhone(details, "12345");
        click(details, R.id.mbtn_next);
        assertEquals("Invalid phone number", error(details, R.id.til_phone_number));
        typePhone(details, "0722100001");
        click(details, R.id.mbtn_next);
        assertEquals("Phone number already exists", error(details, R.id.til_phone_number));
        typePhone(details, "0712345002");
        type(details, R.id.tiet_email, "mary@example");
        click(details, R.id.mbtn_next);
        assertNull(error(details, R.id.til_phone_number));
        assertEquals("Invalid email", error(details, R.id.til_email));
        type(details, R.id.tiet_email, "grace@example.com");
        click(details, R.id.mbtn_next);
        assertEquals("Email already exists", error(details, R.id.til_email));
        // While any error stands, Next starts no screen.
        assertNull(shadowOf(details).getNextStartedActivity());
        // Email is optional, so a blank one passes and Next opens the address step.
        type(details, R.id.tiet_email, "");
        click(details, R.id.mbtn_next);
        assertNull(error(details, R.id.til_email));
        follow(details, AddProspectAddressActivity.class);
    }

    @Test
    public void addressStepRulesAndOfflineLocationFormFromAVisit() {
        setUpSalesAccount();
        // Visits are synced so that visit v-1 exists locally. Its local id and ADD_TO_VISIT go
        // into extra_data, which ties the new prospect to that visit and makes Continue lead to
        // VisitActivity.
        SalesObservable.getInstance().syncRemoteToLocalVisits().blockingSubscribe();
        VisitEntity visit = VisitDAO.getInstance().get("v-1");
        Bundle fromVisit = new Bundle();
        fromVisit.putLong("bundle_visit_local_id", visit.getLocalId());
        fromVisit.putString("bundle_intent", "ADD_TO_VISIT");
        AddProspectActivity details = open(AddProspectActivity.class, new Intent().putExtra("extra_data", fromVisit));
        type(details, R.id.tiet_name, "Paul Kamau");
        typePhone(details, "0712345003");
        click(details, R.id.mbtn_next);
        AddProspectAddressActivity address = follow(details, AddProspectAddressActivity.class);
        // Pressing Done on an empty address step reports the missing location first.
        click(address, R.id.mbtn_done);
        assertEquals("Location required", error(address, R.id.til_target_market));

        Application app = RuntimeEnvironment.getApplication();
        // With no active network and both location permissions granted, the location field opens
        // AddTargetMarketActivity instead of the map that pickPlace uses.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(address, R.id.tiet_target_market);
        AddTargetMarketActivity form = follow(address, AddTargetMarketActivity.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-1.2741);
        here.setLongitude(36.8325);
        here.setTime(System.currentTimeMillis());
        // The simulated GPS fix gives the form its coordinates; the saved market later reads
        // latitude -1.2741.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
        // A one-letter landmark is rejected with the required message.
        type(form, R.id.tiet_name, "N");
        click(form, R.id.mbtn_save);
        assertEquals("Address or landmark required", error(form, R.id.til_name));
        type(form, R.id.tiet_name, "Ngara kiosk");
        click(form, R.id.mbtn_save);
        // After a save, the dialog's Continue returns to a new address screen with the new market
        // filled in.
        press(R.id.mbtn_continue);
        address = follow(form, AddProspectAddressActivity.class);
        assertEquals("Ngara kiosk", text(address, R.id.tiet_target_market));

        click(address, R.id.mbtn_done);
        assertNull(error(address, R.id.til_target_market));
        // Once the location passes, employment is the next required field.
        assertEquals("Employment status required", error(address, R.id.til_employment));
        tap(address, R.id.tiet_employment);
        // Not employed shows the occupation field, hides the employee number, and saves employed
        // as FALSE.
        choose(address, "EMPLOYMENT", "Not employed");
        assertEquals(View.VISIBLE, address.findViewById(R.id.til_occupation).getVisibility());
        assertEquals(View.GONE, address.findViewById(R.id.til_employee_number).getVisibility());
        type(address, R.id.tiet_occupation, "Kiosk owner");
        click(address, R.id.mbtn_done);

        ProspectEntity saved = ProspectDAO.getInstance().query("Paul Kamau").get(0);
        assertEquals("Kiosk owner", saved.getOccupation());
        assertEquals(Boolean.FALSE, saved.getEmployed());
        // The prospect's market relation carries an origin id, used here as the key into
        // TargetMarketDAO. That market was made offline, so it stays LOCAL_POST.
        TargetMarketEntity market = TargetMarketDAO.getInstance().get(saved.getTargetMarket().getTarget().getOriginId().longValue());
        assertEquals(-1.2741, market.getLatitude(), 1e-9);
        assertEquals("LOCAL_POST", market.getLiveState());
        // The prospect is also added to the visit, as its first prospect.
        assertEquals("Paul Kamau", VisitDAO.getInstance().get(visit.getLocalId()).getProspects().get(0).getName());
        press(R.id.mbtn_continue);
        follow(address, VisitActivity.class);
    }

    @Test
    public void businessCustomersSkipGenderIdAndEmployment() {
        // customer_type on project p1 is switched to BUSINESS only for the account set-up. The
        // finally block puts INDIVIDUAL back even if set-up fails, while this account keeps the
        // BUSINESS setting it read.
        JsonObject settings = BackendServer.store().get("projects", "p1").getAsJsonObject("settings");
        settings.addProperty("customer_type", "BUSINESS");
        try {
            setUpSalesAccount();
        } finally {
            settings.addProperty("customer_type", "INDIVIDUAL");
        }
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        // Business accounts hide gender and ID number on the details step, and employment on the
        // address step.
        assertEquals(View.GONE, details.findViewById(R.id.rl_gender).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.til_id_number).getVisibility());
        type(details, R.id.tiet_name, "Acme Traders");
        typePhone(details, "0712345007");
        type(details, R.id.tiet_business_name, "Acme Traders Ltd");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 7);
        tap(details, R.id.tiet_due_date);
        pickDateTime(due);
        click(details, R.id.mbtn_next);
        AddProspectAddressActivity address = follow(details, AddProspectAddressActivity.class);
        assertEquals(View.GONE, address.findViewById(R.id.til_employment).getVisibility());
        address = pickPlace(address, "Yaya", "Yaya Centre");

        click(address, R.id.mbtn_done);
        // Calendar access is not yet set up, so Done requests calendar permissions, with
        // WRITE_CALENDAR second, and saves nothing until the result arrives.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(address).getLastRequestedPermission().requestedPermissions[1]);
        assertTrue(ProspectDAO.getInstance().query("Acme Traders").isEmpty());
        deviceCalendar();
        // Granting READ and WRITE under request code 1 resumes the save. Only the due title is
        // written, because no follow-up date was picked.
        address.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(List.of("Prospect Acme Traders is due"), calendarTitles());
        ProspectEntity saved = ProspectDAO.getInstance().query("Acme Traders").get(0);
        // Employment is never asked, so employed stays null rather than FALSE.
        assertNull(saved.getEmployed());
        press(R.id.mbtn_complete);
        ProspectActivity detail = follow(follow(address, HomeActivity.class), ProspectActivity.class);
        // The detail screen shows the additional fields card with the business name.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mcv_additional_fields).getVisibility());
        assertEquals("Acme Traders Ltd", text(detail, R.id.tv_business_name));
    }

    @Test
    public void pickersSearchSelectAndCancel() {
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        type(details, R.id.tiet_name, "Jane Atieno");
        typePhone(details, "0712345006");
        click(details, R.id.mbtn_next);
        AddProspectAddressActivity address = follow(details, AddProspectAddressActivity.class);

        tap(address, R.id.tiet_prospect_type);
        // Searching "zzz" matches no type and shows no-results. Select with nothing chosen then
        // reports Nothing selected and leaves the picker open.
        SelectProspectTypeActivity types = pick(address, SelectProspectTypeActivity.class, "zzz", null);
        assertEquals(View.VISIBLE, types.findViewById(R.id.view_no_results).getVisibility());
        assertEquals("Nothing selected", cookie(types));
        assertFalse(types.isFinishing());
        type(types, R.id.actv_search, "bus");
        assertEquals(View.GONE, types.findViewById(R.id.view_no_results).getVisibility());
        // The "bus" search brings back the Business row, which is tapped directly in the laid-out
        // list.
        withText(laidOut(types.findViewById(R.id.rv_select_prospect_type)), "Business").performClick();
        click(types, R.id.mbtn_select);
        // The picker's own intent serves as the request, so the address step gets its result code
        // and data as if the system had delivered them.
        shadowOf(address).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        idle();
        assertEquals("Business", text(address, R.id.tiet_prospect_type));

        tap(address, R.id.tiet_source);
        pick(address, SelectProspectSourceActivity.class, "walk", "Walk-in");
        assertEquals("Walk-in", text(address, R.id.tiet_source));
        tap(address, R.id.tiet_source);
        // Reopening the source picker and pressing Select without tapping a row still gives
        // RESULT_OK, and Walk-in stays.
        SelectProspectSourceActivity sources = pick(address, SelectProspectSourceActivity.class, null, null);
        assertEquals("the earlier choice comes back", "Walk-in", text(address, R.id.tiet_source));
        assertEquals(Activity.RESULT_OK, shadowOf(sources).getResultCode());
        tap(address, R.id.tiet_source);
        // Opened straight from the started intent; Cancel finishes it with RESULT_CANCELED, and no
        // result is fed back to the form.
        Intent cancelled = shadowOf(address).getNextStartedActivity();
        SelectProspectSourceActivity again = open(SelectProspectSourceActivity.class, cancelled);
        click(again, R.id.mbtn_cancel);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());

        tap(address, R.id.tiet_type);
        // The market type picker behaves the same way: nothing chosen reports Nothing selected
        // until a row is tapped.
        SelectTargetMarketTypeActivity marketTypes = pick(address, SelectTargetMarketTypeActivity.class, null, null);
        assertEquals("Nothing selected", cookie(marketTypes));
        withText(laidOut(marketTypes.findViewById(R.id.rv_select_target_market_type)), "Shopping centre").performClick();
        click(marketTypes, R.id.mbtn_select);
        shadowOf(address).receiveResult(marketTypes.getIntent(), shadowOf(marketTypes).getResultCode(), shadowOf(marketTypes).getResultIntent());
        idle();
        assertEquals("Shopping centre", text(address, R.id.tiet_type));
    }

    @Test
    public void dateOfBirthCannotBeInTheFuture() {
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        tap(details, R.id.tiet_date_of_birth);
        // The date picker is found among the fragment manager's fragments; if there are several,
        // the last MaterialDatePicker is kept.
        MaterialDatePicker<?> picker = null;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) fragment;
        }
        View sheet = picker.getDialog().getWindow().getDecorView();
        // The header toggle switches the picker from calendar to text input, so a date can be
        // typed.
        sheet.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle();
        TextInputLayout dateLayout = sheet.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        EditText date = dateLayout.getEditText();
        // The input's placeholder gives the pattern. Lowercase m becomes M because
        // SimpleDateFormat reads m as minutes and M as month.
        SimpleDateFormat format = new SimpleDateFormat(dateLayout.getPlaceholderText().toString().replace('m', 'M'));
        // Formatted in UTC, the zone MaterialDatePicker works in, so the typed day is not shifted
        // by the local offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        date.setText(format.format(tomorrow.getTime()));
        idle();
        View confirm = sheet.findViewById(com.google.android.material.R.id.confirm_button);
        // Tomorrow leaves Confirm disabled; a past date enables it.
        assertFalse(confirm.isEnabled());
        Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() resets every field, so the date is midnight UTC on 17 May 1990.
        birthday.clear();
        birthday.set(1990, Calendar.MAY, 17);
        date.setText(format.format(birthday.getTime()));
        idle();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        idle();
        // The confirmed date is shown in the form as 17 May 1990.
        assertEquals("17 May 1990", text(details, R.id.tiet_date_of_birth));
    }

    @Test
    public void typingANameOffersExistingProspects() {
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        // Three letters bring up a popup of matching prospects. Tapping Grace Achieng closes it
        // and opens her detail screen instead of going on with the form.
        type(details, R.id.tiet_name, "Gra");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tapRow((RecyclerView) popup.getContentView(), "Grace Achieng");
        assertFalse(popup.isShowing());
        ProspectActivity grace = follow(details, ProspectActivity.class);
        assertEquals("Grace Achieng", text(grace, R.id.tv_title));
    }

    /** Picks a place on the map picker (online) and returns the address step it goes back to. */
    static AddProspectAddressActivity pickPlace(AddProspectAddressActivity address, String search, String place) {
        // The location field opens the map screen. In its search bar, the first EditText takes the
        // search text and the first RecyclerView holds the matching places.
        tap(address, R.id.tiet_target_market);
        MapTargetMarketActivity map = follow(address, MapTargetMarketActivity.class);
        View bar = map.findViewById(R.id.msb_map_target_market);
        views(bar, EditText.class).get(0).setText(search);
        idle();
        tapRow(views(bar, RecyclerView.class).get(0), place);
        // Confirm starts a new address screen, which is returned so callers replace their
        // reference.
        click(map, R.id.mbtn_confirm);
        return follow(map, AddProspectAddressActivity.class);
    }

    static void typePhone(AddProspectActivity screen, String number) {
        // The phone input holds its EditText inside, so the first EditText under it is used.
        EditText field = views(screen.findViewById(R.id.ipi_phone_number), EditText.class).get(0);
        field.requestFocus();
        field.setText(number);
        idle();
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen lacks it.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
