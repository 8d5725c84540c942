/*
 * Describes TargetMarketAreaEntity to the ObjectBox store: database and entity names, entity id,
 * ten properties with localId as the id property, the cursor factory and an id getter.
 * TargetMarketAreaEntityCursor reads property ids from these constants when it writes an object.
 * Each EntityInfo method returns one of the static constants.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class TargetMarketAreaEntity_ implements EntityInfo<TargetMarketAreaEntity> {

    public static final String __DB_NAME = "TargetMarketAreaEntity";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "TargetMarketAreaEntity";

    public static final Class<TargetMarketAreaEntity> __ENTITY_CLASS = TargetMarketAreaEntity.class;

	public static final CursorFactory<TargetMarketAreaEntity> __CURSOR_FACTORY = new TargetMarketAreaEntityCursor.Factory();

    static final TargetMarketAreaEntityIdGetter __ID_GETTER = new TargetMarketAreaEntityIdGetter();

    /**
     * This must stay above the Property constants, which receive it during static initialisation
     * in source order. __ALL_PROPERTIES likewise must follow all of them or it would contain
     * nulls.
     */
    public static final TargetMarketAreaEntity_ __INSTANCE = new TargetMarketAreaEntity_();

    // region Properties
    public static final Property<TargetMarketAreaEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<TargetMarketAreaEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<TargetMarketAreaEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<TargetMarketAreaEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property ids skip 5, so from createdBy on each id is the position in __ALL_PROPERTIES plus
     * two; for example, name sits at position 9 with id 11.
     */
    public static final Property<TargetMarketAreaEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<TargetMarketAreaEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<TargetMarketAreaEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<TargetMarketAreaEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<TargetMarketAreaEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final Property<TargetMarketAreaEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<TargetMarketAreaEntity>[] __ALL_PROPERTIES = new Property[] {localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, originId, name};

    /**
     * localId is the key: the cursor passes it with PUT_FLAG_COMPLETE and stores the returned id
     * back into it.
     */
    public static final Property<TargetMarketAreaEntity> __ID_PROPERTY = localId;
    // endregion

    static final class TargetMarketAreaEntityIdGetter implements IdGetter<TargetMarketAreaEntity> {
        @Override
        public long getId(TargetMarketAreaEntity object) {
            // A null localId reports 0, marking an object that has never been stored.
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }


    @Override
    public Class<TargetMarketAreaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TargetMarketAreaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TargetMarketAreaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * The store obtains TargetMarketAreaEntityCursor instances through this factory when it opens
     * cursors in a transaction.
     */
    @Override
    public CursorFactory<TargetMarketAreaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TargetMarketAreaEntity> getIdGetter() {
        return __ID_GETTER;
    }
	
}
