/*
 * Runs SetUpAccountJobService directly under Robolectric and checks what it leaves in ObjectBox
 * and in the current user's set-up flags. runJob makes one pass, localCounts and stepsDone read
 * its results, and addRemote adds copies of seed records to BackendServer so that paging and
 * skipping become visible. The tests cover a full pass, a failed pass against a stopped backend
 * followed by a retry, downloads refused with 401 after a backend restart, and the driver's region
 * filter.
 */
package com.talnonia.marketforceone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthAccountSetUpCompleteEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.rx.CalculatorsObservable;
import com.talnonia.marketforceone.data.rx.LocationsObservable;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.service.SetUpAccountJobService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import stubs.server.BackendServer;

/** The account set-up download, run the way JobScheduler runs the job Home schedules. */
public class SetUpAccountJobServiceTest extends AppTestBase {

    /** Steps the job runs, by the name of their flag. */
    private static final String[] STEPS = {"VisitTypes", "LeadTypes", "FeedbackTypes", "Products", "ProspectTypes",
            "ProspectSources", "TargetMarketTypes", "Calculators", "Prospects", "Visits", "Questionnaires", "Leads",
            "Trips", "RoutePlans", "RestrictedUsers", "Feedback", "Rooms", "Messages"};

    /** Runs the job and tells whether it reported itself finished. */
    private static boolean runJob() {
        // The service is created but never bound; calling onStartJob directly stands in for the
        // scheduler's start.
        SetUpAccountJobService job = Robolectric.buildService(SetUpAccountJobService.class).create().get();
        // The job only hands its JobParameters back to jobFinished.
        job.onStartJob(null);
        idle();
        // The shadow reports true once the job has called jobFinished.
        return shadowOf(job).getIsJobFinished();
    }

    private static long local(Class<?> type) {
        // Count of all objects of that entity type in the local ObjectBox store.
        return MFFSObjectbox.getBoxStore().boxFor(type).count();
    }

    private static Map<String, Long> localCounts() {
        // LinkedHashMap keeps insertion order, so toString lists the entities in the order below,
        // which follows STEPS and matches the expected string in the first test.
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Class<?> type : new Class<?>[]{VisitTypeEntity.class, LeadTypeEntity.class, FeedbackTypeEntity.class,
                ProductEntity.class, ProspectTypeEntity.class, ProspectSourceEntity.class, TargetMarketTypeEntity.class,
                CalculatorEntity.class, ProspectEntity.class, VisitEntity.class, QuestionnaireEntity.class,
                LeadEntity.class, TripEntity.class, RoutePlanEntity.class, RestrictedUserEntity.class,
                FeedbackEntity.class, RoomEntity.class, MessageEntity.class}) {
            counts.put(type.getSimpleName(), local(type));
        }
        return counts;
    }

    private static int stepsDone() throws Exception {
        // The current user's set-up flags, reached through a ToOne relation.
        AuthAccountSetUpCompleteEntity flags = AuthDAO.getInstance().getCurrentUser().getAccountSetUpComplete().getTarget();
        int done = 0;
        for (String step : STEPS) {
            // Builds each getter name from the step, for example "Visits" gives
            // isVisitsSetUpComplete. Boolean.TRUE.equals counts a null flag as not done, and a
            // step with no such getter makes getMethod throw, which fails the test.
            if (Boolean.TRUE.equals(flags.getClass().getMethod("is" + step + "SetUpComplete").invoke(flags))) done++;
        }
        return done;
    }

    /** Adds copies of a seed record under new ids to the stand-in. */
    private static void addRemote(String kind, String seedId, int copies) {
        for (int i = 0; i < copies; i++) {
            // Works on a deep copy so that the seed record itself stays unchanged; copies get ids
            // such as c-1-copy-0.
            JsonObject copy = BackendServer.store().get(kind, seedId).deepCopy();
            copy.addProperty("id", seedId + "-copy-" + i);
            // Gives each copy a different phone (for i = 0 the number ends 10000), so no copy
            // repeats the seed's number.
            if (copy.has("phone")) copy.addProperty("phone", "+2547229" + (10000 + i));
            // Stored under the new id, so each copy is a separate record.
            BackendServer.store().put(kind, copy);
        }
    }

    @Test
    public void pullsEveryStepPageByPageIntoTheStoreAndMarksItDone() throws Exception {
        logInAsSales();
        // More than one page (25) of the sales user's customers and visits.
        addRemote("customers", "c-1", 30);
        // 30 copies plus the seed records exceed one page of 25, so both downloads need a second
        // page.
        addRemote("visits", "v-1", 30);

        assertTrue(runJob());

        Map<String, Long> counts = localCounts();
        // 32 prospects are 30 copies plus 2 seeded ones, and 31 visits are 30 copies plus 1;
        // counts at these totals show that every page was fetched.
        assertEquals("{VisitTypeEntity=2, LeadTypeEntity=2, FeedbackTypeEntity=2, ProductEntity=2, ProspectTypeEntity=2,"
                + " ProspectSourceEntity=2, TargetMarketTypeEntity=2, CalculatorEntity=3, ProspectEntity=32, VisitEntity=31,"
                + " QuestionnaireEntity=1, LeadEntity=2, TripEntity=1, RoutePlanEntity=2, RestrictedUserEntity=4,"
                + " FeedbackEntity=1, RoomEntity=2, MessageEntity=3}", counts.toString());
        // All 18 steps are flagged as done.
        assertEquals(STEPS.length, stepsDone());
    }

    @Test
    public void failedStepsStayUndoneAndDoneStepsAreSkippedOnTheNextRun() throws Exception {
        logInAsSales();

        // Backend unreachable: every step fails, the chain still goes through all of them, none is marked done.
        backend.stop();
        try {
            assertTrue(runJob());
        } finally {
            // Restarted in finally so the following tests have a server even if the assertion
            // fails; the new instance is stored back into the shared field.
            backend = BackendServer.start(BackendServer.PORT);
        }
        assertEquals(0, stepsDone());
        // Sampled types from the start, middle and end of the chain are all empty.
        assertEquals(0L, local(VisitTypeEntity.class) + local(ProspectEntity.class) + local(MessageEntity.class));

        // The restarted stand-in signs with a new key, so the user logs in again; the next run does them all.
        logInAsSales();
        // Only the steps left undone by the failed run are fetched here.
        runJob();
        assertEquals(STEPS.length, stepsDone());
        Map<String, Long> afterSetUp = localCounts();

        // Once done, a step is not fetched again: new records on the server stay away.
        addRemote("visit_types", "vt-prospecting", 1);
        addRemote("customers", "c-1", 1);
        runJob();
        // The map is unchanged even though one more visit type and one more customer now exist on
        // the server.
        assertEquals(afterSetUp, localCounts());
    }

    @Test
    public void downloadsAnsweredWithAnErrorStatusEndInAnErrorSoTheChainMovesOn() throws Exception {
        logInAsSales();
        // The restarted stand-in signs with a new key, so it refuses the stored token with 401.
        backend.stop();
        // The restart invalidates the token saved at login.
        backend = BackendServer.start(BackendServer.PORT);
        for (Observable<Boolean> download : List.of(ProductsObservable.getInstance().syncRemoteToLocalProducts(),
                CalculatorsObservable.getInstance().syncRemoteToLocalCalculators(),
                LocationsObservable.getInstance().syncRemoteToLocalAreas(),
                ProspectsObservable.getInstance().syncRemoteToLocalProspects(),
                ProspectsObservable.getInstance().syncRemoteToLocalTargetMarkets(),
                MessagesObservable.getInstance().syncRemoteToLocalRooms(),
                MessagesObservable.getInstance().syncRemoteToLocalMessages())) {
            // TestObserver records the terminal event; assertError(Throwable.class) accepts any
            // error, so the check is that each download ends in an error and not with a success or
            // without finishing.
            download.test().assertError(Throwable.class);
        }
    }

    @Test
    public void driverGetsOnlyTheUsersOfTheirRegion() {
        logInAsDriver();

        runJob();

        // u-sales, u-driver and u-sales2 are in region r1; u-sales3 is in r2.
        assertEquals(3, local(RestrictedUserEntity.class));
        // One trip for the driver, the same single trip the sales run stores.
        assertEquals(1, local(TripEntity.class));
    }
}
