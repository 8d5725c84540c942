package com.talnonia.marketforceone.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.AddLeadValueActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.LeadActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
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
        idle();

        RecyclerView list = home.findViewById(R.id.rv_leads);
        assertEquals(List.of("Peter Omondi", "Grace Achieng"), texts(list, R.id.tv_prospect));
        type(home, R.id.actv_search, "grace");
        assertEquals(List.of("Grace Achieng"), texts(list, R.id.tv_prospect));
        type(home, R.id.actv_search, "nobody");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        type(home, R.id.actv_search, "");

        clickRow(list, "Grace Achieng");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("l-1", LeadDAO.getInstance().get(detail.getBundleExtra("extra_data").getLong("bundle_local_id")).getId());

        home.findViewById(R.id.fab_add).performClick();
        assertEquals(AddLeadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }


    @Test
    public void createLeadInTwoStepsStoresItOpensItAndUploadsIt() {
        logInAsSalesWithData();
        AddLeadActivity form = Robolectric.buildActivity(AddLeadActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        pick(form, R.id.tiet_prospect, "Peter Omondi");
        pick(form, R.id.tiet_type, "Repeat business");
        pick(form, R.id.tiet_product, "Business Loan");
        assertEquals(View.GONE, form.findViewById(R.id.til_refer_to).getVisibility());
        pick(form, R.id.tiet_variant, "Standard");
        click(form, R.id.mbtn_next);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AddLeadValueActivity.class.getName(), next.getComponent().getClassName());

        AddLeadValueActivity values = Robolectric.buildActivity(AddLeadValueActivity.class, next).setup().get();
        type(values, R.id.tiet_amount, "250000");
        assertEquals("Maximum amount is 200000.0", String.valueOf(error(values, R.id.til_amount)));
        type(values, R.id.tiet_amount, "75000");
        assertNull(error(values, R.id.til_amount));
        type(values, R.id.tiet_term, "9");
        type(values, R.id.tiet_notes, "Needs stock for the holidays.");
        click(values, R.id.mbtn_save);

        LeadEntity lead = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .equal(LeadEntity_.liveState, "LOCAL_POST").build().findUnique();
        assertEquals("LEAD", lead.getLevel());
        assertEquals(75000.0, lead.getValue(), 0);
        assertEquals(9, (int) lead.getTerm());
        assertEquals("Peter Omondi", lead.getProspect().getTarget().getName());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.mbtn_complete).performClick();
        Intent toHome = shadowOf(values).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals((long) lead.getLocalId(), detail.getBundleExtra("extra_data").getLong("bundle_local_id"));

        upload();
        lead = LeadDAO.getInstance().get(lead.getLocalId());
        assertEquals("SYNCED", lead.getLiveState());
        JsonObject posted = BackendServer.store().get("leads", lead.getId());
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
        BackendServer.store().put("activities", JsonParser.parseString("{\"project\": \"p1\", \"lead\": \"l-1\","
                + " \"created_by\": \"u-sales\", \"created_at\": \"2025-02-03T11:00:00Z\","
                + " \"calls\": [{\"id\": \"lc-1\", \"reason\": \"NEGO\", \"start_time\": \"2025-02-03T11:00:00Z\", \"created_at\": \"2025-02-03T11:05:00Z\"}],"
                + " \"tasks\": [{\"id\": \"lt-1\", \"name\": \"Collect payslips\", \"status\": \"STARTED\", \"priority\": \"HIGH\", \"due_time\": \"2026-03-01T09:00:00Z\", \"created_at\": \"2025-02-03T11:06:00Z\"}],"
                + " \"events\": [{\"id\": \"le-1\", \"name\": \"Branch visit\", \"status\": \"CREATED\", \"start_time\": \"2026-03-02T09:00:00Z\", \"end_time\": \"2026-03-02T10:00:00Z\", \"created_at\": \"2025-02-03T11:07:00Z\"}]}").getAsJsonObject());
        JsonObject converted = BackendServer.store().get("leads", "l-2");
        converted.addProperty("level", "CONVERSION");
        converted.addProperty("actual_value", 11500.0);
        converted.addProperty("external_id", "POL-778");
        logInAsSalesWithData();

        LeadActivity detail = openLead("l-1");
        assertEquals("Grace Achieng", text(detail, R.id.tv_title));
        assertEquals("New business", text(detail, R.id.tv_lead_type));
        assertEquals("Business Loan", text(detail, R.id.tv_loan_name));
        assertEquals("6 months", text(detail, R.id.tv_terms));
        assertEquals("KES 50000.0", text(detail, R.id.tv_amount));
        assertEquals("Lead", text(detail, R.id.tv_level));
        assertEquals(View.GONE, detail.findViewById(R.id.mcv_conversion).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mcv_rejected).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.v_button_bar_move).getVisibility());
        assertEquals(List.of("Negotiation"), texts(detail.findViewById(R.id.rv_calls), R.id.tv_reason));
        assertEquals(List.of("Collect payslips"), texts(detail.findViewById(R.id.rv_tasks), R.id.tv_name));
        assertEquals(List.of("Branch visit"), texts(detail.findViewById(R.id.rv_events), R.id.tv_name));
        assertEquals(List.of("Wants the money before the school term."), texts(detail.findViewById(R.id.rv_notes), R.id.tv_text));
        assertEquals(List.of("Amina Otieno"), texts(detail.findViewById(R.id.rv_owners), R.id.tv_name));

        detail = openLead("l-2");
        assertEquals("Conversion", text(detail, R.id.tv_level));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mcv_conversion).getVisibility());
        assertEquals("POL-778", text(detail, R.id.tv_external_id));
        assertEquals("11500.0", text(detail, R.id.tv_actual_value));
        assertEquals(View.GONE, detail.findViewById(R.id.v_button_bar_move).getVisibility());
    }

    // helpers

    /** Logs in as EMP001 and pulls what the account set-up downloads for leads. */
    private static void logInAsSalesWithData() {
        logInAsSales();
        download();
    }

    private static void download() {
        SalesObservable.getInstance().syncRemoteToLocalLeadTypes().blockingSubscribe();
        ProductsObservable.getInstance().syncRemoteToLocalProducts().blockingSubscribe();
        ProspectsObservable.getInstance().syncRemoteToLocalProspects().blockingSubscribe();
        SalesObservable.getInstance().syncRemoteToLocalVisits().blockingSubscribe();
        UsersObservable.getInstance().getRemoteRestrictedUsers().blockingSubscribe();
        SalesObservable.getInstance().syncRemoteToLocalLeads().blockingSubscribe();
    }

    /** Runs the sales uploads in order, as SyncSalesWorker and SyncService do. */
    private static void upload() {
        for (Observable<?> upload : SyncSalesWorker.uploads()) {
            upload.subscribeOn(Schedulers.single()).subscribe(item -> {
            }, error -> {
            });
        }
        idle();
    }

    /** Opens the picker behind a form field, taps the row with the text, selects, and hands the result back. */
    private static void pick(Activity form, int fieldId, String rowText) {
        View field = form.findViewById(fieldId);
        field.requestFocus();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        if (request == null) {
            field.performClick();
            request = shadowOf(form).getNextStartedActivityForResult();
        }
        Activity picker = Robolectric.buildActivity(pickerClass(request.intent), request.intent).setup().get();
        idle();
        clickRow(firstList(picker.findViewById(android.R.id.content)), rowText);
        click(picker, R.id.mbtn_select);
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        form.findViewById(R.id.mbtn_next).requestFocus();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> pickerClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Opens the lead's detail screen by its local id, as the leads list does. */
    private static LeadActivity openLead(String id) {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", LeadDAO.getInstance().get(id).getLocalId());
        LeadActivity detail = Robolectric.buildActivity(LeadActivity.class,
                new Intent().putExtra("extra_data", bundle)).setup().get();
        idle();
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static CharSequence error(Activity activity, int tilId) {
        return ((TextInputLayout) activity.findViewById(tilId)).getError();
    }

    /** Lays the list out and returns the text of the given view in each row. */
    private static List<String> texts(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() && textId != View.NO_ID; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Clicks the clickable view around the row text. */
    private static void clickRow(RecyclerView list, String text) {
        texts(list, View.NO_ID);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
