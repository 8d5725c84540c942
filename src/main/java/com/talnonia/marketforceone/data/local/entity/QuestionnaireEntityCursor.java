/*
 * Stores QuestionnaireEntity objects in ObjectBox and then brings their relations up to date. Each
 * put writes the scalar fields in two native collect calls and stores the returned id back on the
 * entity. It then attaches the box store and applies pending to-many changes, first for question
 * groups and then for responses. The id getter and the property ids come from
 * QuestionnaireEntity_.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "QuestionnaireEntity".
 */
public final class QuestionnaireEntityCursor extends Cursor<QuestionnaireEntity> {
    static final class Factory implements CursorFactory<QuestionnaireEntity> {
        public Cursor<QuestionnaireEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new QuestionnaireEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final QuestionnaireEntity_.QuestionnaireEntityIdGetter ID_GETTER = QuestionnaireEntity_.__ID_GETTER;

    private final static int __ID_liveState = QuestionnaireEntity_.liveState.id;
    private final static int __ID_liveStatusCode = QuestionnaireEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = QuestionnaireEntity_.liveComment.id;
    private final static int __ID_createdBy = QuestionnaireEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionnaireEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionnaireEntity_.updatedAt.id;
    private final static int __ID_id = QuestionnaireEntity_.id.id;
    private final static int __ID_name = QuestionnaireEntity_.name.id;

    public QuestionnaireEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, QuestionnaireEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(QuestionnaireEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuestionnaireEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // Opens the object with PUT_FLAG_FIRST and the four nullable strings. A 0 in place of a
        // property id skips that slot, so null values are not written.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, liveState, __id4, liveComment, __id5, createdBy, __id8, id);

        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;

        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;

        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        Long localId = entity.localId;
        // Closes the object with PUT_FLAG_COMPLETE. A localId of 0, coming from a null field, asks
        // the store for a new id. A non-zero id, such as 7, overwrites the object already stored
        // under that id.
        long id1 = collect313311(cursor, localId != null ? localId : 0,
                PUT_FLAG_COMPLETE, __id9, name, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0,
                __id3, __id3 != 0 ? liveStatusCode : 0, 0, 0,
                0, 0, 0, 0, 0, 0.0F,
                0, 0.0);

        // The id must be on the entity before the relations are applied, because the to-many links
        // are recorded against the owner's id.
        entity.localId = id1;
        attachEntity(entity);
        checkApplyToManyToDb(entity.questionGroups, QuestionnaireQuestionGroupEntity.class);
        checkApplyToManyToDb(entity.questionnaireResponses, QuestionnaireResponseEntity.class);
        return id1;
    }

    /**
     * Called on every put, so each object saved through this cursor carries the cursor's store for
     * later access to its relations.
     */
    private void attachEntity(QuestionnaireEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
