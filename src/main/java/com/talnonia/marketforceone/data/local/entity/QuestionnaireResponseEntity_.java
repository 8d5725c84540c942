/*
 * Describes QuestionnaireResponseEntity to the ObjectBox store: its entity id and name, each
 * stored property with its position and property id, which property is the id, and four relations
 * to other entities. ObjectBox reads this through the EntityInfo getters, taking cursors from
 * __CURSOR_FACTORY and ids from __ID_GETTER, while query and relation code can use the static
 * Property and RelationInfo fields directly. The static fields are initialized in the order they
 * are written, so __INSTANCE must be declared before every Property and RelationInfo that passes
 * it, or they would receive null.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

public final class QuestionnaireResponseEntity_ implements EntityInfo<QuestionnaireResponseEntity> {

    public static final String __DB_NAME = "QuestionnaireResponseEntity";

    /**
     * getEntityId returns the literal 77 rather than this field, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 77;

    public static final String __ENTITY_NAME = "QuestionnaireResponseEntity";

    public static final Class<QuestionnaireResponseEntity> __ENTITY_CLASS = QuestionnaireResponseEntity.class;

    public static final CursorFactory<QuestionnaireResponseEntity> __CURSOR_FACTORY = new QuestionnaireResponseEntityCursor.Factory();

    @Internal
    static final QuestionnaireResponseEntityIdGetter __ID_GETTER = new QuestionnaireResponseEntityIdGetter();

    public final static QuestionnaireResponseEntity_ __INSTANCE = new QuestionnaireResponseEntity_();

    /**
     * The first number is the property's position in __ALL_PROPERTIES and the second is its stored
     * property id; true plus the name marks localId as the id property.
     */
    public final static Property<QuestionnaireResponseEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<QuestionnaireResponseEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<QuestionnaireResponseEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<QuestionnaireResponseEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property ids are not contiguous: createdBy is position 4 but id 6, and id 5 is unused here.
     */
    public final static Property<QuestionnaireResponseEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<QuestionnaireResponseEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<QuestionnaireResponseEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<QuestionnaireResponseEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * The three primitive long columns questionnaireId, visitId and questionId hold the target ids
     * for the to-one relations below, so they cannot be null; visitId has id 12 while the later
     * questionId has 11, so positions and ids do not follow each other.
     */
    public final static Property<QuestionnaireResponseEntity> questionnaireId = new Property<>(__INSTANCE, 8, 10, long.class, "questionnaireId", true);

    public final static Property<QuestionnaireResponseEntity> visitId = new Property<>(__INSTANCE, 9, 12, long.class, "visitId", true);

    public final static Property<QuestionnaireResponseEntity> questionId = new Property<>(__INSTANCE, 10, 11, long.class, "questionId", true);

    /**
     * Order must match the position numbers given to each Property, from localId at 0 to
     * questionId at 10.
     */
    public final static Property<QuestionnaireResponseEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            questionnaireId,
            visitId,
            questionId
    };

    public final static Property<QuestionnaireResponseEntity> __ID_PROPERTY = localId;

    /**
     * Links a response to one QuestionnaireEntity through the questionnaireId column, and the
     * getter hands the store the entity's own ToOne so it can read or set the target.
     */
    public final static RelationInfo<QuestionnaireResponseEntity, QuestionnaireEntity> questionnaire =
            new RelationInfo<>(__INSTANCE, QuestionnaireEntity_.__INSTANCE, questionnaireId,
            (ToOneGetter<QuestionnaireResponseEntity>) new ToOneGetter<QuestionnaireResponseEntity>() {
                @Override
                public ToOne<QuestionnaireEntity> getToOne(QuestionnaireResponseEntity entity) {
                    return entity.questionnaire;
                }
            });

    public final static RelationInfo<QuestionnaireResponseEntity, QuestionnaireResponseVisitEntity> visit =
            new RelationInfo<>(__INSTANCE, QuestionnaireResponseVisitEntity_.__INSTANCE, visitId,
            (ToOneGetter<QuestionnaireResponseEntity>) new ToOneGetter<QuestionnaireResponseEntity>() {
                @Override
                public ToOne<QuestionnaireResponseVisitEntity> getToOne(QuestionnaireResponseEntity entity) {
                    return entity.visit;
                }
            });

    public final static RelationInfo<QuestionnaireResponseEntity, QuestionnaireResponseQuestionEntity> question =
            new RelationInfo<>(__INSTANCE, QuestionnaireResponseQuestionEntity_.__INSTANCE, questionId,
            (ToOneGetter<QuestionnaireResponseEntity>) new ToOneGetter<QuestionnaireResponseEntity>() {
                @Override
                public ToOne<QuestionnaireResponseQuestionEntity> getToOne(QuestionnaireResponseEntity entity) {
                    return entity.question;
                }
            });

    /**
     * To-many backlink with no column on this entity: the responses list is resolved from the
     * questionnaireResponseId column on QuestionnaireResponseResponseEntity, and the second getter
     * reaches each child's ToOne pointing back here.
     */
    public final static RelationInfo<QuestionnaireResponseEntity, QuestionnaireResponseResponseEntity> responses =
            new RelationInfo<>(__INSTANCE, QuestionnaireResponseResponseEntity_.__INSTANCE,
            (ToManyGetter<QuestionnaireResponseEntity>) new ToManyGetter<QuestionnaireResponseEntity>() {
                @Override
                public List<QuestionnaireResponseResponseEntity> getToMany(QuestionnaireResponseEntity entity) {
                    return entity.responses;
                }
            }, QuestionnaireResponseResponseEntity_.questionnaireResponseId,
            (ToOneGetter<QuestionnaireResponseResponseEntity>) new ToOneGetter<QuestionnaireResponseResponseEntity>() {
                @Override
                public ToOne<QuestionnaireResponseEntity> getToOne(QuestionnaireResponseResponseEntity entity) {
                    return entity.questionnaireResponse;
                }
            });

    @Override
    public Class<QuestionnaireResponseEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Literal kept equal to __ENTITY_ID.
        return 77;
    }

    @Override
    public String getEntityName() {
        // Same text as __ENTITY_NAME and __DB_NAME; the three are kept in step by hand.
        return "QuestionnaireResponseEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionnaireResponseEntity";
    }

    @Override
    public Property<QuestionnaireResponseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireResponseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireResponseEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireResponseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class QuestionnaireResponseEntityIdGetter implements IdGetter<QuestionnaireResponseEntity> {
        @Override
        public long getId(QuestionnaireResponseEntity object) {
            Long id = object.localId;
            // An entity whose localId is still null reports 0, which the store treats as not yet
            // stored, so a put of it inserts a new record.
            return id != null ? id : 0;
        }
    }


}
