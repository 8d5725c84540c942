/*
 * Writes FeedbackTypeEntity objects into the native ObjectBox store within one transaction. put
 * sends the entity in two native calls. The first opens the record with liveState, liveComment,
 * createdBy and id. The second adds name, both dates and liveStatusCode, closes the record and
 * returns the key, which is copied back into localId. Property ids are cached from
 * FeedbackTypeEntity_, and the nested Factory creates the cursor for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class FeedbackTypeEntityCursor extends Cursor<FeedbackTypeEntity> {
    /**
     * Resolved once at class load so each put reuses the same property ids.
     */
    private final static FeedbackTypeEntity_.FeedbackTypeEntityIdGetter ID_GETTER = FeedbackTypeEntity_.__ID_GETTER;
    private final static int __ID_liveState = FeedbackTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = FeedbackTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = FeedbackTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = FeedbackTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = FeedbackTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = FeedbackTypeEntity_.updatedAt.id;
    private final static int __ID_id = FeedbackTypeEntity_.id.id;
    private final static int __ID_name = FeedbackTypeEntity_.name.id;

    /**
     * The cursor handle is tied to tx, so the cursor must not outlive that transaction.
     */
    public FeedbackTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FeedbackTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FeedbackTypeEntity entity) {
        // Each null field is paired with property id 0 so the native side leaves it out; for
        // example, a null id gives __id6 = 0.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id6 = id != null ? __ID_id : 0;
        // Flag 1 with key 0 begins the record; the key itself goes in the final call.
        collect400000(cursor, 0, 1, __id1, liveState, __id2, liveComment, __id3, createdBy, __id6, id);
        Long localId = entity.localId;
        String name = entity.name;
        int __id7 = name != null ? __ID_name : 0;
        // getTime runs only when the date is non-null, because the guard on __id4 and __id5
        // short-circuits.
        Date createdAt = entity.createdAt;
        int __id4 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Flag 2 completes the record. A null localId goes down as 0 and the store assigns a fresh
        // key, while a set localId replaces that record. Zero id/value pairs pad the unused slots.
        long __assignedLocalId = collect313311(cursor, localId != null ? localId : 0, 2, __id7, name, 0, null, 0, null, 0, null, __id4, __id4 != 0 ? createdAt.getTime() : 0, __id5, __id5 != 0 ? updatedAt.getTime() : 0, __id8, __id8 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the key back so later puts of the same object update the record instead of
        // inserting a new one.
        entity.localId = __assignedLocalId;
        return __assignedLocalId;
    }

    /**
     * Created through FeedbackTypeEntity_.__CURSOR_FACTORY when the store needs a cursor for this
     * type.
     */
    static final class Factory implements CursorFactory<FeedbackTypeEntity> {
        @Override
        public Cursor<FeedbackTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new FeedbackTypeEntityCursor(tx, cursorHandle, boxStore);
        }
    }
}
