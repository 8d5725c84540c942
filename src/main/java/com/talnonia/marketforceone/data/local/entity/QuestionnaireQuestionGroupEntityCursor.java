/*
 * Writes one QuestionnaireQuestionGroupEntity into ObjectBox inside the cursor's transaction. put
 * first stores a questionnaire target that has no id yet, so that the target id exists. It then
 * sends the non-null values to the native store in two collect calls: the first opens the object
 * with four strings, and the second completes it with the id, the relation id, the dates and the
 * integers. The returned id is written back into localId before pending changes to the questions
 * list are applied. Factory lets ObjectBox build this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor that writes QuestionnaireQuestionGroupEntity objects to the database.
 */
public final class QuestionnaireQuestionGroupEntityCursor extends Cursor<QuestionnaireQuestionGroupEntity> {

    /**
     * Property ids are read once from the entity-info class, so the collect calls pass the same
     * ids that the model declares.
     */
    private final static QuestionnaireQuestionGroupEntity_.QuestionnaireQuestionGroupEntityIdGetter ID_GETTER = QuestionnaireQuestionGroupEntity_.__ID_GETTER;
    private final static int __ID_liveState = QuestionnaireQuestionGroupEntity_.liveState.id;
    private final static int __ID_liveStatusCode = QuestionnaireQuestionGroupEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = QuestionnaireQuestionGroupEntity_.liveComment.id;
    private final static int __ID_createdBy = QuestionnaireQuestionGroupEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionnaireQuestionGroupEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionnaireQuestionGroupEntity_.updatedAt.id;
    private final static int __ID_id = QuestionnaireQuestionGroupEntity_.id.id;
    private final static int __ID_sort = QuestionnaireQuestionGroupEntity_.sort.id;
    private final static int __ID_name = QuestionnaireQuestionGroupEntity_.name.id;
    private final static int __ID_description = QuestionnaireQuestionGroupEntity_.description.id;
    private final static int __ID_numberOfQuestions = QuestionnaireQuestionGroupEntity_.numberOfQuestions.id;
    private final static int __ID_questionnaireId = QuestionnaireQuestionGroupEntity_.questionnaireId.id;


    public QuestionnaireQuestionGroupEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireQuestionGroupEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireQuestionGroupEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionnaireQuestionGroupEntity entity) {
        ToOne<QuestionnaireEntity> questionnaire = entity.questionnaire;
        // When the ToOne holds a target object that has not been stored, that object is put first
        // so getTargetId below returns a real id. The target cursor is closed in finally even if
        // that put throws.
        if (questionnaire != null && questionnaire.internalRequiresPutTarget()) {
            Cursor<QuestionnaireEntity> targetCursor = getRelationTargetCursor(QuestionnaireEntity.class);
            try {
                questionnaire.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A property id of 0 tells the native side to skip a null value
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST starts the object and the later call with PUT_FLAG_COMPLETE finishes it,
        // so the two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id3, liveComment,
                __id4, createdBy,
                __id7, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        String description = entity.description;
        int __id10 = description != null ? __ID_description : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer sort = entity.sort;
        int __id8 = sort != null ? __ID_sort : 0;
        Integer numberOfQuestions = entity.numberOfQuestions;
        int __id11 = numberOfQuestions != null ? __ID_numberOfQuestions : 0;

        // A localId of 0 makes the store insert the object and return a new id, while an existing
        // id updates that object. Dates go in as epoch milliseconds via getTime. A slot whose id
        // is 0 is ignored: a null sort gives __id8 = 0, so the 0 passed beside it is not stored.
        // The questionnaire target id is always written, and 0 there means no linked
        // questionnaire.
        long insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id9, name,
                __id10, description,
                0, null, 0, null,
                __ID_questionnaireId, entity.questionnaire.getTargetId(),

                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id5, __id5 != 0 ? updatedAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                __id8, __id8 != 0 ? sort : 0,
                __id11, __id11 != 0 ? numberOfQuestions : 0,
                0, 0, 0, 0);
        // Written back so the caller's object now holds its id and a repeat put updates rather
        // than inserts. checkApplyToManyToDb needs this id to link questions to this group, so it
        // runs afterwards.
        entity.localId = insertedId;
        attachEntity(entity);
        checkApplyToManyToDb(entity.questions, QuestionnaireQuestionGroupQuestionEntity.class);
        return insertedId;
    }

    private void attachEntity(QuestionnaireQuestionGroupEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<QuestionnaireQuestionGroupEntity> {
        @Override
        public Cursor<QuestionnaireQuestionGroupEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionnaireQuestionGroupEntityCursor(tx, cursor, boxStore);
        }
    }

}
