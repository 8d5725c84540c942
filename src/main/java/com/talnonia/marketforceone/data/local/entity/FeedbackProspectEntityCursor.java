/*
 * Writes FeedbackProspectEntity objects into the native ObjectBox store within one transaction.
 * put sends the fields in two native calls. The first starts the record with the four base
 * strings. The second adds name, originId, both dates and liveStatusCode, closes the record and
 * returns the key. Property ids are copied from FeedbackProspectEntity_ once, when the class
 * loads, and the nested Factory lets the store create a cursor for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class FeedbackProspectEntityCursor extends Cursor<FeedbackProspectEntity> {
    /**
     * Cached once so put does not look up property ids on every call.
     */
    private final static FeedbackProspectEntity_.FeedbackProspectEntityIdGetter ID_GETTER = FeedbackProspectEntity_.__ID_GETTER;
    private final static int __ID_liveState = FeedbackProspectEntity_.liveState.id;
    private final static int __ID_liveStatusCode = FeedbackProspectEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = FeedbackProspectEntity_.liveComment.id;
    private final static int __ID_createdBy = FeedbackProspectEntity_.createdBy.id;
    private final static int __ID_createdAt = FeedbackProspectEntity_.createdAt.id;
    private final static int __ID_updatedAt = FeedbackProspectEntity_.updatedAt.id;
    private final static int __ID_id = FeedbackProspectEntity_.id.id;
    private final static int __ID_originId = FeedbackProspectEntity_.originId.id;
    private final static int __ID_name = FeedbackProspectEntity_.name.id;

    /**
     * The native cursor handle belongs to the given transaction, so this cursor is only usable
     * while that transaction is open.
     */
    public FeedbackProspectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackProspectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FeedbackProspectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FeedbackProspectEntity entity) {
        // A null field is sent with property id 0, which tells the native side to skip it; for
        // example, a null liveState gives __id1 = 0 and no value is stored for it.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;
        // Flag 1 and key 0 open a new record write; the real key is supplied only in the closing
        // call below.
        collect400000(cursor, 0, 1, __id1, liveState, __id2, liveComment, __id3, createdBy, __id8, id);
        Long localId = entity.localId;
        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id10 = originId != null ? __ID_originId : 0;
        // Dates are sent as epoch milliseconds, and getTime is called only when the date is
        // non-null, so a null date never throws here.
        Date createdAt = entity.createdAt;
        int __id4 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id6 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Flag 2 completes the record. A null localId is sent as 0 so the store assigns a new key;
        // otherwise the existing record with that key is overwritten. The zero id/value pairs fill
        // slots this entity does not use.
        long __assignedLocalId = collect313311(cursor, localId != null ? localId : 0, 2, __id9, name, 0, null, 0, null, 0, null, __id10, __id10 != 0 ? originId : 0, __id4, __id4 != 0 ? createdAt.getTime() : 0, __id5, __id5 != 0 ? updatedAt.getTime() : 0, __id6, __id6 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the key back to the entity so a later put of the same object updates the record
        // rather than inserting a new one.
        entity.localId = __assignedLocalId;
        return __assignedLocalId;
    }

    /**
     * Referenced by FeedbackProspectEntity_.__CURSOR_FACTORY; the store calls it with its own
     * transaction and native handle.
     */
    static final class Factory implements CursorFactory<FeedbackProspectEntity> {
        @Override
        public Cursor<FeedbackProspectEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new FeedbackProspectEntityCursor(tx, cursorHandle, boxStore);
        }
    }
}
