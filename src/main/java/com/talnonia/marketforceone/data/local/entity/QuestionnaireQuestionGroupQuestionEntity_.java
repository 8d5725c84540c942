/*
 * Describes the question entity's stored schema to ObjectBox. Each Property pairs a position in
 * the property array with a stored property id, a type and a name, and each RelationInfo tells the
 * store how to reach related rows. Every Property and RelationInfo takes the static __INSTANCE as
 * its owner. The store reads the schema back through the EntityInfo methods, which hand out the
 * static property array, the id property, the id getter and the cursor factory. The id getter maps
 * a missing localId to 0.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

public final class QuestionnaireQuestionGroupQuestionEntity_ implements EntityInfo<QuestionnaireQuestionGroupQuestionEntity> {

    public static final String __DB_NAME = "QuestionnaireQuestionGroupQuestionEntity";
    public static final int __ENTITY_ID = 72;
    public static final String __ENTITY_NAME = "QuestionnaireQuestionGroupQuestionEntity";

    public static final Property<QuestionnaireQuestionGroupQuestionEntity> __ID_PROPERTY;
    /**
     * Must stay above the property fields. Static fields are set in textual order, so any Property
     * declared earlier would receive a null owner.
     */
    public static final QuestionnaireQuestionGroupQuestionEntity_ __INSTANCE = new QuestionnaireQuestionGroupQuestionEntity_();

    /**
     * The second and third arguments are the position in __ALL_PROPERTIES and the stored property
     * id. The trailing true and name make localId the id property, stored under the column
     * localId.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> text = new Property<>(__INSTANCE, 8, 10, String.class, "text");
    /**
     * Position and stored id differ here: required sits at position 9 but has property id 13,
     * while questionGroupId and typeId after it take ids 11 and 12. Positions and ids therefore
     * cannot be used in place of one another.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> required = new Property<>(__INSTANCE, 9, 13, Boolean.class, "required");
    /**
     * The trailing true marks a property with no field of its own in the entity. Its stored value
     * is the target id held by the questionGroup ToOne below.
     */
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> questionGroupId = new Property<>(__INSTANCE, 10, 11, long.class, "questionGroupId", true);
    public static final Property<QuestionnaireQuestionGroupQuestionEntity> typeId = new Property<>(__INSTANCE, 11, 12, long.class, "typeId", true);
    /**
     * To-one relation. The target's row id is kept in questionGroupId, and the getter hands the
     * store the entity's own ToOne so it can read or set that target.
     */
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionEntity, QuestionnaireQuestionGroupEntity> questionGroup = new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupEntity_.__INSTANCE,
            questionGroupId, new ToOneGetter<QuestionnaireQuestionGroupQuestionEntity>() {
        @Override
        public ToOne<QuestionnaireQuestionGroupEntity> getToOne(QuestionnaireQuestionGroupQuestionEntity entity) {
            return entity.questionGroup;
        }
    });
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionEntity, QuestionnaireQuestionGroupQuestionTypeEntity> type = new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupQuestionTypeEntity_.__INSTANCE,
            typeId, new ToOneGetter<QuestionnaireQuestionGroupQuestionEntity>() {
        @Override
        public ToOne<QuestionnaireQuestionGroupQuestionTypeEntity> getToOne(QuestionnaireQuestionGroupQuestionEntity entity) {
            return entity.type;
        }
    });
    /**
     * To-many backlink: no id is stored on this side. The list holds the choice rows whose
     * questionId points at this question, found through the choice class's questionId property and
     * its question ToOne.
     */
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionEntity, QuestionnaireQuestionGroupQuestionChoiceEntity> choices = new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupQuestionChoiceEntity_.__INSTANCE,
            new ToManyGetter<QuestionnaireQuestionGroupQuestionEntity>() {
                @Override
                public List<QuestionnaireQuestionGroupQuestionChoiceEntity> getToMany(QuestionnaireQuestionGroupQuestionEntity entity) {
                    return entity.choices;
                }
            }, QuestionnaireQuestionGroupQuestionChoiceEntity_.questionId, new ToOneGetter<QuestionnaireQuestionGroupQuestionChoiceEntity>() {

        @Override
        public ToOne<QuestionnaireQuestionGroupQuestionEntity> getToOne(QuestionnaireQuestionGroupQuestionChoiceEntity entity) {
            return entity.question;
        }
    });
    /**
     * Same backlink pattern as choices, filled from score rows whose questionId refers to this
     * question. The score cursor writes that id from the score's question ToOne.
     */
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionEntity, QuestionnaireQuestionGroupQuestionScoreEntity> score = new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupQuestionScoreEntity_.__INSTANCE,
            new ToManyGetter<QuestionnaireQuestionGroupQuestionEntity>() {
                @Override
                public List<QuestionnaireQuestionGroupQuestionScoreEntity> getToMany(QuestionnaireQuestionGroupQuestionEntity entity) {
                    return entity.score;
                }
            }, QuestionnaireQuestionGroupQuestionScoreEntity_.questionId, new ToOneGetter<QuestionnaireQuestionGroupQuestionScoreEntity>() {

        @Override
        public ToOne<QuestionnaireQuestionGroupQuestionEntity> getToOne(QuestionnaireQuestionGroupQuestionScoreEntity entity) {
            return entity.question;
        }
    });

    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireQuestionGroupQuestionEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            text,
            required,
            questionGroupId,
            typeId
    };

    static final QuestionnaireQuestionGroupQuestionEntity_.QuestionnaireQuestionGroupQuestionEntityIdGetter __ID_GETTER = new QuestionnaireQuestionGroupQuestionEntity_.QuestionnaireQuestionGroupQuestionEntityIdGetter();

    static {
        // Assigned in the static block rather than at declaration because __ID_PROPERTY is
        // declared before localId has been initialized.
        __ID_PROPERTY = localId;
    }

    @Override
    public Class<QuestionnaireQuestionGroupQuestionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<QuestionnaireQuestionGroupQuestionEntity> __ENTITY_CLASS = QuestionnaireQuestionGroupQuestionEntity.class;

    public static final CursorFactory<QuestionnaireQuestionGroupQuestionEntity> __CURSOR_FACTORY = new QuestionnaireQuestionGroupQuestionEntityCursor.Factory();

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, so the two must be changed together.
        return "QuestionnaireQuestionGroupQuestionEntity";
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireQuestionGroupQuestionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireQuestionGroupQuestionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Literal copy of __ENTITY_ID (72). Changing one without the other would report two
        // different ids for the same entity.
        return 72;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireQuestionGroupQuestionEntity";
    }

    static final class QuestionnaireQuestionGroupQuestionEntityIdGetter implements IdGetter<QuestionnaireQuestionGroupQuestionEntity> {

        @Override
        public long getId(QuestionnaireQuestionGroupQuestionEntity object) {
            // A null localId means the object has never been stored. It is reported as 0, which
            // ObjectBox treats as a new object.
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
