/*
 * Describes AuthTerritoryRegionEntity to ObjectBox: its names and entity id, the numeric localId
 * key and the string id and name properties. Its cursor reads the property ids and id getter from
 * here, and the territory metadata points its region relation at __INSTANCE as the target.
 * __INSTANCE is created before the properties because each property constructor receives it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthTerritoryRegionEntity". Can be used for QueryBuilder and for referencing DB names.
 *
 */

public final class AuthTerritoryRegionEntity_ implements EntityInfo<AuthTerritoryRegionEntity> {

    public static final Class<AuthTerritoryRegionEntity> __ENTITY_CLASS = AuthTerritoryRegionEntity.class;
    public static final String __DB_NAME = "AuthTerritoryRegionEntity";
    public static final int __ENTITY_ID = 106;
    public static final String __ENTITY_NAME = "AuthTerritoryRegionEntity";
    public static final CursorFactory<AuthTerritoryRegionEntity> __CURSOR_FACTORY = new AuthTerritoryRegionEntityCursor.Factory();
    static final AuthTerritoryRegionEntityIdGetter __ID_GETTER = new AuthTerritoryRegionEntityIdGetter();
    public static final AuthTerritoryRegionEntity_ __INSTANCE = new AuthTerritoryRegionEntity_();

    /**
     * The true flag and db name make localId the id property the store keys objects by.
     */
    public static final Property<AuthTerritoryRegionEntity> localId = new Property<AuthTerritoryRegionEntity>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * Property ids 9 and 10 are what the cursor passes as slot ids when writing id and name.
     */
    public static final Property<AuthTerritoryRegionEntity> id = new Property<AuthTerritoryRegionEntity>(__INSTANCE, 1, 9, String.class, "id");
    public static final Property<AuthTerritoryRegionEntity> name = new Property<AuthTerritoryRegionEntity>(__INSTANCE, 2, 10, String.class, "name");

    /**
     * Listed in ordinal order, 0 for localId through 2 for name.
     */
    public static final Property<AuthTerritoryRegionEntity>[] __ALL_PROPERTIES = new Property[] {
        localId, id, name
    };
    /**
     * The key is the Long localId, not the string id.
     */
    public static final Property<AuthTerritoryRegionEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    public Class<AuthTerritoryRegionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<AuthTerritoryRegionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AuthTerritoryRegionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public IdGetter<AuthTerritoryRegionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<AuthTerritoryRegionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * A null localId is returned as 0, meaning the object is not stored yet.
     */
    static final class AuthTerritoryRegionEntityIdGetter implements IdGetter<AuthTerritoryRegionEntity> {
        public long getId(AuthTerritoryRegionEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
