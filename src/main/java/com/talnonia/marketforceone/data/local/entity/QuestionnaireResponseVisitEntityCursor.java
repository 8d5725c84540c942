/*
 * Writes QuestionnaireResponseVisitEntity objects into an ObjectBox store through the native
 * cursor handle held by the base class. put reads the entity's fields and turns each null field
 * into property id 0, so the store skips that field. It sends the values in two collect calls: the
 * strings first, then the local id, numbers and dates. The second call finishes the object and
 * returns its row id. The Factory lets the generated entity info build a cursor for a given
 * transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import java.util.Date;

/**
 * Cursor for
 * {@link com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity}.
 */
public final class QuestionnaireResponseVisitEntityCursor extends io.objectbox.Cursor<QuestionnaireResponseVisitEntity> {

    /**
     * Shared getter from the entity info class; it reports a null localId as 0.
     */
    private static final QuestionnaireResponseVisitEntity_.QuestionnaireResponseVisitEntityIdGetter ID_GETTER = QuestionnaireResponseVisitEntity_.__ID_GETTER;

    /**
    * Property IDs as defined by {@link QuestionnaireResponseVisitEntity_},
    * for use in low level C API calls.
    */
    private final static int
    __ID_liveState = QuestionnaireResponseVisitEntity_.liveState.id,
    __ID_liveStatusCode = QuestionnaireResponseVisitEntity_.liveStatusCode.id,
    __ID_liveComment = QuestionnaireResponseVisitEntity_.liveComment.id,
    __ID_createdBy = QuestionnaireResponseVisitEntity_.createdBy.id,
    __ID_createdAt = QuestionnaireResponseVisitEntity_.createdAt.id,
    __ID_updatedAt = QuestionnaireResponseVisitEntity_.updatedAt.id,
    __ID_id = QuestionnaireResponseVisitEntity_.id.id,
    __ID_originId = QuestionnaireResponseVisitEntity_.originId.id;

    /**
     * Binds to a native cursor handle inside the given transaction; the entity info instance
     * supplies the property layout.
     */
    public QuestionnaireResponseVisitEntityCursor(io.objectbox.Transaction tx, long rawCursor, io.objectbox.BoxStore boxStore) {
        super(tx, rawCursor, QuestionnaireResponseVisitEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireResponseVisitEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The result row ID of the object, used as the entity ID (see {@link #getId}).
     */
    @Override
    public final long put(QuestionnaireResponseVisitEntity entity) {
        String liveState = entity.liveState;
        // A property id of 0 tells the native call to skip that slot, so a null string is left
        // unset rather than written as an empty value.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Opens the object with PUT_FLAG_FIRST and sends up to four strings; the object is not
        // finished until the call flagged PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        Long localId = entity.localId;
        Long originId = entity.originId;
        int __idOriginId = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __idUpdatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __idLiveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // A null localId is passed as 0, which ObjectBox treats as a new object and gives a fresh
        // id. Dates go in as epoch milliseconds from getTime, so a createdAt of 1000 ms is stored
        // as the long 1000. Each value is read only when its id is non-zero, which keeps unboxing
        // and getTime away from null fields.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE,
                __idOriginId, __idOriginId != 0 ? originId : 0,
                __idCreatedAt, __idCreatedAt != 0 ? createdAt.getTime() : 0,
                __idUpdatedAt, __idUpdatedAt != 0 ? updatedAt.getTime() : 0,
                __idLiveStatusCode, __idLiveStatusCode != 0 ? liveStatusCode : 0);
        // Writing the id back means a second put of the same object updates that row instead of
        // adding another.
        entity.localId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<QuestionnaireResponseVisitEntity> {
        @Override
        public io.objectbox.Cursor<QuestionnaireResponseVisitEntity> createCursor(io.objectbox.Transaction tx,
                                                                         long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new QuestionnaireResponseVisitEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
