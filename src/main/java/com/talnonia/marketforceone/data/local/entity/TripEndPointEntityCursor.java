/*
 * Writes TripEndPointEntity objects into an ObjectBox store. put splits the entity's eleven
 * non-key fields across three native collect calls and sends the key in the last call. It then
 * stores the returned id in the entity. Property ids come from TripEndPointEntity_ and are cached
 * in static ints. Factory is how TripEndPointEntity_ hands ObjectBox a new cursor for a
 * transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

@Internal
public final class TripEndPointEntityCursor extends Cursor<TripEndPointEntity> {
    /**
     * Shared with TripEndPointEntity_, so key reading behaves the same in the cursor and in the
     * entity info.
     */
    private final static TripEndPointEntity_.TripEndPointEntityIdGetter ID_GETTER = TripEndPointEntity_.__ID_GETTER;

    /**
     * Each cached id is replaced by 0 when its field is null, which tells the collect call that
     * the slot holds nothing.
     */
    private final static int __ID_liveState = TripEndPointEntity_.liveState.id;
    private final static int __ID_liveStatusCode = TripEndPointEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = TripEndPointEntity_.liveComment.id;
    private final static int __ID_createdBy = TripEndPointEntity_.createdBy.id;
    private final static int __ID_createdAt = TripEndPointEntity_.createdAt.id;
    private final static int __ID_updatedAt = TripEndPointEntity_.updatedAt.id;
    private final static int __ID_id = TripEndPointEntity_.id.id;
    private final static int __ID_originId = TripEndPointEntity_.originId.id;
    private final static int __ID_name = TripEndPointEntity_.name.id;
    private final static int __ID_latitude = TripEndPointEntity_.latitude.id;
    private final static int __ID_longitude = TripEndPointEntity_.longitude.id;

    public TripEndPointEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripEndPointEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TripEndPointEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts an object into its box. */
    @Override
    public final long put(TripEndPointEntity entity) {
        // Null checks happen before each call so that a missing value is sent as id 0 instead of
        // being dereferenced.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Starts the record with PUT_FLAG_FIRST and key 0, carrying the four strings this call
        // accepts; name, the fifth string, goes in the next call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        String name = entity.name;
        int __id5 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id6 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double latitude = entity.latitude;
        int __id10 = latitude != null ? __ID_latitude : 0;

        // Middle call with flags 0 and key 0: it adds name, originId, both dates as epoch
        // milliseconds from getTime, liveStatusCode and latitude. Latitude fills the only double
        // slot of this call.
        collect313311(cursor, 0, 0, __id5, name, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? originId : 0, __id7, __id7 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? updatedAt.getTime() : 0, __id9, __id9 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, __id10, __id10 != 0 ? latitude : 0);

        Long localId = entity.localId;
        Double longitude = entity.longitude;
        int __id11 = longitude != null ? __ID_longitude : 0;

        // Longitude needs a second double slot, so a third call carries it alone, together with
        // the key and PUT_FLAG_COMPLETE. A null localId goes as 0 and the store assigns a new id;
        // a set localId writes over that object.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id11, __id11 != 0 ? longitude : 0);
        // Storing the assigned id in the entity makes a later put of the same instance update the
        // stored object instead of inserting another one.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * TripEndPointEntity_.__CURSOR_FACTORY holds an instance of this; it passes the transaction,
     * cursor handle and store straight to the constructor.
     */
    @Internal
    static final class Factory implements CursorFactory<TripEndPointEntity> {
        @Override
        public Cursor<TripEndPointEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripEndPointEntityCursor(tx, cursor, boxStore);
        }
    }
}
