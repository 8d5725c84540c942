/*
 * Stores message rooms in an ObjectBox box and, in resolveConflicts, gives rooms that still lack
 * an id the id and name of the room entity their originId points to.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity_;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class MessageRoomDAO {

    private Box<MessageRoomEntity> messageRoomEntityBox;

    private MessageRoomDAO() {
        messageRoomEntityBox = MFFSObjectbox.getBoxStore().boxFor(MessageRoomEntity.class);
    }

    public static MessageRoomDAO getInstance() {
        return new MessageRoomDAO();
    }

    public long addOrUpdateMessageRoomEntity(MessageRoomEntity messageRoomEntity) throws UniqueViolationException {
        return messageRoomEntityBox.put(messageRoomEntity);
    }

    public void addMessageRoomEntities(List<MessageRoomEntity> messageRoomEntityList) throws UniqueViolationException {
        messageRoomEntityBox.put(messageRoomEntityList);
    }

    public MessageRoomEntity getMessageRoomEntity(long localId) {
        return messageRoomEntityBox.get(localId);
    }

    /**
     * Finds message rooms with a null id whose originId equals roomEntity's local key, copies
     * roomEntity's id and name into each and puts them back one at a time; a row with originId 3
     * and a room of local key 3 takes that room's id and name.
     */
    public void resolveConflicts(RoomEntity roomEntity) {
        List<MessageRoomEntity> messageRoomEntityList = messageRoomEntityBox.query().isNull(MessageRoomEntity_.id).equal(MessageRoomEntity_.originId, roomEntity.getLocalId()).build().find();
        for (MessageRoomEntity messageRoomEntity : messageRoomEntityList) {
            messageRoomEntity.setId(roomEntity.getId());
            messageRoomEntity.setName(roomEntity.getName());
            messageRoomEntityBox.put(messageRoomEntity);
        }
    }

}
