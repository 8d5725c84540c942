/*
 * Persists VisitVisitTypeEntity objects through a native ObjectBox cursor. put first opens the
 * record with liveState, liveComment, createdBy and id. It then completes it with name, originId,
 * both dates and liveStatusCode, and stores the returned key in the entity. Property ids are
 * copied once from VisitVisitTypeEntity_, and getId goes through that class's id getter. The store
 * creates instances through the nested Factory, one per transaction handle.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

import java.util.Date;

/**
 * ObjectBox generated cursor implementation for "VisitVisitTypeEntity".
 */
public final class VisitVisitTypeEntityCursor extends Cursor<VisitVisitTypeEntity> {
    private final static VisitVisitTypeEntity_.VisitVisitTypeEntityIdGetter ID_GETTER = VisitVisitTypeEntity_.__ID_GETTER;

    /**
     * Each constant is the model property id from the metadata class. put swaps in 0 for a null
     * field, and the native side treats 0 as "skip this slot".
     */
    private final static int __ID_liveState = VisitVisitTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = VisitVisitTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = VisitVisitTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = VisitVisitTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = VisitVisitTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = VisitVisitTypeEntity_.updatedAt.id;
    private final static int __ID_id = VisitVisitTypeEntity_.id.id;
    private final static int __ID_originId = VisitVisitTypeEntity_.originId.id;
    private final static int __ID_name = VisitVisitTypeEntity_.name.id;

    public VisitVisitTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitVisitTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VisitVisitTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VisitVisitTypeEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;
        // Opening call with flag 1 and key 0. It carries only the string fields, and must precede
        // the completing call, which adds the rest of the record.
        collect400000(cursor, 0, 1,
                __id2, liveState, __id5, liveComment, __id3, createdBy, __id7, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id4 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id1 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Completing call with flag 2. A null localId is sent as 0, so the store assigns a new
        // key; otherwise the row with that key is overwritten. createdAt and updatedAt become
        // epoch milliseconds. Guarding on the slot id keeps a null wrapper from being unboxed: a
        // null updatedAt sends id 0 and value 0, so the property stays unset. Unused slots are
        // filled with 0 or null.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2, __id9, name,
                0, null, 0, null, 0, null,
                __id8, __id8 != 0 ? originId : 0, __id4, __id4 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id1, __id1 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the in-memory object in step with the store, so putting it again updates the same
        // row.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * Wraps each native handle the store passes in as a VisitVisitTypeEntityCursor; exposed
     * through VisitVisitTypeEntity_.__CURSOR_FACTORY.
     */
    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<VisitVisitTypeEntity> {
        @Override
        public Cursor<VisitVisitTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitVisitTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
