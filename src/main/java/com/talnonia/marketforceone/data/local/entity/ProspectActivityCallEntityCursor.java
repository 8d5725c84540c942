/*
 * Writes ProspectActivityCallEntity objects into the ObjectBox store. put first saves a parent
 * activity that still needs saving, so that its id exists. It then hands every non-null field to
 * the native cursor in three collect calls: the first is flagged PUT_FLAG_FIRST and the last
 * PUT_FLAG_COMPLETE, and the last returns the row id. That id is written back into localId and the
 * entity is tied to the store. The Factory lets ProspectActivityCallEntity_ create a cursor of
 * this type for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * {@link Cursor} implementation for {@link ProspectActivityCallEntity}.
 */
public final class ProspectActivityCallEntityCursor extends Cursor<ProspectActivityCallEntity> {
    /**
     * Each id is read once from ProspectActivityCallEntity_ when the class loads, then passed to
     * the native collect calls.
     */
    private final static ProspectActivityCallEntity_.ProspectActivityCallEntityIdGetter ID_GETTER = ProspectActivityCallEntity_.__ID_GETTER;
    private final static int __ID_liveState = ProspectActivityCallEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProspectActivityCallEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProspectActivityCallEntity_.liveComment.id;
    private final static int __ID_createdBy = ProspectActivityCallEntity_.createdBy.id;
    private final static int __ID_createdAt = ProspectActivityCallEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProspectActivityCallEntity_.updatedAt.id;
    private final static int __ID_id = ProspectActivityCallEntity_.id.id;
    private final static int __ID_originId = ProspectActivityCallEntity_.originId.id;
    private final static int __ID_reason = ProspectActivityCallEntity_.reason.id;
    private final static int __ID_notes = ProspectActivityCallEntity_.notes.id;
    private final static int __ID_startTime = ProspectActivityCallEntity_.startTime.id;
    private final static int __ID_duration = ProspectActivityCallEntity_.duration.id;
    private final static int __ID_activityId = ProspectActivityCallEntity_.activityId.id;

    public ProspectActivityCallEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectActivityCallEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProspectActivityCallEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProspectActivityCallEntity entity) {
        ToOne<ProspectActivityEntity> activity = entity.activity;
        // A target that still needs putting is saved through its own cursor first, so that
        // getTargetId below returns its real id instead of 0.
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<ProspectActivityEntity> targetCursor = getRelationTargetCursor(ProspectActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even if putting the target
                // fails.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A property id of 0 tells the native call to skip that slot, which is how null fields
        // stay unset.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id6 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // First batch: the four live and creation strings. It opens the put with PUT_FLAG_FIRST
        // and an id of 0, because the real id is only passed in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id5, liveComment,
                __id6, createdBy, __id8, id);

        String reason = entity.reason;
        int __id9 = reason != null ? __ID_reason : 0;
        String notes = entity.notes;
        int __id10 = notes != null ? __ID_notes : 0;
        Long originId = entity.originId;
        int __id11 = originId != null ? __ID_originId : 0;
        Long duration = entity.duration;
        int __id13 = duration != null ? __ID_duration : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Middle batch, with no flag: two strings, then the originId, duration and activityId
        // longs, then liveStatusCode as an int, with unused slots zeroed. activityId is always
        // written, as 0 when there is no target.
        collect313311(cursor, 0, 0,
                __id9, reason, __id10, notes,
                0, null, 0, null,
                __id11, __id11 != 0 ? originId : 0,
                __id13, __id13 != 0 ? duration : 0,
                __ID_activityId, entity.activity.getTargetId(),
                __id3, __id3 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id1 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id4 = updatedAt != null ? __ID_updatedAt : 0;
        Date startTime = entity.startTime;
        int __id12 = startTime != null ? __ID_startTime : 0;

        // Last batch: passes the existing localId, or 0 so the store assigns a new id, and writes
        // the three dates as epoch milliseconds. PUT_FLAG_COMPLETE ends the put and returns the
        // row id.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id1, __id1 != 0 ? createdAt.getTime() : 0,
                __id4, __id4 != 0 ? updatedAt.getTime() : 0,
                __id12, __id12 != 0 ? startTime.getTime() : 0,
                0, 0);

        // Writing the id back means a later put of the same object updates this row instead of
        // adding another.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Stores this cursor's store on the entity so its relations can reach the database after the
     * put.
     */
    private void attachEntity(ProspectActivityCallEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Returned by ProspectActivityCallEntity_.__CURSOR_FACTORY; ObjectBox calls it with a
     * transaction and a native cursor handle.
     */
    static final class Factory implements CursorFactory<ProspectActivityCallEntity> {
        @Override
        public Cursor<ProspectActivityCallEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectActivityCallEntityCursor(tx, cursor, boxStore);
        }
    }
}
