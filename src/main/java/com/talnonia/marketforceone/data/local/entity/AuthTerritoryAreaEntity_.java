/*
 * Describes AuthTerritoryAreaEntity to ObjectBox: three properties, with localId as the ID
 * property, plus the store name, entity ID, cursor factory and ID getter. The EntityInfo methods
 * only return these static fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthTerritoryAreaEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthTerritoryAreaEntity_ implements EntityInfo<AuthTerritoryAreaEntity> {

    public static final Class<AuthTerritoryAreaEntity> __ENTITY_CLASS = AuthTerritoryAreaEntity.class;


    /**
     * Returned by getCursorFactory to build AuthTerritoryAreaEntityCursor instances.
     */
    public static final CursorFactory<AuthTerritoryAreaEntity> __CURSOR_FACTORY = new AuthTerritoryAreaEntityCursor.Factory();
    /**
     * Package-private so the cursor can copy it into its own ID_GETTER field.
     */
    static final AuthTerritoryAreaEntityIdGetter __ID_GETTER = new AuthTerritoryAreaEntityIdGetter();

    // Must be initialized before the properties that refer to it.
    public static final AuthTerritoryAreaEntity_ __INSTANCE = new AuthTerritoryAreaEntity_();

    /**
     * Ordinal 0, property ID 1, type Long, flagged as the ID property; __ID_PROPERTY refers to it.
     */
    public static final Property<AuthTerritoryAreaEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    /**
     * String property at ordinal 1 with property ID 9, which the cursor copies into __ID_id.
     */
    public static final Property<AuthTerritoryAreaEntity> id = new Property<>(__INSTANCE, 1, 9, String.class, "id");

    /**
     * Ordinal 2 with property ID 10, which the cursor copies into __ID_name.
     */
    public static final Property<AuthTerritoryAreaEntity> name = new Property<>(__INSTANCE, 2, 10, String.class, "name");

    /**
     * Same order as the ordinals: localId, id, name.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AuthTerritoryAreaEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            name
    };
    public static final Property<AuthTerritoryAreaEntity> __ID_PROPERTY = localId;

    public static final String __DB_NAME = "AuthTerritoryAreaEntity";

    /**
     * getEntityId reports this; the store name and entity name below share one string.
     */
    public static final int __ENTITY_ID = 36;
    public static final String __ENTITY_NAME = "AuthTerritoryAreaEntity";

    @Override
    public Class<AuthTerritoryAreaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<AuthTerritoryAreaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthTerritoryAreaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthTerritoryAreaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthTerritoryAreaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads localId and reports null as 0, which marks an entity that put has not yet stored.
     */
    static final class AuthTerritoryAreaEntityIdGetter implements IdGetter<AuthTerritoryAreaEntity> {
        @Override
        public long getId(AuthTerritoryAreaEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
