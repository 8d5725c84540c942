/*
 * Describes AuthTypeEntity to ObjectBox: its names and entity id, the numeric localId key, and the
 * id, name and key strings. Its cursor takes the property ids and the id getter from here rather
 * than using fixed numbers, so both classes stay consistent.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 *
 */

public final class AuthTypeEntity_ implements EntityInfo<AuthTypeEntity> {

    public static final Class<AuthTypeEntity> __ENTITY_CLASS = AuthTypeEntity.class;
    public static final String __DB_NAME = "AuthTypeEntity";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "AuthTypeEntity";
    public static final CursorFactory<AuthTypeEntity> __CURSOR_FACTORY = new AuthTypeEntityCursor.Factory();
    static final AuthTypeEntityIdGetter __ID_GETTER = new AuthTypeEntityIdGetter();
    public static final AuthTypeEntity_ __INSTANCE = new AuthTypeEntity_();

    /**
     * The true flag and db name mark localId as the id property.
     */
    public static final Property<AuthTypeEntity> localId = new Property<AuthTypeEntity>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<AuthTypeEntity> id = new Property<AuthTypeEntity>(__INSTANCE, 1, 9, String.class, "id");
    /**
     * Property ids are not consecutive: name uses 11 and key uses 12, and the cursor reads them
     * from these fields.
     */
    public static final Property<AuthTypeEntity> name = new Property<AuthTypeEntity>(__INSTANCE, 2, 11, String.class, "name");
    public static final Property<AuthTypeEntity> key = new Property<AuthTypeEntity>(__INSTANCE, 3, 12, String.class, "key");

    /**
     * Ordered by ordinal, 0 to 3.
     */
    public static final Property<AuthTypeEntity>[] __ALL_PROPERTIES = new Property[] {
        localId, id, name, key
    };
    public static final Property<AuthTypeEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    public Class<AuthTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<AuthTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AuthTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public IdGetter<AuthTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<AuthTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 0 for a null localId, the id of an unsaved object.
     */
    static final class AuthTypeEntityIdGetter implements IdGetter<AuthTypeEntity> {
        public long getId(AuthTypeEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
