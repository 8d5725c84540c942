/*
 * Describes QuestionnaireQuestionGroupEntity to ObjectBox: its names and entity id, one Property
 * per stored value, the cursor factory and id getter, and two relations. Static fields initialise
 * top to bottom, so __INSTANCE exists before the Properties, and the relations follow
 * questionnaireId because the to-one relation is built on it. questionnaireId has no field in the
 * entity class. The cursor fills it from the target id of the questionnaire ToOne, which is how a
 * group points at its questionnaire. The questions relation is a backlink resolved through
 * QuestionnaireQuestionGroupQuestionEntity_.questionGroupId, so a group's questions are found by
 * that id rather than stored on the group.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "QuestionnaireQuestionGroupEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireQuestionGroupEntity_ implements io.objectbox.EntityInfo<QuestionnaireQuestionGroupEntity> {

    public static final String __DB_NAME = "QuestionnaireQuestionGroupEntity";
    /**
     * The same 75 is repeated as a literal in getEntityId, so change both together.
     */
    public static final int __ENTITY_ID = 75;
    public static final String __ENTITY_NAME = "QuestionnaireQuestionGroupEntity";
    public static final Class<QuestionnaireQuestionGroupEntity> __ENTITY_CLASS = QuestionnaireQuestionGroupEntity.class;
    public static final CursorFactory<QuestionnaireQuestionGroupEntity> __CURSOR_FACTORY = new QuestionnaireQuestionGroupEntityCursor.Factory();
    static final QuestionnaireQuestionGroupEntityIdGetter __ID_GETTER = new QuestionnaireQuestionGroupEntityIdGetter();
    // Must be created before the properties, which reference it
    public static final QuestionnaireQuestionGroupEntity_ __INSTANCE = new QuestionnaireQuestionGroupEntity_();
    /**
     * The arguments are the ordinal, then the property id. Ordinals follow the order of
     * __ALL_PROPERTIES, but ids do not: sort has ordinal 8 and id 15, and name has ordinal 9 and
     * id 10. The cursor therefore passes .id values, never ordinals.
     */
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> localId =
            new io.objectbox.Property<>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 0, 1, Long.class, "localId",
                    true, "localId");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> liveState =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 1, 2, String.class, "liveState");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> liveStatusCode =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> liveComment =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 3, 4, String.class, "liveComment");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> createdBy =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 4, 6, String.class, "createdBy");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> createdAt =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 5, 7, java.util.Date.class, "createdAt");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> updatedAt =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 6, 8, java.util.Date.class, "updatedAt");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> id =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 7, 9, String.class, "id");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> sort =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 8, 15, Integer.class, "sort");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> name =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 9, 10, String.class, "name");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> description =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 10, 12, String.class, "description");
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> numberOfQuestions =
            new io.objectbox.Property<QuestionnaireQuestionGroupEntity>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 11, 14, Integer.class, "numberOfQuestions");
    /**
     * Unlike the other properties, this has the primitive long type and a trailing true. Its value
     * is the relation id taken from the questionnaire ToOne rather than a field of the entity, and
     * 0 there stands for no questionnaire.
     */
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> questionnaireId =
            new io.objectbox.Property<>(QuestionnaireQuestionGroupEntity_.__INSTANCE, 12, 11, long.class, "questionnaireId", true);
    /**
     * The order must match the ordinals given above, from 0 for localId to 12 for questionnaireId.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            sort,
            name,
            description,
            numberOfQuestions,
            questionnaireId
    };
    public static final io.objectbox.Property<QuestionnaireQuestionGroupEntity> __ID_PROPERTY = localId;
    /**
     * This to-one relation is stored in questionnaireId. The getter hands ObjectBox the entity's
     * ToOne so it can read and set the target.
     */
    public static final io.objectbox.relation.RelationInfo<QuestionnaireQuestionGroupEntity, QuestionnaireEntity> questionnaire = new io.objectbox.relation.RelationInfo<>(QuestionnaireQuestionGroupEntity_.__INSTANCE,
            QuestionnaireEntity_.__INSTANCE,
            questionnaireId,
            new io.objectbox.internal.ToOneGetter<QuestionnaireQuestionGroupEntity>() {
                @Override
                public io.objectbox.relation.ToOne<QuestionnaireEntity> getToOne(QuestionnaireQuestionGroupEntity entity) {
                    return entity.questionnaire;
                }
            });
    /**
     * This is a to-many backlink. A group's questions are the
     * QuestionnaireQuestionGroupQuestionEntity objects whose questionGroupId equals this group's
     * localId. The second getter returns their questionGroup ToOne, which owns that id.
     */
    public static final io.objectbox.relation.RelationInfo<QuestionnaireQuestionGroupEntity, QuestionnaireQuestionGroupQuestionEntity> questions = new io.objectbox.relation.RelationInfo<>(QuestionnaireQuestionGroupEntity_.__INSTANCE,
            QuestionnaireQuestionGroupQuestionEntity_.__INSTANCE, new io.objectbox.internal.ToManyGetter<QuestionnaireQuestionGroupEntity>() {
        @Override
        public List<QuestionnaireQuestionGroupQuestionEntity> getToMany(QuestionnaireQuestionGroupEntity entity) {
            return entity.questions;
        }
    }, QuestionnaireQuestionGroupQuestionEntity_.questionGroupId, new io.objectbox.internal.ToOneGetter<QuestionnaireQuestionGroupQuestionEntity>() {
        @Override
        public io.objectbox.relation.ToOne<QuestionnaireQuestionGroupEntity> getToOne(QuestionnaireQuestionGroupQuestionEntity entity) {
            return entity.questionGroup;
        }
    });

    /**
     * The names returned here and by getDbName must equal __ENTITY_NAME and __DB_NAME.
     */
    @Override
    public String getEntityName() {
        return "QuestionnaireQuestionGroupEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionnaireQuestionGroupEntity";
    }

    @Override
    public Class<QuestionnaireQuestionGroupEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 75;
    }

    @Override
    public CursorFactory<QuestionnaireQuestionGroupEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<QuestionnaireQuestionGroupEntity> getIdGetter() {
        return QuestionnaireQuestionGroupEntity_.__ID_GETTER;
    }

    @Override
    public io.objectbox.Property<QuestionnaireQuestionGroupEntity>[] getAllProperties() {
        return QuestionnaireQuestionGroupEntity_.__ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<QuestionnaireQuestionGroupEntity> getIdProperty() {
        return QuestionnaireQuestionGroupEntity_.__ID_PROPERTY;
    }

    /**
     * Maps a null localId to 0, the id ObjectBox uses for an object not yet stored, so the
     * cursor's put inserts such an object.
     */
    static final class QuestionnaireQuestionGroupEntityIdGetter implements io.objectbox.internal.IdGetter<QuestionnaireQuestionGroupEntity> {
        @Override
        public long getId(QuestionnaireQuestionGroupEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
