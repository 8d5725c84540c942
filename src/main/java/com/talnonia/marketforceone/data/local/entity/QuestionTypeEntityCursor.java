/*
 * Writes QuestionTypeEntity objects into ObjectBox with two native calls per put, and reports
 * object ids through the id getter it shares with QuestionTypeEntity_. QuestionTypeEntity_ hands
 * this Factory to the store, so cursors for this entity are created there. Property ids are read
 * once from QuestionTypeEntity_ into static fields. Passing 0 in place of a property id tells the
 * collect calls to skip that slot, which is how null fields are left unwritten.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "QuestionTypeEntity".
 */
public final class QuestionTypeEntityCursor extends Cursor<QuestionTypeEntity> {
    static final class Factory implements CursorFactory<QuestionTypeEntity> {
        public Cursor<QuestionTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new QuestionTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final QuestionTypeEntity_.QuestionTypeEntityIdGetter ID_GETTER = QuestionTypeEntity_.__ID_GETTER;

    private final static int __ID_liveState = QuestionTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = QuestionTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = QuestionTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = QuestionTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionTypeEntity_.updatedAt.id;
    private final static int __ID_id = QuestionTypeEntity_.id.id;
    private final static int __ID_name = QuestionTypeEntity_.name.id;

    public QuestionTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, QuestionTypeEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(QuestionTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionTypeEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // This first call, flagged PUT_FLAG_FIRST, takes the four nullable strings. The object is
        // only finished by the later call flagged PUT_FLAG_COMPLETE, so the two calls must stay in
        // this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, liveState, __id4, liveComment, __id5, createdBy, __id8, id);

        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;

        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;

        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        Long localId = entity.localId;
        // Dates are passed as epoch milliseconds. liveStatusCode is unboxed only when its id is
        // non-zero, so a null value never throws. Example: a new entity with a null localId and a
        // null createdAt passes id 0 and skips the createdAt slot. The store returns a new id,
        // such as 12, which is then written back to localId.
        long id1 = collect313311(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE, __id9, name, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0,
                __id3, __id3 != 0 ? liveStatusCode : 0, 0, 0,
                0, 0, 0, 0, 0, 0.0F,
                0, 0.0);

        entity.localId = id1;
        return id1;
    }
}
