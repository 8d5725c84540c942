/*
 * Exercises messaging end to end under Robolectric against the stub backend: the project's
 * messaging subscription, the room list in the home drawer, the owner picker that creates private,
 * group and channel rooms, the chat screen, and new-message notifications. Seeded rooms and
 * messages are pulled into ObjectBox through MessagesObservable. Changes made on screen are pushed
 * by running SyncMessagesWorker directly, after which both the local live state and the server
 * records are checked. The private helpers at the end build screens from intents carrying an
 * extra_data bundle, and read member ids, bottom sheets and the single room created on the device.
 */
package com.talnonia.marketforceone.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MessagingActivity;
import com.talnonia.marketforceone.activity.SelectRoomOwnersActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.RoomDAO;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity_;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;
import com.talnonia.marketforceone.service.work.SyncMessagesWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubs.server.BackendServer;
import stubs.server.Store;

/** Conversations, new rooms, chat and new-message notifications. */
public class MessagesTest extends AppTestBase {

    /**
     * Each test starts from the seed (tests here subscribe the project and post rooms and messages).
     * Android starts the manifest's providers with the app; Robolectric doesn't, so it is done here.
     */
    @Test
    public void browseConversationsBehindTheSubscriptionByLatestMessageAndMember() {
        logInAsSales();
        // Before the project subscribes, the drawer has no messages entry, so findItem returns
        // null.
        assertNull(drawer(openHome()).findItem(R.id.action_messages));

        // After subscribing and syncing, a freshly built home screen is needed to see the entry.
        // The first screen was built before the subscription.
        subscribedSalesWithRooms();
        HomeActivity home = openHome();
        // performIdentifierAction fires the drawer item as a tap would, switching the home screen
        // to the room list.
        drawer(home).performIdentifierAction(R.id.action_messages, 0);
        idle();
        RecyclerView list = home.findViewById(R.id.rv_messages);
        // Rooms are ordered by their latest message, and each row shows that message as its recent
        // text.
        assertEquals(List.of("Westlands team", "Announcements"), Ui.texts(list, R.id.tv_subject));
        assertEquals(List.of("On my way.", "New loan rates apply from Monday."), Ui.texts(list, R.id.tv_recent_message));
        // Search also matches member names, not only subjects: a member's first name leaves just
        // the announcements room.
        Ui.type(home, R.id.actv_search, "David");
        assertEquals(List.of("Announcements"), Ui.texts(list, R.id.tv_subject));
        Ui.type(home, R.id.actv_search, "nobody");
        // A term with no match shows the no-results view. The empty search that follows restores
        // the full list for the tap below.
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        Ui.type(home, R.id.actv_search, "");

        // Tapping a row opens the chat with the room's local id, which RoomDAO maps back to the
        // server id room-1.
        Ui.clickRow(list, "Westlands team");
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room-1", RoomDAO.getInstance().get(room.getBundleExtra("extra_data").getLong("bundle_local_id")).getId());

        SpeedDialView dial = home.findViewById(R.id.sdv_new_room);
        // Each speed-dial action opens the owner picker with its own room type: new message gives
        // PRIVATE, new group GROUP, and new channel CHANNEL.
        for (int action : new int[]{R.id.action_new_message, R.id.action_new_group, R.id.action_new_channel}) {
            dial.open();
            idle();
            ((FabWithLabelView) dial.findViewById(action)).getFab().performClick();
            idle();
            Intent select = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectRoomOwnersActivity.class.getName(), select.getComponent().getClassName());
            assertEquals(action == R.id.action_new_message ? "PRIVATE" : action == R.id.action_new_group ? "GROUP" : "CHANNEL",
                    select.getBundleExtra("extra_data").getString("bundle_room_type"));
        }
    }

    @Test
    public void startPrivateConversationStoresOpensAndUploadsIt() {
        subscribeProjectTo("has_messaging");
        logInAsSales();
        SelectRoomOwnersActivity picker = openPicker("PRIVATE");
        RecyclerView users = picker.findViewById(R.id.rv_select_room_owners);
        // Listed by the user's own area (a1) until something is typed.
        assertEquals(List.of("Brian Mwangi"), Ui.texts(users, R.id.rb_user));
        Ui.type(picker, R.id.actv_search, "Carol");
        assertEquals(List.of("Carol Njeri"), Ui.texts(users, R.id.rb_user));
        Ui.clickRow(users, "Carol Njeri");
        Ui.click(picker, R.id.mbtn_select);

        MessagingActivity chat = Ui.follow(picker, MessagingActivity.class);
        assertEquals("Carol Njeri", Ui.text(chat, R.id.tv_subject));
        // The picker stores the room before opening the chat, so it is already in the box with its
        // type, live state and members.
        RoomEntity room = onlyLocalRoom();
        assertEquals("PRIVATE", room.getType());
        assertEquals("LOCAL_POST", room.getLiveState());
        // Members are the current user plus the one picked. memberIds sorts them, so the stored
        // order doesn't matter.
        assertEquals(List.of("u-sales", "u-sales2"), memberIds(room));
        // A message written before the room reaches the server follows it there.
        Ui.type(chat, R.id.et_message, "Hello Carol");
        Ui.click(chat, R.id.mbtn_send);
        Ui.awaitRows(chat.findViewById(R.id.rv_messaging), 1);

        // The worker posts the pending room and its message. The message is then found on the
        // server under the room's new server id, not a local one.
        runMessagesWorker();
        // Re-read by local id, because the worker writes the server id and SYNCED into the stored
        // row.
        room = RoomDAO.getInstance().get(room.getLocalId());
        assertEquals("SYNCED", room.getLiveState());
        JsonObject posted = BackendServer.store().get("rooms", room.getId());
        assertEquals("PRIVATE", posted.get("type").getAsString());
        // Members are compared as a JSON array, so the server must hold them in this order.
        assertEquals(ids("u-sales", "u-sales2"), posted.get("members"));
        List<JsonObject> sent = BackendServer.store().where("messages", "room", room.getId());
        assertEquals(1, sent.size());
        assertEquals("Hello Carol", Store.str(sent.get(0), "text"));
    }

    @Test
    public void chatListsSendsTextAndPhotoMarksViewedAndShowsRoomInfo() {
        subscribedSalesWithRooms();
        MessagingActivity chat = openRoom("room-1");
        RecyclerView messages = chat.findViewById(R.id.rv_messaging);
        Ui.awaitRows(messages, 2);
        assertEquals("Westlands team", Ui.text(chat, R.id.tv_subject));
        assertEquals(List.of("Meet at Westlands Market at 9.", "On my way."), Ui.texts(messages, R.id.tv_text));
        assertEquals(List.of("Carol Njeri", "Brian Mwangi"), Ui.texts(messages, R.id.tv_created_by));
        // Opening the room marks it LOCAL_PATCH. The pending change is the viewed flag, which the
        // server shows as true after the worker runs.
        assertEquals("LOCAL_PATCH", RoomDAO.getInstance().get("room-1").getLiveState());

        Ui.type(chat, R.id.et_message, "I'll bring the forms.");
        Ui.click(chat, R.id.mbtn_send);
        // The input is cleared once the message is sent.
        assertEquals("", Ui.text(chat, R.id.et_message));
        Ui.awaitRows(messages, 3);
        assertEquals("I'll bring the forms.", Ui.texts(messages, R.id.tv_text).get(2));
        // Camera permission is granted first, so the attach tap starts the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.click(chat, R.id.mbtn_attach);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture result is faked as an 8 by 8 ARGB bitmap under the data extra, the form in
        // which ACTION_IMAGE_CAPTURE returns a thumbnail when no output file is given.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        idle();
        Ui.awaitRows(messages, 4);
        Ui.texts(messages, R.id.tv_text);
        // The fourth row (index 3) is the photo message and shows its image view.
        assertEquals(View.VISIBLE, messages.getChildAt(3).findViewById(R.id.iv_image).getVisibility());

        Ui.click(chat, R.id.ib_info);
        // Room info appears as the bottom sheet tagged MESSAGING, with the type and the three
        // members sorted by name.
        View info = dialogView(chat, "MESSAGING");
        assertEquals("GROUP", ((TextView) info.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(List.of("Amina Otieno", "Brian Mwangi", "Carol Njeri"), Ui.texts(info.findViewById(R.id.rv_members), R.id.tv_name));

        runMessagesWorker();
        assertTrue(BackendServer.store().get("rooms", "room-1").get("viewed").getAsBoolean());
        // Both messages by this user reach the server. Their order there isn't relied on, so the
        // text message is told apart from the photo by whether it has a text field.
        List<JsonObject> sent = BackendServer.store().where("messages", "created_by", "u-sales");
        assertEquals(2, sent.size());
        JsonObject text = Store.str(sent.get(0), "text") != null ? sent.get(0) : sent.get(1);
        JsonObject photo = text == sent.get(0) ? sent.get(1) : sent.get(0);
        assertEquals("I'll bring the forms.", Store.str(text, "text"));
        assertEquals("room-1", Store.str(text, "room"));
        assertEquals("room-1", Store.str(photo, "room"));
        // The photo's bytes are stored as a file keyed by the message's server id and must not be
        // empty.
        assertTrue(BackendServer.store().files.get(Store.str(photo, "id")).length > 0);
        // Every local message by this user must be SYNCED, the photo included.
        for (MessageEntity message : MFFSObjectbox.getBoxStore().boxFor(MessageEntity.class).query()
                .equal(MessageEntity_.createdBy, "u-sales").build().find()) {
            assertEquals("SYNCED", message.getLiveState());
        }
        assertEquals("SYNCED", RoomDAO.getInstance().get("room-1").getLiveState());
    }

    @Test
    public void newMessagesFetchedAfterPushesShowNotificationsThatOpenTheirOwnRoom() {
        subscribedSalesWithRooms();
        // Two messages by another user are put straight on the stub server, one for each seeded
        // room.
        BackendServer.store().put("messages", JsonParser.parseString("{\"id\": \"m-9\", \"project\": \"p1\", \"room\": \"room-1\","
                + " \"text\": \"Stock arrives today.\", \"created_by\": \"u-sales2\", \"created_at\": \"2025-02-04T08:00:00Z\"}").getAsJsonObject());
        BackendServer.store().put("messages", JsonParser.parseString("{\"id\": \"m-10\", \"project\": \"p1\", \"room\": \"room-2\","
                + " \"text\": \"Rates list attached.\", \"created_by\": \"u-sales2\", \"created_at\": \"2025-02-04T09:00:00Z\"}").getAsJsonObject());
        // Each message is announced to the messaging service with the MESSAGE type, MESSAGES
        // endpoint, CREATED action and its id, the extras a push carries.
        for (String id : new String[]{"m-9", "m-10"}) {
            Robolectric.buildService(MessagingService.class, new Intent().putExtra("notification_type", "MESSAGE")
                    .putExtra("endpoint", "MESSAGES").putExtra("action", "CREATED").putExtra("id", id)).create().startCommand(0, 1);
        }
        // The worker fetches both, so two notifications are expected, one per room.
        runMessagesWorker();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(2, notifications.size());
        Notification notification = notifications.get(0);
        // Notification order isn't relied on: the one titled with room-1's subject is picked out
        // of the list.
        for (Notification each : notifications) {
            if ("Westlands team".equals(each.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) notification = each;
        }
        assertEquals("Westlands team", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Stock arrives today.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The fetched message also becomes the room's recent text shown in the list.
        assertEquals("Stock arrives today.", RoomDAO.getInstance().get("room-1").getRecentMessageText());

        // getSavedIntent returns the intent inside the notification's PendingIntent. Home is
        // launched with it, and it must forward to room-1's chat rather than room-2's.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
        idle();
        MessagingActivity chat = Ui.follow(home, MessagingActivity.class);
        assertEquals("Westlands team", Ui.text(chat, R.id.tv_subject));
        Ui.awaitRows(chat.findViewById(R.id.rv_messaging), 3);
        List<String> texts = Ui.texts(chat.findViewById(R.id.rv_messaging), R.id.tv_text);
        assertEquals("Stock arrives today.", texts.get(texts.size() - 1));
    }

    @Test
    public void privateRoomKeepsOneRecipientAndIsReusedForTheSamePerson() {
        subscribeProjectTo("has_messaging");
        logInAsSales();
        SelectRoomOwnersActivity picker = openPicker("PRIVATE");
        RecyclerView users = picker.findViewById(R.id.rv_select_room_owners);
        // In a private picker, a second pick replaces the first: only the current user and the
        // last person end up as members.
        Ui.clickRow(users, "Brian Mwangi");
        Ui.type(picker, R.id.actv_search, "Carol");
        Ui.clickRow(users, "Carol Njeri");
        Ui.click(picker, R.id.mbtn_select);
        MessagingActivity chat = Ui.follow(picker, MessagingActivity.class);
        RoomEntity room = onlyLocalRoom();
        assertEquals(List.of("u-sales", "u-sales2"), memberIds(room));

        // Asking again for the same person reuses that room. The count stays at one, since no
        // seeded rooms were pulled in this test.
        picker = openPicker("PRIVATE");
        Ui.type(picker, R.id.actv_search, "Carol");
        Ui.clickRow(picker.findViewById(R.id.rv_select_room_owners), "Carol Njeri");
        Ui.click(picker, R.id.mbtn_select);
        chat = Ui.follow(picker, MessagingActivity.class);
        assertEquals(1, RoomDAO.getInstance().count());
        assertEquals("Carol Njeri", Ui.text(chat, R.id.tv_subject));
    }

    @Test
    public void groupAndChannelTakeSeveralRecipientsAndANonEmptyName() {
        subscribedSalesWithRooms();
        SelectRoomOwnersActivity picker = openPicker("GROUP");
        RecyclerView users = picker.findViewById(R.id.rv_select_room_owners);
        Ui.clickRow(users, "Brian Mwangi");
        Ui.type(picker, R.id.actv_search, "Carol");
        Ui.clickRow(users, "Carol Njeri");
        // The recipients menu item is checked for before it is clicked, so a missing item fails
        // with a clear assertion.
        Menu menu = shadowOf(picker).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.action_recipients));
        shadowOf(picker).clickMenuItem(R.id.action_recipients);
        idle();
        View recipients = dialogView(picker, "RECIPIENTS");
        assertEquals("GROUP", ((TextView) recipients.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(List.of("Brian Mwangi", "Carol Njeri"), Ui.texts(recipients.findViewById(R.id.rv_room_owners), R.id.tv_name));
        ((DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("RECIPIENTS")).dismiss();
        // Dismissed and drained, so the sheet is gone before select opens the name sheet.
        idle();

        // For a group, select asks for a name in the ROOM_NAME sheet instead of opening the chat
        // at once.
        Ui.click(picker, R.id.mbtn_select);
        View name = dialogView(picker, "ROOM_NAME");
        // Start with an empty name keeps the sheet showing and starts no screen.
        name.findViewById(R.id.mbtn_start).performClick();
        idle();
        assertTrue(((DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("ROOM_NAME")).getDialog().isShowing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        ((TextView) name.findViewById(R.id.tiet_name)).setText("Field team");
        name.findViewById(R.id.mbtn_start).performClick();
        idle();
        MessagingActivity chat = Ui.follow(picker, MessagingActivity.class);
        assertEquals("Field team", Ui.text(chat, R.id.tv_subject));
        // The creator of a group can write, so the compose bar shows.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_compose).getVisibility());
        RoomEntity group = onlyLocalRoom();
        assertEquals("GROUP", group.getType());
        // Three members: the two picked plus the current user.
        assertEquals(List.of("u-driver", "u-sales", "u-sales2"), memberIds(group));

        runMessagesWorker();
        JsonObject posted = BackendServer.store().get("rooms", RoomDAO.getInstance().get(group.getLocalId()).getId());
        assertEquals("Field team", posted.get("name").getAsString());
        // The posted room carries the typed name and all three members.
        assertEquals(3, posted.getAsJsonArray("members").size());

        // A channel is read-only for everyone but its creator: the seeded one was opened by Carol.
        assertEquals(View.GONE, openRoom("room-2").findViewById(R.id.ll_compose).getVisibility());
        picker = openPicker("CHANNEL");
        // A channel accepts a single recipient, and its creator keeps the compose bar.
        Ui.clickRow(picker.findViewById(R.id.rv_select_room_owners), "Brian Mwangi");
        Ui.click(picker, R.id.mbtn_select);
        name = dialogView(picker, "ROOM_NAME");
        ((TextView) name.findViewById(R.id.tiet_name)).setText("Notices");
        name.findViewById(R.id.mbtn_start).performClick();
        idle();
        chat = Ui.follow(picker, MessagingActivity.class);
        assertEquals("Notices", Ui.text(chat, R.id.tv_subject));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_compose).getVisibility());
    }

    // helpers

    /** The project subscribes to messaging, then EMP001 logs in and pulls the rooms and messages. */
    private static void subscribedSalesWithRooms() {
        // Subscription comes before login, then rooms and messages are pulled. blockingSubscribe
        // finishes each pull before the next step starts.
        subscribeProjectTo("has_messaging");
        logInAsSales();
        MessagesObservable.getInstance().syncRemoteToLocalRooms().blockingSubscribe();
        MessagesObservable.getInstance().syncRemoteToLocalMessages().blockingSubscribe();
    }

    private static HomeActivity openHome() {
        // Built with an empty extra_data bundle, then drained so the drawer and list are filled
        // before use.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("extra_data", new Bundle())).setup().get();
        idle();
        return home;
    }

    private static Menu drawer(HomeActivity home) {
        return ((NavigationView) home.findViewById(R.id.nv_home)).getMenu();
    }

    private static SelectRoomOwnersActivity openPicker(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_room_type", type);
        // The room type travels as bundle_room_type inside extra_data.
        return Ui.open(SelectRoomOwnersActivity.class, new Intent().putExtra("extra_data", bundle));
    }

    private static MessagingActivity openRoom(String id) {
        Bundle bundle = new Bundle();
        // The seeded room's server id is turned into its local id, the key the chat screen expects
        // in bundle_local_id.
        bundle.putLong("bundle_local_id", RoomDAO.getInstance().get(id).getLocalId());
        return Ui.open(MessagingActivity.class, new Intent().putExtra("extra_data", bundle));
    }

    /** The content of the bottom sheet the screen shows under the tag. */
    private static View dialogView(FragmentActivity activity, String tag) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with a message naming the tag when no sheet is shown under it.
        assertNotNull(tag + " not shown", sheet);
        return sheet.getView();
    }

    /** The one room created on this device (not downloaded). */
    private static RoomEntity onlyLocalRoom() {
        List<RoomEntity> rooms = new ArrayList<>();
        for (RoomEntity room : MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class).getAll()) {
            // Seeded rooms have server ids starting with room-. A room made on the device has a
            // null id until the worker posts it, so anything else counts as local.
            if (room.getId() == null || !room.getId().startsWith("room-")) rooms.add(room);
        }
        assertEquals(1, rooms.size());
        return rooms.get(0);
    }

    private static List<String> memberIds(RoomEntity room) {
        List<String> ids = new ArrayList<>();
        for (RoomMemberEntity member : room.getRoomMembers()) ids.add(member.getId());
        // sort(null) uses natural string order, so the assertions don't depend on how members were
        // stored.
        ids.sort(null);
        return ids;
    }

    private static JsonArray ids(String... ids) {
        // JsonArray equality compares elements in order, which the posted members assertion relies
        // on.
        JsonArray array = new JsonArray();
        for (String id : ids) array.add(id);
        return array;
    }

    /** Runs SyncMessagesWorker as WorkManager would; its streams run in place (trampoline). */
    private static void runMessagesWorker() {
        // Minimal parameters: a random id, empty input, no tags, run attempt 0, and a background
        // executor that runs each task on the calling thread. The remaining four collaborators are
        // null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // doWork runs on the test thread, so the sync is complete before the next line. idle then
        // delivers whatever the worker posted to the main looper.
        new SyncMessagesWorker(RuntimeEnvironment.getApplication(), parameters).doWork();
        idle();
    }
}
