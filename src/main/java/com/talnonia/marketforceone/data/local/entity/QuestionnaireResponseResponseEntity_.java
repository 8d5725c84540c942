/*
 * Describes the response entity to ObjectBox: class, stored name, entity id 79, the property list,
 * the id property, and two relations. "questionnaireResponse" is a to-one backed by the
 * questionnaireResponseId property, which the cursor fills from the ToOne's target id. "choices"
 * is a backlink: it pairs this entity's ToMany with the choice entity's responseId property and
 * ToOne getter, so a response's choices are the choice rows whose responseId equals its localId.
 * The cursor reads the property ids declared here when writing.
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

public final class QuestionnaireResponseResponseEntity_ implements EntityInfo<QuestionnaireResponseResponseEntity> {

    // region Internal API
    public static final Class<QuestionnaireResponseResponseEntity> __ENTITY_CLASS = QuestionnaireResponseResponseEntity.class;
    public static final String __DB_NAME = "QuestionnaireResponseResponseEntity";
    /**
     * Must agree with the literal 79 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 79;
    public static final String __ENTITY_NAME = "QuestionnaireResponseResponseEntity";
    public static final CursorFactory<QuestionnaireResponseResponseEntity> __CURSOR_FACTORY = new QuestionnaireResponseResponseEntityCursor.Factory();

    /**
     * Package-private, so only classes in this package can reach it through this constant; the
     * cursor uses it to read an entity's id when writing.
     */
    static final QuestionnaireResponseResponseEntityIdGetter __ID_GETTER = new QuestionnaireResponseResponseEntityIdGetter();

    // endregion Internal API
    public static final QuestionnaireResponseResponseEntity_ __INSTANCE = new QuestionnaireResponseResponseEntity_();

    // region Properties
    public static final Property<QuestionnaireResponseResponseEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<QuestionnaireResponseResponseEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<QuestionnaireResponseResponseEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<QuestionnaireResponseResponseEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<QuestionnaireResponseResponseEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<QuestionnaireResponseResponseEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<QuestionnaireResponseResponseEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<QuestionnaireResponseResponseEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Ordinal 8 but property id 12; the cursor looks this up via question.id, so it always uses
     * the id and not the ordinal.
     */
    public static final Property<QuestionnaireResponseResponseEntity> question = new Property<>(__INSTANCE, 8, 12, String.class, "question");

    public static final Property<QuestionnaireResponseResponseEntity> text = new Property<>(__INSTANCE, 9, 10, String.class, "text");

    /**
     * Primitive long holding the parent questionnaire response's id; written on every put from
     * questionnaireResponse.getTargetId().
     */
    public static final Property<QuestionnaireResponseResponseEntity> questionnaireResponseId = new Property<>(__INSTANCE, 10, 11, long.class, "questionnaireResponseId", true);

    public static final Property<QuestionnaireResponseResponseEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            question,
            text,
            questionnaireResponseId
    };

    public static final Property<QuestionnaireResponseResponseEntity> __ID_PROPERTY = localId;

    /**
     * ToOne property "questionnaireResponse" to target entity "QuestionnaireResponseEntity".
     * <p>
     * Entity "QuestionnaireResponseResponseEntity" holds a reference to ToOne,
     * whose id property is backed by property "questionnaireResponseId".
     */
    public static final RelationInfo<QuestionnaireResponseResponseEntity, QuestionnaireResponseEntity> questionnaireResponse =
            new RelationInfo<>(__INSTANCE, QuestionnaireResponseEntity_.__INSTANCE,
                    questionnaireResponseId, new ToOneGetter<QuestionnaireResponseResponseEntity>() {
                // Hands ObjectBox this entity's ToOne field so the relation is read directly from
                // the instance.
                @Override
                public ToOne<QuestionnaireResponseEntity> getToOne(QuestionnaireResponseResponseEntity entity) {
                    return entity.questionnaireResponse;
                }
            });

    /**
     * {@link RelationInfo} for "choices" from entity "QuestionnaireResponseResponseEntity" to target entity "QuestionnaireResponseResponseChoiceEntity".
     * See backing ToMany in {@link QuestionnaireResponseResponseEntity#getChoices}.
     */
    public static final RelationInfo<QuestionnaireResponseResponseEntity, QuestionnaireResponseResponseChoiceEntity> choices =
            new RelationInfo<QuestionnaireResponseResponseEntity, QuestionnaireResponseResponseChoiceEntity>(__INSTANCE, QuestionnaireResponseResponseChoiceEntity_.__INSTANCE,
                    new ToManyGetter<QuestionnaireResponseResponseEntity>() {
                        // This first getter returns the parent-side list that the cursor applies
                        // via checkApplyToManyToDb.
                        @Override
                        public List<QuestionnaireResponseResponseChoiceEntity> getToMany(QuestionnaireResponseResponseEntity entity) {
                            return entity.choices;
                        }
                    }, QuestionnaireResponseResponseChoiceEntity_.responseId,
                    new ToOneGetter<QuestionnaireResponseResponseChoiceEntity>() {
                        // Child-side ToOne; setting a choice's response through it fills the
                        // responseId used by the backlink.
                        @Override
                        public ToOne<QuestionnaireResponseResponseEntity> getToOne(QuestionnaireResponseResponseChoiceEntity entity) {
                            return entity.response;
                        }
                    });


    // endregion Properties

    @Override
    public Class<QuestionnaireResponseResponseEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<QuestionnaireResponseResponseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireResponseResponseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireResponseResponseEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireResponseResponseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Literal repeats __ENTITY_ID (79); keep both equal.
        return 79;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireResponseResponseEntity";
    }

    static final class QuestionnaireResponseResponseEntityIdGetter implements IdGetter<QuestionnaireResponseResponseEntity> {
        @Override
        public long getId(QuestionnaireResponseResponseEntity object) {
            Long localId = object.localId;
            // Null localId means unsaved and maps to 0, which the cursor's put passes on as a
            // request for a new id.
            return localId != null ? localId : 0;
        }
    }
}
