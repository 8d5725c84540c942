/*
 * Describes the choice entity to ObjectBox: its Java class, stored name, entity id, one Property
 * per stored field, the id property, and a to-one relation to its parent response record. A
 * Property's first number is its position in __ALL_PROPERTIES and its second is the property id
 * that cursors use to address the field when writing. The nested IdGetter turns the nullable
 * localId into the long that ObjectBox expects, and the cursor factory lets the store build
 * cursors for this entity. All values are static, so one shared __INSTANCE serves every box of
 * this type.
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

public final class QuestionnaireResponseResponseChoiceEntity_ implements EntityInfo<QuestionnaireResponseResponseChoiceEntity> {

    // region Internal API
    public static final Class<QuestionnaireResponseResponseChoiceEntity> __ENTITY_CLASS = QuestionnaireResponseResponseChoiceEntity.class;
    public static final String __DB_NAME = "QuestionnaireResponseResponseChoiceEntity";
    /**
     * Entity id 80 must match the literal that getEntityId returns.
     */
    public static final int __ENTITY_ID = 80;
    public static final String __ENTITY_NAME = "QuestionnaireResponseResponseChoiceEntity";
    /**
     * Cursors built by this factory perform the reads and writes for boxes of this entity.
     */
    public static final CursorFactory<QuestionnaireResponseResponseChoiceEntity> __CURSOR_FACTORY = new QuestionnaireResponseResponseChoiceEntityCursor.Factory();

    /**
     * Package-private, so only classes in this package can reach it through this constant; other
     * code uses getIdGetter.
     */
    static final QuestionnaireResponseResponseChoiceEntityIdGetter __ID_GETTER = new QuestionnaireResponseResponseChoiceEntityIdGetter();

    // endregion Internal API
    public static final QuestionnaireResponseResponseChoiceEntity_ __INSTANCE = new QuestionnaireResponseResponseChoiceEntity_();

    // region Properties
    public static final Property<QuestionnaireResponseResponseChoiceEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    /**
     * Each property here follows the pattern shown: ordinal 1, property id 2, boxed type String,
     * name "liveState"; a boxed type lets the field hold null.
     */
    public static final Property<QuestionnaireResponseResponseChoiceEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Property ids need not follow ordinal order: originId has ordinal 8 but id 12, while text at
     * ordinal 9 has id 10, and id 5 is not used.
     */
    public static final Property<QuestionnaireResponseResponseChoiceEntity> originId = new Property<>(__INSTANCE, 8, 12, Long.class, "originId");

    public static final Property<QuestionnaireResponseResponseChoiceEntity> text = new Property<>(__INSTANCE, 9, 10, String.class, "text");

    /**
     * Primitive long property that holds the id of the parent response; the RelationInfo below
     * names it as the backing id of the "response" to-one.
     */
    public static final Property<QuestionnaireResponseResponseChoiceEntity> responseId = new Property<>(__INSTANCE, 10, 11, long.class, "responseId", true);

    /**
     * Array order must match each property's ordinal, from localId at 0 to responseId at 10.
     */
    public static final Property<QuestionnaireResponseResponseChoiceEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            text,
            responseId
    };

    /**
     * localId is the id property because it alone was declared with the id flag set to true.
     */
    public static final Property<QuestionnaireResponseResponseChoiceEntity> __ID_PROPERTY = localId;

    /**
     * ToOne property "response" to target entity "QuestionnaireResponseResponseEntity".
     * <p>
     * Entity "QuestionnaireResponseResponseChoiceEntity" holds a reference to ToOne,
     * whose id property is backed by property "responseId".
     */
    public static final RelationInfo<QuestionnaireResponseResponseChoiceEntity, QuestionnaireResponseResponseEntity> response =
            new RelationInfo<>(__INSTANCE, QuestionnaireResponseResponseEntity_.__INSTANCE,
                    responseId, new ToOneGetter<QuestionnaireResponseResponseChoiceEntity>() {
                @Override
                public ToOne<QuestionnaireResponseResponseEntity> getToOne(QuestionnaireResponseResponseChoiceEntity entity) {
                    // Gives ObjectBox the entity's own ToOne field so it can read or set the
                    // parent without reflection.
                    return entity.response;
                }
            });


    // endregion Properties

    @Override
    public Class<QuestionnaireResponseResponseChoiceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<QuestionnaireResponseResponseChoiceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireResponseResponseChoiceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireResponseResponseChoiceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireResponseResponseChoiceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Literal duplicates __ENTITY_ID (80); changing one without the other makes them disagree.
        return 80;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireResponseResponseChoiceEntity";
    }

    static final class QuestionnaireResponseResponseChoiceEntityIdGetter implements IdGetter<QuestionnaireResponseResponseChoiceEntity> {
        @Override
        public long getId(QuestionnaireResponseResponseChoiceEntity object) {
            Long localId = object.localId;
            // An unsaved entity has a null localId and reports 0, which ObjectBox treats as "not
            // yet stored".
            return localId != null ? localId : 0;
        }
    }
}
