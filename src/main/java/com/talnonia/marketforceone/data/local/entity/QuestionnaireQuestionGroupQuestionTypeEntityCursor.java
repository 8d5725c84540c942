/*
 * Maps QuestionnaireQuestionGroupQuestionTypeEntity objects onto ObjectBox's native put calls. The
 * Factory builds a cursor for each transaction, the cached property ids come from the
 * QuestionnaireQuestionGroupQuestionTypeEntity_ metadata, and put sends the entity's fields in two
 * batches. The first batch holds the strings; the second holds the key, name and numeric fields,
 * and the id that storage returns is written back into the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for {@link QuestionnaireQuestionGroupQuestionTypeEntity}. Used internally by ObjectBox.
 */
public final class QuestionnaireQuestionGroupQuestionTypeEntityCursor extends Cursor<QuestionnaireQuestionGroupQuestionTypeEntity> {

    /**
     * Reached through __CURSOR_FACTORY in the metadata class, so ObjectBox gets a cursor bound to
     * the transaction and native cursor handle it supplies.
     */
    static final class Factory implements CursorFactory<QuestionnaireQuestionGroupQuestionTypeEntity> {
        @Override
        public Cursor<QuestionnaireQuestionGroupQuestionTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new QuestionnaireQuestionGroupQuestionTypeEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final QuestionnaireQuestionGroupQuestionTypeEntity_.QuestionnaireQuestionGroupQuestionTypeEntityIdGetter ID_GETTER = QuestionnaireQuestionGroupQuestionTypeEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the metadata so put can pass them per field; a null field is
     * sent with id 0 instead, which leaves that slot out of the write.
     */
    private final static int __ID_liveState = QuestionnaireQuestionGroupQuestionTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = QuestionnaireQuestionGroupQuestionTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = QuestionnaireQuestionGroupQuestionTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = QuestionnaireQuestionGroupQuestionTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionnaireQuestionGroupQuestionTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionnaireQuestionGroupQuestionTypeEntity_.updatedAt.id;
    private final static int __ID_id = QuestionnaireQuestionGroupQuestionTypeEntity_.id.id;
    private final static int __ID_originId = QuestionnaireQuestionGroupQuestionTypeEntity_.originId.id;
    private final static int __ID_name = QuestionnaireQuestionGroupQuestionTypeEntity_.name.id;


    public QuestionnaireQuestionGroupQuestionTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireQuestionGroupQuestionTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireQuestionGroupQuestionTypeEntity entity) {
        // Delegates to the shared id getter, so a null localId yields 0, the id ObjectBox uses for
        // an object that has not been stored yet.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionnaireQuestionGroupQuestionTypeEntity entity) {
        // Each nullable field picks either its property id or 0; for example a liveState of "open"
        // gives __id1 = 2, the id declared for liveState, while a null liveComment gives __id2 =
        // 0.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // First batch: PUT_FLAG_FIRST opens the write, and the key stays 0 because the real id is
        // passed only with the final, completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id11 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id9 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3_1 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Final batch carries the real key and PUT_FLAG_COMPLETE, and unused string, byte-array,
        // int, float and double slots get id 0. Dates go in as epoch milliseconds via getTime, and
        // each wrapper is unboxed only when its id is non-zero, so a null value is never unboxed.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE | PUT_FLAG_COMPLETE | PUT_FLAG_COMPLETE,
                __id11, name,
                0, null,
                0, null,
                0, null,
                __id9, __id9 != 0 ?originId: 0,
                __id7, __id7 != 0 ?createdAt.getTime(): 0,
                __id8, __id8 != 0 ?updatedAt.getTime(): 0,
                __id3_1, __id3_1 != 0 ?liveStatusCode: 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of inserting a new one.
        entity.localId = __assignedId;
        return __assignedId;
    }

}
