/*
 * Describes how LeadTypeEntity is laid out in ObjectBox: one static Property per column, localId
 * as the id property, an id getter, a cursor factory, and the entity's names and numeric id. Every
 * member is static and built once at class load. The EntityInfo getters just return these values,
 * so queries and the store share one set of Property objects. __INSTANCE must be created before
 * the properties because each Property is built with it as owner.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "LeadTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadTypeEntity_ implements EntityInfo<LeadTypeEntity> {

    public static final String __DB_NAME = "LeadTypeEntity";

    public static final int __ENTITY_ID = 34;

    public static final String __ENTITY_NAME = "LeadTypeEntity";

    /** See {@link LeadTypeEntity#localId}. */
    public static final Property<LeadTypeEntity> localId;

    /** See {@link LeadTypeEntity#liveState}. */
    public static final Property<LeadTypeEntity> liveState;

    /** See {@link LeadTypeEntity#liveStatusCode}. */
    public static final Property<LeadTypeEntity> liveStatusCode;

    /** See {@link LeadTypeEntity#liveComment}. */
    public static final Property<LeadTypeEntity> liveComment;

    /** See {@link LeadTypeEntity#createdBy}. */
    public static final Property<LeadTypeEntity> createdBy;

    /** See {@link LeadTypeEntity#createdAt}. */
    public static final Property<LeadTypeEntity> createdAt;

    /** See {@link LeadTypeEntity#updatedAt}. */
    public static final Property<LeadTypeEntity> updatedAt;


    public static final Class<LeadTypeEntity> __ENTITY_CLASS = LeadTypeEntity.class;

    public static final CursorFactory<LeadTypeEntity> __CURSOR_FACTORY = new LeadTypeEntityCursor.Factory();

    static final LeadTypeEntityIdGetter __ID_GETTER = new LeadTypeEntityIdGetter();

    public final static LeadTypeEntity_ __INSTANCE = new LeadTypeEntity_();

    // Assigned after __INSTANCE so every property refers to the initialized entity info
    static {
        // Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
        // type and the name; localId also passes the id-property flag and its database name, and
        // is reused below as __ID_PROPERTY.
        localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
        liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
        liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
        liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
        // The property id goes from 4 to 6 while the position goes from 3 to 4: positions must
        // follow the array order, but ids need not be consecutive.
        createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
        createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
        updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    }

    static final class LeadTypeEntityIdGetter implements IdGetter<LeadTypeEntity> {
        @Override
        public long getId(LeadTypeEntity object) {
            // A null localId gives 0, the id ObjectBox uses for an object that has not been put
            // yet.
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    /**
     * Static initializers run in textual order, so id and name are assigned after the static block
     * but before __ALL_PROPERTIES reads them; placing that array above these lines would leave
     * null entries in it.
     */
    public static final Property<LeadTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<LeadTypeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<LeadTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<LeadTypeEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    @Override
    public Property<LeadTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeadTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LeadTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LeadTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
