/*
 * Describes the stored questionnaire entity to ObjectBox: its names and numeric entity id, one
 * Property per stored value, the cursor factory that writes it, how its id is read, and two
 * to-many relations that point back to it. Static fields initialise top to bottom, so the shared
 * __INSTANCE exists before any Property or RelationInfo is built with it. The relations come last
 * because they reference properties declared in the related entity-info classes. The instance
 * methods only return these static values, and some repeat them as literals, so those literals
 * must stay equal to the matching constants.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class QuestionnaireEntity_ implements io.objectbox.EntityInfo<QuestionnaireEntity> {

    public static final String __DB_NAME = "QuestionnaireEntity";
    /**
     * The same 70 is repeated as a literal in getEntityId, so change both together.
     */
    public static final int __ENTITY_ID = 70;
    public static final String __ENTITY_NAME = "QuestionnaireEntity";
    public static final Class<QuestionnaireEntity> __ENTITY_CLASS = QuestionnaireEntity.class;
    public static final CursorFactory<QuestionnaireEntity> __CURSOR_FACTORY = new QuestionnaireEntityCursor.Factory();
    static final QuestionnaireEntityIdGetter __ID_GETTER = new QuestionnaireEntityIdGetter();
    // Must be created before the properties, which reference it
    public static final QuestionnaireEntity_ __INSTANCE = new QuestionnaireEntity_();
    /**
     * The second and third arguments are the ordinal, which matches the position in
     * __ALL_PROPERTIES, and the property id. The ids are not always the ordinal plus one
     * (createdBy has ordinal 4 but id 6), so neither can be derived from the other. The true marks
     * localId as the id property.
     */
    public static final io.objectbox.Property<QuestionnaireEntity> localId =
            new io.objectbox.Property<>(QuestionnaireEntity_.__INSTANCE, 0, 1, Long.class, "localId",
                    true, "localId");
    public static final io.objectbox.Property<QuestionnaireEntity> liveState =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 1, 2, String.class, "liveState");
    public static final io.objectbox.Property<QuestionnaireEntity> liveStatusCode =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final io.objectbox.Property<QuestionnaireEntity> liveComment =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 3, 4, String.class, "liveComment");
    public static final io.objectbox.Property<QuestionnaireEntity> createdBy =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 4, 6, String.class, "createdBy");
    public static final io.objectbox.Property<QuestionnaireEntity> createdAt =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 5, 7, java.util.Date.class, "createdAt");
    public static final io.objectbox.Property<QuestionnaireEntity> updatedAt =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 6, 8, java.util.Date.class, "updatedAt");
    public static final io.objectbox.Property<QuestionnaireEntity> id =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 7, 9, String.class, "id");
    public static final io.objectbox.Property<QuestionnaireEntity> name =
            new io.objectbox.Property<QuestionnaireEntity>(QuestionnaireEntity_.__INSTANCE, 8, 10, String.class, "name");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<QuestionnaireEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name
    };
    public static final io.objectbox.Property<QuestionnaireEntity> __ID_PROPERTY = localId;
    /**
     * This is a backlink. A questionnaire's groups are the QuestionnaireQuestionGroupEntity
     * objects whose questionnaireId holds this questionnaire's localId. The first getter gives
     * ObjectBox the list on this side, and the second gives it the group's ToOne, which owns that
     * id.
     */
    public static final io.objectbox.relation.RelationInfo<QuestionnaireEntity, QuestionnaireQuestionGroupEntity> questionGroups = new io.objectbox.relation.RelationInfo<>(QuestionnaireEntity_.__INSTANCE,
            QuestionnaireQuestionGroupEntity_.__INSTANCE, new io.objectbox.internal.ToManyGetter<QuestionnaireEntity>() {
        @Override
        public List<QuestionnaireQuestionGroupEntity> getToMany(QuestionnaireEntity entity) {
            return entity.questionGroups;
        }
    },
            QuestionnaireQuestionGroupEntity_.questionnaireId, new io.objectbox.internal.ToOneGetter<QuestionnaireQuestionGroupEntity>() {
        @Override
        public io.objectbox.relation.ToOne<QuestionnaireEntity> getToOne(QuestionnaireQuestionGroupEntity entity) {
            return entity.questionnaire;
        }
    });
    /**
     * Responses follow the same backlink pattern, keyed by
     * QuestionnaireResponseEntity_.questionnaireId and the response's questionnaire ToOne.
     */
    public static final io.objectbox.relation.RelationInfo<QuestionnaireEntity, QuestionnaireResponseEntity> questionnaireResponses = new io.objectbox.relation.RelationInfo<>(QuestionnaireEntity_.__INSTANCE,
            QuestionnaireResponseEntity_.__INSTANCE, new io.objectbox.internal.ToManyGetter<QuestionnaireEntity>() {
        @Override
        public List<QuestionnaireResponseEntity> getToMany(QuestionnaireEntity entity) {
            return entity.questionnaireResponses;
        }
    },
            QuestionnaireResponseEntity_.questionnaireId, new io.objectbox.internal.ToOneGetter<QuestionnaireResponseEntity>() {
        @Override
        public io.objectbox.relation.ToOne<QuestionnaireEntity> getToOne(QuestionnaireResponseEntity entity) {
            return entity.questionnaire;
        }
    });

    /**
     * The names returned here and by getDbName must equal __ENTITY_NAME and __DB_NAME.
     */
    @Override
    public String getEntityName() {
        return "QuestionnaireEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionnaireEntity";
    }

    @Override
    public Class<QuestionnaireEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 70;
    }

    @Override
    public CursorFactory<QuestionnaireEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<QuestionnaireEntity> getIdGetter() {
        return QuestionnaireEntity_.__ID_GETTER;
    }

    @Override
    public io.objectbox.Property<QuestionnaireEntity>[] getAllProperties() {
        return QuestionnaireEntity_.__ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<QuestionnaireEntity> getIdProperty() {
        return QuestionnaireEntity_.__ID_PROPERTY;
    }

    /**
     * A null localId yields 0, which ObjectBox treats as an object not yet stored, so a put
     * inserts it and assigns a new id.
     */
    static final class QuestionnaireEntityIdGetter implements io.objectbox.internal.IdGetter<QuestionnaireEntity> {
        @Override
        public long getId(QuestionnaireEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
