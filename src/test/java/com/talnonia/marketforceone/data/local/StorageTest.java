/*
 * Works against the ObjectBox store directly, with no network calls. It opens the store and checks
 * its model, then saves a hand-built current user with ToOne and ToMany relations and reads it
 * back. It also sends entities through an Android Parcel and searches prospects by name or phone.
 * Robolectric supplies Parcel and the Android context the store uses. The store is deleted after
 * each test, so each test sees only the data it writes.
 */
package com.talnonia.marketforceone.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProductEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthSubscribedModulesEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryAreaEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @After
    public void closeStore() {
        // The search test expects exactly three matches, which holds only when no prospects remain
        // from an earlier test.
        MFFSObjectbox.deleteBoxStore();
    }

    @Test
    public void storeOpensWithFullModelAndKeepsTheCurrentUserWithRelations() {
        // The store's model registers 112 entity classes, so adding or removing an entity changes
        // this number.
        assertEquals(112, MFFSObjectbox.getBoxStore().getAllEntityClasses().size());

        // The user is built field by field: a type, a territory with an area, a project with
        // subscribed modules, and one product.
        AuthEntity user = new AuthEntity();
        user.setId("u-driver");
        user.setToken("jwt-token");
        user.setFirstName("Dee");
        user.setLastName("Driver");
        AuthTypeEntity type = new AuthTypeEntity();
        // The checks below expect isDriver to be true for a user whose type key is DRIVER.
        type.setKey("DRIVER");
        type.setName("Driver");
        user.getType().setTarget(type);
        AuthTerritoryAreaEntity area = new AuthTerritoryAreaEntity();
        area.setId("a1");
        AuthTerritoryEntity territory = new AuthTerritoryEntity();
        territory.getArea().setTarget(area);
        user.getTerritory().setTarget(territory);
        AuthSubscribedModulesEntity modules = new AuthSubscribedModulesEntity();
        modules.setHasMessaging(true);
        AuthProjectEntity project = new AuthProjectEntity();
        project.setId("p1");
        project.getSubscribedModules().setTarget(modules);
        user.getProject().setTarget(project);
        AuthProductEntity product = new AuthProductEntity();
        product.setId("prod-1");
        user.getProducts().add(product);

        // Saving and then reloading checks that the relations are stored together with the user,
        // not only held in memory.
        AuthDAO.getInstance().setCurrentUser(user);
        AuthEntity stored = AuthDAO.getInstance().getCurrentUser();

        assertEquals("u-driver", stored.getId());
        assertEquals("p1", stored.getProjectId());
        assertEquals("a1", stored.getTerritoryAreaId());
        assertTrue(stored.isDriver());
        assertTrue(stored.projectSubscribedToMessaging());
        assertFalse(stored.projectSubscribedToCalculators());
        // endsWith is used because getAuthorization puts a prefix before the stored token.
        assertTrue(stored.getAuthorization().endsWith("jwt-token"));
        assertEquals(1, stored.getProducts().size());
        assertTrue(AuthDAO.getInstance().currentUserSells("prod-1"));
        // prod-2 was never added to the user's products, so the user does not sell it.
        assertFalse(AuthDAO.getInstance().currentUserSells("prod-2"));
    }

    @Test
    public void entityPutThroughAParcelKeepsItsLocalIdAndFields() {
        TargetMarketEntity market = new TargetMarketEntity();
        market.setLocalId(7L);
        market.setId("tm-7");
        market.setLiveState("LOCAL_POST");
        market.setName("Gigiri Kiosk");
        Parcel parcel = Parcel.obtain();
        market.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        TargetMarketEntity copy = TargetMarketEntity.CREATOR.createFromParcel(parcel);
        // The recycled parcel must not be used again, so the second entity gets a new one from
        // obtain.
        parcel.recycle();

        // The copy keeps the local store id as well as the server id, the live state and the name.
        assertEquals(Long.valueOf(7), copy.getLocalId());
        assertEquals("tm-7 LOCAL_POST Gigiri Kiosk", copy.getId() + " " + copy.getLiveState() + " " + copy.getName());

        // The same for an entity whose server id is unique.
        ProspectEntity prospect = new ProspectEntity();
        prospect.setLocalId(8L);
        // setId returns the entity, which lets setLiveState be chained onto it.
        prospect.setId("c-8").setLiveState("LOCAL_PATCH");
        parcel = Parcel.obtain();
        prospect.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ProspectEntity prospectCopy = ProspectEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Long.valueOf(8), prospectCopy.getLocalId());
        assertEquals("c-8 LOCAL_PATCH", prospectCopy.getId() + " " + prospectCopy.getLiveState());
    }

    @Test
    public void prospectSearchMatchesNameOrPhoneNewestFirst() {
        // createdAt values of 1000, 2000 and 3000 ms fix the order: newest first puts the 3000 ms
        // prospect at the top.
        ProspectEntity older = prospect("Alice Wanjiru", "+254700000001", 1000);
        ProspectEntity newer = prospect("Bob Otieno", "+254711000002", 2000);
        ProspectEntity other = prospect("Carol", "+254722000003", 3000);
        ProspectDAO.getInstance().add(Arrays.asList(older, newer, other));

        // "+2547" is a prefix of all three phone numbers, so all three match, with the newest
        // first.
        List<ProspectEntity> byPhone = ProspectDAO.getInstance().query("+2547");
        assertEquals(3, byPhone.size());
        assertEquals("Carol", byPhone.get(0).getName());
        // The term matches a surname that only one of the three names contains.
        List<ProspectEntity> byName = ProspectDAO.getInstance().query("Otieno");
        assertEquals(1, byName.size());
        assertEquals("Bob Otieno", byName.get(0).getName());
        // A one-letter term returns nothing, even though one name starts with that letter.
        assertTrue(ProspectDAO.getInstance().query("B").isEmpty());
        assertTrue(ProspectDAO.getInstance().prospectPhoneNumberExists("+254700000001"));
        assertFalse(ProspectDAO.getInstance().prospectPhoneNumberExists("+254799999999"));
    }

    /**
     * Sets only the name, phone and creation time; no server id or live state is given.
     */
    private static ProspectEntity prospect(String name, String phone, long createdAt) {
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName(name);
        prospect.setPhone(phone);
        prospect.setCreatedAt(new Date(createdAt));
        return prospect;
    }
}
