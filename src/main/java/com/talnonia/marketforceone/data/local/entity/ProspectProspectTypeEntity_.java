package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Metadata for ProspectProspectTypeEntity. It has the same ten properties as
 * ProspectProspectSourceEntity_, but its own entity ID.
 */
public final class ProspectProspectTypeEntity_ implements EntityInfo<ProspectProspectTypeEntity> {

    public static final Class<ProspectProspectTypeEntity> __ENTITY_CLASS = ProspectProspectTypeEntity.class;
    /**
     * The name of the database entity table.
     */
    public static final String __DB_NAME = "ProspectProspectTypeEntity";
    /**
     * The ID of this entity type.
     */
    public static final int __ENTITY_ID = 102;
    /**
     * The name of this entity type.
     */
    public static final String __ENTITY_NAME = "ProspectProspectTypeEntity";
    /**
     * Creates cursors for this entity type.
     */
    public static final CursorFactory<ProspectProspectTypeEntity> __CURSOR_FACTORY = new ProspectProspectTypeEntityCursor.Factory();
    /**
     * Internal utility used to get IDs from entity instances.
     */
    static final ProspectProspectTypeEntityIdGetter __ID_GETTER = new ProspectProspectTypeEntityIdGetter();
    /**
     * __INSTANCE has to exist before the Property fields are built, since each of them stores it
     * as its owner. Static initialisers run top to bottom. The stored property IDs skip 5
     * (createdBy is position 4 but ID 6), so positions and IDs are not interchangeable.
     */
    public static final ProspectProspectTypeEntity_ __INSTANCE = new ProspectProspectTypeEntity_();
    /**
     * ID property with the name "localId".
     */
    public static final Property<ProspectProspectTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * Property with a name "liveState".
     */
    public static final Property<ProspectProspectTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    /**
     * Property with a name "liveStatusCode".
     */
    public static final Property<ProspectProspectTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    /**
     * Property with a name "liveComment".
     */
    public static final Property<ProspectProspectTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    /**
     * Property with a name "createdBy".
     */
    public static final Property<ProspectProspectTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    /**
     * Property with a name "createdAt".
     */
    public static final Property<ProspectProspectTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    /**
     * Property with a name "updatedAt".
     */
    public static final Property<ProspectProspectTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    /**
     * Property with a name "id".
     */
    public static final Property<ProspectProspectTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    /**
     * Property with a name "originId".
     */
    public static final Property<ProspectProspectTypeEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    /**
     * Property with a name "name".
     */
    public static final Property<ProspectProspectTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    /**
     * A complete list of all properties contained in this entity.
     */
    public static final Property<ProspectProspectTypeEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            name,
    };
    /**
     * localId is the ID property, as marked by the true flag in its constructor.
     */
    public static final Property<ProspectProspectTypeEntity> __ID_PROPERTY = localId;
    // This {@link EntityInfo} does not define any ToOne or ToMany relations.

    @Override
    public Class<ProspectProspectTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Callers receive the shared static array itself and must not modify it.
     */
    @Override
    public Property<ProspectProspectTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectProspectTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ProspectProspectTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ProspectProspectTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Entity ID 102 distinguishes this type from the other entity types in the store model.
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
     * The cursor's put uses this getter through __ID_GETTER as well as the store's ID lookups.
     */
    static final class ProspectProspectTypeEntityIdGetter implements IdGetter<ProspectProspectTypeEntity> {

        @Override
        public long getId(ProspectProspectTypeEntity object) {
            Long localId = object.localId;
            // A null localId is reported as 0, meaning the object has no stored ID yet.
            return localId != null ? localId : 0;
        }
    }

}
