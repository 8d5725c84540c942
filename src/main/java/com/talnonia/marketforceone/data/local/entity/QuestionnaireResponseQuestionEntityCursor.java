/*
 * Writes QuestionnaireResponseQuestionEntity objects into the store. The property ids are copied
 * from QuestionnaireResponseQuestionEntity_ once when the class loads, and put then spreads the
 * entity's fields over two native collect calls: the first opens the put with four strings, the
 * second completes it with the rest and returns the record id. Factory is what the entity info
 * hands out so the store can build one of these cursors for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class QuestionnaireResponseQuestionEntityCursor extends Cursor<QuestionnaireResponseQuestionEntity> {
    private static final QuestionnaireResponseQuestionEntity_.QuestionnaireResponseQuestionEntityIdGetter ID_GETTER = QuestionnaireResponseQuestionEntity_.__ID_GETTER;

    /**
     * Cached once so put does not look up each Property on every call.
     */
    private static final int __ID_liveState = QuestionnaireResponseQuestionEntity_.liveState.id;
    private static final int __ID_liveStatusCode = QuestionnaireResponseQuestionEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = QuestionnaireResponseQuestionEntity_.liveComment.id;
    private static final int __ID_createdBy = QuestionnaireResponseQuestionEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionnaireResponseQuestionEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionnaireResponseQuestionEntity_.updatedAt.id;
    private static final int __ID_id = QuestionnaireResponseQuestionEntity_.id.id;
    private static final int __ID_originId = QuestionnaireResponseQuestionEntity_.originId.id;
    private static final int __ID_text = QuestionnaireResponseQuestionEntity_.text.id;

    public QuestionnaireResponseQuestionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireResponseQuestionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionnaireResponseQuestionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionnaireResponseQuestionEntity entity) {
        String liveState = entity.liveState;
        // A null field is passed with property id 0, telling the native side to skip the slot so
        // nothing is stored for that property.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens a put spread over several calls, and the id is given as 0 here
        // because only the completing call carries it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        Long localId = entity.localId;
        String text = entity.text;
        int __id5 = text != null ? __ID_text : 0;
        Long originId = entity.originId;
        int __id6 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Completing call: localId, or 0 to have the store assign a new id, with the text slot,
        // the three long slots for originId, createdAt and updatedAt (dates as epoch
        // milliseconds), the liveStatusCode int slot, and every unused slot sent as a 0 id with an
        // empty value.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id5, text, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? originId : 0,
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                __id9, __id9 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the assigned id back makes a later put of the same object update this record
        // instead of inserting a second one.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<QuestionnaireResponseQuestionEntity> {
        @Override
        public Cursor<QuestionnaireResponseQuestionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionnaireResponseQuestionEntityCursor(tx, cursor, boxStore);
        }
    }
}
