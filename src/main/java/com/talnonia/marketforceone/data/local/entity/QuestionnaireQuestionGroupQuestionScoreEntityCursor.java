/*
 * Writes a score entity into the ObjectBox store. put first stores a linked question that exists
 * only in memory, so that its id is known. It then sends the row in two native calls: the first
 * carries four inherited strings, and the second carries the remaining fields under the row id.
 * The returned id is written back to localId. The cached property ids come from the score class's
 * property table, whose cursor factory builds this cursor through Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class QuestionnaireQuestionGroupQuestionScoreEntityCursor extends Cursor<QuestionnaireQuestionGroupQuestionScoreEntity> {
    private static final QuestionnaireQuestionGroupQuestionScoreEntity_.QuestionnaireQuestionGroupQuestionScoreEntityIdGetter ID_GETTER = QuestionnaireQuestionGroupQuestionScoreEntity_.__ID_GETTER;
    /**
     * Property ids are cached once when the class loads. For example, __ID_operation is 10 and
     * __ID_questionId is 13, matching the score property table.
     */
    private static final int __ID_liveState = QuestionnaireQuestionGroupQuestionScoreEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireQuestionGroupQuestionScoreEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireQuestionGroupQuestionScoreEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireQuestionGroupQuestionScoreEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireQuestionGroupQuestionScoreEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireQuestionGroupQuestionScoreEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireQuestionGroupQuestionScoreEntity_.id.id;
    private static final int __ID_operation = QuestionnaireQuestionGroupQuestionScoreEntity_.operation.id;
    private static final int __ID_response = QuestionnaireQuestionGroupQuestionScoreEntity_.response.id;
    private static final int __ID_value = QuestionnaireQuestionGroupQuestionScoreEntity_.value.id;
    private static final int __ID_questionId = QuestionnaireQuestionGroupQuestionScoreEntity_.questionId.id;

    public QuestionnaireQuestionGroupQuestionScoreEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, QuestionnaireQuestionGroupQuestionScoreEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(QuestionnaireQuestionGroupQuestionScoreEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionnaireQuestionGroupQuestionScoreEntity entity) {
        ToOne<QuestionnaireQuestionGroupQuestionEntity> question = entity.question;
        // If the ToOne holds a target object that still needs storing, it is put through the
        // question entity's cursor first, so getTargetId below returns its id instead of 0. The
        // finally block closes that cursor even if the put throws.
        if (question != null && question.internalRequiresPutTarget()) {
            Cursor<QuestionnaireQuestionGroupQuestionEntity> targetCursor = (Cursor) this.getRelationTargetCursor(QuestionnaireQuestionGroupQuestionEntity.class);
            try {
                question.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A null value is sent with property id 0, so the store writes nothing for it. For
        // example, a null liveState gives __id1 = 0.
        int __id1 = null != liveState ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = null != liveComment ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = null != createdBy ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = null != id ? __ID_id : 0;
        // First call: key 0 and flag 1 open a put that spans several calls, carrying liveState,
        // liveComment, createdBy and id.
        collect400000(this.cursor, 0L, 1, __id1, liveState,
                __id2, liveComment, __id3, createdBy, __id4, id);
        Long localId = entity.localId;
        String operation = entity.operation;
        int __id5 = operation != null ? __ID_operation : 0;
        String response = entity.response;
        int __id6 = response != null ? __ID_response : 0;
        String value = entity.value;
        int __id7 = value != null ? __ID_value : 0;
        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id10 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Final call: flag 2 completes the put under localId, or under 0 when localId is null so
        // the store assigns a new id. It carries the other three strings, questionId in a long
        // slot, both dates as epoch milliseconds and liveStatusCode in an int slot, while unused
        // slots get id 0. getTime runs only when a date's id is non-zero, so a null date is never
        // read.
        long insertedId = collect313311(this.cursor, localId != null ? localId : 0, 2, __id5, operation,
                __id6, response, __id7, value, 0, null, __ID_questionId,
                entity.question.getTargetId(), __id8, __id8 != 0 ? createdAt.getTime() : 0, __id9,
                __id9 != 0 ? updatedAt.getTime() : 0, __id10, __id10 != 0 ? liveStatusCode.intValue() : 0, 0, 0,
                0, 0, 0, 0f, 0, 0.0);
        // Writing the returned id back makes a later put of the same object update this row
        // instead of inserting another.
        entity.localId = insertedId;
        attachEntity(entity);

        return insertedId;
    }

    private void attachEntity(QuestionnaireQuestionGroupQuestionScoreEntity entity) {
        // Gives the entity the store that wrote it.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<QuestionnaireQuestionGroupQuestionScoreEntity> {
        @Override
        public Cursor<QuestionnaireQuestionGroupQuestionScoreEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            // Called through the score property table's __CURSOR_FACTORY whenever the store needs
            // a cursor for a transaction.
            return new QuestionnaireQuestionGroupQuestionScoreEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
