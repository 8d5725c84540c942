/*
 * Writes RoutePlanStatusEntity objects into the ObjectBox store within a transaction. put sends
 * the base-class strings in a first collect call, then sends all remaining values plus the key in
 * one completing call. It then writes the assigned id back to localId. The entity has no
 * relations, so nothing else is stored first and no store reference is attached. Factory lets
 * RoutePlanStatusEntity_ create this cursor.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for "RoutePlanStatusEntity".
 */
@SuppressWarnings("unused")
public final class RoutePlanStatusEntityCursor extends Cursor<RoutePlanStatusEntity> {

    private static final RoutePlanStatusEntity_.RoutePlanStatusEntityIdGetter ID_GETTER = RoutePlanStatusEntity_.__ID_GETTER;

    private static final int __ID_liveState = RoutePlanStatusEntity_.liveState.id;
    private static final int __ID_liveStatusCode = RoutePlanStatusEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = RoutePlanStatusEntity_.liveComment.id;
    private static final int __ID_createdBy = RoutePlanStatusEntity_.createdBy.id;
    private static final int __ID_createdAt = RoutePlanStatusEntity_.createdAt.id;
    private static final int __ID_updatedAt = RoutePlanStatusEntity_.updatedAt.id;
    private static final int __ID_id = RoutePlanStatusEntity_.id.id;
    private static final int __ID_originId = RoutePlanStatusEntity_.originId.id;
    private static final int __ID_name = RoutePlanStatusEntity_.name.id;

    public RoutePlanStatusEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoutePlanStatusEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoutePlanStatusEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RoutePlanStatusEntity entity) {
        String liveState = entity.liveState;
        // A null value is paired with property id 0, so the store skips that slot.
        int __id_liveState = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id_liveComment = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id_createdBy = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id_id = id != null ? __ID_id : 0;

        // This is the first of two calls; it uses key 0 and PUT_FLAG_FIRST because the key is
        // passed with the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_liveState, liveState, __id_liveComment, liveComment, __id_createdBy, createdBy, __id_id, id);

        Long localId = entity.localId;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id_originId = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id_createdAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id_updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id_liveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // With no relation id to store, the three long slots hold originId, createdAt and
        // updatedAt as epoch milliseconds, so one completing call is enough. The two unused string
        // slots and the byte array slot carry id 0 and null. A null localId is sent as 0 so the
        // store assigns a new id.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id_name, name, 0, null, 0, null, 0, null, __id_originId, __id_originId != 0 ? originId.longValue() : 0, __id_createdAt,
                __id_createdAt != 0 ? createdAt.getTime() : 0, __id_updatedAt, __id_updatedAt != 0 ? updatedAt.getTime() : 0, __id_liveStatusCode,
                __id_liveStatusCode != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0,
                0, 0);
        // Storing the id back makes the next put update this record instead of inserting a new
        // one.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<RoutePlanStatusEntity> {
        @Override
        public Cursor<RoutePlanStatusEntity> createCursor(Transaction tx, long cursor,
                                                          BoxStore boxStore) {
            return new RoutePlanStatusEntityCursor(tx, cursor, boxStore);
        }
    }
}
