/*
 * Describes QuestionnaireResponseQuestionEntity to the ObjectBox store: entity id 78, its name,
 * ten stored properties and localId as the id property, with no relations. The store obtains
 * cursors through __CURSOR_FACTORY and reads ids through __ID_GETTER, and
 * QuestionnaireResponseQuestionEntityCursor copies the property ids from the static Property
 * fields to tag the values it writes. Because __INSTANCE is passed to each Property, it has to be
 * declared ahead of them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class QuestionnaireResponseQuestionEntity_ implements EntityInfo<QuestionnaireResponseQuestionEntity> {

    public static final String __DB_NAME = "QuestionnaireResponseQuestionEntity";

    /**
     * getEntityId returns the literal 78 rather than reading this field, so both must stay equal.
     */
    public static final int __ENTITY_ID = 78;

    public static final String __ENTITY_NAME = "QuestionnaireResponseQuestionEntity";

    public static final Class<QuestionnaireResponseQuestionEntity> __ENTITY_CLASS = QuestionnaireResponseQuestionEntity.class;

    public static final CursorFactory<QuestionnaireResponseQuestionEntity> __CURSOR_FACTORY = new QuestionnaireResponseQuestionEntityCursor.Factory();

    @Internal
    static final QuestionnaireResponseQuestionEntityIdGetter __ID_GETTER = new QuestionnaireResponseQuestionEntityIdGetter();

    public final static QuestionnaireResponseQuestionEntity_ __INSTANCE = new QuestionnaireResponseQuestionEntity_();

    /**
     * Position 0 and property id 1; the true flag and the repeated name mark this as the id
     * property that __ID_PROPERTY also points to.
     */
    public final static Property<QuestionnaireResponseQuestionEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<QuestionnaireResponseQuestionEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<QuestionnaireResponseQuestionEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<QuestionnaireResponseQuestionEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * The id jumps from 4 to 6 here; the cursor writes values under these ids, so renumbering one
     * changes which stored property a value lands in.
     */
    public final static Property<QuestionnaireResponseQuestionEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<QuestionnaireResponseQuestionEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<QuestionnaireResponseQuestionEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<QuestionnaireResponseQuestionEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * A nullable Long, so the cursor sends it only when it is set.
     */
    public final static Property<QuestionnaireResponseQuestionEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<QuestionnaireResponseQuestionEntity> text = new Property<>(__INSTANCE, 9, 11, String.class, "text");

    /**
     * Array order follows the position numbers, 0 through 9.
     */
    public final static Property<QuestionnaireResponseQuestionEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            text
    };

    public final static Property<QuestionnaireResponseQuestionEntity> __ID_PROPERTY = localId;

    @Override
    public Class<QuestionnaireResponseQuestionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID.
        return 78;
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireResponseQuestionEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionnaireResponseQuestionEntity";
    }

    @Override
    public Property<QuestionnaireResponseQuestionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireResponseQuestionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireResponseQuestionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireResponseQuestionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class QuestionnaireResponseQuestionEntityIdGetter implements IdGetter<QuestionnaireResponseQuestionEntity> {
        @Override
        public long getId(QuestionnaireResponseQuestionEntity object) {
            Long id = object.localId;
            // A null localId gives 0, which marks an object the store has not yet assigned an id
            // to.
            return id != null ? id : 0;
        }
    }


}
