/*
 * Converts chat data between three shapes: server response models (Message, Room, User) into
 * locally stored entities, stored entities back into request models for upload, and a message
 * entity into text parts for an attachment upload. Each list method builds a new ArrayList and
 * calls the matching single-item method once per element, so an empty input gives an empty list.
 * Nested data is attached as relations: a message gets one room and one creator, and a room gets
 * its member list. All outgoing timestamps use the same pattern string, and callers reach the
 * class through getInstance.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.entity.MessageCreatorEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity;
import com.talnonia.marketforceone.data.remote.model.request.MessageRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoomRequest;
import com.talnonia.marketforceone.data.remote.model.response.Message;
import com.talnonia.marketforceone.data.remote.model.response.Room;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessagesConverter extends AbstractBaseConverter {

    /**
     * Shared instance, created by getInstance on its first call and returned unchanged on every
     * later call.
     */
    private static MessagesConverter messagesConverter;

    private MessagesConverter() {

    }

    public static MessagesConverter getInstance() {
        if (messagesConverter == null)
            messagesConverter = new MessagesConverter();

        return messagesConverter;
    }

    public MessageEntity toMessageEntity(Message message) {
        // The inherited helper creates the MessageEntity from the response's base fields; only the
        // text is copied directly here, and the room and creator come from the relations filled
        // below.
        MessageEntity messageEntity = toAbstractBaseUniqueIdEntity(message, MessageEntity.class);
        messageEntity.setText(message.getText());

        // Room and creator are optional in the response; when one is absent its relation is left
        // without a target rather than pointing at an empty entity.
        if (message.getRoomInfo() != null) {
            messageEntity.getRoom().setTarget(toMessageRoomEntity(message.getRoomInfo()));
        }

        if (message.getCreatedByInfo() != null) {
            messageEntity.getCreator().setTarget(toMessageCreatorEntity(message.getCreatedByInfo()));
        }

        return messageEntity;
    }

    public List<MessageEntity> toMessageEntities(List<Message> messages) {
        List<MessageEntity> messageEntities = new ArrayList<>();
        Stream.of(messages).forEach(message -> {
            messageEntities.add(toMessageEntity(message));
        });

        return messageEntities;
    }

    /**
     * Builds the small room copy stored with a message, holding base fields, name and type only;
     * unlike toRoomEntity it carries no members, read-only flag or viewed state.
     */
    public MessageRoomEntity toMessageRoomEntity(Room room) {
        MessageRoomEntity messageRoomEntity = toAbstractBaseNonUniqueIdEntity(room, MessageRoomEntity.class);
        messageRoomEntity.setName(room.getName());
        messageRoomEntity.setType(room.getType());
        return messageRoomEntity;
    }

    public MessageCreatorEntity toMessageCreatorEntity(User user) {
        // The creator is built with the id-only base helper and then given the user's full name
        // and code.
        MessageCreatorEntity messageCreatorEntity = toAbstractBaseIdOnlyEntity(user, MessageCreatorEntity.class);
        messageCreatorEntity.setName(user.getFullName());
        messageCreatorEntity.setCode(user.getCode());
        return messageCreatorEntity;
    }


    public RoomEntity toRoomEntity(Room room) {
        RoomEntity roomEntity = toAbstractBaseUniqueIdEntity(room, RoomEntity.class);
        roomEntity.setName(room.getName());
        roomEntity.setType(room.getType());
        roomEntity.setReadOnly(room.getReadOnly());
        roomEntity.setViewed(room.getViewed());
        // Recent-message text and time are read from the entity being built, not from the
        // response: with no recent message the text is null and the time falls back to the
        // entity's own creation time.
        roomEntity.setRecentMessageText(roomEntity.getRecentMessage() != null ? roomEntity.getRecentMessage().getText(): null);
        roomEntity.setRecentMessageCreatedAt(roomEntity.getRecentMessage() != null ? roomEntity.getRecentMessage().getCreatedAt(): roomEntity.getCreatedAt());

        // Members are appended to the entity's existing member list; a null member list in the
        // response leaves that list as the helper created it.
        if (room.getMembersInfo() != null) {
            roomEntity.getRoomMembers().addAll(toRoomMemberEntities(room.getMembersInfo()));
        }

        return roomEntity;
    }

    public List<RoomEntity> toRoomEntities(List<Room> rooms) {
        List<RoomEntity> roomEntities = new ArrayList<>();
        Stream.of(rooms).forEach(room -> {
            roomEntities.add(toRoomEntity(room));
        });
        return roomEntities;
    }

    /**
     * The same member shape is produced from a response User here and from a stored
     * RestrictedUserEntity below, where the employee number fills the code field.
     */
    public RoomMemberEntity toRoomMemberEntity(User user) {
        RoomMemberEntity roomMemberEntity = toAbstractBaseNonUniqueIdEntity(user, RoomMemberEntity.class);
        roomMemberEntity.setName(user.getFullName());
        roomMemberEntity.setCode(user.getCode());
        return roomMemberEntity;
    }

    public List<RoomMemberEntity> toRoomMemberEntities(List<User> users) {
        List<RoomMemberEntity> roomMemberEntities = new ArrayList<>();
        Stream.of(users).forEach(user -> {
            roomMemberEntities.add(toRoomMemberEntity(user));
        });
        return roomMemberEntities;
    }

    public RoomMemberEntity toRoomMemberEntity(RestrictedUserEntity restrictedUserEntity) {
        RoomMemberEntity roomMemberEntity = toAbstractBaseNonUniqueIdEntity(restrictedUserEntity, RoomMemberEntity.class);
        roomMemberEntity.setName(restrictedUserEntity.getName());
        roomMemberEntity.setCode(restrictedUserEntity.getEmployeeNumber());
        return roomMemberEntity;
    }

    /**
     * Copies only the name from a stored room; type is not set, unlike the Room-based overload
     * above.
     */
    public MessageRoomEntity toMessageRoomEntity(RoomEntity roomEntity) {
        MessageRoomEntity messageRoomEntity = toAbstractBaseNonUniqueIdEntity(roomEntity, MessageRoomEntity.class);
        messageRoomEntity.setName(roomEntity.getName());
        return messageRoomEntity;
    }

    public MessageRequest toMessageRequest(MessageEntity messageEntity) {
        MessageRequest messageRequest = new MessageRequest();
        messageRequest.setText(messageEntity.getText());
        MessageRoomEntity messageRoomEntity = messageEntity.getRoom().getTarget();

        // The room id is sent only when the message's room relation has a target; otherwise the
        // request's room stays unset.
        if (messageRoomEntity != null) {
            messageRequest.setRoom(messageRoomEntity.getId());
        }
        // Timestamps use the pattern yyyy-MM-dd'T'HH:mm:ss, giving a 19-character local time
        // string with no zone or fraction of a second.
        messageRequest.setCreatedAt(messageEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        messageRequest.setUpdatedAt(messageEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return messageRequest;
    }

    public RoomRequest toRoomRequest(RoomEntity roomEntity) {
        RoomRequest roomRequest = new RoomRequest();
        roomRequest.setName(roomEntity.getName());
        roomRequest.setType(roomEntity.getType());
        roomRequest.setViewed(roomEntity.isViewed());

        final List<RoomMemberEntity> roomMemberEntities = roomEntity.getRoomMembers();
        // Members are sent as a list of ids only, and only when at least one exists; a null or
        // empty member list leaves the request's members unset instead of sending an empty list.
        if (roomMemberEntities != null && roomMemberEntities.size() > 0) {
            List<String> roomMemberEntityIds = new ArrayList<>();
            Stream.of(roomMemberEntities).forEach(roomMember -> {
                roomMemberEntityIds.add(roomMember.getId());
            });
            roomRequest.setMembers(roomMemberEntityIds);
        }

        roomRequest.setCreatedAt(roomEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        roomRequest.setUpdatedAt(roomEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return roomRequest;
    }

    /**
     * Patch body for a room: only the viewed flag and the update time are set, so every other
     * field keeps the request's default.
     */
    public RoomRequest toRoomPatchRequestModel(RoomEntity roomEntity) {
        RoomRequest roomRequest = new RoomRequest();
        roomRequest.setViewed(roomEntity.isViewed());
        roomRequest.setUpdatedAt(roomEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss"));
        return roomRequest;
    }

    /**
     * Builds the named text parts that accompany an attachment upload, keyed by the server field
     * names room, created_at and updated_at; the message text is not included, and the room key is
     * absent when the message has no room.
     */
    public HashMap<String, RequestBody> toAttachmentRequest(MessageEntity messageEntity) {
        HashMap<String, RequestBody> map = new HashMap<>();
        final MessageRoomEntity messageRoomEntity = messageEntity.getRoom().getTarget();

        if (messageRoomEntity != null) {
            map.put("room", toRequestBody(messageRoomEntity.getId()));
        }
        map.put("created_at", toRequestBody(messageEntity.getCreatedAt("yyyy-MM-dd'T'HH:mm:ss")));
        map.put("updated_at", toRequestBody(messageEntity.getUpdatedAt("yyyy-MM-dd'T'HH:mm:ss")));
        return map;
    }

    /**
     * Wraps a string as a text/plain OkHttp body so each map entry can be sent as its own form
     * part.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }
}
