/*
 * Writes LeadActivityEventEntity objects into the ObjectBox store within one transaction. put
 * first saves the parent LeadActivityEntity when the activity ToOne needs it. It then hands every
 * field to the native cursor in four collect calls grouped by value type, and finally takes back
 * the id the store assigned. Each field is passed with its property id from
 * LeadActivityEventEntity_, or with id 0 when the value is null so that slot is skipped. Instances
 * come from the nested Factory, which LeadActivityEventEntity_ exposes as its cursor factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class LeadActivityEventEntityCursor extends Cursor<LeadActivityEventEntity> {
    /**
     * Shares the id getter with the entity info, so a null localId reads as 0 here too.
     */
    private static final LeadActivityEventEntity_.LeadActivityEventEntityIdGetter ID_GETTER = LeadActivityEventEntity_.__ID_GETTER;


    /**
     * Property ids are copied once from LeadActivityEventEntity_, and the native writes are keyed
     * by them.
     */
    private final static int __ID_liveState = LeadActivityEventEntity_.liveState.id;
    private final static int __ID_liveStatusCode = LeadActivityEventEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = LeadActivityEventEntity_.liveComment.id;
    private final static int __ID_createdBy = LeadActivityEventEntity_.createdBy.id;
    private final static int __ID_createdAt = LeadActivityEventEntity_.createdAt.id;
    private final static int __ID_updatedAt = LeadActivityEventEntity_.updatedAt.id;
    private final static int __ID_id = LeadActivityEventEntity_.id.id;
    private final static int __ID_originId = LeadActivityEventEntity_.originId.id;
    private final static int __ID_name = LeadActivityEventEntity_.name.id;
    private final static int __ID_location = LeadActivityEventEntity_.location.id;
    private final static int __ID_status = LeadActivityEventEntity_.status.id;
    private final static int __ID_description = LeadActivityEventEntity_.description.id;
    private final static int __ID_startTime = LeadActivityEventEntity_.startTime.id;
    private final static int __ID_endTime = LeadActivityEventEntity_.endTime.id;
    private final static int __ID_activityId = LeadActivityEventEntity_.activityId.id;

    public LeadActivityEventEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadActivityEventEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadActivityEventEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadActivityEventEntity entity) {
        // When the ToOne reports that its target must be stored first, the target is put through a
        // LeadActivityEntity cursor before anything else. That way getTargetId below returns a
        // real id, and the target cursor is closed in finally even if that put fails.
        ToOne<LeadActivityEntity> activity = entity.activity;
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<LeadActivityEntity> targetCursor = getRelationTargetCursor(LeadActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // An id of 0 tells the native call to skip the slot, which is how a null string stays
        // unset; the value passed alongside is then ignored.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the write for this object. It must be on the first collect call and
        // PUT_FLAG_COMPLETE on the last, with 0 on the calls between.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id4, createdBy, __id7, id);

        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        String location = entity.location;
        int __id10 = location != null ? __ID_location : 0;
        String status = entity.status;
        int __id11 = status != null ? __ID_status : 0;
        String description = entity.description;
        int __id12 = description != null ? __ID_description : 0;

        // Second batch of up to four strings, for the event's own text fields.
        collect400000(cursor, 0, 0,
                __id9, name, __id10, location,
                __id11, status, __id12, description);

        Long originId = entity.originId;
        int __id2 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id13 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // The first four id/value pairs are unused string and byte-array slots. Next come three
        // long slots (originId, activityId, and createdAt as epoch milliseconds), then three int
        // slots of which only liveStatusCode is used, then unused float and double slots.
        // activityId is written on every put, with the ToOne's target id.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __id2, __id2 == 0 ? 0 : originId.longValue(),
                __ID_activityId, entity.activity.getTargetId(),
                __id5, __id5 == 0 ? 0 : createdAt.getTime(),
                __id13, __id13 == 0 ? 0 : liveStatusCode.intValue(),
                0, 0, 0, 0, 0, 0, 0, 0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Date startTime = entity.startTime;
        int __id14 = startTime != null ? __ID_startTime : 0;
        Date endTime = entity.endTime;
        int __id15 = endTime != null ? __ID_endTime : 0;
        // The final call carries the object's id, 0 for a new object so the store assigns one. It
        // also writes updatedAt, startTime and endTime as epoch milliseconds, and returns the id
        // actually used.
        long __assignedId = collect004000(cursor, localId != null ? localId.longValue() : 0, PUT_FLAG_COMPLETE,
                __id6, __id6 == 0 ? 0 : updatedAt.getTime(),
                __id14, __id14 == 0 ? 0 : startTime.getTime(),
                __id15, __id15 == 0 ? 0 : endTime.getTime(),
                0, 0);

        // Writing the assigned id back makes a later put of the same object update it rather than
        // insert a copy.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }


    private void attachEntity(LeadActivityEventEntity entity) {
        // boxStoreForEntities comes from the base Cursor, and keeping it on the entity lets its
        // relations load their targets later.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<LeadActivityEventEntity> {
        /**
         * Called by the store to create a cursor for a given transaction and native cursor handle.
         */
        public Cursor<LeadActivityEventEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadActivityEventEntityCursor(tx, cursor, boxStore);
        }
    }
}
