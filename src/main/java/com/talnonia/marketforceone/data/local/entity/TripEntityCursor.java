/*
 * Writes TripEntity objects into the ObjectBox store. put first stores any start or end point that
 * has not been stored yet, so those points have ids. It then sends the trip's values in three
 * collect calls that must open with PUT_FLAG_FIRST and end with PUT_FLAG_COMPLETE. Finally it
 * takes back the stored id, attaches the store and applies pending user links. The property ids
 * cached from TripEntity_ decide which stored column each value lands in.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for entity "TripEntity".
 */
public final class TripEntityCursor extends Cursor<TripEntity> {
    private static final TripEntity_.TripEntityIdGetter ID_GETTER = TripEntity_.__ID_GETTER;


    /**
     * Property ids are read once from TripEntity_. A value passed with id 0 instead is left out of
     * the put, which is how null fields are skipped.
     */
    private static final int __ID_liveState = TripEntity_.liveState.id;
    private static final int __ID_liveStatusCode = TripEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = TripEntity_.liveComment.id;
    private static final int __ID_createdBy = TripEntity_.createdBy.id;
    private static final int __ID_createdAt = TripEntity_.createdAt.id;
    private static final int __ID_updatedAt = TripEntity_.updatedAt.id;
    private static final int __ID_id = TripEntity_.id.id;
    private static final int __ID_startTime = TripEntity_.startTime.id;
    private static final int __ID_endTime = TripEntity_.endTime.id;
    private static final int __ID_startPointId = TripEntity_.startPointId.id;
    private static final int __ID_endPointId = TripEntity_.endPointId.id;

    public TripEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TripEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TripEntity entity) {
        // A start point that was set but never stored has no id yet, so it is put through its own
        // cursor first. The finally block closes that cursor even if that put fails.
        ToOne<TripStartPointEntity> startPoint = entity.startPoint;
        if (startPoint != null && startPoint.internalRequiresPutTarget()) {
            Cursor<TripStartPointEntity> targetCursor = getRelationTargetCursor(TripStartPointEntity.class);
            try {
                startPoint.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<TripEndPointEntity> endPoint = entity.endPoint;
        if (endPoint != null && endPoint.internalRequiresPutTarget()) {
            Cursor<TripEndPointEntity> targetCursor = getRelationTargetCursor(TripEndPointEntity.class);
            try {
                endPoint.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id10 = id != null ? __ID_id : 0;

        // The first of three calls opens the put with the four string fields, and carries no
        // object id yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id5, liveComment, __id7, createdBy, __id10, id);

        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // The second call holds the long and int values: both relation target ids, createdAt as
        // epoch milliseconds and liveStatusCode. Unused slots pass id 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_startPointId, entity.startPoint.getTargetId(),
                __ID_endPointId, entity.endPoint.getTargetId(),
                __id8, __id8 != 0 ? createdAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode.intValue() : 0,
                0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        Date startTime = entity.startTime;
        int __id11 = startTime != null ? __ID_startTime : 0;
        Date endTime = entity.endTime;
        int __id12 = endTime != null ? __ID_endTime : 0;
        // The last call closes the put. A null localId passes 0, which makes the store assign a
        // new id, while an existing id overwrites that record. The returned id is the one the trip
        // is stored under.
        long __insertedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 ? updatedAt.getTime() : 0,
                __id11, __id11 != 0 ? startTime.getTime() : 0,
                __id12, __id12 != 0 ? endTime.getTime() : 0,
                0, 0);
        // The id is written back before users are applied, because the user links need this trip's
        // id.
        entity.localId = __insertedId;
        attachEntity(entity);
        checkApplyToManyToDb(entity.users, TripUserEntity.class);
        return __insertedId;
    }

    private void attachEntity(TripEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<TripEntity> {
        public Cursor<TripEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripEntityCursor(tx, cursor, boxStore);
        }
    }
}
