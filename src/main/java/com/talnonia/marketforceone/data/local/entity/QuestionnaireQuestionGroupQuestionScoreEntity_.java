/*
 * Describes the score entity's schema to ObjectBox: twelve plain properties from localId through
 * questionId, and one to-one relation to the question entity. The score cursor caches property ids
 * from this table and uses them when writing rows. The question table's score backlink reads this
 * class's questionId and question ToOne. The EntityInfo methods hand out the static table, the id
 * property, the id getter and the cursor factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Properties for entity "QuestionnaireQuestionGroupQuestionScoreEntity".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireQuestionGroupQuestionScoreEntity_ implements EntityInfo<QuestionnaireQuestionGroupQuestionScoreEntity> {

    public static final String __DB_NAME = "QuestionnaireQuestionGroupQuestionScoreEntity";
    public static final int __ENTITY_ID = 100;
    public static final String __ENTITY_NAME = "QuestionnaireQuestionGroupQuestionScoreEntity";

    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> __ID_PROPERTY;
    /**
     * Declared ahead of all properties because each Property and the RelationInfo take it as
     * owner, and static fields are set in textual order.
     */
    public static final QuestionnaireQuestionGroupQuestionScoreEntity_ __INSTANCE = new QuestionnaireQuestionGroupQuestionScoreEntity_();

    /**
     * Position 0 and property id 1. The trailing true with the name localId make it the id
     * property.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    /**
     * From createdBy on, the property id is the position plus 2, and no property here has id 5.
     * For example, value sits at position 10 with id 12, so positions and ids cannot be swapped.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> operation = new Property<>(__INSTANCE, 8, 10, String.class, "operation");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> response = new Property<>(__INSTANCE, 9, 11, String.class, "response");
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> value = new Property<>(__INSTANCE, 10, 12, String.class, "value");
    /**
     * Has no field in the entity class, as the trailing true marks. The cursor fills it from
     * question.getTargetId(), which is 0 when no question is set.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity> questionId = new Property<>(__INSTANCE, 11, 13, long.class, "questionId", true);

    /**
     * To-one link stored in questionId. The getter returns the entity's ToOne so the store can
     * read and resolve the target, and the question table's score backlink names this same
     * property and getter.
     */
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionScoreEntity, QuestionnaireQuestionGroupQuestionEntity> question = new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupQuestionEntity_.__INSTANCE,
            questionId, new ToOneGetter<QuestionnaireQuestionGroupQuestionScoreEntity>() {
        @Override
        public ToOne<QuestionnaireQuestionGroupQuestionEntity> getToOne(QuestionnaireQuestionGroupQuestionScoreEntity entity) {
            return entity.question;
        }
    });

    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireQuestionGroupQuestionScoreEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            operation,
            response,
            value,
            questionId
    };

    static final QuestionnaireQuestionGroupQuestionScoreEntity_.QuestionnaireQuestionGroupQuestionScoreEntityIdGetter __ID_GETTER = new QuestionnaireQuestionGroupQuestionScoreEntity_.QuestionnaireQuestionGroupQuestionScoreEntityIdGetter();

    static {
        // Set here because __ID_PROPERTY is declared before localId is initialized.
        __ID_PROPERTY = localId;
    }

    @Override
    public Class<QuestionnaireQuestionGroupQuestionScoreEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<QuestionnaireQuestionGroupQuestionScoreEntity> __ENTITY_CLASS = QuestionnaireQuestionGroupQuestionScoreEntity.class;

    public static final CursorFactory<QuestionnaireQuestionGroupQuestionScoreEntity> __CURSOR_FACTORY = new QuestionnaireQuestionGroupQuestionScoreEntityCursor.Factory();

    @Override
    public String getDbName() {
        // Same text as __DB_NAME, so the two must stay in step.
        return "QuestionnaireQuestionGroupQuestionScoreEntity";
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionScoreEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionScoreEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireQuestionGroupQuestionScoreEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireQuestionGroupQuestionScoreEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID (100), so the two must stay in step.
        return 100;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireQuestionGroupQuestionScoreEntity";
    }

    static final class QuestionnaireQuestionGroupQuestionScoreEntityIdGetter implements IdGetter<QuestionnaireQuestionGroupQuestionScoreEntity> {

        @Override
        public long getId(QuestionnaireQuestionGroupQuestionScoreEntity object) {
            // A score that has never been put has a null localId and is reported as 0, the id
            // ObjectBox reserves for new objects.
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
