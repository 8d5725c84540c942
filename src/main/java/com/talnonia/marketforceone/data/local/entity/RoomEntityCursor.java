/*
 * Turns a RoomEntity into the property-id and value batches that ObjectBox's native put consumes,
 * then writes the assigned key back onto the object. The put runs in two calls on one cursor. The
 * first call carries the four base string columns; the second carries the rest, passes the key and
 * completes the record. Afterwards the entity is given the store, and pending member changes are
 * written through the roomMembers relation.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for RoomEntity.
 */
public final class RoomEntityCursor extends Cursor<RoomEntity> {
    /**
     * Exposed through RoomEntity_.__CURSOR_FACTORY so the store can build this cursor for a
     * transaction.
     */
    static final class Factory implements CursorFactory<RoomEntity> {
        @Override
        public Cursor<RoomEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoomEntityCursor(tx, cursor, boxStore);
        }
    }



    private static final RoomEntity_.RoomEntityIdGetter ID_GETTER = RoomEntity_.__ID_GETTER;


    /**
     * Property ids are read once from RoomEntity_. put passes each one beside its value so the
     * store knows which column the value belongs to.
     */
    private final static int __ID_liveState = RoomEntity_.liveState.id;private final static int __ID_liveStatusCode = RoomEntity_.liveStatusCode.id;private final static int __ID_liveComment = RoomEntity_.liveComment.id;private final static int __ID_createdBy = RoomEntity_.createdBy.id;private final static int __ID_createdAt = RoomEntity_.createdAt.id;private final static int __ID_updatedAt = RoomEntity_.updatedAt.id;private final static int __ID_id = RoomEntity_.id.id;private final static int __ID_name = RoomEntity_.name.id;private final static int __ID_type = RoomEntity_.type.id;private final static int __ID_readOnly = RoomEntity_.readOnly.id;private final static int __ID_recentMessageText = RoomEntity_.recentMessageText.id;private final static int __ID_recentMessageCreatedAt = RoomEntity_.recentMessageCreatedAt.id;private final static int __ID_viewed = RoomEntity_.viewed.id;
    
    public RoomEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoomEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoomEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * For every nullable field, passing 0 instead of the property id marks the slot as unused.
     * Null values are therefore left out rather than written as defaults.
     */
    @Override
    public final long put(RoomEntity entity) {
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.getCreatedBy();
        int __id6 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.getId();
        int __id9 = id != null ? __ID_id : 0;
        
        // Flag 1 opens the record with key 0. These strings are held until the closing call
        // supplies the real key.
        collect400000(cursor, 0, 1,

                __id1, liveState, __id4, liveComment, __id6, createdBy, __id9, id);

        Long localId = entity.localId;
        String name = entity.getName();
        int __id13 = name != null ? __ID_name : 0;
        String type = entity.getType();
        int __id15 = type != null ? __ID_type : 0;
        String recentMessageText = entity.getRecentMessageText();
        int __id14 = recentMessageText != null ? __ID_recentMessageText : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Date recentMessageCreatedAt = entity.getRecentMessageCreatedAt();
        int __id12 = recentMessageCreatedAt != null ? __ID_recentMessageCreatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean readOnly = entity.readOnly;
        int __id16 = readOnly != null ? __ID_readOnly : 0;
        Boolean viewed = entity.viewed;
        int __id17 = viewed != null ? __ID_viewed : 0;
        
        // A null localId becomes 0, which asks the store for a new key, and flag 2 completes the
        // record and returns that key. The slots are three strings, one unused byte array, three
        // longs holding dates as epoch millis, and three ints for liveStatusCode and the two
        // booleans as 1 or 0. The float and double slots are unused.
        long __assignedId = collect313311(cursor, localId != null ? localId.longValue() : 0, 2,

                __id13, name, __id15, type, __id14, recentMessageText, 0, null, __id7, __id7 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? updatedAt.getTime() : 0, __id12, __id12 != 0 ? recentMessageCreatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode.intValue() : 0, __id16, __id16 != 0 && readOnly ? 1 : 0, __id17, __id17 != 0 && viewed ? 1 : 0, 0, 0, 0, 0);

        entity.localId = __assignedId;
        attachEntity(entity);

        // Runs after the key is known, so members can be linked to this room's localId.
        checkApplyToManyToDb(entity.roomMembers, com.talnonia.marketforceone.data.local.entity.RoomMemberEntity.class);
        return __assignedId;
    }

    /**
     * Gives the entity the store so its ToMany can load or save members later.
     */
    private void attachEntity(RoomEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
