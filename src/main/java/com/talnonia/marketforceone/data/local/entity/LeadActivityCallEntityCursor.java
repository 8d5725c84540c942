/*
 * Writes call entities into the ObjectBox store. Before put stores anything, it makes sure the
 * parent activity of the to-one relation is stored, so that its target id can be written as
 * activityId. Property values are then passed in three collect calls that run from PUT_FLAG_FIRST
 * to PUT_FLAG_COMPLETE. The last call returns the assigned id, which is copied back into localId,
 * and the entity is attached to the store.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * CURSOR class.
 */
public final class LeadActivityCallEntityCursor extends Cursor<LeadActivityCallEntity> {

    /**
     * Instantiated once as LeadActivityCallEntity_.__CURSOR_FACTORY, and the store uses it to open
     * cursors for this entity.
     */
    static final class Factory implements CursorFactory<LeadActivityCallEntity> {
        @Override
        public Cursor<LeadActivityCallEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadActivityCallEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final LeadActivityCallEntity_.LeadActivityCallEntityIdGetter ID_GETTER =
            LeadActivityCallEntity_.__ID_GETTER;

    /**
     * Property ids cached from the metadata class; each one is passed next to its value in the
     * collect calls.
     */
    private static final int __ID_liveState = LeadActivityCallEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadActivityCallEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadActivityCallEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadActivityCallEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadActivityCallEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadActivityCallEntity_.updatedAt.id;
    private static final int __ID_id = LeadActivityCallEntity_.id.id;
    private static final int __ID_originId = LeadActivityCallEntity_.originId.id;
    private static final int __ID_reason = LeadActivityCallEntity_.reason.id;
    private static final int __ID_notes = LeadActivityCallEntity_.notes.id;
    private static final int __ID_startTime = LeadActivityCallEntity_.startTime.id;
    private static final int __ID_duration = LeadActivityCallEntity_.duration.id;
    private static final int __ID_activityId = LeadActivityCallEntity_.activityId.id;

    public LeadActivityCallEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadActivityCallEntity_.__INSTANCE, boxStore);
    }

    /**
     * Returns localId through the shared id getter, with 0 when localId is null.
     */
    @Override
    public final long getId(LeadActivityCallEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadActivityCallEntity entity) {
        ToOne<LeadActivityEntity> activity = entity.getActivity();
        // When the relation's target still has to be stored, it is put first through a cursor for
        // LeadActivityEntity, so that getTargetId below returns its real id; the finally block
        // closes that cursor even if the put fails.
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<LeadActivityEntity> targetCursor = getRelationTargetCursor(LeadActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.getLiveState();
        // A null value gets property id 0, which marks the slot as unused, so nothing is written
        // for that field; the same pattern repeats for every nullable property below.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.getLiveComment();
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.getCreatedBy();
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.getId();
        int __id9 = id != null ? __ID_id : 0;
        String reason = entity.getReason();
        int __id10 = reason != null ? __ID_reason : 0;
        String notes = entity.getNotes();
        int __id11 = notes != null ? __ID_notes : 0;
        Long originId = entity.getOriginId();
        int __id12 = originId != null ? __ID_originId : 0;
        Long duration = entity.getDuration();
        int __id13 = duration != null ? __ID_duration : 0;
        Integer liveStatusCode = entity.getLiveStatusCode();
        int __id4 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // The first call, flagged PUT_FLAG_FIRST, carries the four base string fields.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id9, id);
        // The second call carries reason, notes, originId, duration, liveStatusCode and the
        // relation's target id as activityId; activityId always uses its real property id, so it
        // is written even when it is 0.
        collect313311(cursor, 0, 0, __id10, reason, __id11, notes, 0, null, 0, null, __id12, __id12 != 0 ? originId : 0, __id13, __id13 != 0 ? duration : 0, __ID_activityId, activity.getTargetId(), __id4, __id4 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        Long localId = entity.getLocalId();
        Date createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Date startTime = entity.getStartTime();
        int __id7 = startTime != null ? __ID_startTime : 0;
        // Dates are passed as epoch milliseconds; a localId of 0 makes ObjectBox assign a new id,
        // while a nonzero localId overwrites the record with that id.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id7, __id7 != 0 ? startTime.getTime() : 0, 0, 0);
        // Writing the id back means a later put of the same object updates this record instead of
        // inserting a copy.
        entity.setLocalId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(LeadActivityCallEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
