package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Describes how ProspectProspectSourceEntity is laid out in the ObjectBox store. All members are
 * static, so every box of this type shares this one description.
 */
public final class ProspectProspectSourceEntity_ implements EntityInfo<ProspectProspectSourceEntity> {

    public static final Class<ProspectProspectSourceEntity> __ENTITY_CLASS = ProspectProspectSourceEntity.class;
    /**
     * The name of the database entity table.
     */
    public static final String __DB_NAME = "ProspectProspectSourceEntity";
    /**
     * The ID of this entity type.
     */
    public static final int __ENTITY_ID = 94;
    /**
     * The name of this entity type.
     */
    public static final String __ENTITY_NAME = "ProspectProspectSourceEntity";
    /**
     * Creates cursors for this entity type.
     */
    public static final CursorFactory<ProspectProspectSourceEntity> __CURSOR_FACTORY = new ProspectProspectSourceEntityCursor.Factory();
    /**
     * Internal utility used to get IDs from entity instances.
     */
    static final ProspectProspectSourceEntityIdGetter __ID_GETTER = new ProspectProspectSourceEntityIdGetter();
    /**
     * __INSTANCE must be assigned before the Property fields below, because each Property receives
     * it as its owner. Static fields initialise in textual order, so moving this line lower would
     * hand them null. In each Property, the second argument is the position in __ALL_PROPERTIES
     * and the third is the stored property ID. The IDs are not contiguous: createdBy sits at
     * position 4 but has ID 6. Renumbering them would stop them matching the data already stored.
     */
    public static final ProspectProspectSourceEntity_ __INSTANCE = new ProspectProspectSourceEntity_();
    /**
     * ID property with the name "localId".
     */
    public static final Property<ProspectProspectSourceEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * Property with a name "liveState".
     */
    public static final Property<ProspectProspectSourceEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    /**
     * Property with a name "liveStatusCode".
     */
    public static final Property<ProspectProspectSourceEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    /**
     * Property with a name "liveComment".
     */
    public static final Property<ProspectProspectSourceEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    /**
     * Property with a name "createdBy".
     */
    public static final Property<ProspectProspectSourceEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    /**
     * Property with a name "createdAt".
     */
    public static final Property<ProspectProspectSourceEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    /**
     * Property with a name "updatedAt".
     */
    public static final Property<ProspectProspectSourceEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    /**
     * Property with a name "id".
     */
    public static final Property<ProspectProspectSourceEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    /**
     * Property with a name "originId".
     */
    public static final Property<ProspectProspectSourceEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    /**
     * Property with a name "name".
     */
    public static final Property<ProspectProspectSourceEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    /**
     * A complete list of all properties contained in this entity.
     */
    public static final Property<ProspectProspectSourceEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * localId is the only property built with the ID flag set to true. The store assigns objects
     * and looks them up by it.
     */
    public static final Property<ProspectProspectSourceEntity> __ID_PROPERTY = localId;
    // This {@link EntityInfo} does not define any ToOne or ToMany relations.

    @Override
    public Class<ProspectProspectSourceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * The shared static array is returned as is, not a copy. A caller that writes into it changes
     * the metadata for every box of this type.
     */
    @Override
    public Property<ProspectProspectSourceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectProspectSourceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ProspectProspectSourceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ProspectProspectSourceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Entity ID 94 identifies this type in the store model. It differs from the other prospect
     * entity types (95, 102).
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
     * The cursor uses this same getter instance through __ID_GETTER, so reads and puts treat IDs
     * the same way.
     */
    static final class ProspectProspectSourceEntityIdGetter implements IdGetter<ProspectProspectSourceEntity> {

        @Override
        public long getId(ProspectProspectSourceEntity object) {
            Long localId = object.localId;
            // A null localId is reported as 0, which ObjectBox takes to mean an object that has
            // not been stored yet.
            return localId != null ? localId : 0;
        }
    }

}
