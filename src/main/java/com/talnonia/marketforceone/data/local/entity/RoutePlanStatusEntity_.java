/*
 * Describes the RoutePlanStatusEntity schema to ObjectBox: the entity name and id, one Property
 * per stored value, localId as the key, the id getter and the cursor factory. The cursor reads its
 * property ids from here, and queries refer to the same Property objects. __INSTANCE must be
 * declared before the Property fields, because static fields initialize in textual order and each
 * property references it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "RoutePlanStatusEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RoutePlanStatusEntity_ implements EntityInfo<RoutePlanStatusEntity> {

    public static final String __ENTITY_NAME = "RoutePlanStatusEntity";

    public static final String __DB_NAME = "RoutePlanStatusEntity";

    public static final int __ENTITY_ID = 111;

    public static final Class<RoutePlanStatusEntity> __ENTITY_CLASS = RoutePlanStatusEntity.class;

    public static final CursorFactory<RoutePlanStatusEntity> __CURSOR_FACTORY = new RoutePlanStatusEntityCursor.Factory();

    static final RoutePlanStatusEntityIdGetter __ID_GETTER = new RoutePlanStatusEntityIdGetter();

    public final static RoutePlanStatusEntity_ __INSTANCE = new RoutePlanStatusEntity_();

    /**
     * The arguments are ordinal, schema property id, Java type and name; true plus "localId" makes
     * this the key property.
     */
    public static final Property<RoutePlanStatusEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<RoutePlanStatusEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<RoutePlanStatusEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<RoutePlanStatusEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Here every id is one above its ordinal (createdBy 5, originId 9), unlike
     * RoutePlanOwnerEntity_; each entity keeps its own ids.
     */
    public static final Property<RoutePlanStatusEntity> createdBy = new Property<>(__INSTANCE, 4, 5, String.class, "createdBy");

    public static final Property<RoutePlanStatusEntity> createdAt = new Property<>(__INSTANCE, 5, 6, Date.class, "createdAt");

    public static final Property<RoutePlanStatusEntity> updatedAt = new Property<>(__INSTANCE, 6, 7, Date.class, "updatedAt");

    public static final Property<RoutePlanStatusEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    public static final Property<RoutePlanStatusEntity> originId = new Property<>(__INSTANCE, 8, 9, Long.class, "originId");

    public static final Property<RoutePlanStatusEntity> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");

    /**
     * Listed in ordinal order, 0 through 9; there is no relation property because this entity has
     * none.
     */
    public static final Property<RoutePlanStatusEntity>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<RoutePlanStatusEntity> __ID_PROPERTY = localId;

    @Override
    public io.objectbox.Property<RoutePlanStatusEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<RoutePlanStatusEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoutePlanStatusEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoutePlanStatusEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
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
    public Class<RoutePlanStatusEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * A null localId becomes 0, which marks an object as not yet stored so that put inserts it.
     */
    static final class RoutePlanStatusEntityIdGetter implements IdGetter<RoutePlanStatusEntity> {
        @Override
        public long getId(RoutePlanStatusEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }
}
