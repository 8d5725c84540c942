/*
 * Writes RemoteToLocalSyncRequestEntity objects into an ObjectBox store through the native cursor
 * handle kept by the base class. put reads the inherited fields and the entity's own endpoint and
 * action, and maps each null value to property id 0 so the store skips it. It sends everything in
 * two collect calls, strings first and then the rest. The second call finishes the object and
 * returns its row id, which is written back to localId. The Factory lets
 * RemoteToLocalSyncRequestEntity_ build a cursor for a given transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import java.util.Date;

/**
 * Cursor for
 * {@link com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity}.
 */
public final class RemoteToLocalSyncRequestEntityCursor extends io.objectbox.Cursor<RemoteToLocalSyncRequestEntity> {

    /**
     * Same getter object as in the entity info class; getId returns 0 for a null localId.
     */
    private static final RemoteToLocalSyncRequestEntity_.RemoteToLocalSyncRequestEntityIdGetter ID_GETTER = RemoteToLocalSyncRequestEntity_.__ID_GETTER;

    /**
    * Property IDs as defined by {@link RemoteToLocalSyncRequestEntity_},
    * for use in low level C API calls.
    */
    private final static int
    __ID_liveState = RemoteToLocalSyncRequestEntity_.liveState.id,
    __ID_liveStatusCode = RemoteToLocalSyncRequestEntity_.liveStatusCode.id,
    __ID_liveComment = RemoteToLocalSyncRequestEntity_.liveComment.id,
    __ID_createdBy = RemoteToLocalSyncRequestEntity_.createdBy.id,
    __ID_createdAt = RemoteToLocalSyncRequestEntity_.createdAt.id,
    __ID_updatedAt = RemoteToLocalSyncRequestEntity_.updatedAt.id,
    __ID_id = RemoteToLocalSyncRequestEntity_.id.id,
    __ID_originId = RemoteToLocalSyncRequestEntity_.originId.id,
    __ID_endpoint = RemoteToLocalSyncRequestEntity_.endpoint.id,
    __ID_action = RemoteToLocalSyncRequestEntity_.action.id;

    /**
     * Binds to a native cursor handle inside the given transaction, using the entity info instance
     * for the property layout.
     */
    public RemoteToLocalSyncRequestEntityCursor(io.objectbox.Transaction tx, long rawCursor, io.objectbox.BoxStore boxStore) {
        super(tx, rawCursor, RemoteToLocalSyncRequestEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RemoteToLocalSyncRequestEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The result row ID of the object, used as the entity ID (see {@link #getId}).
     */
    @Override
    public final long put(RemoteToLocalSyncRequestEntity entity) {
        String liveState = entity.liveState;
        // An id of 0 makes the native call skip the slot, so a null liveState is not written at
        // all.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Starts the object with PUT_FLAG_FIRST and sends the four inherited strings; nothing is
        // complete until the PUT_FLAG_COMPLETE call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        Long localId = entity.localId;
        String endpoint = entity.endpoint;
        int __idEndpoint = endpoint != null ? __ID_endpoint : 0;
        String action = entity.action;
        int __idAction = action != null ? __ID_action : 0;
        Long originId = entity.originId;
        int __idOriginId = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __idUpdatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __idLiveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // endpoint and action fill two string slots. Every pair whose id is passed as a literal 0,
        // with null or a zero value, fills a slot this entity doesn't use and is skipped. A null
        // localId becomes 0, which ObjectBox treats as a new object. Dates are stored as epoch
        // milliseconds, so an updatedAt at 1500 ms becomes 1500. Values are read only when their
        // id is non-zero, keeping unboxing and getTime away from nulls.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE,
                __idEndpoint, endpoint, __idAction, action,
                0, null, 0, null,
                __idOriginId, __idOriginId != 0 ? originId : 0,
                __idCreatedAt, __idCreatedAt != 0 ? createdAt.getTime() : 0,
                __idUpdatedAt, __idUpdatedAt != 0 ? updatedAt.getTime() : 0,
                __idLiveStatusCode, __idLiveStatusCode != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the assigned id on the entity makes a later put of the same object update its
        // row instead of inserting a new one.
        entity.localId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<RemoteToLocalSyncRequestEntity> {
        @Override
        public io.objectbox.Cursor<RemoteToLocalSyncRequestEntity> createCursor(io.objectbox.Transaction tx,
                                                                         long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new RemoteToLocalSyncRequestEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
