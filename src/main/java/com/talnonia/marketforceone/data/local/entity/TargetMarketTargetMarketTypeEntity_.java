/*
 * Describes the TargetMarketTargetMarketTypeEntity type to ObjectBox: its store name, its numeric
 * entity id, the ten properties it persists, which one is the key, and how to get cursors and ids.
 * The single __INSTANCE is created before the Property fields because each Property takes it as
 * its owner. __ALL_PROPERTIES and __ID_PROPERTY then refer to those same Property objects.
 * ObjectBox reads all of this through the EntityInfo getters, and each getter just returns one
 * static field.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class TargetMarketTargetMarketTypeEntity_ implements EntityInfo<TargetMarketTargetMarketTypeEntity> {

    public static final String __DB_NAME = "TargetMarketTargetMarketTypeEntity";

    /**
     * Must stay equal to the value from getEntityId, which returns 40 as a literal instead of
     * reading this field.
     */
    public static final int __ENTITY_ID = 40;

    public static final String __ENTITY_NAME = "TargetMarketTargetMarketTypeEntity";

    public static final Class<TargetMarketTargetMarketTypeEntity> __ENTITY_CLASS = TargetMarketTargetMarketTypeEntity.class;

    /**
     * ObjectBox gets this factory through getCursorFactory and uses it to build a cursor bound to
     * a transaction whenever objects of this type are written.
     */
    public static final CursorFactory<TargetMarketTargetMarketTypeEntity> __CURSOR_FACTORY = new TargetMarketTargetMarketTypeEntityCursor.Factory();

    @Internal
    static final TargetMarketTargetMarketTypeEntityIdGetter __ID_GETTER = new TargetMarketTargetMarketTypeEntityIdGetter();

    /**
     * Static fields initialize top to bottom, so this must come before the Property fields;
     * otherwise each of them would receive null as its owner.
     */
    public final static TargetMarketTargetMarketTypeEntity_ __INSTANCE = new TargetMarketTargetMarketTypeEntity_();

    /**
     * In each Property the first number is its position in __ALL_PROPERTIES and the second is its
     * property id in the store model; here the true flag marks localId as the id property, and its
     * database name stays "localId".
     */
    public final static Property<TargetMarketTargetMarketTypeEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<TargetMarketTargetMarketTypeEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<TargetMarketTargetMarketTypeEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<TargetMarketTargetMarketTypeEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<TargetMarketTargetMarketTypeEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<TargetMarketTargetMarketTypeEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<TargetMarketTargetMarketTypeEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<TargetMarketTargetMarketTypeEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Property ids do not follow position. originId is at position 8 with id 11, while name is at
     * position 9 with id 10, and no property uses id 5, so ids must be copied from this table and
     * never derived from order.
     */
    public final static Property<TargetMarketTargetMarketTypeEntity> originId =
            new Property<>(__INSTANCE, 8, 11, Long.class, "originId");

    public final static Property<TargetMarketTargetMarketTypeEntity> name =
            new Property<>(__INSTANCE, 9, 10, String.class, "name");

    /**
     * Element order must match each Property's first number, so localId is element 0 and name is
     * element 9; reordering entries without changing those numbers breaks the mapping.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TargetMarketTargetMarketTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * localId is the key, and __ID_GETTER reads its value from an entity.
     */
    public final static Property<TargetMarketTargetMarketTypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<TargetMarketTargetMarketTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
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
    public Property<TargetMarketTargetMarketTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TargetMarketTargetMarketTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TargetMarketTargetMarketTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TargetMarketTargetMarketTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 40;
    }

    /**
     * Reads the key straight from the entity field without going through the store.
     */
    @Internal
    static final class TargetMarketTargetMarketTypeEntityIdGetter implements IdGetter<TargetMarketTargetMarketTypeEntity> {
        @Override
        public long getId(TargetMarketTargetMarketTypeEntity object) {
            Long id = object.localId;
            // A null localId comes back as 0, the id ObjectBox uses for an object that has not
            // been stored yet.
            return id != null ? id : 0;
        }
    }

}
