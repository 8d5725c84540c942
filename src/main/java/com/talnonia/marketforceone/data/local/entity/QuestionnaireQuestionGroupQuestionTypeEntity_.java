/*
 * Describes the stored shape of QuestionnaireQuestionGroupQuestionTypeEntity for ObjectBox: one
 * Property per persisted field, the id property, the entity names and id, the cursor factory and
 * an id getter. The cursor reads its property ids from here, and queries can use the Property
 * constants. The EntityInfo getters simply return these static values.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "QuestionnaireQuestionGroupQuestionTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireQuestionGroupQuestionTypeEntity_ implements EntityInfo<QuestionnaireQuestionGroupQuestionTypeEntity> {

    public static final Class<QuestionnaireQuestionGroupQuestionTypeEntity> __ENTITY_CLASS = QuestionnaireQuestionGroupQuestionTypeEntity.class;
    public static final CursorFactory<QuestionnaireQuestionGroupQuestionTypeEntity> __CURSOR_FACTORY = new QuestionnaireQuestionGroupQuestionTypeEntityCursor.Factory();
    static final QuestionnaireQuestionGroupQuestionTypeEntityIdGetter __ID_GETTER = new QuestionnaireQuestionGroupQuestionTypeEntityIdGetter();
    /**
     * Static fields initialize top to bottom, so __INSTANCE must be declared before the Property
     * constants that take it as their owner; moving it below them would pass null into those
     * constructors.
     */
    public final static QuestionnaireQuestionGroupQuestionTypeEntity_ __INSTANCE = new QuestionnaireQuestionGroupQuestionTypeEntity_();

    /**
     * Arguments are the owner, the position in __ALL_PROPERTIES, the stored property id, the Java
     * type and the name. Only localId passes true, which marks it as the id property, and it also
     * repeats its name as the database name. Positions run 0 to 9, while stored ids run 1 to 11
     * with 5 unused, so the two numbers are not interchangeable.
     */
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * The array order matches the position passed to each Property, so index 3 holds liveComment,
     * whose position is 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        name
    };

    /**
     * localId is the key that the cursor passes on its final put call.
     */
    public final static Property<QuestionnaireQuestionGroupQuestionTypeEntity> __ID_PROPERTY = localId;
    public final static String __DB_NAME = "QuestionnaireQuestionGroupQuestionTypeEntity";
    public final static String __ENTITY_NAME = "QuestionnaireQuestionGroupQuestionTypeEntity";

    public final static int __ENTITY_ID = 73;

    @Override
    public Class<QuestionnaireQuestionGroupQuestionTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireQuestionGroupQuestionTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireQuestionGroupQuestionTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireQuestionGroupQuestionTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class QuestionnaireQuestionGroupQuestionTypeEntityIdGetter implements IdGetter<QuestionnaireQuestionGroupQuestionTypeEntity> {
        @Override
        public long getId(QuestionnaireQuestionGroupQuestionTypeEntity object) {
            // A null localId maps to 0, so an object that has never been put reports id 0 both
            // here and through the cursor's getId.
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

}
