/*
 * Writes VisitVisitCommentEntity objects into ObjectBox through a native cursor handle. put splits
 * the fields across two native collect calls. The first opens the record with four string slots;
 * the second finishes it with the comment, the longs, the dates and the integer, and returns the
 * key. Property ids are read once from VisitVisitCommentEntity_ into static fields, and getId
 * reuses that class's id getter. The nested Factory builds one cursor per transaction handle.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

import java.util.Date;

/**
 * ObjectBox generated cursor implementation for "VisitVisitCommentEntity".
 */
public final class VisitVisitCommentEntityCursor extends Cursor<VisitVisitCommentEntity> {
    private final static VisitVisitCommentEntity_.VisitVisitCommentEntityIdGetter ID_GETTER = VisitVisitCommentEntity_.__ID_GETTER;

    /**
     * Model property ids copied from the metadata class. put passes 0 in place of one of these
     * when the field is null, and the native side then skips that slot entirely.
     */
    private final static int __ID_liveState = VisitVisitCommentEntity_.liveState.id;
    private final static int __ID_liveStatusCode = VisitVisitCommentEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = VisitVisitCommentEntity_.liveComment.id;
    private final static int __ID_createdBy = VisitVisitCommentEntity_.createdBy.id;
    private final static int __ID_createdAt = VisitVisitCommentEntity_.createdAt.id;
    private final static int __ID_updatedAt = VisitVisitCommentEntity_.updatedAt.id;
    private final static int __ID_id = VisitVisitCommentEntity_.id.id;
    private final static int __ID_originId = VisitVisitCommentEntity_.originId.id;
    private final static int __ID_comment = VisitVisitCommentEntity_.comment.id;

    public VisitVisitCommentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitVisitCommentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VisitVisitCommentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VisitVisitCommentEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;
        // Flag 1 opens the record under key 0 and fills up to four strings (liveState,
        // liveComment, createdBy, id). It must run before the completing call below, which
        // finishes the same record.
        collect400000(cursor, 0, 1,
                __id2, liveState, __id5, liveComment, __id3, createdBy, __id7, id);

        Long localId = entity.localId;
        String comment = entity.comment;
        int __id10 = comment != null ? __ID_comment : 0;
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id4 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id1 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Flag 2 completes the record. A null localId becomes key 0, which asks the store for a
        // new key; any other value overwrites that row. Dates are written as epoch milliseconds.
        // Each value is swapped for 0 when its id is 0, so a null Date, Long or Integer is never
        // unboxed. For example, with comment "ok", originId null and createdAt set, comment and
        // createdAt are written and the originId slot is skipped. The trailing zeros and nulls
        // fill slots this entity does not use.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2, __id10, comment,
                0, null, 0, null, 0, null,
                __id8, __id8 != 0 ? originId : 0, __id4, __id4 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id1, __id1 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the returned key back into the object, so the caller sees it and a later put of
        // the same object updates the row instead of inserting a new one.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * Referenced by VisitVisitCommentEntity_.__CURSOR_FACTORY; it wraps each native handle the
     * store passes in as a typed cursor for the given transaction.
     */
    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<VisitVisitCommentEntity> {
        @Override
        public Cursor<VisitVisitCommentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitVisitCommentEntityCursor(tx, cursor, boxStore);
        }
    }
}
