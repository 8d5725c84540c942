/*
 * Moves messaging rooms and messages between the remote messages API and the local ObjectBox
 * store, and posts a system notification for messages pulled from the server. Remote-to-local work
 * comes in two kinds. Paged list syncs walk the server's "next" links until the last page.
 * Per-item syncs work through queued sync request entities tagged created, updated or deleted.
 * Local-to-remote syncs pick rows by their liveState (LOCAL_POST/ERROR_POST or
 * LOCAL_PATCH/ERROR_PATCH), send them, and write each row back with its HTTP status code, new
 * liveState and comment. The write actions at the end stamp new or edited rows with LOCAL_POST or
 * LOCAL_PATCH, which is what lets those sync methods find them later. Every network call is
 * blocking and sits inside Observable.create, fromCallable or defer, so nothing runs until
 * subscription, on whatever scheduler the subscriber chooses.
 */
package com.talnonia.marketforceone.data.rx;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.converter.MessagesConverter;
import com.talnonia.marketforceone.data.converter.SalesConverter;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.MessageDAO;
import com.talnonia.marketforceone.data.local.dao.MessageRoomDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.dao.RoomDAO;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseNonUniqueIdEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity_;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity_;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity_;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity;
import com.talnonia.marketforceone.data.remote.model.request.MessageRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoomRequest;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Message;
import com.talnonia.marketforceone.data.remote.model.response.Room;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.MessagesAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;
import com.pusher.pushnotifications.PushNotifications;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.aprilapps.easyphotopicker.MediaFile;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds no state of its own beyond the shared instance and the page-size constants; the current
 * user comes from the inherited currentUser field.
 */
public class MessagesObservable extends AbstractBaseObservable {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MessagesObservable messagesObservable;
    /**
     * Sent as page_size for room list requests, and also used to turn the local room count into a
     * starting page.
     */
    public static final int PAGE_SIZE_ROOMS = 25;
    /**
     * Sent as page_size when searching users for room membership.
     */
    public static final int PAGE_SIZE_ROOM_OWNERS = 25;
    /**
     * Sent as page_size for message list requests, and used to turn the local message count into a
     * starting page.
     */
    public static final int PAGE_SIZE_MESSAGES = 25;

    /**
     * Private so that instances are only obtained through getInstance.
     */
    private MessagesObservable() {
    }

    /**
     * Returns the shared instance, building it only when none exists yet.
     */
    public static MessagesObservable getInstance() {
        if (messagesObservable == null) {
            messagesObservable = new MessagesObservable();
        }
        return messagesObservable;
    }

    //Rooms
    //----------------------------------------------------------------------------------------------
    public Observable<Boolean> syncRemoteToLocalRooms() {
        // Emits false after each page that still has a next link and true once the last page is
        // stored, then completes. Rooms come newest-updated first. The loop runs on the
        // subscribing thread because call.execute blocks. An exception thrown by execute escapes
        // the lambda, and Observable.create delivers it as onError.
        return Observable.create(emitter -> {
            MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);
            HashMap<String, Object> queries = new HashMap<>();
            queries.put("order_by", "-updated_at");
            queries.put("page_size", PAGE_SIZE_ROOMS);

            // The starting page is the local room count divided by the page size, rounded down.
            // For example, 60 stored rooms give page 2. Fewer than 25 rooms give page 0, so no
            // page parameter is sent at all.
            long count = RoomDAO.getInstance().count();
            int page = (int) (count / PAGE_SIZE_ROOMS);
            if (page > 0) {
                queries.put("page", page);
            }

            while (true) {
                Call<ListResponse<Room>> call = messagesAPI.getRooms(queries);
                Response<ListResponse<Room>> response = call.execute();

                ListResponse<Room> listResponse = response.body();
                // A successful status with a null body also goes to the error branch.
                if (response.isSuccessful() && listResponse != null) {
                    List<Room> rooms = listResponse.getResults();
                    List<RoomEntity> roomEntities = MessagesConverter.getInstance().toRoomEntities(rooms);
                    // A duplicate-key failure while storing a page is only logged. Sync goes on,
                    // and device interests are still registered for every room in that page.
                    try {
                        RoomDAO.getInstance().add(roomEntities);
                    } catch (UniqueViolationException exception) {
                        Timber.e(exception);
                    }
                    // Each fetched room subscribes the device to the push interest
                    // "message-for-room-<id>", so pushes for that room reach this device.
                    for (RoomEntity roomEntity : roomEntities) {
                        PushNotifications.addDeviceInterest("message-for-room-" + roomEntity.getId());
                    }

                    // Check remaining rooms to be fetched
                    if (listResponse.getNext() != null) {
                        String next = listResponse.getNext();
                        Uri uri = Uri.parse(next);
                        // The page number is read out of the next URL and replaces the current
                        // one. The first value is an int and later values are strings; both are
                        // sent as query values.
                        queries.put("page", uri.getQueryParameter("page"));

                        // The intermediate false lets subscribers see progress before the loop
                        // fetches the next page.
                        emitter.onNext(false);
                        continue;
                    }

                } else {
                    Throwable throwable = new Throwable("Remote to local rooms sync error is " + APIErrorHandler.unknownError(response));
                    Timber.e(throwable);
                    // A failed or empty response ends the sync here with an error.
                    emitter.onError(throwable);
                    return;
                }
                // Reached only when the page had no next link, which means the last page has just
                // been stored.
                break;
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    public Observable<RoomEntity> syncRemoteToLocalRoom() {
        // Works through every queued sync request for the "MESSAGES_ROOMS" endpoint and emits each
        // room that was deleted or stored. Failures for one request are logged and the loop moves
        // on, but an exception from call.execute ends the whole run with onError. Requests that
        // are not removed stay queued for the next run.
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("MESSAGES_ROOMS");
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                // A "created" request whose room is already stored needs no fetch and is simply
                // dropped.
                if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED) && RoomDAO.getInstance().contains(requestEntity.getId())) {
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                } else {
                    MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);
                    if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                        // A delete removes the room locally by its id. The request is dropped
                        // whether or not a room was found, so a missing room is logged only once.
                        RoomEntity roomEntity = RoomDAO.getInstance().delete(requestEntity.getId());
                        if (roomEntity != null) {
                            emitter.onNext(roomEntity);
                        } else {
                            Timber.e(new Exception("Room " + requestEntity.getId() + " is null"));
                        }
                        RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                    } else {
                        Call<Room> call = messagesAPI.getRoom(requestEntity.getId());
                        Response<Room> response = call.execute();
                        // The status code is saved on the request before the outcome is checked. A
                        // request that stays queued therefore carries the code of its last
                        // attempt.
                        requestEntity.setLiveStatusCode(response.code());
                        RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                        if (response.isSuccessful()) {
                            Room room = response.body();
                            if (room != null) {
                                // The request is removed as soon as a body arrives, before the
                                // local write. If that write later throws, the error is only
                                // logged and the request is not retried.
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                                RoomEntity roomEntity = MessagesConverter.getInstance().toRoomEntity(room);
                                // For updates, the converted room takes the stored row's local id,
                                // so addOrUpdate writes to that row rather than adding a second
                                // one.
                                if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                    RoomEntity targetRoom = RoomDAO.getInstance().get(roomEntity.getId());
                                    if (targetRoom != null) {
                                        roomEntity.setLocalId(targetRoom.getLocalId());
                                    }
                                }
                                try {
                                    RoomDAO.getInstance().addOrUpdate(roomEntity);
                                    emitter.onNext(roomEntity);
                                } catch (Exception exception) {
                                    Timber.e(exception);
                                }
                            } else {
                                Timber.e(new Exception("Room " + requestEntity.getId() + " does not exist"));
                            }
                        } else {
                            ResponseBody errorBody = response.errorBody();
                            // A "created" request that gets 404 is dropped, because the room no
                            // longer exists on the server. Every other failure keeps the request
                            // queued.
                            if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)
                                    && response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                            if (errorBody != null) {
                                Timber.e(new Exception("Remote to local room " + requestEntity.getId() + " sync error is " + errorBody.string()));
                            } else {
                                Timber.e(new Exception("Remote to local room " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                            }
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    //Messages
    //----------------------------------------------------------------------------------------------
    public Observable<Boolean> syncRemoteToLocalMessages() {
        // Same as the room-filtered variant with no room, so it syncs messages across all rooms
        // and may resume from a later page.
        return syncRemoteToLocalMessages(null);
    }

    public Observable<Boolean> syncRemoteToLocalMessages(RoomEntity roomEntity) {
        // Emits false after each page that has a next link and true after the last one, then
        // completes. A failed response or null body ends the sync with onError. Messages come
        // newest-created first.
        return Observable.create(emitter -> {
            MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);
            HashMap<String, Object> queries = new HashMap<>();
            queries.put("order_by", "-created_at");
            queries.put("page_size", PAGE_SIZE_MESSAGES);

            long count = MessageDAO.getInstance().count();
            // The start page comes from the count of all stored messages and is used only when no
            // room filter is set. For example, 30 stored messages give page 1.
            int page = (int) (count / PAGE_SIZE_MESSAGES);
            if (page > 0 && roomEntity == null) {
                queries.put("page", page);
            }
            // With a room filter, the starting page is never set, so the sync always begins at the
            // server's first page for that room.
            if (roomEntity != null) {
                queries.put("room", roomEntity.getId());
            }

            while (true) {
                Call<ListResponse<Message>> call = messagesAPI.getMessages(queries);
                Response<ListResponse<Message>> response = call.execute();

                ListResponse<Message> listResponse = response.body();
                if (response.isSuccessful() && listResponse != null) {
                    List<Message> messages = listResponse.getResults();
                    List<MessageEntity> messageEntities = MessagesConverter.getInstance().toMessageEntities(messages);
                    try {
                        // Each stored message is passed to RoomDAO.setRecentTextAndCreatedAt for
                        // its room. If the batch insert throws a duplicate-key error, that whole
                        // loop is skipped for the page.
                        MessageDAO.getInstance().add(messageEntities);
                        for (MessageEntity messageEntity : messageEntities) {
                            RoomDAO.getInstance().setRecentTextAndCreatedAt(messageEntity);
                        }
                    } catch (UniqueViolationException exception) {
                        Timber.e(exception);
                    }

                    // Check remaining messages to be fetched
                    if (listResponse.getNext() != null) {
                        String next = listResponse.getNext();
                        Uri uri = Uri.parse(next);
                        // Only the page changes between requests; the order, page size and room
                        // filter stay in the query map.
                        queries.put("page", uri.getQueryParameter("page"));

                        emitter.onNext(false);
                        continue;
                    }

                } else {
                    Throwable throwable = new Throwable("Remote to local messages sync error is " + APIErrorHandler.unknownError(response));
                    Timber.e(throwable);
                    emitter.onError(throwable);
                    return;
                }
                break;
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    public Observable<MessageEntity> syncRemoteToLocalMessage() {
        // Handles queued sync requests for the "MESSAGES" endpoint the same way
        // syncRemoteToLocalRoom handles rooms. In addition, every message stored from a created or
        // updated request updates its room and raises a notification. Each handled message is
        // emitted, and completion follows once the whole queue has been walked.
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("MESSAGES");
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                // A "created" request for a message that is already stored is dropped without a
                // network call.
                if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED) && MessageDAO.getInstance().contains(requestEntity.getId())) {
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                } else {
                    MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);
                    if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                        // The message is removed by its id; the request is dropped even when
                        // nothing was found.
                        MessageEntity messageEntity = MessageDAO.getInstance().delete(requestEntity.getId());
                        if (messageEntity != null) {
                            emitter.onNext(messageEntity);
                        } else {
                            Timber.e(new Exception("Message " + requestEntity.getId() + " is null"));
                        }
                        RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                    } else {
                        Call<Message> call = messagesAPI.getMessage(requestEntity.getId());
                        Response<Message> response = call.execute();
                        // The last HTTP code is saved on the request first, so it persists while
                        // the request stays queued.
                        requestEntity.setLiveStatusCode(response.code());
                        RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                        if (response.isSuccessful()) {
                            Message message = response.body();
                            if (message != null) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                                MessageEntity messageEntity = MessagesConverter.getInstance().toMessageEntity(message);
                                // For updates, the stored row's local id is reused so the existing
                                // row is overwritten.
                                if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                    MessageEntity targetMessage = MessageDAO.getInstance().get(messageEntity.getId());
                                    if (targetMessage != null) {
                                        messageEntity.setLocalId(targetMessage.getLocalId());
                                    }
                                }
                                try {
                                    MessageDAO.getInstance().addOrUpdate(messageEntity);
                                    RoomDAO.getInstance().setRecentTextAndCreatedAt(messageEntity);
                                    // An exception from storing, updating the room or building the
                                    // notification is caught below. In that case the message is
                                    // not emitted, even though its request has already been
                                    // removed.
                                    showNotification(messageEntity);
                                    emitter.onNext(messageEntity);
                                } catch (Exception exception) {
                                    Timber.e(exception);
                                }
                            } else {
                                Timber.e(new Exception("Message " + requestEntity.getId() + " does not exist"));
                            }
                        } else {
                            ResponseBody errorBody = response.errorBody();
                            // Only a 404 on a "created" request removes it; other failures leave
                            // it queued for the next run.
                            if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)
                                    && response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                            if (errorBody != null) {
                                Timber.e(new Exception("Remote to local message " + requestEntity.getId() + " sync error is " + errorBody.string()));
                            } else {
                                Timber.e(new Exception("Remote to local message " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                            }
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    //RoomOwners
    //----------------------------------------------------------------------------------------------
    public Observable<List<User>> getRemoteRoomOwners(Editable search) {
        // Makes one request when subscribed. Non-empty search text is sent as q. With no text
        // (null or length zero), results are instead limited to the current user's territory area.
        // The method returns the user list on success; on failure it logs the error and returns
        // null.
        return Observable.fromCallable(() -> {
            MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);

            HashMap<String, Object> queries = new HashMap<>();
            queries.put("page_size", PAGE_SIZE_ROOM_OWNERS);
            if (search != null && search.length() > 0) {
                queries.put("q", search.toString());
            } else {
                queries.put("area", currentUser.getTerritoryAreaId());
            }

            Call<ListResponse<User>> call = messagesAPI.getMessagesUsers(queries);
            Response<ListResponse<User>> response = call.execute();
            ListResponse<User> listResponse = response.body();
            if (response.isSuccessful() && listResponse != null) {
                return listResponse.getResults();
            } else {
                Timber.e(new Throwable("Search messages users error is " + APIErrorHandler.unknownError(response)));
            }
            return null;
        });
    }

    /**
     * Posts nothing unless the message, its room relation, the relation's target, the target id
     * and the locally stored room all exist. The title comes from the stored room's subject. The
     * text and timestamp come from the message.
     */
    private void showNotification(MessageEntity messageEntity) {
        if (messageEntity != null) {
            if(messageEntity.getRoom()!= null && messageEntity.getRoom().getTarget() != null)
            {
                String roomId = messageEntity.getRoom().getTarget().getId();
                if(roomId == null) return;
                RoomEntity roomEntity = RoomDAO.getInstance().get(roomId);
                if(roomEntity!=null)
                {
                    String contentTitle = roomEntity.getSubject();
                    // Tapping opens HomeActivity with the room id and the endpoint "MESSAGES" as
                    // extras; extra_data is an empty bundle.
                    Intent intent = new Intent(MF1Application.getContext(), HomeActivity.class);
                    Bundle extras = new Bundle();
                    intent.putExtra("extra_data", extras);
                    intent.putExtra("extra_id", roomId);
                    intent.putExtra("extra_endpoint", "MESSAGES");

                    // Targets the channel id "MFFS". On Android 8 and later the notification
                    // appears only if a channel with that id exists.
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MF1Application.getContext(), "MFFS");

                    // One random value serves as both the PendingIntent request code and the
                    // notification id. Each message therefore gets its own notification and its
                    // own PendingIntent, instead of FLAG_UPDATE_CURRENT rewriting the extras of an
                    // earlier one with the same code.
                    int id = new Random().nextInt();
                    PendingIntent contentIntent = PendingIntent.getActivity(MF1Application.getContext(), id,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // The BigTextStyle shows the full message when expanded. Auto-cancel removes
                    // the notification once tapped, and setWhen uses the message's creation time
                    // rather than the time of posting.
                    mBuilder.setSmallIcon(R.drawable.ic_notification)
                            .setLargeIcon(BitmapFactory.decodeResource(MF1Application.getContext().getResources(),
                                    R.mipmap.ic_launcher))
                            .setContentTitle(contentTitle)
                            .setContentText(messageEntity.getText())
                            .setShowWhen(true)
                            .setWhen(messageEntity.getCreatedAt().getTime())
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .setBigContentTitle(contentTitle)
                                    .bigText(messageEntity.getText()))
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent);

                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MF1Application.getContext());
                    // Posting with the same random id ties this notification to the PendingIntent
                    // built above.
                    notificationManagerCompat.notify(id, mBuilder.build());
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    public Observable<RoomEntity> syncLocalPostToRemoteRooms() {
        // Sends every room in LOCAL_POST or ERROR_POST to the server. Only successful posts are
        // emitted; failures become ERROR_POST with a comment and are retried on the next run.
        // Exceptions are caught per room, so one failure does not stop the rest.
        return Observable.create(emitter -> {
            Box<RoomEntity> box = MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class);
            List<RoomEntity> roomEntities = box.query().in(RoomEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
            for (RoomEntity roomEntity : roomEntities) {
                RoomRequest roomRequest = MessagesConverter.getInstance().toRoomRequest(roomEntity);
                Call<RoomRequest> call = APIClient.getInstance().create(MessagesAPI.class).postRoom(roomRequest);
                try {
                    Response<RoomRequest> response = call.execute();
                    // The status code is recorded before any branch, including for error
                    // responses.
                    roomEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        RoomRequest room = response.body();
                        if (room != null) {
                            // The id returned by the server replaces the entity's id. Code that
                            // needs the server id, such as the message sync link condition and the
                            // push interest, depends on this step.
                            roomEntity.setId(room.getId());
                            roomEntity.setLiveState("SYNCED");
                            roomEntity.setLiveComment(MessagesConverter.getSyncedLiveMessage());
                            PushNotifications.addDeviceInterest("message-for-room-" + roomEntity.getId());
                            // resolveConflicts receives the room already carrying its server id
                            // and SYNCED state, before the finally block writes it to the box.
                            RoomDAO.getInstance().resolveConflicts(roomEntity);
                            emitter.onNext(roomEntity);
                        } else {
                            roomEntity.setLiveState("ERROR_POST");
                            roomEntity.setLiveComment(MessagesConverter.getNotSyncedLiveMessage());
                            Timber.e(new Exception("Create room " + new Gson().toJson(roomRequest) + " response is null"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            roomEntity.setLiveState("ERROR_POST");
                            roomEntity.setLiveComment(APIErrorHandler.error(response));
                            Timber.e(new Exception("Create room " + new Gson().toJson(roomRequest) + APIErrorHandler.error(response)));
                        } else {
                            roomEntity.setLiveState("ERROR_POST");
                            roomEntity.setLiveComment(APIErrorHandler.unknownError(response));
                            Timber.e(new Exception("Create room " + new Gson().toJson(roomRequest) + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    roomEntity.setLiveState("ERROR_POST");
                    roomEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // The room is written back after every outcome, including exceptions, so its
                    // new liveState, comment and status code always persist.
                    box.put(roomEntity);
                }
            }
            emitter.onComplete();
        });
    }

    public Observable<RoomEntity> syncLocalPatchToRemoteRooms() {
        // Sends every room in LOCAL_PATCH or ERROR_PATCH to the server, addressed by its current
        // id. Unlike the post sync, every processed room is emitted from the finally block,
        // whether or not the patch succeeded. Failures become ERROR_PATCH so the next run retries
        // them.
        return Observable.create(emitter -> {
            Box<RoomEntity> box = MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class);
            List<RoomEntity> roomEntities = box.query().in(RoomEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"}).build().find();
            for (RoomEntity roomEntity : roomEntities) {
                // Builds the body with toRoomPatchRequestModel rather than toRoomRequest.
                RoomRequest roomRequest = MessagesConverter.getInstance().toRoomPatchRequestModel(roomEntity);
                MessagesAPI messagesAPI = APIClient.getInstance().create(MessagesAPI.class);
                Call<RoomRequest> call = messagesAPI.patchRoom(roomEntity.getId(), roomRequest);
                try {
                    Response<RoomRequest> response = call.execute();
                    roomEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        RoomRequest room = response.body();
                        if (room != null) {
                            roomEntity.setId(room.getId());
                            roomEntity.setLiveState("SYNCED");
                            // The SYNCED comment text comes from SalesConverter here, while the
                            // post sync uses MessagesConverter.
                            roomEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());
                        } else {
                            roomEntity.setLiveState("ERROR_PATCH");
                            roomEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
                            Timber.e(new Exception("Update room " + new Gson().toJson(roomRequest) + " response is null"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            roomEntity.setLiveState("ERROR_PATCH");
                            roomEntity.setLiveComment(APIErrorHandler.error(response));
                            Timber.e(new Exception("Update room " + new Gson().toJson(roomRequest) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            roomEntity.setLiveState("ERROR_PATCH");
                            roomEntity.setLiveComment(APIErrorHandler.unknownError(response));
                            Timber.e(new Exception("Update room " + new Gson().toJson(roomRequest) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception exception) {
                    roomEntity.setLiveState("ERROR_PATCH");
                    roomEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // The box write comes before the emit, so subscribers always see a room that
                    // has already been stored.
                    box.put(roomEntity);
                    emitter.onNext(roomEntity);
                }
            }
            emitter.onComplete();
        });
    }

    //----------------------------------------------------------------------------------------------
    public Observable<MessageEntity> syncLocalPostToRemoteMessages() {
        // Posts pending text messages. A row qualifies only if it is in LOCAL_POST or ERROR_POST,
        // has text, has no attachment URI, and its linked room has a non-null id. Messages in a
        // room that has not yet been synced therefore wait for a later run. Only successes are
        // emitted.
        return Observable.create(emitter -> {
            Box<MessageEntity> box = MFFSObjectbox.getBoxStore().boxFor(MessageEntity.class);
            QueryBuilder<MessageEntity> builder = box.query().in(MessageEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .notNull(MessageEntity_.text).isNull(MessageEntity_.attachmentLocalStringUri);
            // The link condition joins through the message's room relation and requires the linked
            // room's id to be set.
            builder.link(MessageEntity_.room).notNull(MessageRoomEntity_.id);
            List<MessageEntity> messageEntities = builder.build().find();

            for (MessageEntity messageEntity : messageEntities) {
                MessageRequest messageRequest = MessagesConverter.getInstance().toMessageRequest(messageEntity);
                // Logs the outgoing request as JSON under a fixed tag before it is sent.
                Timber.tag("@@@@@sms").i(new Gson().toJson(messageRequest));
                Call<MessageRequest> call = APIClient.getInstance().create(MessagesAPI.class).postMessage(messageRequest);
                try {
                    Response<MessageRequest> response = call.execute();
                    messageEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        MessageRequest message = response.body();
                        if (message != null) {
                            // The server id replaces the local message's id, and the finally block
                            // persists it.
                            messageEntity.setId(message.getId());
                            messageEntity.setLiveState("SYNCED");
                            messageEntity.setLiveComment(MessagesConverter.getSyncedLiveMessage());
                            emitter.onNext(messageEntity);
                        } else {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(MessagesConverter.getNotSyncedLiveMessage());
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " response is null"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(APIErrorHandler.error(response));
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(APIErrorHandler.unknownError(response));
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception exception) {
                    messageEntity.setLiveState("ERROR_POST");
                    messageEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // Writes the message back after every outcome, so ERROR_POST rows are picked
                    // up again by the next run.
                    box.put(messageEntity);
                }
            }
            emitter.onComplete();
        });
    }

    public Observable<MessageEntity> syncLocalPostToRemoteAttachments() {
        // Uploads pending attachment messages as multipart requests. A row qualifies when it has
        // no text, has an attachment URI, and its room already has an id. The form fields come
        // from the converter's map, and the file goes in a part named "file".
        return Observable.create(emitter -> {
            Box<MessageEntity> box = MFFSObjectbox.getBoxStore().boxFor(MessageEntity.class);
            QueryBuilder<MessageEntity> builder = box.query().in(MessageEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .isNull(MessageEntity_.text).notNull(MessageEntity_.attachmentLocalStringUri);
            builder.link(MessageEntity_.room).notNull(MessageRoomEntity_.id);
            List<MessageEntity> messageEntities = builder.build().find();
            for (MessageEntity messageEntity : messageEntities) {
                MessagesConverter messagesConverter = MessagesConverter.getInstance();
                // A fresh request-field map is built for each message from its stored values.
                HashMap<String, RequestBody> messageRequest = messagesConverter.toAttachmentRequest(messageEntity);

                // The file is opened from the path that addLocalMessage stored from the media
                // file's URI.
                File file = new File(messageEntity.getAttachmentLocalPathUri());
                Uri fileUri = Uri.fromFile(file);
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
                // Falls back to any media type when no extension or known media type is found.
                String mediaType = "*/*";
                // For example, a file named "photo.jpg" gives the extension "jpg" and the media
                // type "image/jpeg". An extension unknown to MimeTypeMap keeps the fallback.
                if (fileExtension != null) {
                    String extensionMediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                    if (extensionMediaType != null) {
                        mediaType = extensionMediaType;
                    }
                }
                // The request body streams the file from disk when the call runs, so the file must
                // still exist at upload time.
                RequestBody requestBody = RequestBody.create(file, MediaType.parse(mediaType));
                // The part keeps the file's own name as its upload filename.
                MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                Call<MessageRequest> call = APIClient.getInstance().create(MessagesAPI.class).postAttachment(messageRequest, bodyPart);

                try {
                    Response<MessageRequest> response = call.execute();
                    // The status code is recorded first, whatever the outcome.
                    messageEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        MessageRequest message = response.body();
                        if (message != null) {
                            messageEntity.setId(message.getId());
                            messageEntity.setLiveState("SYNCED");
                            messageEntity.setLiveComment(MessagesConverter.getSyncedLiveMessage());
                            emitter.onNext(messageEntity);
                        } else {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(MessagesConverter.getNotSyncedLiveMessage());
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " response is null"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(APIErrorHandler.error(response));
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            messageEntity.setLiveState("ERROR_POST");
                            messageEntity.setLiveComment(APIErrorHandler.unknownError(response));
                            Timber.e(new Exception("Create message " + new Gson().toJson(messageRequest) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception exception) {
                    messageEntity.setLiveState("ERROR_POST");
                    messageEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // The message is persisted after every outcome, so a failed upload stays in
                    // ERROR_POST for the next run.
                    box.put(messageEntity);
                }
            }
            emitter.onComplete();
        });
    }

    //Write Actions
    //----------------------------------------------------------------------------------------------
    public Observable<RoomEntity> addLocalRoom(RoomEntity roomEntity, List<User> roomMemberUsers) {
        // The work is deferred, so conversion, the duplicate search and the insert all run at
        // subscription. For a PRIVATE room, it first looks for a stored PRIVATE room with the same
        // member ids. If one is found, that room is returned and the incoming one is not stored.
        // Otherwise the room is stored as LOCAL_POST by the private helper.
        return Observable.defer(() -> {
            List<RoomMemberEntity> roomMemberEntities = new ArrayList<>();
            // Each selected user becomes one room member entity.
            for (User user : roomMemberUsers) {
                RoomMemberEntity roomMemberEntity = MessagesConverter.getInstance().toRoomMemberEntity(user);
                roomMemberEntities.add(roomMemberEntity);
            }
            // The sorted copy is used only for comparison; the room itself receives its members in
            // input order.
            List<RoomMemberEntity> sortedIncomingRoomMemberEntities = Stream.of(roomMemberEntities).sorted(ComparatorCompat.comparing(AbstractBaseNonUniqueIdEntity::getId)).toList();
            roomEntity.getRoomMembers().addAll(roomMemberEntities);

            // A private room with exactly the same members is reused instead of creating a new one
            if (roomEntity.getType().equals("PRIVATE")) {
                Box<RoomEntity> roomEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class);
                QueryBuilder<RoomEntity> roomEntityQueryBuilder = roomEntityBox.query();
                roomEntityQueryBuilder.equal(RoomEntity_.type, "PRIVATE");
                // Members are compared by id after sorting both lists. For example, incoming ids
                // b,a sort to a,b and match a stored room with a,b, but a stored room with a,c
                // fails at index 1. A room with a different member count is rejected before any
                // sorting.
                roomEntityQueryBuilder.filter(storedRoomEntity -> {
                    if (storedRoomEntity.getRoomMembers().size() != roomEntity.getRoomMembers().size())
                        return false;

                    List<RoomMemberEntity> sortedStoredRoomMemberEntities = Stream.of(storedRoomEntity.getRoomMembers()).sorted(ComparatorCompat.comparing(AbstractBaseNonUniqueIdEntity::getId)).toList();
                    for (int i = 0; i < sortedIncomingRoomMemberEntities.size(); i++) {
                        if (i >= sortedStoredRoomMemberEntities.size() || !sortedIncomingRoomMemberEntities.get(i).getId().equals(sortedStoredRoomMemberEntities.get(i).getId())) {
                            return false;
                        }
                    }
                    return true;
                });
                // The filter runs in Java over every stored PRIVATE room, so the cost grows with
                // the number of private rooms.
                List<RoomEntity> roomEntities = roomEntityQueryBuilder.build().find();
                if (roomEntities.size() > 0) {
                    // When several stored rooms match, the first one found is reused.
                    return Observable.just(roomEntities.get(0));
                }
            }
            // No matching private room, or a room of another type, leads to a new local room.
            return Observable.just(addLocalRoom(roomEntity));
        });
    }

    /**
     * Marks the room LOCAL_POST so syncLocalPostToRemoteRooms will send it. It stamps the creator
     * and timestamps, stores the room, and returns it read back by the new local id.
     */
    private RoomEntity addLocalRoom(RoomEntity roomEntity) {
        roomEntity.setLiveState("LOCAL_POST");
        roomEntity.setLiveComment(MessagesConverter.getNotSyncedLiveMessage());
        roomEntity.setCreatedBy(currentUser.getId());
        roomEntity.setCreatedAt(RoomEntity.getCurrentTimeStamp());
        roomEntity.setUpdatedAt(RoomEntity.getCurrentTimeStamp());
        // A new room has no messages yet, so its creation time stands in as the most recent
        // message time.
        roomEntity.setRecentMessageCreatedAt(roomEntity.getCreatedAt());

        long localId = RoomDAO.getInstance().addOrUpdate(roomEntity);
        // Reading the row back returns the stored form rather than the caller's instance.
        return RoomDAO.getInstance().get(localId);
    }

    public Observable<RoomEntity> updateLocalRoom(RoomEntity roomEntity) {
        // Marks the room LOCAL_PATCH so syncLocalPatchToRemoteRooms will send it, refreshes
        // updatedAt, stores it, and returns the same instance that was passed in.
        return Observable.defer(() -> {
            roomEntity.setLiveState("LOCAL_PATCH");
            roomEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            roomEntity.setUpdatedAt(RoomEntity.getCurrentTimeStamp());
            RoomDAO.getInstance().addOrUpdate(roomEntity);

            return Observable.just(roomEntity);
        });
    }

    public Observable<MessageEntity> addLocalMessage(MessageEntity messageEntity, RoomEntity roomEntity, MediaFile mediaFile) {
        // Stores a new outgoing message as LOCAL_POST. Which sync sends it depends on its content.
        // Text with no media goes to syncLocalPostToRemoteMessages, and media with no text goes to
        // syncLocalPostToRemoteAttachments. A message with both, or with neither, matches neither
        // query.
        return Observable.defer(() -> {
            messageEntity.setLiveState("LOCAL_POST");
            messageEntity.setLiveComment(MessagesConverter.getNotSyncedLiveMessage());
            messageEntity.setCreatedBy(currentUser.getId());
            messageEntity.setCreatedAt(MessageEntity.getCurrentTimeStamp());
            messageEntity.setUpdatedAt(MessageEntity.getCurrentTimeStamp());

            if (roomEntity != null) {
                // The room is stored as a separate message-room record, and the message's room
                // relation points at it by local id. Later, the sync queries test that linked
                // record's id.
                MessageRoomEntity messageRoomEntity = MessagesConverter.getInstance().toMessageRoomEntity(roomEntity);
                long localId = MessageRoomDAO.getInstance().addOrUpdateMessageRoomEntity(messageRoomEntity);
                messageEntity.getRoom().setTargetId(localId);
            }
            if (mediaFile != null) {
                File file = mediaFile.getFile();
                Uri fileUri = Uri.fromFile(file);
                // The plain path is later used to open the file for upload. The string form is the
                // field the attachment query checks for non-null.
                messageEntity.setAttachmentLocalPathUri(fileUri.getPath());
                messageEntity.setAttachmentLocalStringUri(fileUri.toString());
            }

            // The message is returned as read back by its new local id.
            long localId = MessageDAO.getInstance().addOrUpdate(messageEntity);
            return Observable.just(MessageDAO.getInstance().get(localId));
        });
    }
}
