/*
 * Logs in, downloads prospects, products and calculators from the backend, converts each answer
 * into local entities and stores them through the DAOs. Every assertion then reads the stored data
 * back through a DAO or its relations rather than checking the converter's return value. That way
 * a field or relation that converts but is not persisted still fails. The second and third tests
 * call logInAsSales before any other request.
 */
package com.talnonia.marketforceone.data.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Prospect;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.data.rx.CalculatorsObservable;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.api.ProspectsAPI;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** The stand-in's answers through Gson and the converters into the local store. */
public class ConvertersTest extends AppTestBase {

    @Test
    public void loginAnswerBecomesTheStoredUserWithProjectModulesAndTerritory() {
        // Only the messaging module is switched on for the project, which is why the checks below
        // expect messaging true and calculators and geofencing false.
        subscribeProjectTo("has_messaging");
        Auth auth = new Auth();
        auth.setUsername("EMP001");
        auth.setPassword("sales123");

        // blockingFirst waits for the login call's single response, so success and the token are
        // checked before the body is used.
        Response<Auth> response = AuthObservable.getInstance().postAuthLogIn(auth).blockingFirst();
        assertTrue(response.isSuccessful());
        assertNotNull(response.body().getToken());
        // The converted entity is stored as the current user, and every check below reads it back
        // with getCurrentUser, so they test what was persisted.
        AuthDAO.getInstance().setCurrentUser(AuthConverter.getInstance().toAuthEntity(response.body()));

        AuthEntity user = AuthDAO.getInstance().getCurrentUser();
        assertEquals("u-sales", user.getId());
        assertEquals("Amina Otieno", user.getFullName());
        assertEquals("EMP001", user.getCode());
        // The stored authorization is the raw token with "Bearer " in front.
        assertEquals("Bearer " + response.body().getToken(), user.getAuthorization());
        assertFalse(user.isDriver());
        assertNotNull(user.getIntercomHash());
        assertEquals("p1", user.getProjectId());
        assertEquals("Demo Field Sales Ltd", user.getProject().getTarget().getCompany());
        // The settings are reached through two ToOne targets, first the project and then its
        // settings.
        AuthProjectSettingsEntity settings = user.getProject().getTarget().getSettings().getTarget();
        assertEquals("KES", settings.getCurrency());
        // The radius is a float, so it is compared with a tolerance of 0.01.
        assertEquals(200f, user.getProjectSetingsCheckInRadius(), 0.01f);
        assertEquals("KE", user.getProjectSetingsIso2Code());
        assertEquals("KEN", settings.getCountryIso3Code());
        assertTrue(user.projectSubscribedToMessaging());
        assertFalse(user.projectSubscribedToCalculators());
        assertFalse(user.projectSubscribedToGeofencing());
        assertEquals("a1", user.getTerritoryAreaId());
        assertEquals("r1", user.getTerritoryRegionId());
        assertEquals(2, user.getProducts().size());
        // currentUserSells matches against the ids of the stored user's products.
        assertTrue(AuthDAO.getInstance().currentUserSells("prod-loan"));
        // Right after login the prospects set-up flag is still false.
        assertFalse(user.getAccountSetUpComplete().getTarget().isProspectsSetUpComplete());
    }

    @Test
    public void prospectsPageBecomesEntitiesWithTypeSourceAndTargetMarket() throws Exception {
        logInAsSales();
        Map<String, Object> options = new HashMap<>();
        options.put("order_by", "created_at");
        // A page size of 1 makes the answer paginate: one result and a next link whose page
        // parameter is "2".
        options.put("page_size", 1);

        // execute() runs the Retrofit call synchronously, so no scheduler is involved.
        Response<ListResponse<Prospect>> response = APIClient.getInstance().create(ProspectsAPI.class)
                .getProspects(options).execute();
        ListResponse<Prospect> page = response.body();
        assertEquals("2", Uri.parse(page.getNext()).getQueryParameter("page"));
        assertEquals(1, page.getResults().size());

        List<ProspectEntity> entities = ProspectsConverter.getInstance().toProspectEntities(page.getResults());
        ProspectDAO.getInstance().add(entities);

        ProspectEntity prospect = ProspectDAO.getInstance().get("c-1");
        assertEquals("Grace Achieng", prospect.getName());
        // Downloaded prospects are expected to come out of the converter already marked SYNCED.
        assertEquals("SYNCED", prospect.getLiveState());
        assertNotNull(prospect.getDateOfBirth());
        assertNotNull(prospect.getFollowUpAt());
        assertEquals("Individual", prospect.getProspectType().getTarget().getName());
        assertEquals("ct-individual", prospect.getProspectType().getTarget().getId());
        assertEquals("Walk-in", prospect.getSource().getTarget().getName());
        assertEquals("Westlands Market", prospect.getTargetMarket().getTarget().getName());
        assertEquals("Open-air market", prospect.getTargetMarket().getTarget().getType().getTarget().getName());
        // The owners list and the activity's calls are nested lists that must survive conversion
        // and storage.
        assertEquals("u-sales", prospect.getOwners().get(0).getId());
        assertEquals(1, prospect.getActivity().getTarget().getCalls().size());
        // Only the first page, holding one prospect, was converted, so c-2 is never stored.
        assertNull(ProspectDAO.getInstance().get("c-2"));
    }

    @Test
    public void productsAndCalculatorsDownloadWithTheirNestedLists() {
        logInAsSales();

        // blockingLast waits for the whole sync to finish and returns its final emission, which
        // must be true.
        assertTrue(ProductsObservable.getInstance().syncRemoteToLocalProducts().blockingLast());
        ProductEntity loan = ProductDAO.getInstance().getProductEntity("prod-loan");
        assertEquals("Business Loan", loan.getName());
        assertNotNull(loan.getProductType().getTarget());
        assertEquals(2, loan.getVariants().size());
        // Variants and their attributes are ToMany lists two levels below the product.
        assertEquals(4, loan.getVariants().get(0).getAttributes().size());

        assertTrue(CalculatorsObservable.getInstance().syncRemoteToLocalCalculators().blockingLast());
        CalculatorEntity calculator = CalculatorDAO.getInstance().get("calc-loan");
        assertEquals("PMT", calculator.getFormula().getTarget().getKey());
        // A calculator nests products, then variants, then rates and installments; the first of
        // each is taken here.
        CalculatorProductVariantEntity variant = calculator.getProducts().get(0).getVariants().get(0);
        assertEquals("Standard", variant.getName());
        assertEquals(2, variant.getRates().size());
        assertEquals(3, variant.getInstallments().size());
        // Premium and processing fee are ToOne relations that must be set after the sync.
        assertNotNull(variant.getPremium().getTarget());
        assertNotNull(variant.getProcessingFee().getTarget());
    }
}
