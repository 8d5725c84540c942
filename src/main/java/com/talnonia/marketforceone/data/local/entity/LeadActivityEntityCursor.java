/*
 * Writes lead activity entities into the ObjectBox store. Put sends the base class fields in two
 * collect calls, takes the assigned id and copies it into localId. Only then does it apply pending
 * changes in the tasks, calls and events relations, because linking children needs the parent's
 * id.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CURSOR class.
 */
public final class LeadActivityEntityCursor extends Cursor<LeadActivityEntity> {

    /**
     * Instantiated by the metadata class as this entity's cursor factory.
     */
    static final class Factory implements CursorFactory<LeadActivityEntity> {
        @Override
        public Cursor<LeadActivityEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadActivityEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final LeadActivityEntity_.LeadActivityEntityIdGetter ID_GETTER =
            LeadActivityEntity_.__ID_GETTER;

    private static final int __ID_liveState = LeadActivityEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadActivityEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadActivityEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadActivityEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadActivityEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadActivityEntity_.updatedAt.id;
    private static final int __ID_id = LeadActivityEntity_.id.id;
    private static final int __ID_originId = LeadActivityEntity_.originId.id;

    public LeadActivityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadActivityEntity_.__INSTANCE, boxStore);
    }

    /**
     * Returns localId through the shared id getter, with 0 when localId is null.
     */
    @Override
    public final long getId(LeadActivityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadActivityEntity entity) {
        String liveState = entity.getLiveState();
        // A null value pairs with property id 0 and is skipped, the same rule the call cursor
        // uses.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.getLiveComment();
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.getCreatedBy();
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.getId();
        int __id7 = id != null ? __ID_id : 0;

        // The first call carries the string fields and starts the put with PUT_FLAG_FIRST.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id7, id);
        Date createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;

        Long localId = entity.getLocalId();
        Long originId = entity.getOriginId();
        int __id8 = originId != null ? __ID_originId : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.getLiveStatusCode();
        int __id4 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // The second call carries the numeric and date fields and finishes the put; localId 0 asks
        // for a new id, and dates are sent as epoch milliseconds.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id8, __id8 != 0 ? originId : 0, __id5, __id5 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id4, __id4 != 0 ? liveStatusCode : 0);
        entity.setLocalId(__assignedId);
        attachEntity(entity);
        // Runs only after setLocalId because each relation change needs this activity's stored id.
        checkApplyToManyToDb(entity.getTasks(), LeadActivityTaskEntity.class);
        checkApplyToManyToDb(entity.getCalls(), LeadActivityCallEntity.class);
        checkApplyToManyToDb(entity.getEvents(), LeadActivityEventEntity.class);
        return __assignedId;
    }

    private void attachEntity(LeadActivityEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
