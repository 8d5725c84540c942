/*
 * Gives ObjectBox the persistence metadata for FeedbackProspectEntity. A single shared instance
 * owns ten Property descriptors, lists them in position order, names localId as the key, and
 * supplies the id getter, the cursor factory and the entity's name and numeric id.
 * FeedbackProspectEntityCursor reads the property ids from here when it writes, and queries use
 * the Property fields as column references. Declaration order matters because static fields
 * initialise in sequence.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class FeedbackProspectEntity_ implements EntityInfo<FeedbackProspectEntity> {

    /**
     * Must precede the Property fields, since each one is built with this instance as its owner.
     */
    public static final FeedbackProspectEntity_ __INSTANCE = new FeedbackProspectEntity_();

    // Properties
    public static final Property<FeedbackProspectEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * The arguments are the position in __ALL_PROPERTIES and then the property id. Id 5 is never
     * used, so createdBy is position 4 with id 6 and name is position 9 with id 11.
     */
    public static final Property<FeedbackProspectEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<FeedbackProspectEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<FeedbackProspectEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<FeedbackProspectEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<FeedbackProspectEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<FeedbackProspectEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<FeedbackProspectEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<FeedbackProspectEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    public static final Property<FeedbackProspectEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    /**
     * The order matches each Property's position argument; getAllProperties returns this array as
     * is.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeedbackProspectEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * The key property; it must be declared after localId, or it would be initialised to null.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Property<FeedbackProspectEntity> __ID_PROPERTY = localId;

    static final FeedbackProspectEntityIdGetter __ID_GETTER = new FeedbackProspectEntityIdGetter();

    /**
     * Reports the key to the store, turning a null localId into 0 so the object counts as new.
     */
    static final class FeedbackProspectEntityIdGetter implements IdGetter<FeedbackProspectEntity> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(FeedbackProspectEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    /**
     * Supplies FeedbackProspectEntityCursor, which the store creates per transaction to write this
     * type.
     */
    public static final CursorFactory<FeedbackProspectEntity> __CURSOR_FACTORY = new FeedbackProspectEntityCursor.Factory();

    public Class<FeedbackProspectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<FeedbackProspectEntity> __ENTITY_CLASS = FeedbackProspectEntity.class;

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Exposed through getEntityId to identify this entity's records inside the store.
     */
    public static final int __ENTITY_ID = 19;

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Property<FeedbackProspectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeedbackProspectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<FeedbackProspectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<FeedbackProspectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Identical to __ENTITY_NAME, so the database name and entity name match.
     */
    public static final String __DB_NAME = "FeedbackProspectEntity";

    public static final String __ENTITY_NAME = "FeedbackProspectEntity";

}
