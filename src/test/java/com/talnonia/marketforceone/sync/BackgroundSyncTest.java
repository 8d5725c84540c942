/*
 * Drives the app's background sync paths under Robolectric and checks their effects on both the
 * local ObjectBox store and the BackendServer store. Before each test, a WorkManagerImpl delegate
 * with no schedulers is installed, so work the app enqueues is recorded by tag but never started.
 * runEnqueuedWorkers then builds and runs each ENQUEUED worker itself. Upload tests save records
 * through the Observable singletons, start SyncWorkersIntentService or SyncService, and compare
 * live states, server ids and the server's references. Push tests start MessagingService with data
 * extras and read back the queued RemoteToLocalSyncRequestEntity rows and the notifications.
 * Location and reminder tests drive LocationHistoryService with simulated fixes and call
 * SyncReminderWorker directly.
 */
package com.talnonia.marketforceone.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.RoutePlanActivity;
import com.talnonia.marketforceone.activity.SplashActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AreaDAO;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.MessageDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireDAO;
import com.talnonia.marketforceone.data.local.dao.RoomDAO;
import com.talnonia.marketforceone.data.local.dao.RoutePlanDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TripDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseIdEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.service.LocationHistoryService;
import com.talnonia.marketforceone.service.SetUpAccountJobService;
import com.talnonia.marketforceone.service.SyncService;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;
import com.talnonia.marketforceone.service.work.SyncReminderWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.server.BackendServer;

/**
 * Background sync: uploads of local saves, push-triggered downloads, location history and the
 * unsynced-data reminder, through the app's services and workers against the backend stand-in.
 * WorkManager records what the app enqueues but runs nothing by itself: the tests run the enqueued
 * workers by constructing them, as WorkManager would.
 */
public class BackgroundSyncTest extends AppTestBase {

    /**
     * A single thread that the replacement WorkManager uses as its executor, its task executor and
     * its database executor. It is shut down after each test, so no worker thread outlives the
     * delegate it served.
     */
    private ExecutorService workManagerThread;

    /** The WorkManager the application scheduled its work on at start. */
    private WorkManager appWorkManager;

    /** Each test starts from the seed: the uploads and downloads here change the stand-in's records. */
    @Before
    public void useWorkManagerWithoutSchedulers() {
        Application app = RuntimeEnvironment.getApplication();
        // Read before the delegate is replaced, so it still returns the instance the application
        // initialised when it started. The reminder test reads the unique work the app scheduled
        // on that instance.
        appWorkManager = WorkManager.getInstance(app);
        workManagerThread = Executors.newSingleThreadExecutor();
        // Executor and task executor are the same single thread, so WorkManager's own bookkeeping
        // runs in the order it was submitted.
        Configuration configuration = new Configuration.Builder().setExecutor(workManagerThread)
                .setTaskExecutor(workManagerThread).build();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(workManagerThread);
        // Passing true gives an in-memory database that allows queries on the calling thread. Each
        // test therefore starts with no recorded work, and the blocking get in enqueued does not
        // fail on the test thread.
        WorkDatabase database = WorkDatabase.create(app, workManagerThread, true);
        // With an empty scheduler list, enqueued requests stay ENQUEUED until a test runs their
        // worker class through run.
        List<Scheduler> schedulers = Collections.emptyList();
        // From here on, every WorkManager.getInstance call returns this delegate, so work the app
        // enqueues during a test lands in the fresh database.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, taskExecutor, database, schedulers,
                new Processor(app, configuration, taskExecutor, database, schedulers)));
    }

    @After
    public void dropWorkManager() {
        // The delegate is cleared before the thread stops, so no getInstance call can reach an
        // instance whose executor is gone. shutdownNow then drops any tasks still queued on that
        // thread.
        WorkManagerImpl.setDelegate(null);
        workManagerThread.shutdownNow();
    }

    // Helpers
    // ---------------------------------------------------------------------------------------------

    /** The account set-up download the app runs after login: reference data and the user's records. */
    private static void setUpSalesAccount() {
        // onStartJob is called directly with null because no JobScheduler is involved. idle, from
        // AppTestBase, then lets the download's asynchronous work finish before the caller reads
        // the store.
        logInAsSales();
        Robolectric.buildService(SetUpAccountJobService.class).create().get().onStartJob(null);
        idle();
    }

    /**
     * Returns the element at that position in the box's getAll order; the tests pass 0 to take
     * whichever downloaded reference row comes first. An empty box throws
     * IndexOutOfBoundsException.
     */
    private static <T> T local(Class<T> type, int index) {
        return MFFSObjectbox.getBoxStore().boxFor(type).getAll().get(index);
    }

    /**
     * Returns every row of the type's box, in the order getAll gives them.
     */
    private static <T> List<T> all(Class<T> type) {
        return MFFSObjectbox.getBoxStore().boxFor(type).getAll();
    }

    /**
     * Reads the row again by its local ObjectBox id, so the caller sees the live state and server
     * id the sync wrote, not the fields of the instance it held. ObjectBox returns null when no
     * row has that id.
     */
    private static <T> T reload(Class<T> type, AbstractBaseIdEntity entity) {
        return MFFSObjectbox.getBoxStore().boxFor(type).get(entity.getLocalId());
    }

    /**
     * Reads getId by reflection so one helper serves every entity class in the upload table. A
     * class without a public no-argument getId, or one whose getId returns a non-String, turns
     * into an AssertionError.
     */
    private static String id(Object entity) {
        try {
            return (String) entity.getClass().getMethod("getId").invoke(entity);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns a date the given number of days from now, in the default time zone, keeping the time
     * of day; Calendar rolls over month ends. For example, inDays(2) on the 30th of a 31-day month
     * gives the 1st of the next month.
     */
    private static Date inDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Starts the IntentService and waits until its worker thread has handled the start. */
    private static void startIntentService(Class<? extends IntentService> type) throws Exception {
        // startCommand only queues the intent on the IntentService's own looper; nothing has run
        // onHandleIntent yet when the call returns.
        IntentService service = Robolectric.buildService(type).create().startCommand(0, 1).get();
        // IntentService keeps that looper in a private field, so it is reached by reflection.
        // Idling it runs the queued start to completion before this method returns.
        Field looper = IntentService.class.getDeclaredField("mServiceLooper");
        looper.setAccessible(true);
        shadowOf((Looper) looper.get(service)).idle();
    }

    private static List<WorkInfo> enqueued(String tag) throws Exception {
        // Blocks on the future; this works on the test thread because the delegate's database
        // allows queries on the calling thread.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get();
    }

    /** Runs a worker as WorkManager does: constructed with its parameters, then doWork. */
    private static ListenableWorker.Result run(Class<?> workerClass) throws Exception {
        // The parameters are a random id, empty input data, no tags, run attempt 0 and a direct
        // executor. The trailing nulls leave the task executor, worker factory and progress and
        // foreground updaters unset.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // Uses the (Context, WorkerParameters) constructor that WorkManager's default factory
        // calls. The cast means only synchronous Worker subclasses can be run this way; any other
        // ListenableWorker throws ClassCastException.
        Object worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
                .newInstance(RuntimeEnvironment.getApplication(), parameters);
        return ((Worker) worker).doWork();
    }

    /** Runs every worker the app enqueued and has not finished, named by its class tag. */
    private static List<String> runEnqueuedWorkers(String... workerClasses) throws Exception {
        // Names are collected in the order the classes are passed, and within one class in
        // getWorkInfosByTag order. Comparing the returned list therefore checks both which workers
        // were pending and how many requests each had.
        List<String> ran = new ArrayList<>();
        for (String workerClass : workerClasses) {
            // WorkManager tags every request with its worker's fully qualified class name, so that
            // name finds the requests for the class.
            for (WorkInfo info : enqueued(workerClass)) {
                // Only ENQUEUED requests run; requests cancelled by a replacing enqueue or by
                // cancelAllWork are skipped. Running a worker here does not change its WorkInfo
                // state, so a second call would run the same requests again.
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    // Each worker waits for its syncs and reports them done.
                    assertEquals(ListenableWorker.Result.success(), run(Class.forName(workerClass)));
                    // Keeps the simple name: for example,
                    // com.talnonia.marketforceone.service.work.SyncSalesWorker becomes
                    // SyncSalesWorker.
                    ran.add(workerClass.substring(workerClass.lastIndexOf('.') + 1));
                }
            }
        }
        return ran;
    }

    private static JsonObject remote(String kind, String id) {
        // Looks up a record in the BackendServer store by collection name, such as customers or
        // leads, and by its server id.
        return BackendServer.store().get(kind, id);
    }

    private static boolean holdsId(JsonElement list, String id) {
        // Every item must be a JSON object with a string id. The walk returns at the first match,
        // and returns false for an empty array.
        for (JsonElement item : list.getAsJsonArray()) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    // Uploads
    // ---------------------------------------------------------------------------------------------

    @Test
    public void recordsOfEveryKindSavedOfflineAreUploadedByTheWorkersASaveEnqueues() throws Exception {
        // Brings down the reference rows (types, sources, products) and the seeded server records
        // that the edits further down change.
        setUpSalesAccount();
        ProspectsObservable prospects = ProspectsObservable.getInstance();
        SalesObservable sales = SalesObservable.getInstance();
        MessagesObservable messages = MessagesObservable.getInstance();
        // Finds the seeded sales user by server id among the downloaded restricted users; get
        // throws if the download did not bring it.
        RestrictedUserEntity salesUser = MFFSObjectbox.getBoxStore().boxFor(RestrictedUserEntity.class).getAll().stream()
                .filter(user -> "u-sales".equals(user.getId())).findFirst().get();

        // A new market, and everything else made offline on it, each kind the way its screen saves it.
        TargetMarketEntity market = new TargetMarketEntity();
        market.setName("Kangemi Market");
        market.setLatitude(-1.2655);
        market.setLongitude(36.7470);
        // blockingFirst waits for the save and returns the stored entity, which the saves below
        // use as a parent.
        market = prospects.addLocalTargetMarket(market).blockingFirst();

        ProspectEntity prospect = new ProspectEntity();
        prospect.setName("Janet Wanjiru");
        prospect.setPhone("+254733000111");
        // Type and source are the first downloaded rows of each kind; the new market is the
        // prospect's parent.
        prospect = prospects.addLocalProspect(prospect, null, local(ProspectTypeEntity.class, 0),
                local(ProspectSourceEntity.class, 0), market, null).blockingFirst();
        ProspectNoteEntity prospectNote = new ProspectNoteEntity();
        prospectNote.setText("Sells shoes.");
        prospectNote = prospects.addLocalProspectNote(prospectNote, prospect).blockingFirst();
        ProspectActivityCallEntity prospectCall = new ProspectActivityCallEntity();
        prospectCall.setReason("Introduction");
        prospectCall.setStartTime(new Date());
        prospectCall.setDuration(120L);
        prospectCall = prospects.addLocalProspectActivityCall(prospectCall, prospect).blockingFirst();
        ProspectActivityTaskEntity prospectTask = new ProspectActivityTaskEntity();
        prospectTask.setName("Send brochure");
        prospectTask.setDueTime(inDays(2));
        prospectTask = prospects.addLocalProspectActivityTask(prospectTask, prospect).blockingFirst();
        ProspectActivityEventEntity prospectEvent = new ProspectActivityEventEntity();
        prospectEvent.setName("Demo");
        prospectEvent.setStartTime(inDays(3));
        prospectEvent.setEndTime(inDays(3));
        prospectEvent = prospects.addLocalProspectActivityEvent(prospectEvent, prospect).blockingFirst();

        RoutePlanEntity routePlan = new RoutePlanEntity();
        routePlan.setStartTime(inDays(1));
        routePlan.setEndTime(inDays(5));
        // The route plan links the new market and the sales user; the server copy's target_markets
        // array is checked against the market's server id at the end.
        routePlan = sales.addLocalRoutePlan(routePlan, List.of(market), List.of(salesUser)).blockingFirst();

        VisitEntity visit = sales.addLocalVisit(new VisitEntity(), market, local(VisitTypeEntity.class, 0), routePlan,
                "Market day.").blockingFirst();
        VisitNoteEntity visitNote = new VisitNoteEntity();
        visitNote.setText("Met the chairlady.");
        visitNote = sales.addLocalVisitNote(visitNote, visit).blockingFirst();

        ProductEntity product = local(ProductEntity.class, 0);
        LeadEntity lead = new LeadEntity();
        lead.setValue(30000.0);
        lead.setTerm(6);
        lead.setLevel("LEAD");
        lead = sales.addLocalLead(lead, visit, prospect, local(LeadTypeEntity.class, 0), product, null, null,
                "Wants stock money.").blockingFirst();
        LeadNoteEntity leadNote = new LeadNoteEntity();
        leadNote.setText("Call after payday.");
        leadNote = sales.addLocalLeadNote(leadNote, lead).blockingFirst();
        LeadActivityCallEntity leadCall = new LeadActivityCallEntity();
        leadCall.setReason("Follow-up");
        leadCall.setStartTime(new Date());
        leadCall.setDuration(60L);
        leadCall = sales.addLocalLeadActivityCall(leadCall, lead).blockingFirst();
        LeadActivityTaskEntity leadTask = new LeadActivityTaskEntity();
        leadTask.setName("Collect documents");
        leadTask.setDueTime(inDays(1));
        leadTask = sales.addLocalLeadActivityTask(leadTask, LeadDAO.getInstance().get(lead.getLocalId())).blockingFirst();
        LeadActivityEventEntity leadEvent = new LeadActivityEventEntity();
        leadEvent.setName("Signing");
        leadEvent.setStartTime(inDays(4));
        leadEvent.setEndTime(inDays(4));
        leadEvent = sales.addLocalLeadActivityEvent(leadEvent, LeadDAO.getInstance().get(lead.getLocalId())).blockingFirst();

        FeedbackEntity feedback = new FeedbackEntity();
        feedback.setMessage("Wants weekly repayments.");
        feedback = sales.addLocalFeedback(feedback, prospect, local(FeedbackTypeEntity.class, 0), product).blockingFirst();

        TripEntity trip = new TripEntity();
        trip.setStartTime(new Date());
        TripStartPointEntity start = new TripStartPointEntity();
        start.setName("Head office");
        start.setLatitude(-1.2864);
        start.setLongitude(36.8172);
        trip = sales.addLocalTrip(trip, start, List.of(salesUser)).blockingFirst();

        RoomEntity room = new RoomEntity();
        room.setType("GROUP");
        room.setName("Kangemi team");
        User colleague = new User();
        colleague.setId("u-sales2");
        // A bare User with only its server id set names the other room member.
        room = messages.addLocalRoom(room, List.of(colleague)).blockingFirst();
        MessageEntity message = new MessageEntity();
        message.setText("Meet at the gate.");
        message = messages.addLocalMessage(message, room, null).blockingFirst();

        UserLocationHistoryEntity fix = new UserLocationHistoryEntity();
        fix.setLatitude(-1.2655);
        fix.setLongitude(36.7470);
        fix = prospects.addLocalUserLocationHistory(fix).blockingFirst();

        // Edits of records the server already has.
        LeadEntity serverLead = LeadDAO.getInstance().get("l-1");
        serverLead.setLevel("CONVERSION");
        serverLead.setActualValue(45000.0);
        sales.updateLocalLead(serverLead).blockingFirst();
        TripEntity serverTrip = TripDAO.getInstance().get("trip-1");
        sales.updateLocalTrip(serverTrip, "Westlands Market", new LatLng(-1.2676, 36.8108)).blockingFirst();
        RoomEntity serverRoom = RoomDAO.getInstance().get("room-1");
        serverRoom.setViewed(true);
        messages.updateLocalRoom(serverRoom).blockingFirst();

        // Each save starts SyncWorkersIntentService, which enqueues the pushing workers once, however many saves wait.
        startIntentService(SyncWorkersIntentService.class);
        startIntentService(SyncWorkersIntentService.class);
        // Only these four classes are looked up. The list follows the order the names are passed
        // in, not the order the work was enqueued.
        assertEquals(List.of("SyncProspectsWorker", "SyncSalesWorker", "SyncMessagesWorker", "SyncUsersWorker"),
                runEnqueuedWorkers("com.talnonia.marketforceone.service.work.SyncProspectsWorker",
                        "com.talnonia.marketforceone.service.work.SyncSalesWorker",
                        "com.talnonia.marketforceone.service.work.SyncMessagesWorker",
                        "com.talnonia.marketforceone.service.work.SyncUsersWorker"));

        // One pass sends every record, each after the ones it points at, and marks it SYNCED with its server id.
        market = reload(TargetMarketEntity.class, market);
        prospect = reload(ProspectEntity.class, prospect);
        routePlan = reload(RoutePlanEntity.class, routePlan);
        visit = reload(VisitEntity.class, visit);
        lead = reload(LeadEntity.class, lead);
        // Pairs each reloaded entity with the server collection that should hold it. null marks
        // the activity calls, tasks and events: they are not looked up by their own id but inside
        // the activities records checked below.
        Object[][] uploads = {
                {market, "target_markets"}, {prospect, "customers"}, {reload(ProspectNoteEntity.class, prospectNote), "customer_notes"},
                {reload(ProspectActivityCallEntity.class, prospectCall), null}, {reload(ProspectActivityTaskEntity.class, prospectTask), null},
                {reload(ProspectActivityEventEntity.class, prospectEvent), null}, {routePlan, "route_plans"}, {visit, "visits"},
                {reload(VisitNoteEntity.class, visitNote), "visit_notes"}, {lead, "leads"}, {reload(LeadNoteEntity.class, leadNote), "lead_notes"},
                {reload(LeadActivityCallEntity.class, leadCall), null}, {reload(LeadActivityTaskEntity.class, leadTask), null},
                {reload(LeadActivityEventEntity.class, leadEvent), null}, {reload(FeedbackEntity.class, feedback), "feedback"},
                {reload(TripEntity.class, trip), "trips"}, {reload(RoomEntity.class, room), "rooms"},
                {reload(MessageEntity.class, message), "messages"}, {reload(UserLocationHistoryEntity.class, fix), "location_history"},
                {LeadDAO.getInstance().get("l-1"), "leads"}, {TripDAO.getInstance().get("trip-1"), "trips"},
                {RoomDAO.getInstance().get("room-1"), "rooms"}};
        // Each assertion message is the entity's class name, so a failure points at the row of the
        // table that was not synced.
        for (Object[] upload : uploads) {
            AbstractBaseIdEntity entity = (AbstractBaseIdEntity) upload[0];
            String what = entity.getClass().getSimpleName();
            // All 22 rows, new records and the three edited ones alike, are expected to be SYNCED
            // and to carry a server id after the single pass.
            assertEquals(what, "SYNCED", entity.getLiveState());
            assertNotNull(what, id(entity));
            if (upload[1] != null) assertNotNull(what, remote((String) upload[1], id(entity)));
        }

        // What the stand-in holds points at the server ids of the records posted before.
        assertEquals(id(market), remote("customers", id(prospect)).get("target_market").getAsString());
        assertEquals(id(market), remote("route_plans", id(routePlan)).getAsJsonArray("target_markets").get(0).getAsString());
        assertEquals(id(routePlan), remote("visits", id(visit)).get("route_plan").getAsString());
        assertEquals(id(visit), remote("leads", id(lead)).get("visit").getAsString());
        assertEquals(id(prospect), remote("feedback", id(reload(FeedbackEntity.class, feedback))).get("customer").getAsString());
        // Activities are grouped per prospect or per lead. The first activities record pointing at
        // the prospect holds the ids of its calls and events in arrays.
        JsonObject prospectActivity = BackendServer.store().where("activities", "prospect", id(prospect)).get(0);
        assertTrue(holdsId(prospectActivity.get("calls"), id(reload(ProspectActivityCallEntity.class, prospectCall))));
        assertTrue(holdsId(prospectActivity.get("events"), id(reload(ProspectActivityEventEntity.class, prospectEvent))));
        JsonObject leadActivity = BackendServer.store().where("activities", "lead", id(lead)).get(0);
        assertTrue(holdsId(leadActivity.get("tasks"), id(reload(LeadActivityTaskEntity.class, leadTask))));
        // The visit's initial note and the lead's went too.
        assertEquals(2, BackendServer.store().where("visit_notes", "visit", id(visit)).size());
        assertEquals(2, BackendServer.store().where("lead_notes", "lead", id(lead)).size());
        // The edits were patched onto the server's records.
        assertEquals("CONVERSION", remote("leads", "l-1").get("level").getAsString());
        assertEquals("Westlands Market", remote("trips", "trip-1").getAsJsonObject("end_point").get("name").getAsString());
        assertTrue(remote("rooms", "room-1").get("viewed").getAsBoolean());
    }

    /**
     * Creates SyncService, starts it once and returns the controller. The tests expect it to stop
     * itself after a pass, whether it was offline or uploaded something.
     */
    private static ServiceController<SyncService> uploadPass() {
        return Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
    }

    @Test
    public void syncServiceSendsWhatWaitsInOnePassAndNothingWhileOffline() {
        // Only logged in, without the set-up download, so these records are saved with null types,
        // sources and route plans.
        logInAsSales();
        TargetMarketEntity market = new TargetMarketEntity();
        market.setName("Kangemi Market");
        market = ProspectsObservable.getInstance().addLocalTargetMarket(market).blockingFirst();
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName("Janet Wanjiru");
        prospect.setPhone("+254733000111");
        prospect = ProspectsObservable.getInstance().addLocalProspect(prospect, null, null, null, market, null).blockingFirst();
        // A visit whose only link is the new market; the last assertion checks that it is posted
        // after the market.
        VisitEntity visit = SalesObservable.getInstance().addLocalVisit(new VisitEntity(), market, null, null, null).blockingFirst();
        UserLocationHistoryEntity fix = new UserLocationHistoryEntity();
        fix.setLatitude(-1.2655);
        fix.setLongitude(36.7470);
        fix = ProspectsObservable.getInstance().addLocalUserLocationHistory(fix).blockingFirst();

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the offline pass.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(shadowOf(uploadPass().get()).isStoppedBySelf());
        // Offline, the pass stops without sending anything, so the market keeps its LOCAL_POST
        // state.
        assertEquals("LOCAL_POST", reload(TargetMarketEntity.class, market).getLiveState());

        // Online, one pass sends the market, then the prospect and the visit that point at it.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertTrue(shadowOf(uploadPass().get()).isStoppedBySelf());
        market = reload(TargetMarketEntity.class, market);
        for (AbstractBaseIdEntity entity : new AbstractBaseIdEntity[]{market, reload(ProspectEntity.class, prospect),
                reload(VisitEntity.class, visit), reload(UserLocationHistoryEntity.class, fix)}) {
            assertEquals(entity.getClass().getSimpleName(), "SYNCED", entity.getLiveState());
        }
        // The server's visit names the market by its server id, which exists only if the market
        // was posted earlier in the same pass.
        assertEquals(id(market), remote("visits", id(reload(VisitEntity.class, visit))).get("target_market").getAsString());
    }

    @Test
    public void refusedRecordsKeepTheServersMessageAndAreSentAgainSyncedOnesAreNot() {
        setUpSalesAccount();
        // Also downloads target markets, so the seeded tm-1 exists locally and the prospect below
        // can point at it.
        ProspectsObservable.getInstance().syncRemoteToLocalTargetMarkets().blockingSubscribe();
        // The company withdrew the walk-in source after the device downloaded it.
        remote("customer_sources", "cs-walk-in").addProperty("project", "p-other");
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName("Janet Wanjiru");
        prospect.setPhone("+254733000111");
        // The device still holds its downloaded copy of the source, so the prospect is saved
        // against it.
        ProspectSourceEntity walkIn = all(ProspectSourceEntity.class).stream().filter(source -> "cs-walk-in".equals(source.getId())).findFirst().get();
        prospect = ProspectsObservable.getInstance().addLocalProspect(prospect, null, null, walkIn,
                TargetMarketDAO.getInstance().get("tm-1"), null).blockingFirst();
        ProspectNoteEntity note = new ProspectNoteEntity();
        note.setText("Sells shoes.");
        note = ProspectsObservable.getInstance().addLocalProspectNote(note, prospect).blockingFirst();
        // A trip never sent and ended offline goes out whole with its first post.
        TripEntity trip = new TripEntity();
        trip.setStartTime(new Date());
        trip = SalesObservable.getInstance().addLocalTrip(trip, null, null).blockingFirst();
        // The trip is ended before it was ever posted. It stays LOCAL_POST rather than waiting as
        // a patch, as the next line checks.
        SalesObservable.getInstance().updateLocalTrip(trip, "Kangemi Market", new LatLng(-1.2655, 36.7470)).blockingFirst();
        assertEquals("LOCAL_POST", reload(TripEntity.class, trip).getLiveState());
        // A lead the server has since given to someone else.
        remote("leads", "l-1").add("owners", new JsonArray());
        LeadEntity lead = LeadDAO.getInstance().get("l-1");
        lead.setLevel("CONVERSION");
        SalesObservable.getInstance().updateLocalLead(lead).blockingFirst();
        // Counted before the pass, to show the refused prospect added no customer.
        int customers = BackendServer.store().all("customers").size();

        uploadPass();

        prospect = reload(ProspectEntity.class, prospect);
        // A refused post keeps the HTTP status, the server's message and a null server id. The
        // record can thus be told apart from one never sent.
        assertEquals("ERROR_POST", prospect.getLiveState());
        assertEquals(Integer.valueOf(400), prospect.getLiveStatusCode());
        assertEquals("Invalid source \"cs-walk-in\": object does not exist.", prospect.getLiveComment());
        assertNull(prospect.getId());
        // Its note waits for the prospect's server id.
        assertEquals("LOCAL_POST", reload(ProspectNoteEntity.class, note).getLiveState());
        lead = LeadDAO.getInstance().get("l-1");
        // State and comment are joined with a space, so one assertion checks both.
        assertEquals("ERROR_PATCH Not found.", lead.getLiveState() + " " + lead.getLiveComment());
        trip = reload(TripEntity.class, trip);
        assertEquals("SYNCED", trip.getLiveState());
        assertEquals("Kangemi Market", remote("trips", id(trip)).getAsJsonObject("end_point").get("name").getAsString());
        assertEquals(customers, BackendServer.store().all("customers").size());
        // Counted after the first pass, so the second pass can be shown not to post the trip
        // again.
        int trips = BackendServer.store().all("trips").size();

        // Once the source is back, the next pass sends the refused prospect again, then its note; what
        // is SYNCED is not sent twice.
        remote("customer_sources", "cs-walk-in").addProperty("project", "p1");
        uploadPass();
        assertEquals("SYNCED", reload(ProspectEntity.class, prospect).getLiveState());
        assertEquals("SYNCED", reload(ProspectNoteEntity.class, note).getLiveState());
        assertEquals(customers + 1, BackendServer.store().all("customers").size());
        assertEquals(trips, BackendServer.store().all("trips").size());
    }

    // Push-triggered downloads
    // ---------------------------------------------------------------------------------------------

    private static final String[] WORKERS = {"SyncProspectsWorker", "SyncSalesWorker", "SyncProductsWorker",
            "SyncMessagesWorker", "SyncUsersWorker", "SyncCalculatorsWorker", "SyncLocationsWorker"};

    /**
     * Prefixes each simple name with the workers' package, giving the tag runEnqueuedWorkers looks
     * up. For example, SyncSalesWorker becomes
     * com.talnonia.marketforceone.service.work.SyncSalesWorker.
     */
    private static String[] workerClasses() {
        String[] classes = new String[WORKERS.length];
        for (int i = 0; i < WORKERS.length; i++) classes[i] = "com.talnonia.marketforceone.service.work." + WORKERS[i];
        return classes;
    }

    /** A push as Pusher delivers it: the app's MessagingService started with the data keys. */
    private static void push(String type, String endpoint, String action, String id) {
        // The title and message are built from the type and id, so each notification can be found
        // by its title, for example SALES_LEAD_REFERRAL l-9.
        Intent data = new Intent().putExtra("notification_type", type).putExtra("endpoint", endpoint)
                .putExtra("action", action).putExtra("id", id)
                .putExtra("notification_title", type + " " + id).putExtra("notification_message", "About " + id);
        // The push data travels only as extras of this start intent; no messaging connection is
        // opened.
        Robolectric.buildService(MessagingService.class, data).create().startCommand(0, 1);
    }

    private static List<Notification> notifications() {
        // Returns every notification posted through the shadowed NotificationManager that is still
        // showing.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /** The intent the notification titled so opens. */
    private static Intent opened(String title) {
        // The first notification whose EXTRA_TITLE matches wins. Its PendingIntent's saved intent
        // is what a tap would start.
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return shadowOf(notification.contentIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no notification " + title);
    }

    private static List<String> queued() {
        // Each row becomes endpoint, action, id and live state, plus the status code when one is
        // set, in getAll order. For example: SALES_LEADS UPDATED l-gone-too NOT_SYNCED 404.
        List<String> requests = new ArrayList<>();
        for (RemoteToLocalSyncRequestEntity request : all(RemoteToLocalSyncRequestEntity.class)) {
            requests.add(request.getEndpoint() + " " + request.getAction() + " " + request.getId() + " " + request.getLiveState()
                    + (request.getLiveStatusCode() == null ? "" : " " + request.getLiveStatusCode()));
        }
        return requests;
    }

    private static void addRemoteCopy(String kind, String seedId, String id) {
        // deepCopy leaves the seed record as it was. The copy differs only in its id and is stored
        // in the same collection, giving the server a new record with the seed's fields.
        JsonObject copy = remote(kind, seedId).deepCopy();
        copy.addProperty("id", id);
        BackendServer.store().put(kind, copy);
    }

    @Test
    public void pushesQueueTheChangeNotifyAndTheWorkersFetchItIntoTheStore() throws Exception {
        setUpSalesAccount();
        // A colleague refers a lead, hands over a visit, assigns a route plan.
        addRemoteCopy("leads", "l-1", "l-9");
        // Changing the visit's type on the server is what the worker must bring down for v-1.
        remote("visits", "v-1").addProperty("type", "vt-survey");
        addRemoteCopy("route_plans", "rp-1", "rp-9");
        // Counted before the pushes, to show the visit update replaces the local row rather than
        // adding one.
        long visits = MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class).count();

        push("SALES_LEAD_REFERRAL", "SALES_LEADS", "CREATED", "l-9");
        push("SALES_VISIT_OWNER", "SALES_VISITS", "UPDATED", "v-1");
        push("SALES_ROUTE_PLAN_ASSIGNMENT", "SALES_ROUTE_PLANS", "CREATED", "rp-9");
        // Each notification keeps its own record, not the latest push's.
        Intent lead = opened("SALES_LEAD_REFERRAL l-9");
        assertEquals(HomeActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals("SALES_LEADS l-9", lead.getStringExtra("extra_endpoint") + " " + lead.getStringExtra("extra_id"));
        Intent visit = opened("SALES_VISIT_OWNER v-1");
        assertEquals("SALES_VISITS v-1", visit.getStringExtra("extra_endpoint") + " " + visit.getStringExtra("extra_id"));
        Intent routePlan = opened("SALES_ROUTE_PLAN_ASSIGNMENT rp-9");
        assertEquals("SALES_ROUTE_PLANS rp-9", routePlan.getStringExtra("extra_endpoint") + " " + routePlan.getStringExtra("extra_id"));
        assertEquals(3, notifications().size());

        // Each push stores one NOT_SYNCED request row, in push order, before any worker has run.
        assertEquals(List.of("SALES_LEADS CREATED l-9 NOT_SYNCED", "SALES_VISITS UPDATED v-1 NOT_SYNCED",
                "SALES_ROUTE_PLANS CREATED rp-9 NOT_SYNCED"), queued());
        // Each push replaces the waiting workers with a fresh set of the seven.
        assertEquals(List.of(WORKERS), runEnqueuedWorkers(workerClasses()));

        // An empty queue means each request was fetched and then removed.
        assertEquals(List.of(), queued());
        assertNotNull(LeadDAO.getInstance().get("l-9"));
        assertEquals(visits, MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class).count());
        assertEquals("vt-survey", VisitDAO.getInstance().get("v-1").getType().getTarget().getId());
        assertNotNull(RoutePlanDAO.getInstance().get("rp-9"));

        // Tapping the notification opens the record over its list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, routePlan).setup().get();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(RoutePlanActivity.class.getName(), detail.getComponent().getClassName());
        // The record id reaches the detail screen inside a bundle extra, not as a top-level extra.
        assertEquals("rp-9", detail.getBundleExtra("extra_data").getString("bundle_id"));
    }

    /**
     * Linear search by server id. It returns the user's name, or null when no such user was
     * downloaded, so a user stored with a null name also reads as absent.
     */
    private static String localRestrictedUser(String id) {
        for (RestrictedUserEntity user : all(RestrictedUserEntity.class)) {
            if (id.equals(user.getId())) return user.getName();
        }
        return null;
    }

    @Test
    public void syncPushesOfEachEndpointAreFetchedByTheWorkerThatOwnsIt() throws Exception {
        setUpSalesAccount();
        // Changes made on the server; records with related rows (variants, questions, products) among them.
        remote("customers", "c-1").addProperty("name", "Grace Atieno");
        addRemoteCopy("target_markets", "tm-1", "tm-9");
        remote("questionnaires", "q-market").addProperty("name", "Trader survey");
        remote("products", "prod-loan").addProperty("name", "Stock Loan");
        remote("calculators", "calc-loan").addProperty("name", "Stock loan repayment");
        addRemoteCopy("users", "u-sales2", "u-sales4");
        remote("users", "u-sales4").addProperty("code", "EMP004");
        remote("rooms", "room-1").addProperty("name", "Westlands crew");
        addRemoteCopy("messages", "m-1", "m-9");
        // Variant count before the product update, to show that updating the product leaves its
        // variants without duplicates.
        long variants = MFFSObjectbox.getBoxStore().boxFor(ProductVariantEntity.class).count();

        String[][] pushes = {{"CUSTOMERS", "UPDATED", "c-1"}, {"CUSTOMERS_TARGET_MARKETS", "CREATED", "tm-9"},
                {"SALES_QUESTIONNAIRES", "UPDATED", "q-market"}, {"PRODUCTS", "UPDATED", "prod-loan"},
                {"CALCULATORS", "UPDATED", "calc-loan"}, {"LOCATIONS_AREAS", "CREATED", "a2"}, {"USERS", "CREATED", "u-sales4"},
                {"MESSAGES_ROOMS", "UPDATED", "room-1"}, {"MESSAGES", "CREATED", "m-9"}};
        // Nine pushes, all of type SYNC, each naming its endpoint, action and id.
        for (String[] data : pushes) push("SYNC", data[0], data[1], data[2]);
        // A plain sync push shows nothing.
        assertEquals(0, notifications().size());
        // The worker names are not compared here; only the store contents afterwards are checked.
        runEnqueuedWorkers(workerClasses());

        assertEquals(List.of(), queued());
        assertEquals("Grace Atieno", ProspectDAO.getInstance().get("c-1").getName());
        assertNotNull(TargetMarketDAO.getInstance().get("tm-9"));
        assertEquals("Trader survey", QuestionnaireDAO.getInstance().getQuestionnaireEntity("q-market").getName());
        assertEquals("Stock Loan", ProductDAO.getInstance().getProductEntity("prod-loan").getName());
        assertEquals(variants, MFFSObjectbox.getBoxStore().boxFor(ProductVariantEntity.class).count());
        assertEquals("Stock loan repayment", CalculatorDAO.getInstance().get("calc-loan").getName());
        assertNotNull(AreaDAO.getInstance().get("a2"));
        assertNotNull(localRestrictedUser("u-sales4"));
        assertEquals("Westlands crew", RoomDAO.getInstance().get("room-1").getName());
        assertNotNull(MessageDAO.getInstance().get("m-9"));
    }

    @Test
    public void deletionsDropTheLocalRecordAndA404DropsOnlyACreation() throws Exception {
        setUpSalesAccount();
        // c-2 stays on the server; only the local copy is expected to go.
        push("SYNC", "CUSTOMERS", "DELETED", "c-2");
        // Neither l-gone nor l-gone-too exists on the server, so both fetches are answered with
        // 404.
        push("SYNC", "SALES_LEADS", "CREATED", "l-gone");
        push("SYNC", "SALES_LEADS", "UPDATED", "l-gone-too");
        runEnqueuedWorkers(workerClasses());

        // The deleted prospect is dropped without asking the server; a created record the server no
        // longer has is forgotten; an update that met a 404 waits for the next run with its code.
        assertNull(ProspectDAO.getInstance().get("c-2"));
        assertNotNull(remote("customers", "c-2"));
        // Only the update remains queued, keeping its 404. The deletion and the creation requests
        // were removed.
        assertEquals(List.of("SALES_LEADS UPDATED l-gone-too NOT_SYNCED 404"), queued());
        assertNull(LeadDAO.getInstance().get("l-gone"));

        // Signed out, a push queues and shows nothing, but the workers are still started.
        AuthDAO.getInstance().deleteCurrentUser();
        // Cancels the requests left by the earlier pushes, so the workers listed afterwards can
        // only come from the push made while signed out. getResult().get() waits until the
        // cancellation is recorded.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
        // A notifying push type is used, to show the notification is held back while signed out
        // and not merely absent as for SYNC pushes.
        push("SALES_LEAD_REFERRAL", "SALES_LEADS", "CREATED", "l-1");
        assertEquals(List.of("SALES_LEADS UPDATED l-gone-too NOT_SYNCED 404"), queued());
        assertEquals(0, notifications().size());
        assertEquals(List.of(WORKERS), runEnqueuedWorkers(workerClasses()));
    }

    // Location history
    // ---------------------------------------------------------------------------------------------

    /** A fix five minutes (the interval the service asks for) after the one before. */
    private static Location fix(double latitude, double longitude) {
        // Advancing the main looper moves Robolectric's clock, which both System.currentTimeMillis
        // and SystemClock read. Consecutive fixes are therefore stamped five minutes apart; for
        // example, three fixes span ten minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A GPS fix with a 5 m accuracy radius.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void locationFixesAreStoredAndUploadedWhileTheServiceRuns() {
        logInAsSales();
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // Without a location permission there is nothing to record.
        assertTrue(shadowOf(Robolectric.buildService(LocationHistoryService.class).create().startCommand(0, 1).get()).isStoppedBySelf());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The controller is kept so the service can be destroyed later in the test.
        ServiceController<LocationHistoryService> service = Robolectric.buildService(LocationHistoryService.class).create().startCommand(0, 1);
        shadowOf(locationManager).simulateLocation(fix(-1.2655, 36.7470));
        // idle lets the save and upload started by the fix complete before the store is read.
        idle();
        List<UserLocationHistoryEntity> stored = all(UserLocationHistoryEntity.class);
        assertEquals(1, stored.size());
        assertEquals("SYNCED", stored.get(0).getLiveState());
        // The server record is found under the server id written back to the local row.
        JsonObject uploaded = remote("location_history", stored.get(0).getId());
        assertEquals("u-sales", uploaded.get("created_by").getAsString());
        assertEquals(-1.2655, uploaded.get("latitude").getAsDouble(), 1e-6);

        // Offline a fix waits in the store; the next fix online takes it along.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(locationManager).simulateLocation(fix(-1.2660, 36.7480));
        idle();
        // Index 1 is the second fix in getAll order, the one taken offline.
        assertEquals("LOCAL_POST", all(UserLocationHistoryEntity.class).get(1).getLiveState());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shadowOf(locationManager).simulateLocation(fix(-1.2670, 36.7490));
        idle();
        // The server holds all three fixes: the first one, the one held offline, and the last one.
        assertEquals(3, BackendServer.store().all("location_history").size());
        for (UserLocationHistoryEntity entity : all(UserLocationHistoryEntity.class)) assertEquals("SYNCED", entity.getLiveState());

        // Stopped, it records no more.
        service.destroy();
        shadowOf(locationManager).simulateLocation(fix(-1.2680, 36.7500));
        idle();
        assertEquals(3, all(UserLocationHistoryEntity.class).size());
    }

    // Unsynced-data reminder
    // ---------------------------------------------------------------------------------------------

    @Test
    public void theAppSchedulesTheReminderWhichNotifiesUntilEverythingIsSynced() throws Exception {
        // The application scheduled the reminder when it started.
        boolean scheduled = false;
        // Read through appWorkManager, the instance from before the delegate swap, because the
        // reminder was enqueued at application start. The unique work name and the class-name tag
        // together identify it.
        for (WorkInfo info : appWorkManager.getWorkInfosForUniqueWork("SyncReminderWorker").get()) {
            // Any unfinished request with the worker's class tag counts; a cancelled or succeeded
            // one does not.
            scheduled |= info.getTags().contains(SyncReminderWorker.class.getName()) && !info.getState().isFinished();
        }
        assertTrue(scheduled);

        logInAsSales();
        // With nothing waiting to sync, the worker succeeds and posts nothing.
        assertEquals(ListenableWorker.Result.success(), run(SyncReminderWorker.class));
        assertEquals(0, notifications().size());

        TargetMarketEntity market = new TargetMarketEntity();
        market.setName("Kangemi Market");
        market = ProspectsObservable.getInstance().addLocalTargetMarket(market).blockingFirst();
        ProspectEntity prospect = new ProspectEntity();
        prospect.setName("Janet Wanjiru");
        prospect.setPhone("+254733000111");
        ProspectsObservable.getInstance().addLocalProspect(prospect, null, null, null, market, null).blockingFirst();
        SalesObservable.getInstance().addLocalVisit(new VisitEntity(), market, null, null, null).blockingFirst();
        // One prospect and two visits now wait. The market is unsynced too, but the expected text
        // counts only prospects and visits.
        SalesObservable.getInstance().addLocalVisit(new VisitEntity(), market, null, null, null).blockingFirst();

        // Records wait: it posts its notification and asks to run again.
        assertEquals(ListenableWorker.Result.retry(), run(SyncReminderWorker.class));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The reminder is looked up by notification id 1.
        Notification reminder = shadowOf(manager).getNotification(1);
        assertEquals("Syncing problem", reminder.extras.getString(Notification.EXTRA_TITLE));
        // The counts are inserted without singular forms, so a single prospect reads as 1
        // prospects.
        assertEquals("1 prospects 2 visits not synced yet. Connect to the internet to sync them.",
                reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // Once they are uploaded, the next run clears it.
        uploadPass();
        assertEquals(ListenableWorker.Result.success(), run(SyncReminderWorker.class));
        assertNull(shadowOf(manager).getNotification(1));
    }
}
