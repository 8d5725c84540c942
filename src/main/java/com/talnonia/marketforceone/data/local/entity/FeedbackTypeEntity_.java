/*
 * Supplies ObjectBox with the metadata it needs to store FeedbackTypeEntity: nine Property
 * descriptors owned by one shared instance, their ordered array, localId as the key, an id getter,
 * the cursor factory, and the entity's name and numeric id. FeedbackTypeEntityCursor reads the
 * property ids from here while writing, and query code uses the Property fields as columns. Static
 * fields initialise in declaration order, so the instance and localId must stay ahead of the
 * fields that reference them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class FeedbackTypeEntity_ implements EntityInfo<FeedbackTypeEntity> {

    /**
     * Declared before the properties, because each one takes this instance as its owner.
     */
    public static final FeedbackTypeEntity_ __INSTANCE = new FeedbackTypeEntity_();

    // Properties
    public static final Property<FeedbackTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * The position argument is followed by the property id. Id 5 is skipped, so name ends up at
     * position 8 with id 10.
     */
    public static final Property<FeedbackTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<FeedbackTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<FeedbackTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<FeedbackTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<FeedbackTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<FeedbackTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<FeedbackTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<FeedbackTypeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    /**
     * Holds the nine properties in position order, which getAllProperties hands to the store
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeedbackTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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

    /**
     * Marks localId as the key, so key lookups and the id getter use the same column.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Property<FeedbackTypeEntity> __ID_PROPERTY = localId;

    static final FeedbackTypeEntityIdGetter __ID_GETTER = new FeedbackTypeEntityIdGetter();

    /**
     * A null localId is returned as 0, which ObjectBox reads as an object that has not been stored
     * yet.
     */
    static final class FeedbackTypeEntityIdGetter implements IdGetter<FeedbackTypeEntity> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(FeedbackTypeEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    /**
     * Gives the store FeedbackTypeEntityCursor for writing this entity inside a transaction.
     */
    public static final CursorFactory<FeedbackTypeEntity> __CURSOR_FACTORY = new FeedbackTypeEntityCursor.Factory();

    public Class<FeedbackTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<FeedbackTypeEntity> __ENTITY_CLASS = FeedbackTypeEntity.class;

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returned by getEntityId to tell this type's records apart from other entities' records in
     * the store.
     */
    public static final int __ENTITY_ID = 17;

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Property<FeedbackTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeedbackTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<FeedbackTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<FeedbackTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Same text as __ENTITY_NAME, so getDbName and getEntityName agree.
     */
    public static final String __DB_NAME = "FeedbackTypeEntity";

    public static final String __ENTITY_NAME = "FeedbackTypeEntity";

}
