/*
 * Writes QuestionnaireResponseResponseChoiceEntity objects into the store. put first stores a
 * response target that has no id yet, then sends the fields in three native collect calls:
 * strings, then scalars and the responseId link, then updatedAt with the id, which returns the
 * assigned id. The id is written back and the store is attached so the entity's ToOne can resolve
 * later. Factory lets the entity info build one of these cursors per transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class QuestionnaireResponseResponseChoiceEntityCursor extends Cursor<QuestionnaireResponseResponseChoiceEntity> {
    private static final QuestionnaireResponseResponseChoiceEntity_.QuestionnaireResponseResponseChoiceEntityIdGetter ID_GETTER = QuestionnaireResponseResponseChoiceEntity_.__ID_GETTER;

    private static final int __ID_liveState = QuestionnaireResponseResponseChoiceEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireResponseResponseChoiceEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireResponseResponseChoiceEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireResponseResponseChoiceEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireResponseResponseChoiceEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireResponseResponseChoiceEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireResponseResponseChoiceEntity_.id.id;
    private static final int __ID_originId = QuestionnaireResponseResponseChoiceEntity_.originId.id;
    private static final int __ID_text = QuestionnaireResponseResponseChoiceEntity_.text.id;
    private static final int __ID_responseId = QuestionnaireResponseResponseChoiceEntity_.responseId.id;

    public QuestionnaireResponseResponseChoiceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireResponseResponseChoiceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireResponseResponseChoiceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionnaireResponseResponseChoiceEntity entity) {
        ToOne<QuestionnaireResponseResponseEntity> response = entity.response;
        // A target object set on the ToOne but not yet stored has no id, so it is put through a
        // cursor on its own box first; otherwise responseId below would have nothing to record.
        if (response != null && response.internalRequiresPutTarget()) {
            Cursor<QuestionnaireResponseResponseEntity> targetCursor = getRelationTargetCursor(QuestionnaireResponseResponseEntity.class);
            try {
                response.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even if storing the target
                // throws.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A null string is sent with property id 0 so the native side stores nothing for it.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the multi-call put, and the id is 0 because only the completing
        // call carries it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        String text = entity.text;
        int __id5 = text != null ? __ID_text : 0;
        Long originId = entity.originId;
        int __id6 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Middle call, flags 0, neither first nor completing. Its three long slots go to originId,
        // responseId and createdAt, so updatedAt has to wait for the next call; responseId is sent
        // without a null check, taking the ToOne's current target id.
        collect313311(cursor, 0, 0,
                __id5, text, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? originId : 0,
                __ID_responseId, entity.response.getTargetId(),
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id9, __id9 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        // Completing call with localId, or 0 for the store to assign one, and updatedAt as epoch
        // milliseconds in the first of four long slots.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0, 0, 0);

        // Writing the id back makes a repeat put update this record rather than insert another.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(QuestionnaireResponseResponseChoiceEntity entity) {
        // boxStoreForEntities comes from the Cursor base class and is stored in the entity's
        // transient field.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<QuestionnaireResponseResponseChoiceEntity> {
        @Override
        public Cursor<QuestionnaireResponseResponseChoiceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionnaireResponseResponseChoiceEntityCursor(tx, cursor, boxStore);
        }
    }
}
