/*
 * Writes choice entities into ObjectBox within one transaction. put first saves a pending question
 * target, then streams the entity's properties to the native cursor in two collect calls, the
 * first flagged as the start of the put and the second as complete. It writes the returned id back
 * to localId and then attaches the store. The static property ids are read once from the metadata
 * class, and Factory lets that class create cursors on demand.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class QuestionnaireQuestionGroupQuestionChoiceEntityCursor extends Cursor<QuestionnaireQuestionGroupQuestionChoiceEntity> {
    private static final QuestionnaireQuestionGroupQuestionChoiceEntity_.QuestionnaireQuestionGroupQuestionChoiceEntityIdGetter ID_GETTER = QuestionnaireQuestionGroupQuestionChoiceEntity_.__ID_GETTER;
    private static final int __ID_liveState = QuestionnaireQuestionGroupQuestionChoiceEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireQuestionGroupQuestionChoiceEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireQuestionGroupQuestionChoiceEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireQuestionGroupQuestionChoiceEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireQuestionGroupQuestionChoiceEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireQuestionGroupQuestionChoiceEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireQuestionGroupQuestionChoiceEntity_.id.id;
    private static final int __ID_sort = QuestionnaireQuestionGroupQuestionChoiceEntity_.sort.id;
    private static final int __ID_text = QuestionnaireQuestionGroupQuestionChoiceEntity_.text.id;
    /**
     * Foreign-key column behind the question ToOne.
     */
    private static final int __ID_questionId = QuestionnaireQuestionGroupQuestionChoiceEntity_.questionId.id;

    public QuestionnaireQuestionGroupQuestionChoiceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireQuestionGroupQuestionChoiceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireQuestionGroupQuestionChoiceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionnaireQuestionGroupQuestionChoiceEntity entity) {
        ToOne<QuestionnaireQuestionGroupQuestionEntity> question = entity.question;
        // A ToOne whose target object was set but not yet saved is put first, so getTargetId below
        // returns the target's stored id; the target cursor is closed in finally even if that put
        // throws.
        if (question != null && question.internalRequiresPutTarget()) {
            Cursor<QuestionnaireQuestionGroupQuestionEntity> targetCursor = getRelationTargetCursor(QuestionnaireQuestionGroupQuestionEntity.class);
            try {
                question.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A property id of 0 makes collect skip the slot, so a null string is left out instead of
        // being stored; every nullable field below follows the same pattern.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;
        // The strings go in the opening batch; the entity id is passed only with the completing
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);
        Long localId = entity.localId;
        String text = entity.text;
        int __id7 = text != null ? __ID_text : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer sort = entity.sort;
        int __id9 = sort != null ? __ID_sort : 0;
        // A null localId becomes 0, which ObjectBox treats as a new object that gets a fresh id,
        // and dates go as epoch milliseconds. For example, a new choice with text "Yes" and sort 2
        // sends "Yes" under __ID_text and 2 under __ID_sort, while unused slots are paired with
        // property id 0, and the new id is returned.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id7, text, 0, null, 0, null, 0, null, __ID_questionId, entity.question.getTargetId(), __id5, __id5 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id8, __id8 != 0 ? liveStatusCode.intValue() : 0, __id9, __id9 != 0 ? sort.intValue() : 0, 0, 0, 0, 0f, 0, 0);
        // Writing the id back makes a later put of the same object update that row instead of
        // inserting a second one.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(QuestionnaireQuestionGroupQuestionChoiceEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed through the metadata class's __CURSOR_FACTORY so the store can build this cursor for
     * a given transaction and native handle.
     */
    static final class Factory implements CursorFactory<QuestionnaireQuestionGroupQuestionChoiceEntity> {
        @Override
        public Cursor<QuestionnaireQuestionGroupQuestionChoiceEntity> createCursor(Transaction tx,
                                                                                   long cursor,
                                                                                   BoxStore boxStoreForEntities) {
            return new QuestionnaireQuestionGroupQuestionChoiceEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
