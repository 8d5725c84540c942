/*
 * Writes UserLocationHistoryEntity objects into the ObjectBox store and returns the stored ID. put
 * spreads the fields over three native calls on one cursor. The first call carries the four
 * strings, and the second carries the two dates, the status code and latitude. The last call
 * carries longitude, commits the object under its key and returns the ID, which is written back to
 * localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for entity.
 */
public final class UserLocationHistoryEntityCursor extends Cursor<UserLocationHistoryEntity> {
    static final class Factory implements CursorFactory<UserLocationHistoryEntity> {
        @Override
        public Cursor<UserLocationHistoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserLocationHistoryEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final UserLocationHistoryEntity_.UserLocationHistoryEntityIdGetter ID_GETTER = UserLocationHistoryEntity_.__ID_GETTER;

    /**
     * Property IDs as numbered in UserLocationHistoryEntity_. A collect call skips any slot given
     * ID 0, which is how null fields stay unset.
     */
    private final static int __ID_liveState = UserLocationHistoryEntity_.liveState.id;
    private final static int __ID_liveStatusCode = UserLocationHistoryEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = UserLocationHistoryEntity_.liveComment.id;
    private final static int __ID_createdBy = UserLocationHistoryEntity_.createdBy.id;
    private final static int __ID_createdAt = UserLocationHistoryEntity_.createdAt.id;
    private final static int __ID_updatedAt = UserLocationHistoryEntity_.updatedAt.id;
    private final static int __ID_id = UserLocationHistoryEntity_.id.id;
    private final static int __ID_latitude = UserLocationHistoryEntity_.latitude.id;
    private final static int __ID_longitude = UserLocationHistoryEntity_.longitude.id;


    public UserLocationHistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserLocationHistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserLocationHistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserLocationHistoryEntity entity) {
        String liveState = entity.liveState;
        int __id = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the object; the calls that follow add to it until one passes
        // PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double latitude = entity.latitude;
        int __id10 = latitude != null ? __ID_latitude : 0;

        // The dates go in as epoch milliseconds from getTime, and liveStatusCode is widened into
        // the third long slot. latitude fills the only double slot this call has.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                __id9, __id9 != 0 ? liveStatusCode.longValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __id10, __id10 != 0 ? latitude : 0);

        Long localId = entity.localId;
        Double longitude = entity.longitude;
        int __id6 = longitude != null ? __ID_longitude : 0;

        // longitude needs a second double slot, hence this third call. A null localId sends key 0,
        // so the store picks a new ID for the object; a stored object is written under its
        // existing localId. Either way the ID that comes back is written into localId.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id6, __id6 != 0 ? longitude : 0);
        entity.localId = __assignedId;
        return __assignedId;
    }
}
