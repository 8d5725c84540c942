/*
 * Stores chat rooms in ObjectBox and keeps each room's recent-message text and time in step with
 * incoming messages. Rooms are reached by numeric box id or by string id.
 * setRecentTextAndCreatedAt follows a message's room relation to the room with the same string id,
 * and resolveConflicts hands the room on to MessageRoomDAO.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RoomDAO {

    private Box<RoomEntity> roomEntityBox;

    private RoomDAO(){
        roomEntityBox= MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class);
    }

    public static RoomDAO getInstance(){
        return new RoomDAO();
    }

    public long addOrUpdate(RoomEntity roomEntity) throws UniqueViolationException {
        return roomEntityBox.put(roomEntity);
    }

    public void add(List<RoomEntity> roomEntities)  throws UniqueViolationException {
        roomEntityBox.put(roomEntities);
    }

    public RoomEntity get(long id){
        return roomEntityBox.get(id);
    }

    public RoomEntity get(String id){
        return roomEntityBox.query().equal(RoomEntity_.id, id).build().findUnique();
    }

    public boolean contains(String id) {
        // Counts matches instead of using findUnique, so duplicates of one string id give true
        // rather than an exception.
        return roomEntityBox.query().equal(RoomEntity_.id, id).build().count() > 0;
    }

    public long count(){
        return roomEntityBox.count();
    }

    public RoomEntity delete(String id){
        RoomEntity roomEntity = roomEntityBox.query().equal(RoomEntity_.id, id).build().findUnique();
        // Returns the removed room, or null when no room matched or remove reported no deletion.
        return (roomEntity == null || !roomEntityBox.remove(roomEntity)) ? null : roomEntity;
    }

    public void resolveConflicts(RoomEntity roomEntity) {
        MessageRoomDAO.getInstance().resolveConflicts(roomEntity);
    }

    public void setRecentTextAndCreatedAt(MessageEntity messageEntity) {
        MessageRoomEntity messageRoomEntity = messageEntity.getRoom().getTarget();
        // A message with no room attached changes nothing.
        if(messageRoomEntity != null) {
            RoomEntity roomEntity = this.roomEntityBox.query().equal(RoomEntity_.id, messageRoomEntity.getId()).build().findUnique();
            // Updates only when the room has no recent time yet or the message is strictly newer:
            // a room at 1000 ms takes a message at 1500 ms but keeps its text for one at 1000 ms.
            if((roomEntity != null && roomEntity.getRecentMessageCreatedAt() == null) || (roomEntity != null && roomEntity.getRecentMessageCreatedAt() != null && roomEntity.getRecentMessageCreatedAt().getTime() < messageEntity.getCreatedAt().getTime())) {
                roomEntity.setRecentMessageText(messageEntity.getText());
                roomEntity.setRecentMessageCreatedAt(messageEntity.getCreatedAt());
                this.roomEntityBox.put(roomEntity);
            }
        }
    }
}
