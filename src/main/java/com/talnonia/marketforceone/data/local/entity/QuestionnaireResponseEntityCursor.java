/*
 * Writes QuestionnaireResponseEntity objects to ObjectBox together with their relations. put first
 * stores any new to-one targets, then sends the entity's fields in three batches: strings;
 * relation target ids with liveStatusCode; and the key with both dates, which completes the write.
 * Once the id is assigned, put attaches the box store to the entity and applies pending to-many
 * changes to responses.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for {@link QuestionnaireResponseEntity}. Used internally by ObjectBox.
 */
public final class QuestionnaireResponseEntityCursor extends Cursor<QuestionnaireResponseEntity> {

    /**
     * Exposed as __CURSOR_FACTORY in the metadata, so each transaction gets a cursor bound to its
     * native handle.
     */
    static final class Factory implements CursorFactory<QuestionnaireResponseEntity> {
        @Override
        public Cursor<QuestionnaireResponseEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new QuestionnaireResponseEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final QuestionnaireResponseEntity_.QuestionnaireResponseEntityIdGetter ID_GETTER = QuestionnaireResponseEntity_.__ID_GETTER;

    /**
     * Cached property ids; the three relation ids are always sent, while the other fields fall
     * back to id 0 when null so that their slot is skipped.
     */
    private final static int __ID_liveState = QuestionnaireResponseEntity_.liveState.id;
    private final static int __ID_liveStatusCode = QuestionnaireResponseEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = QuestionnaireResponseEntity_.liveComment.id;
    private final static int __ID_createdBy = QuestionnaireResponseEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionnaireResponseEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionnaireResponseEntity_.updatedAt.id;
    private final static int __ID_id = QuestionnaireResponseEntity_.id.id;
    private final static int __ID_questionnaireId = QuestionnaireResponseEntity_.questionnaireId.id;
    private final static int __ID_visitId = QuestionnaireResponseEntity_.visitId.id;
    private final static int __ID_questionId = QuestionnaireResponseEntity_.questionId.id;

    public QuestionnaireResponseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireResponseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireResponseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionnaireResponseEntity entity) {
        // Store new relation targets first so their IDs are known
        ToOne<QuestionnaireEntity> questionnaire = entity.questionnaire;
        // internalRequiresPutTarget decides whether the target still has to be stored; the same
        // check is repeated for visit and question.
        if (questionnaire != null && questionnaire.internalRequiresPutTarget()) {
            Cursor<QuestionnaireEntity> targetCursor = getRelationTargetCursor(QuestionnaireEntity.class);
            // The target cursor is closed even when internalPutTarget throws.
            try {
                questionnaire.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<QuestionnaireResponseVisitEntity> visit = entity.visit;
        if (visit != null && visit.internalRequiresPutTarget()) {
            Cursor<QuestionnaireResponseVisitEntity> targetCursor = getRelationTargetCursor(QuestionnaireResponseVisitEntity.class);
            try {
                visit.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<QuestionnaireResponseQuestionEntity> question = entity.question;
        if (question != null && question.internalRequiresPutTarget()) {
            Cursor<QuestionnaireResponseQuestionEntity> targetCursor = getRelationTargetCursor(QuestionnaireResponseQuestionEntity.class);
            try {
                question.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // First batch, with key 0 and PUT_FLAG_FIRST; for example, a null createdBy sends __id3 =
        // 0, and its null value is ignored.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        Integer liveStatusCode = entity.liveStatusCode;
        int __id3_1 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Middle batch, with flag 0 and key 0: the three relation target ids fill the long slots
        // with their property ids always set, and liveStatusCode takes the first int slot only
        // when it is non-null.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_questionnaireId, entity.questionnaire.getTargetId(),
                __ID_visitId, entity.visit.getTargetId(),
                __ID_questionId, entity.question.getTargetId(),
                __id3_1, __id3_1 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;

        // Final batch carries the key and PUT_FLAG_COMPLETE; dates are sent as epoch milliseconds,
        // so a Date 1,500 ms after the epoch is stored as 1500.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE | PUT_FLAG_COMPLETE | PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0);
        // The id is stored back before the to-many step below, which links the responses to this
        // owner's id.
        entity.localId = __assignedId;

        // Gives the entity the store that its relation holders use after the put.
        attachEntity(entity);
        // Applies pending additions and removals on responses, which depends on the id assigned
        // above.
        checkApplyToManyToDb(entity.responses, QuestionnaireResponseResponseEntity.class);
        return __assignedId;
    }

    /**
     * Copies the cursor's boxStoreForEntities into the entity's transient field.
     */
    private void attachEntity(QuestionnaireResponseEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
