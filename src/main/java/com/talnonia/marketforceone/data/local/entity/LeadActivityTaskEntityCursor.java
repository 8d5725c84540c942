/*
 * Writes LeadActivityTaskEntity rows into ObjectBox's native store. put first saves the linked
 * activity when its ToOne needs that, then sends the entity's properties in four collect calls
 * that must run in order. The first call is flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE.
 * Each value is paired with its property id from LeadActivityTaskEntity_, or with 0 when the value
 * is null, so that slot carries nothing. The id returned by the last call goes back into localId
 * and the entity is given the store reference. Factory builds this cursor for a given transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for LeadActivityTaskEntity. Writes entities to the store with {@link #put(LeadActivityTaskEntity)}.
 * ID properties are converted from long to java.lang.Long and vice versa.
 */
public final class LeadActivityTaskEntityCursor extends Cursor<LeadActivityTaskEntity> {
    /**
     * Reads localId, mapping null to 0.
     */
    private final static LeadActivityTaskEntity_.LeadActivityTaskEntityIdGetter ID_GETTER = LeadActivityTaskEntity_.__ID_GETTER;

    /**
     * Property ids taken once from the metadata class; they tell each collect call which column a
     * value belongs to.
     */
    private final static int __ID_liveState = LeadActivityTaskEntity_.liveState.id;
    private final static int __ID_liveStatusCode = LeadActivityTaskEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = LeadActivityTaskEntity_.liveComment.id;
    private final static int __ID_createdBy = LeadActivityTaskEntity_.createdBy.id;
    private final static int __ID_createdAt = LeadActivityTaskEntity_.createdAt.id;
    private final static int __ID_updatedAt = LeadActivityTaskEntity_.updatedAt.id;
    private final static int __ID_id = LeadActivityTaskEntity_.id.id;
    private final static int __ID_originId = LeadActivityTaskEntity_.originId.id;
    private final static int __ID_name = LeadActivityTaskEntity_.name.id;
    private final static int __ID_status = LeadActivityTaskEntity_.status.id;
    private final static int __ID_priority = LeadActivityTaskEntity_.priority.id;
    private final static int __ID_description = LeadActivityTaskEntity_.description.id;
    private final static int __ID_dueTime = LeadActivityTaskEntity_.dueTime.id;
    private final static int __ID_activityId = LeadActivityTaskEntity_.activityId.id;

    @Override
    public final long getId(LeadActivityTaskEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public LeadActivityTaskEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadActivityTaskEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(LeadActivityTaskEntity entity) {
        ToOne<LeadActivityEntity> activity = entity.activity;
        // When the ToOne holds a target that must be put first, it is stored through a
        // LeadActivityEntity cursor so its id exists before activityId is written below.
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<LeadActivityEntity> targetCursor = getRelationTargetCursor(LeadActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even if putting the target
                // throws.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // First batch: four nullable base-class strings, flagged PUT_FLAG_FIRST to open a new row;
        // the key is 0 here because the real key goes with the final call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id8, id);

        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        String status = entity.status;
        int __id10 = status != null ? __ID_status : 0;
        String priority = entity.priority;
        int __id11 = priority != null ? __ID_priority : 0;
        String description = entity.description;
        int __id12 = description != null ? __ID_description : 0;

        // Second batch: the four task strings, with no flags, so they add to the row opened above.
        collect400000(this.cursor, 0, 0,
                __id9, name, __id10, status, __id11, priority, __id12, description);

        Long originId = entity.originId;
        int __id16 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id22 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Numeric batch: originId, activityId, createdAt in epoch milliseconds and liveStatusCode,
        // with unused string and number slots padded with 0 and null; activityId is sent even when
        // it is 0, taking whatever target id the ToOne holds.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id16, __id16 != 0 ? originId : 0,
                __ID_activityId, entity.activity.getTargetId(),
                __id5, __id5 != 0 ? createdAt.getTime() : 0,
                __id22, __id22 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        Long localId = entity.localId;
        Date updatedAtRaw = entity.updatedAt;
        int __id8R = updatedAtRaw != null ? __ID_updatedAt : 0;
        Date dueTime = entity.dueTime;
        int __id12R = dueTime != null ? __ID_dueTime : 0;

        // Closing call carrying the key and PUT_FLAG_COMPLETE, plus updatedAt and dueTime in epoch
        // milliseconds; a null localId is sent as 0, so the store assigns a new id, e.g. 0 in, 7
        // returned.
        long insertedId = collect004000(this.cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id8R, __id8R != 0 ? updatedAtRaw.getTime() : 0,
                __id12R, __id12R != 0 ? dueTime.getTime() : 0,
                0, 0, 0, 0);
        // The returned id is written back so a later put of the same object updates its row
        // instead of adding another.
        entity.localId = insertedId;
        attachEntity(entity);
        return insertedId;
    }

    /**
     * Fills __boxStore with the store this cursor's entities belong to.
     */
    private void attachEntity(LeadActivityTaskEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Instance held in LeadActivityTaskEntity_.__CURSOR_FACTORY; the store calls it to get a
     * cursor for a transaction.
     */
    static final class Factory implements CursorFactory<LeadActivityTaskEntity> {
        @Override
        public Cursor<LeadActivityTaskEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadActivityTaskEntityCursor(tx, cursor, boxStore);
        }
    }
}
