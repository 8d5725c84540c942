/*
 * Describes the TripEntity type to ObjectBox: its names, entity id 56, each stored property with
 * its id, the id property, the cursor factory and three relations. TripEntityCursor reads property
 * ids from here, and queries can use the Property constants. The entity's ToOne and ToMany fields
 * are bound to the RelationInfo objects here. Static fields initialise top to bottom, so
 * __INSTANCE must come before every Property and RelationInfo that takes it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "TripEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TripEntity_ implements EntityInfo<TripEntity> {

    public static final String __DB_NAME = "TripEntity";
    public static final int __ENTITY_ID = 56;
    public static final String __ENTITY_NAME = "TripEntity";
    public static final Class<TripEntity> __ENTITY_CLASS = TripEntity.class;
    public static final CursorFactory<TripEntity> __CURSOR_FACTORY = new TripEntityCursor.Factory();
    @Internal
    static final TripEntityIdGetter __ID_GETTER = new TripEntityIdGetter();

    public static final TripEntity_ __INSTANCE = new TripEntity_();

    /**
     * Each Property gives its position in __ALL_PROPERTIES, then the id used when writing values,
     * then its type and name. The cursor writes by id, not by position, so the id is what ties a
     * value to its stored column.
     */
    public static final Property<TripEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<TripEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<TripEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<TripEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<TripEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<TripEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<TripEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<TripEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<TripEntity> startTime = new Property<>(__INSTANCE, 8, 10, Date.class, "startTime");
    public static final Property<TripEntity> endTime = new Property<>(__INSTANCE, 9, 11, Date.class, "endTime");
    /**
     * TripEntity has no field for these two; TripEntityCursor fills them from the target ids of
     * the start and end point holders.
     */
    public static final Property<TripEntity> startPointId = new Property<>(__INSTANCE, 10, 12, long.class, "startPointId", true);
    public static final Property<TripEntity> endPointId = new Property<>(__INSTANCE, 11, 13, long.class, "endPointId", true);

    @SuppressWarnings("unchecked")
    public static final Property<TripEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        startTime,
        endTime,
        startPointId,
        endPointId
    };

    public static final Property<TripEntity> __ID_PROPERTY = localId;

    /**
     * This to-one link is stored through startPointId. The getter hands ObjectBox the trip's own
     * holder so it can resolve or set the target.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<TripEntity, TripStartPointEntity> startPoint = new RelationInfo<>(__INSTANCE, TripStartPointEntity_.__INSTANCE, startPointId,
        new ToOneGetter<TripEntity>() {
            @Override
            public ToOne<TripStartPointEntity> getToOne(TripEntity entity) {
                return entity.startPoint;
            }
        }
    );

    @SuppressWarnings("unchecked")
    public static final RelationInfo<TripEntity, TripEndPointEntity> endPoint = new RelationInfo<>(__INSTANCE, TripEndPointEntity_.__INSTANCE, endPointId,
        new ToOneGetter<TripEntity>() {
            @Override
            public ToOne<TripEndPointEntity> getToOne(TripEntity entity) {
                return entity.endPoint;
            }
        }
    );

    /**
     * Users are not tied to a property of TripEntity; this relation is known by relation id 2
     * instead. That is why the cursor applies it only after the trip has an id.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<TripEntity, TripUserEntity> users = new RelationInfo<>(__INSTANCE, TripUserEntity_.__INSTANCE,
        new ToManyGetter<TripEntity>() {
            @Override
            public List<TripUserEntity> getToMany(TripEntity entity) {
                return entity.users;
            }
        }, 2);

    @Override
    public Class<TripEntity> getEntityClass() {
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
    public Property<TripEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * localId is the key ObjectBox uses to get, put and remove trips.
     */
    @Override
    public Property<TripEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TripEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TripEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class TripEntityIdGetter implements IdGetter<TripEntity> {
        @Override
        public long getId(TripEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
