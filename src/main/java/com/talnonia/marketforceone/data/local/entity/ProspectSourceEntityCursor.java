/*
 * Writes ProspectSourceEntity objects into the ObjectBox store, using the property ids and the id
 * getter from ProspectSourceEntity_. A put first stages liveState, liveComment, createdBy and id.
 * It then completes the record with name, description, the two dates and liveStatusCode, and
 * stores the returned id on the entity. Factory is the hook the store uses to create this cursor
 * for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for {@link ProspectSourceEntity}. Initialized on
 * {@link io.objectbox.EntityInfo#getCursorFactory()}.
 */

public final class ProspectSourceEntityCursor extends Cursor<ProspectSourceEntity> {
    private static final ProspectSourceEntity_.ProspectSourceEntityIdGetter ID_GETTER = ProspectSourceEntity_.__ID_GETTER;


    /**
     * These cached property ids travel with each value in put and tell the store which column the
     * value belongs to.
     */
    private static final int __ID_liveState = ProspectSourceEntity_.liveState.id;
    private static final int __ID_liveStatusCode = ProspectSourceEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = ProspectSourceEntity_.liveComment.id;
    private static final int __ID_createdBy = ProspectSourceEntity_.createdBy.id;
    private static final int __ID_createdAt = ProspectSourceEntity_.createdAt.id;
    private static final int __ID_updatedAt = ProspectSourceEntity_.updatedAt.id;
    private static final int __ID_id = ProspectSourceEntity_.id.id;
    private static final int __ID_name = ProspectSourceEntity_.name.id;
    private static final int __ID_description = ProspectSourceEntity_.description.id;

    public ProspectSourceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectSourceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProspectSourceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Every nullable field is paired with its property id, or with 0 when the field is null, so
     * null fields are skipped rather than stored.
     */
    @Override
    public final long put(ProspectSourceEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens a put without finishing it; the object is only written by the
        // PUT_FLAG_COMPLETE call further down.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id4, liveComment, __id5, createdBy, __id8, id);

        Long localId = entity.localId;
        String localName = entity.name;
        int __id12 = localName != null ? __ID_name : 0;

        String localDescription = entity.description;
        int __id13 = localDescription != null ? __ID_description : 0;

        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id11 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // A null localId is sent as key 0 so the store assigns a fresh id. Dates go in as
        // getTime() milliseconds, and the id checks stop a null Date or Integer from being
        // dereferenced.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id12, localName, __id13, localDescription, 0, null, 0, null, __id7, __id7 != 0 ? createdAt.getTime() : 0, __id11, __id11 != 0 ? updatedAt.getTime() : 0,
                __id3, __id3 != 0 ? liveStatusCode : 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Storing the assigned id on the object turns a later put of it into an update: a new
        // record given id 12 leaves localId at 12.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ProspectSourceEntity> {
        @Override
        public Cursor<ProspectSourceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectSourceEntityCursor(tx, cursor, boxStore);
        }
    }
}
