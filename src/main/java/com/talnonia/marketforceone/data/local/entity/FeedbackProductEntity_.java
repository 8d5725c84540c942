/*
 * Describes to the ObjectBox store how FeedbackProductEntity is persisted. One shared instance
 * anchors ten Property descriptors, the ordered property array, the id property and id getter, the
 * cursor factory, and the entity's name and numeric id. Store and query code read these through
 * the EntityInfo getters, and the entity's cursor reads the property ids when it writes records.
 * Static fields initialise top to bottom, so __INSTANCE must come before the properties that use
 * it, and localId must come before __ID_PROPERTY.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class FeedbackProductEntity_ implements EntityInfo<FeedbackProductEntity> {

    /**
     * Created first so every Property below gets a non-null owner; declaring it after them would
     * hand them null.
     */
    public static final FeedbackProductEntity_ __INSTANCE = new FeedbackProductEntity_();

    // Properties
    public static final Property<FeedbackProductEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its
     * stored property id. The ids run 1 to 4 and then jump to 6, so from createdBy onward the id
     * is two above the position.
     */
    public static final Property<FeedbackProductEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<FeedbackProductEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<FeedbackProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<FeedbackProductEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<FeedbackProductEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<FeedbackProductEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<FeedbackProductEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<FeedbackProductEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    public static final Property<FeedbackProductEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    /**
     * Kept in the same order as each Property's position argument, so entry n is the property
     * built with position n.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeedbackProductEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * localId is the key column; the id getter and key-based queries both work through it.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Property<FeedbackProductEntity> __ID_PROPERTY = localId;

    static final FeedbackProductEntityIdGetter __ID_GETTER = new FeedbackProductEntityIdGetter();

    /**
     * Gives the store the entity's key. A null localId is reported as 0, which ObjectBox treats as
     * an object not yet stored.
     */
    static final class FeedbackProductEntityIdGetter implements IdGetter<FeedbackProductEntity> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(FeedbackProductEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    /**
     * Lets the store build a FeedbackProductEntityCursor for each transaction that writes this
     * type.
     */
    public static final CursorFactory<FeedbackProductEntity> __CURSOR_FACTORY = new FeedbackProductEntityCursor.Factory();

    public Class<FeedbackProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<FeedbackProductEntity> __ENTITY_CLASS = FeedbackProductEntity.class;

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returned by getEntityId so the store can tell this type's records apart from other entities'
     * records.
     */
    public static final int __ENTITY_ID = 16;

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Property<FeedbackProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeedbackProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<FeedbackProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<FeedbackProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Database name and entity name are the same string, so getDbName and getEntityName return
     * equal values.
     */
    public static final String __DB_NAME = "FeedbackProductEntity";

    public static final String __ENTITY_NAME = "FeedbackProductEntity";

}
