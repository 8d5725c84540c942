/*
 * Manages message entities in an ObjectBox box: single and bulk writes, lookups by long key or
 * string id, the newest message of a room, counts, existence checks and deletion by id. Room
 * filtering follows each message's room relation to the room entity's id property.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity_;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class MessageDAO {

    private Box<MessageEntity> messageEntityBox;

    private MessageDAO() {
        messageEntityBox = MFFSObjectbox.getBoxStore().boxFor(MessageEntity.class);
    }

    public static MessageDAO getInstance() {
        return new MessageDAO();
    }

    public long addOrUpdate(MessageEntity messageEntity) throws UniqueViolationException {
        return messageEntityBox.put(messageEntity);
    }

    public void add(List<MessageEntity> messageEntities) throws UniqueViolationException {
        messageEntityBox.put(messageEntities);
    }

    public MessageEntity get(long localId) {
        return messageEntityBox.get(localId);
    }

    public MessageEntity get(String id) {
        return messageEntityBox.query().equal(MessageEntity_.id, id).build().findUnique();
    }

    /**
     * Follows the room link, keeps messages whose room id matches, sorts by createdAt newest
     * first, loads every match and returns the first, or null when the room has no messages.
     */
    public MessageEntity getRecentMessage(String roomId) {
        QueryBuilder<MessageEntity> queryBuilder = messageEntityBox.query();
        queryBuilder.link(MessageEntity_.room).equal(MessageRoomEntity_.id, roomId);
        queryBuilder.order(MessageEntity_.createdAt, QueryBuilder.DESCENDING);
        List<MessageEntity> messageEntityList = queryBuilder.build().find();
        return (messageEntityList.size() > 0)?messageEntityList.get(0): null;
    }

    public long count() {
        return messageEntityBox.count();
    }

    /**
     * Counts matches instead of using findUnique, so it stays true without throwing when several
     * messages share the id.
     */
    public boolean contains(String id) {
        Query<MessageEntity> query = messageEntityBox.query().equal(MessageEntity_.id, id).build();
        return query.count() > 0;
    }

    /**
     * Returns the removed entity, or null both when no message has this id and when remove reports
     * that nothing was deleted.
     */
    public MessageEntity delete(String id) {
        MessageEntity messageEntity = messageEntityBox.query().equal(MessageEntity_.id, id).build().findUnique();
        if (messageEntity != null) {
            if (messageEntityBox.remove(messageEntity)) {
                return messageEntity;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
