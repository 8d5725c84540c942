/*
 * Writes TripStartPointEntity objects into the ObjectBox store. put sends the values in three
 * collect calls that must open with PUT_FLAG_FIRST and close with PUT_FLAG_COMPLETE, then writes
 * the stored id back into localId. Unlike TripEntityCursor, it has no relations to resolve and
 * does not attach the store to the object. A cursor of this type is also used when a trip being
 * put carries a start point that has not been stored yet.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for entity "TripStartPointEntity".
 */
public final class TripStartPointEntityCursor extends Cursor<TripStartPointEntity> {
    private static final TripStartPointEntity_.TripStartPointEntityIdGetter ID_GETTER = TripStartPointEntity_.__ID_GETTER;


    /**
     * Property ids are cached from TripStartPointEntity_. A null value is sent with id 0 so it is
     * left out of the put.
     */
    private static final int __ID_liveState = TripStartPointEntity_.liveState.id;
    private static final int __ID_liveStatusCode = TripStartPointEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = TripStartPointEntity_.liveComment.id;
    private static final int __ID_createdBy = TripStartPointEntity_.createdBy.id;
    private static final int __ID_createdAt = TripStartPointEntity_.createdAt.id;
    private static final int __ID_updatedAt = TripStartPointEntity_.updatedAt.id;
    private static final int __ID_id = TripStartPointEntity_.id.id;
    private static final int __ID_originId = TripStartPointEntity_.originId.id;
    private static final int __ID_name = TripStartPointEntity_.name.id;
    private static final int __ID_latitude = TripStartPointEntity_.latitude.id;
    private static final int __ID_longitude = TripStartPointEntity_.longitude.id;

    public TripStartPointEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripStartPointEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TripStartPointEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TripStartPointEntity entity) {
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id10 = id != null ? __ID_id : 0;

        // Opens the put with the four string fields.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id5, liveComment, __id7, createdBy, __id10, id);

        String name = entity.name;
        int __id14 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id17 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double latitude = entity.latitude;
        int __id15 = latitude != null ? __ID_latitude : 0;
        // In the second call, name fills the one free string slot. originId, both dates as epoch
        // milliseconds and liveStatusCode take the long and int slots, and latitude takes the
        // single double slot.
        collect313311(cursor, 0, 0,
                __id14, name, 0, null, 0, null, 0, null,
                __id17, __id17 != 0 ? originId.longValue() : 0,
                __id8, __id8 != 0 ? createdAt.getTime() : 0,
                __id9, __id9 != 0 ? updatedAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode.intValue() : 0,
                0, 0, 0, 0, 0, 0.0f,
                __id15, __id15 != 0 ? latitude.doubleValue() : 0.0);
        Long localId = entity.localId;
        Double longitude = entity.longitude;
        int __id16 = longitude != null ? __ID_longitude : 0;

        // longitude needs a call of its own because the previous call's one double slot went to
        // latitude. This last call also carries localId, where 0 for a new object lets the store
        // assign an id.
        long __insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                __id16, __id16 != 0 ? longitude.doubleValue() : 0.0);
        // The returned id is written back so that a later put updates this record instead of
        // adding another.
        entity.localId = __insertedId;
        return __insertedId;
    }

    @Internal
    static final class Factory implements CursorFactory<TripStartPointEntity> {
        public Cursor<TripStartPointEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripStartPointEntityCursor(tx, cursor, boxStore);
        }
    }
}
