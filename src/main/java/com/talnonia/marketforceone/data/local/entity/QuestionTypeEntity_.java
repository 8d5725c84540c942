/*
 * Supplies ObjectBox with the schema of QuestionTypeEntity. Nine static Property constants give
 * each field its ordinal, property id, Java type and name. The EntityInfo getters return these
 * constants along with the entity id, the cursor factory and the ID getter.
 * QuestionTypeEntityCursor reads its property ids and its ID getter from this class, so changing a
 * property id here changes what the cursor writes.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QuestionTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionTypeEntity_ implements EntityInfo<QuestionTypeEntity> {

    /**
     * Declared ahead of the properties because static initializers run in textual order and each
     * Property captures __INSTANCE as its owner. If this line moved lower, they would capture
     * null.
     */
    public final static QuestionTypeEntity_ __INSTANCE = new QuestionTypeEntity_();

    /**
     * The true flag marks this as the ID property. It is also the property that __ID_PROPERTY and
     * the ID getter rely on.
     */
    public static final Property<QuestionTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<QuestionTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<QuestionTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<QuestionTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<QuestionTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<QuestionTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, java.util.Date.class, "createdAt");

    public static final Property<QuestionTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, java.util.Date.class, "updatedAt");

    public static final Property<QuestionTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<QuestionTypeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    
    /**
     * Entries follow ordinals 0 through 8. The array comes after all property fields, so each
     * element is already set when it is built.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuestionTypeEntity>[] __ALL_PROPERTIES = new Property[] {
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
    
    public final static Property<QuestionTypeEntity> __ID_PROPERTY = localId;

    public static final String __DB_NAME = "QuestionTypeEntity";

    public static final int __ENTITY_ID = 71;

    public static final String __ENTITY_NAME = "QuestionTypeEntity";

    public static final Class<QuestionTypeEntity> __ENTITY_CLASS = QuestionTypeEntity.class;

    public static final CursorFactory<QuestionTypeEntity> __CURSOR_FACTORY = new QuestionTypeEntityCursor.Factory();
    static final QuestionTypeEntityIdGetter __ID_GETTER = new QuestionTypeEntityIdGetter();

    
    @Override
    public Class<QuestionTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<QuestionTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<QuestionTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<QuestionTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    static final class QuestionTypeEntityIdGetter implements IdGetter<QuestionTypeEntity> {
        @Override
        public long getId(QuestionTypeEntity object) {
            Long id = object.localId;
            // Unsaved objects with a null localId report 0, which ObjectBox reads as an object not
            // yet stored.
            return id != null ? id : 0;
        }
    }

}
