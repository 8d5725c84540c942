/*
 * Supplies ObjectBox with the metadata for TripEndPointEntity: store and entity names, entity id
 * 58, its twelve properties including latitude and longitude, the key property, a cursor factory
 * and an id getter. Each Property is built with __INSTANCE, which is why that field sits above
 * them. TripEndPointEntityCursor takes its property ids and its id getter from here. The
 * EntityInfo getters at the end expose these static fields to the store.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class TripEndPointEntity_ implements EntityInfo<TripEndPointEntity> {

    public static final String __DB_NAME = "TripEndPointEntity";

    /**
     * Repeated as the literal 58 in getEntityId; both must hold the same value.
     */
    public static final int __ENTITY_ID = 58;

    public static final String __ENTITY_NAME = "TripEndPointEntity";

    public static final Class<TripEndPointEntity> __ENTITY_CLASS = TripEndPointEntity.class;

    /**
     * Creates TripEndPointEntityCursor objects for the store through getCursorFactory.
     */
    public static final CursorFactory<TripEndPointEntity> __CURSOR_FACTORY = new TripEndPointEntityCursor.Factory();

    @Internal
    static final TripEndPointEntityIdGetter __ID_GETTER = new TripEndPointEntityIdGetter();

    /**
     * Must be initialized before the Property fields, since Java runs static initializers in
     * declaration order and a Property built earlier would get a null owner.
     */
    public final static TripEndPointEntity_ __INSTANCE = new TripEndPointEntity_();

    /**
     * First number is the position in __ALL_PROPERTIES and second the model property id; the true
     * flag marks localId as the id property, under the database name "localId".
     */
    public final static Property<TripEndPointEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<TripEndPointEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<TripEndPointEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<TripEndPointEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<TripEndPointEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<TripEndPointEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<TripEndPointEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<TripEndPointEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * From here ids and positions diverge. originId is at position 8 with id 10, latitude at 10
     * with id 11, longitude at 11 with id 12, and name at 9 with id 13, and id 5 is never used.
     */
    public final static Property<TripEndPointEntity> originId =
            new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<TripEndPointEntity> name =
            new Property<>(__INSTANCE, 9, 13, String.class, "name");

    /**
     * Stored as nullable Double; the cursor sends latitude and longitude in separate calls because
     * each call holds one double.
     */
    public final static Property<TripEndPointEntity> latitude =
            new Property<>(__INSTANCE, 10, 11, Double.class, "latitude");

    public final static Property<TripEndPointEntity> longitude =
            new Property<>(__INSTANCE, 11, 12, Double.class, "longitude");

    /**
     * Twelve entries whose indexes must equal each Property's position number, from localId at 0
     * to longitude at 11.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TripEndPointEntity>[] __ALL_PROPERTIES = new Property[]{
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

    /**
     * localId is the key; __ID_GETTER reads its value.
     */
    public final static Property<TripEndPointEntity> __ID_PROPERTY = localId;

    @Override
    public Class<TripEndPointEntity> getEntityClass() {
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
    public Property<TripEndPointEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TripEndPointEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TripEndPointEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TripEndPointEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 58;
    }

    @Internal
    static final class TripEndPointEntityIdGetter implements IdGetter<TripEndPointEntity> {
        @Override
        public long getId(TripEndPointEntity object) {
            Long id = object.localId;
            // A null key is reported as 0, the id for an object not yet put into the store.
            return id != null ? id : 0;
        }
    }

}
