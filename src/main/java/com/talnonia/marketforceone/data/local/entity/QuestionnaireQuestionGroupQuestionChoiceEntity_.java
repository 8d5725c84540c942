/*
 * Describes the choice entity to ObjectBox: its entity id and names, one Property per stored field
 * with its ordinal and property id, localId as the id property, and the question relation backed
 * by questionId. It also supplies the cursor factory and the id getter. The EntityInfo getters
 * simply return these statics or matching literals, so the two must be changed together. The
 * cursor reads its per-property ids from the Property fields declared here.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireQuestionGroupQuestionChoiceEntity_ implements EntityInfo<QuestionnaireQuestionGroupQuestionChoiceEntity> {

    public static final String __DB_NAME = "QuestionnaireQuestionGroupQuestionChoiceEntity";

    // Must stay equal to the literal returned by getEntityId.
    public static final int __ENTITY_ID = 74;

    public static final String __ENTITY_NAME = "QuestionnaireQuestionGroupQuestionChoiceEntity";

    public static final Class<QuestionnaireQuestionGroupQuestionChoiceEntity> __ENTITY_CLASS =
            QuestionnaireQuestionGroupQuestionChoiceEntity.class;

    public static final CursorFactory<QuestionnaireQuestionGroupQuestionChoiceEntity> __CURSOR_FACTORY =
            new QuestionnaireQuestionGroupQuestionChoiceEntityCursor.Factory();
    static final QuestionnaireQuestionGroupQuestionChoiceEntityIdGetter __ID_GETTER =
            new QuestionnaireQuestionGroupQuestionChoiceEntityIdGetter();
    // __INSTANCE is declared before the Property fields because each Property receives it in its
    // constructor; static fields initialise in text order, so moving it below them would hand them
    // null.
    public static final QuestionnaireQuestionGroupQuestionChoiceEntity_ __INSTANCE =
            new QuestionnaireQuestionGroupQuestionChoiceEntity_();

    // The trailing true and "localId" mark this as the id column, matching __ID_PROPERTY below.
    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    // Ordinal and property id need not line up: sort is ordinal 8 but property id 12, while text
    // is ordinal 9 with id 10; the cursor writes by property id, so changing one would move the
    // stored value.
    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> sort =
            new Property<>(__INSTANCE, 8, 12, Integer.class, "sort");

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> text =
            new Property<>(__INSTANCE, 9, 10, String.class, "text");

    // Stores the target's localId for the question ToOne; the cursor fills it from getTargetId on
    // each put.
    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> questionId =
            new Property<>(__INSTANCE, 10, 11, long.class, "questionId", true);

    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            sort,
            text,
            questionId
    };

    public static final Property<QuestionnaireQuestionGroupQuestionChoiceEntity> __ID_PROPERTY = localId;

    // Ties the questionId column to the question ToOne of each entity through the getter below.
    public static final RelationInfo<QuestionnaireQuestionGroupQuestionChoiceEntity, QuestionnaireQuestionGroupQuestionEntity> question =
            new RelationInfo<>(__INSTANCE, QuestionnaireQuestionGroupQuestionEntity_.__INSTANCE,
                    questionId, new ToOneGetter<QuestionnaireQuestionGroupQuestionChoiceEntity>() {
                @Override
                public ToOne<QuestionnaireQuestionGroupQuestionEntity> getToOne(QuestionnaireQuestionGroupQuestionChoiceEntity entity) {
                    return entity.question;
                }
            });

    @Override
    public Property<QuestionnaireQuestionGroupQuestionChoiceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionChoiceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireQuestionGroupQuestionChoiceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireQuestionGroupQuestionChoiceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 74;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireQuestionGroupQuestionChoiceEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionnaireQuestionGroupQuestionChoiceEntity";
    }

    @Override
    public Class<QuestionnaireQuestionGroupQuestionChoiceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class QuestionnaireQuestionGroupQuestionChoiceEntityIdGetter implements IdGetter<QuestionnaireQuestionGroupQuestionChoiceEntity> {
        @Override
        public long getId(QuestionnaireQuestionGroupQuestionChoiceEntity object) {
            Long id = object.localId;
            // A null localId reads as 0, the value ObjectBox treats as not yet stored.
            return id != null ? id : 0;
        }
    }
}
