package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddProspectActivity;
import com.talnonia.marketforceone.activity.AddProspectAddressActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MapTargetMarketActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.activity.SelectProspectSourceActivity;
import com.talnonia.marketforceone.activity.SelectProspectTypeActivity;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import stubs.server.BackendServer;

public class AddProspectTest extends ProspectTestBase {

    @Test
    public void createProspectInTwoStepsThenUpload() {
        deviceCalendar();
        setUpSalesAccount();
        AddProspectActivity details = open(AddProspectActivity.class, new Intent());
        type(details, R.id.tiet_name, "Mary Njeri");
        typePhone(details, "0712345678");
        type(details, R.id.tiet_email, "mary@example.com");
        withText(details.findViewById(R.id.cg_gender), "Female").performClick();
        type(details, R.id.tiet_id_number, "30111222");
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
        pick(address, SelectProspectTypeActivity.class, "indiv", "Individual");
        tap(address, R.id.tiet_source);
        pick(address, SelectProspectSourceActivity.class, null, "Referral");
        tap(address, R.id.tiet_employment);
        choose(address, "EMPLOYMENT", "Employed");
        type(address, R.id.tiet_employee_number, "E-77");
        type(address, R.id.tiet_physical_address, "Westlands");

        tap(address, R.id.tiet_target_market);
        MapTargetMarketActivity map = follow(address, MapTargetMarketActivity.class);
        EditText search = ((com.mancj.materialsearchbar.MaterialSearchBar) map.findViewById(R.id.msb_map_target_market)).getSearchEditText();
        search.setText("Sarit");
        idle();
        tapRow(views(map.findViewById(R.id.msb_map_target_market), androidx.recyclerview.widget.RecyclerView.class).get(0), "Sarit Centre");
        click(map, R.id.mbtn_confirm);
        address = follow(map, AddProspectAddressActivity.class);
        assertEquals("Referral", text(address, R.id.tiet_source));
        assertEquals("Sarit Centre", text(address, R.id.tiet_target_market));

        click(address, R.id.mbtn_done);
        ProspectEntity saved = ProspectDAO.getInstance().query("Mary Njeri").get(0);
        assertEquals("LOCAL_POST", saved.getLiveState());
        assertEquals("+254712345678", saved.getPhone());
        assertEquals("Individual", saved.getProspectType().getTarget().getName());
        assertEquals("Referral", saved.getSource().getTarget().getName());
        assertEquals("Sarit Centre", saved.getTargetMarket().getTarget().getName());
        assertEquals("E-77", saved.getEmployeeNumber());
        assertEquals(2, calendarTitles().size());

        TextView message = latestDialog().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().startsWith("Mary Njeri"));
        latestDialog().findViewById(R.id.mbtn_complete).performClick();
        HomeActivity home = follow(address, HomeActivity.class);
        ProspectActivity detail = follow(home, ProspectActivity.class);
        assertEquals("Mary Njeri", text(detail, R.id.tv_title));

        runProspectUploads();
        saved = ProspectDAO.getInstance().get(saved.getLocalId());
        assertEquals("SYNCED", saved.getLiveState());
        JsonObject customer = BackendServer.store().get("customers", saved.getId());
        assertEquals("Mary Njeri", customer.get("name").getAsString());
        assertEquals("ct-individual", customer.get("type").getAsString());
        assertEquals("cs-referral", customer.get("source").getAsString());
        assertEquals(saved.getTargetMarket().getTarget().getId(), customer.get("target_market").getAsString());
    }

    static void typePhone(AddProspectActivity screen, String number) {
        EditText field = views(screen.findViewById(R.id.ipi_phone_number), EditText.class).get(0);
        field.requestFocus();
        field.setText(number);
        idle();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
