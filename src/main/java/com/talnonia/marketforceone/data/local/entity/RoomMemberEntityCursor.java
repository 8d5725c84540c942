/*
 * Writes a RoomMemberEntity to ObjectBox in three native calls on one cursor and stores the
 * returned key in localId. Beforehand, if the member's room target still needs saving, the room is
 * put first so that its key can go into the roomId column. The first call opens the record with
 * the string base fields. The second adds name, code, originId, roomId, createdAt and
 * liveStatusCode. The last adds updatedAt with the key and completes the record.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for RoomMemberEntity.
 */
public final class RoomMemberEntityCursor extends Cursor<RoomMemberEntity> {
    static final class Factory implements CursorFactory<RoomMemberEntity> {
        @Override
        public Cursor<RoomMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoomMemberEntityCursor(tx, cursor, boxStore);
        }
    }



    private static final RoomMemberEntity_.RoomMemberEntityIdGetter ID_GETTER = RoomMemberEntity_.__ID_GETTER;


    private final static int __ID_liveState = RoomMemberEntity_.liveState.id;private final static int __ID_liveStatusCode = RoomMemberEntity_.liveStatusCode.id;private final static int __ID_liveComment = RoomMemberEntity_.liveComment.id;private final static int __ID_createdBy = RoomMemberEntity_.createdBy.id;private final static int __ID_createdAt = RoomMemberEntity_.createdAt.id;private final static int __ID_updatedAt = RoomMemberEntity_.updatedAt.id;private final static int __ID_id = RoomMemberEntity_.id.id;private final static int __ID_originId = RoomMemberEntity_.originId.id;private final static int __ID_name = RoomMemberEntity_.name.id;private final static int __ID_code = RoomMemberEntity_.code.id;private final static int __ID_roomId = RoomMemberEntity_.roomId.id;
    
    public RoomMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoomMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoomMemberEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RoomMemberEntity entity) {
        ToOne<RoomEntity> room = entity.getRoom();
        // Applies only when the ToOne holds a target that needs saving. A cursor for RoomEntity
        // does that put, and the finally block closes it even if the put fails.
        if (room != null && room.internalRequiresPutTarget()) {
            Cursor<RoomEntity> targetCursor = getRelationTargetCursor(RoomEntity.class);
            try {
                room.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id6 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.getId();
        int __id9 = id != null ? __ID_id : 0;
        
        // Flag 1 opens the record, and key 0 is a placeholder until the last call. A property id
        // of 0 leaves a null field out.
        collect400000(cursor, 0, 1,

                __id1, liveState, __id4, liveComment, __id6, createdBy, __id9, id);

        String name = entity.getName();
        int __id10 = name != null ? __ID_name : 0;
        String code = entity.getCode();
        int __id11 = code != null ? __ID_code : 0;
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        
        
        // Flag 0 marks a middle batch. The slots are three strings (the third unused), one unused
        // byte array, three longs for originId, roomId and createdAt millis, then ints with
        // liveStatusCode first. roomId is always sent, holding the target id read after the room
        // was put above.
        collect313311(cursor, 0, 0,

                __id10, name, __id11, code, 0, null, 0, null, __id8, __id8 != 0 ? originId.longValue() : 0,

                __ID_roomId, entity.room.getTargetId()
                , __id7, __id7 != 0 ? createdAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0);
            
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id8b = updatedAt != null ? __ID_updatedAt : 0;
        
        // A null localId becomes 0 so the store assigns a new key, and flag 2 completes the record
        // and returns that key. Of the four long slots, only updatedAt is used.
        long __assignedId = collect004000(cursor, localId != null ? localId.longValue() : 0, 2,


                __id8b, __id8b != 0 ? updatedAt.getTime() : 0, 0, 0,  0, 0,  0, 0);

        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the member the store so its room ToOne can resolve its target later.
     */
    private void attachEntity(RoomMemberEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
