/*
 * Describes the TripStartPointEntity type to ObjectBox: its names, entity id 57, twelve stored
 * properties, localId as the id property and the cursor factory. TripStartPointEntityCursor reads
 * property ids from here, and TripEntity_ points its startPoint relation at __INSTANCE. This type
 * declares no relations of its own. __INSTANCE comes before the properties because static fields
 * initialise in order and each Property needs it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "TripStartPointEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TripStartPointEntity_ implements EntityInfo<TripStartPointEntity> {

    public static final String __DB_NAME = "TripStartPointEntity";
    public static final int __ENTITY_ID = 57;
    public static final String __ENTITY_NAME = "TripStartPointEntity";
    public static final Class<TripStartPointEntity> __ENTITY_CLASS = TripStartPointEntity.class;
    /**
     * The factory lets the store create TripStartPointEntityCursor instances for this type.
     */
    public static final CursorFactory<TripStartPointEntity> __CURSOR_FACTORY = new TripStartPointEntityCursor.Factory();
    @Internal
    static final TripStartPointEntityIdGetter __ID_GETTER = new TripStartPointEntityIdGetter();

    public static final TripStartPointEntity_ __INSTANCE = new TripStartPointEntity_();

    /**
     * localId is the id property; ObjectBox keys stored start points by it.
     */
    public static final Property<TripStartPointEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<TripStartPointEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<TripStartPointEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<TripStartPointEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<TripStartPointEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<TripStartPointEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<TripStartPointEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<TripStartPointEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<TripStartPointEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
    /**
     * From here on, position and id differ: name sits at position 9 with id 13, while latitude and
     * longitude have ids 11 and 12. The cursor writes by id, so changing an id changes where a
     * value goes, while changing a position only changes the array order.
     */
    public static final Property<TripStartPointEntity> name = new Property<>(__INSTANCE, 9, 13, String.class, "name");
    public static final Property<TripStartPointEntity> latitude = new Property<>(__INSTANCE, 10, 11, Double.class, "latitude");
    public static final Property<TripStartPointEntity> longitude = new Property<>(__INSTANCE, 11, 12, Double.class, "longitude");

    /**
     * Listed in position order, matching each Property's second argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TripStartPointEntity>[] __ALL_PROPERTIES = new Property[]{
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
        latitude,
        longitude
    };

    public static final Property<TripStartPointEntity> __ID_PROPERTY = localId;

    @Override
    public Class<TripStartPointEntity> getEntityClass() {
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
    public Property<TripStartPointEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TripStartPointEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TripStartPointEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TripStartPointEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class TripStartPointEntityIdGetter implements IdGetter<TripStartPointEntity> {
        @Override
        public long getId(TripStartPointEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
