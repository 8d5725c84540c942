/*
 * Gives ObjectBox the metadata for TargetMarketTypeEntity: store and entity names, entity id 24,
 * the nine persisted properties in order, the key property, and the cursor factory and id getter
 * used to write objects and read their keys. __INSTANCE is declared before the Property fields so
 * that each Property is built with a non-null owner. TargetMarketTypeEntityCursor reads both its
 * property ids and __ID_GETTER from this class, so changing a Property here also changes what that
 * cursor writes.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class TargetMarketTypeEntity_ implements EntityInfo<TargetMarketTypeEntity> {

    public static final String __DB_NAME = "TargetMarketTypeEntity";

    /**
     * Duplicated as the literal returned by getEntityId; the two must change together.
     */
    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "TargetMarketTypeEntity";

    public static final Class<TargetMarketTypeEntity> __ENTITY_CLASS = TargetMarketTypeEntity.class;

    /**
     * Creates TargetMarketTypeEntityCursor instances for the store through getCursorFactory.
     */
    public static final CursorFactory<TargetMarketTypeEntity> __CURSOR_FACTORY = new TargetMarketTypeEntityCursor.Factory();

    @Internal
    static final TargetMarketTypeEntityIdGetter __ID_GETTER = new TargetMarketTypeEntityIdGetter();

    /**
     * Must precede the Property fields below, because static fields initialize in declaration
     * order and each Property needs this owner.
     */
    public final static TargetMarketTypeEntity_ __INSTANCE = new TargetMarketTypeEntity_();

    /**
     * The two numbers are the position in __ALL_PROPERTIES and the model property id; only localId
     * passes true, which marks it as the id property, and its database name is "localId".
     */
    public final static Property<TargetMarketTypeEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<TargetMarketTypeEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<TargetMarketTypeEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<TargetMarketTypeEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * createdBy jumps from id 4 to id 6; TargetMarketTypeEntityCursor reads these ids through .id,
     * so editing one here changes which stored column the cursor writes.
     */
    public final static Property<TargetMarketTypeEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<TargetMarketTypeEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<TargetMarketTypeEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<TargetMarketTypeEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * name is at position 8 but has property id 10, and no property uses id 5, so positions and
     * ids are independent and must each be kept exactly as listed.
     */
    public final static Property<TargetMarketTypeEntity> name =
            new Property<>(__INSTANCE, 8, 10, String.class, "name");

    /**
     * Indexed by each Property's position number; an entry's place here must match the first
     * number passed to its constructor.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TargetMarketTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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

    /**
     * The key property; its values come from entities through __ID_GETTER.
     */
    public final static Property<TargetMarketTypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<TargetMarketTypeEntity> getEntityClass() {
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
    public Property<TargetMarketTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TargetMarketTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TargetMarketTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TargetMarketTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 24;
    }

    @Internal
    static final class TargetMarketTypeEntityIdGetter implements IdGetter<TargetMarketTypeEntity> {
        @Override
        public long getId(TargetMarketTypeEntity object) {
            Long id = object.localId;
            // Unboxing a null Long would throw, so an unsaved entity with no key reports 0.
            return id != null ? id : 0;
        }
    }

}
