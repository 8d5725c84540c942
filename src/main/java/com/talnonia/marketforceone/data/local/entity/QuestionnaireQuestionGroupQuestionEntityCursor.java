/*
 * Saves question entities within one ObjectBox transaction. put first saves any pending question
 * group and type targets, then sends the properties in three collect calls flagged first, none and
 * complete. It writes the assigned id to localId, attaches the store and finally applies pending
 * changes to the choices and score lists. Static property ids come from the metadata class, and
 * Factory builds the cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class QuestionnaireQuestionGroupQuestionEntityCursor extends Cursor<QuestionnaireQuestionGroupQuestionEntity> {
    private static final QuestionnaireQuestionGroupQuestionEntity_.QuestionnaireQuestionGroupQuestionEntityIdGetter ID_GETTER = QuestionnaireQuestionGroupQuestionEntity_.__ID_GETTER;
    private static final int __ID_liveState = QuestionnaireQuestionGroupQuestionEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireQuestionGroupQuestionEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireQuestionGroupQuestionEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireQuestionGroupQuestionEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireQuestionGroupQuestionEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireQuestionGroupQuestionEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireQuestionGroupQuestionEntity_.id.id;
    private static final int __ID_text = QuestionnaireQuestionGroupQuestionEntity_.text.id;
    private static final int __ID_required = QuestionnaireQuestionGroupQuestionEntity_.required.id;
    /**
     * Foreign-key columns for the questionGroup and type links.
     */
    private static final int __ID_questionGroupId = QuestionnaireQuestionGroupQuestionEntity_.questionGroupId.id;
    private static final int __ID_typeId = QuestionnaireQuestionGroupQuestionEntity_.typeId.id;

    public QuestionnaireQuestionGroupQuestionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireQuestionGroupQuestionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireQuestionGroupQuestionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionnaireQuestionGroupQuestionEntity entity) {
        ToOne<QuestionnaireQuestionGroupEntity> questionGroup = entity.questionGroup;
        // Both ToOne targets are saved before the entity's own columns so getTargetId below yields
        // their stored ids; each target cursor is closed in finally even if its put fails.
        if (questionGroup != null && questionGroup.internalRequiresPutTarget()) {
            Cursor<QuestionnaireQuestionGroupEntity> targetCursor = getRelationTargetCursor(QuestionnaireQuestionGroupEntity.class);
            try {
                questionGroup.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<QuestionnaireQuestionGroupQuestionTypeEntity> type = entity.type;
        if (type != null && type.internalRequiresPutTarget()) {
            Cursor<QuestionnaireQuestionGroupQuestionTypeEntity> targetCursor = getRelationTargetCursor(QuestionnaireQuestionGroupQuestionTypeEntity.class);
            try {
                type.internalPutTarget(targetCursor);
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
        // Opening batch with the four nullable strings; a null one gets property id 0 and is
        // skipped.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);
        String text = entity.text;
        int __id5 = text != null ? __ID_text : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id7 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean required = entity.required;
        // required goes out as 1 or 0 when set: TRUE is sent as 1 under __ID_required, while null
        // uses property id 0 and is left out, which isRequired later reads as false.
        int __id9 = required != null ? __ID_required : 0;
        // The middle batch has flags 0, so it neither opens nor completes the put and carries no
        // entity id; unused slots are paired with property id 0.
        collect313311(cursor, 0, 0,
                __id5, text,
                0, null,
                0, null,
                0, null,
                __ID_questionGroupId, entity.questionGroup.getTargetId(),
                __ID_typeId, entity.type.getTargetId(),
                __id6, (__id6 != 0 ? createdAt.getTime() : 0),
                __id7, (__id7 != 0 ? liveStatusCode : 0),
                __id9, (__id9 != 0 ? (required ? 1 : 0) : 0),
                0, 0,
                0, 0f,
                0, 0);
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        // The completing call carries the id: a null localId becomes 0, which ObjectBox treats as
        // a new object and replaces with a fresh id that is returned.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back makes a later put of the same object update it instead of inserting
        // a copy.
        entity.localId = __assignedId;
        attachEntity(entity);
        // The lists are applied only after the id is assigned, since their relation entries need
        // this question's stored id.
        checkApplyToManyToDb(entity.choices, QuestionnaireQuestionGroupQuestionChoiceEntity.class);
        checkApplyToManyToDb(entity.score, QuestionnaireQuestionGroupQuestionScoreEntity.class);
        return __assignedId;
    }

    private void attachEntity(QuestionnaireQuestionGroupQuestionEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed through the metadata class's cursor factory so the store can build this cursor for a
     * given transaction and native handle.
     */
    static final class Factory implements CursorFactory<QuestionnaireQuestionGroupQuestionEntity> {
        @Override
        public Cursor<QuestionnaireQuestionGroupQuestionEntity> createCursor(Transaction tx,
                                                                             long cursor,
                                                                             BoxStore boxStoreForEntities) {
            return new QuestionnaireQuestionGroupQuestionEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
