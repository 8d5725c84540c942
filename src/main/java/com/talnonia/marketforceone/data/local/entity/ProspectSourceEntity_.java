package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Metadata for ProspectSourceEntity. Unlike the two prospect type tables, it has no originId and
 * carries a description string instead.
 */
public final class ProspectSourceEntity_ implements EntityInfo<ProspectSourceEntity> {

    public static final Class<ProspectSourceEntity> __ENTITY_CLASS = ProspectSourceEntity.class;
    /**
     * The name of the database entity table.
     */
    public static final String __DB_NAME = "ProspectSourceEntity";
    /**
     * The ID of this entity type.
     */
    public static final int __ENTITY_ID = 95;
    /**
     * The name of this entity type.
     */
    public static final String __ENTITY_NAME = "ProspectSourceEntity";
    /**
     * Creates cursors for this entity type.
     */
    public static final CursorFactory<ProspectSourceEntity> __CURSOR_FACTORY = new ProspectSourceEntityCursor.Factory();
    /**
     * Internal utility used to get IDs from entity instances.
     */
    static final ProspectSourceEntityIdGetter __ID_GETTER = new ProspectSourceEntityIdGetter();
    /**
     * __INSTANCE is created ahead of the Property fields because each one takes it as its owner,
     * and static fields initialise in order. The stored property IDs skip 5, so name is position 8
     * with ID 10 and description is position 9 with ID 11.
     */
    public static final ProspectSourceEntity_ __INSTANCE = new ProspectSourceEntity_();
    /**
     * ID property with the name "localId".
     */
    public static final Property<ProspectSourceEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * Property with a name "liveState".
     */
    public static final Property<ProspectSourceEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    /**
     * Property with a name "liveStatusCode".
     */
    public static final Property<ProspectSourceEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    /**
     * Property with a name "liveComment".
     */
    public static final Property<ProspectSourceEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    /**
     * Property with a name "createdBy".
     */
    public static final Property<ProspectSourceEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    /**
     * Property with a name "createdAt".
     */
    public static final Property<ProspectSourceEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    /**
     * Property with a name "updatedAt".
     */
    public static final Property<ProspectSourceEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    /**
     * Property with a name "id".
     */
    public static final Property<ProspectSourceEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    /**
     * Property with a name "name".
     */
    public static final Property<ProspectSourceEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    /**
     * Property with a name "description".
     */
    public static final Property<ProspectSourceEntity> description = new Property<>(__INSTANCE, 9, 11, String.class, "description");
    /**
     * A complete list of all properties contained in this entity.
     */
    public static final Property<ProspectSourceEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name,
            description,
    };
    /**
     * localId is the ID property, marked by the true flag in its constructor.
     */
    public static final Property<ProspectSourceEntity> __ID_PROPERTY = localId;
    // This {@link EntityInfo} does not define any ToOne or ToMany relations.

    @Override
    public Class<ProspectSourceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * The same static array is handed to every caller, and writing into it alters the shared
     * metadata.
     */
    @Override
    public Property<ProspectSourceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectSourceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProspectSourceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectSourceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Entity ID 95 identifies this type in the store model and differs from its neighbours (94,
     * 102).
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * The cursor uses this getter too, so ID handling in put matches the store's lookups.
     */
    static final class ProspectSourceEntityIdGetter implements IdGetter<ProspectSourceEntity> {

        @Override
        public long getId(ProspectSourceEntity object) {
            Long localId = object.localId;
            // A null localId becomes 0, which marks the object as not yet stored.
            return localId != null ? localId : 0;
        }
    }

}
