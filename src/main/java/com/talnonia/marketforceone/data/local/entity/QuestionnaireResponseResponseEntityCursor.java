/*
 * Writes response entities into the store and connects them to the store once written. A put first
 * stores a new parent questionnaire response if the ToOne needs it, then sends the scalar fields
 * in two native calls, writes the assigned id back into the entity, attaches the store, and
 * finally applies pending changes to the choices ToMany. Property ids come from the metadata class
 * and are cached in static fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class QuestionnaireResponseResponseEntityCursor extends Cursor<QuestionnaireResponseResponseEntity> {
    /**
     * Same IdGetter the metadata exposes, so null localIds map to 0 here too.
     */
    private static final QuestionnaireResponseResponseEntity_.QuestionnaireResponseResponseEntityIdGetter ID_GETTER = QuestionnaireResponseResponseEntity_.__ID_GETTER;


    /**
     * Cached property ids; they are passed to the collect calls to say which field each value
     * belongs to.
     */
    private static final int __ID_liveState = QuestionnaireResponseResponseEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireResponseResponseEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireResponseResponseEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireResponseResponseEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireResponseResponseEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireResponseResponseEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireResponseResponseEntity_.id.id;
    private static final int __ID_question = QuestionnaireResponseResponseEntity_.question.id;
    private static final int __ID_text = QuestionnaireResponseResponseEntity_.text.id;
    private static final int __ID_questionnaireResponseId = QuestionnaireResponseResponseEntity_.questionnaireResponseId.id;

    /**
     * The store creates cursors through Factory below rather than calling this directly.
     */
    public QuestionnaireResponseResponseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireResponseResponseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireResponseResponseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * To-one relation 'questionnaireResponse' to target box 'QuestionnaireResponseEntity' will be put first if needed.
     * The entity is then attached to the box store.
     * Also, to-many relations are updated to the database, adding new entities if needed.
     */
    @Override
    public final long put(QuestionnaireResponseResponseEntity entity) {
        ToOne<QuestionnaireResponseEntity> questionnaireResponse = entity.questionnaireResponse;
        // The parent must be stored first so getTargetId, used further down, returns its real id
        // instead of 0.
        if (questionnaireResponse != null && questionnaireResponse.internalRequiresPutTarget()) {
            Cursor<QuestionnaireResponseEntity> targetCursor = getRelationTargetCursor(QuestionnaireResponseEntity.class);
            try {
                questionnaireResponse.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even if storing the parent
                // throws.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A null field gets id 0, which marks its slot as unused so no value is written for it.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // First of two native calls: PUT_FLAG_FIRST opens the put with up to four strings, and the
        // PUT_FLAG_COMPLETE call must follow it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id4, liveComment,
                __id5, createdBy, __id7, id);

        Long localId = entity.localId;
        String question = entity.question;
        int __id9 = question != null ? __ID_question : 0;
        String text = entity.text;
        int __id10 = text != null ? __ID_text : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Completes the put and returns the id. A null localId is sent as 0, which makes the store
        // assign a new id. Dates go as epoch milliseconds from getTime(), and the parent id is
        // always written, 0 when no target is set. Slots with id 0 are unused.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id9, question, __id10, text,
                0, null, 0, null,
                __ID_questionnaireResponseId, entity.questionnaireResponse.getTargetId(),
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                __id3, __id3 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates it instead of inserting
        // it again.
        entity.localId = __assignedId;

        // Must happen before the ToMany step so the relation can reach the store.
        attachEntity(entity);
        // Runs after the id is known, because each choice points back to this entity through its
        // responseId.
        checkApplyToManyToDb(entity.choices, QuestionnaireResponseResponseChoiceEntity.class);
        return __assignedId;
    }

    private void attachEntity(QuestionnaireResponseResponseEntity entity) {
        // boxStoreForEntities comes from the Cursor base class.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<QuestionnaireResponseResponseEntity> {
        @Override
        public Cursor<QuestionnaireResponseResponseEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // cursorHandle is the native cursor that the store passes in, and the new cursor uses
            // it for all its writes.
            return new QuestionnaireResponseResponseEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
