/*
 * Describes RoutePlanTargetMarketEntity to the ObjectBox store: its names, entity id, property
 * list, id property, cursor factory, id getter and the routePlan relation.
 * RoutePlanTargetMarketEntityCursor reads property ids from the Property constants when it writes
 * an object. The RelationInfo links the entity's routePlan field to RoutePlanEntity through the
 * routePlanId property. Each EntityInfo method only returns one of these static constants.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class RoutePlanTargetMarketEntity_ implements EntityInfo<RoutePlanTargetMarketEntity> {

    public static final String __DB_NAME = "RoutePlanTargetMarketEntity";

    public static final int __ENTITY_ID = 45;

    public static final String __ENTITY_NAME = "RoutePlanTargetMarketEntity";

    public static final Class<RoutePlanTargetMarketEntity> __ENTITY_CLASS = RoutePlanTargetMarketEntity.class;

	public static final CursorFactory<RoutePlanTargetMarketEntity> __CURSOR_FACTORY = new RoutePlanTargetMarketEntityCursor.Factory();

    static final RoutePlanTargetMarketEntityIdGetter __ID_GETTER = new RoutePlanTargetMarketEntityIdGetter();

    /**
     * Static fields initialise in source order. __INSTANCE must therefore come before the Property
     * constants that take it, and __ALL_PROPERTIES must follow every property or it would hold
     * nulls.
     */
    public static final RoutePlanTargetMarketEntity_ __INSTANCE = new RoutePlanTargetMarketEntity_();

    /**
     * Each Property takes the info object, its position in __ALL_PROPERTIES, its property id, its
     * Java type and its name. Property id 5 is not used, so createdBy at position 4 has id 6.
     */
    public static final Property<RoutePlanTargetMarketEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<RoutePlanTargetMarketEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<RoutePlanTargetMarketEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<RoutePlanTargetMarketEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<RoutePlanTargetMarketEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<RoutePlanTargetMarketEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<RoutePlanTargetMarketEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<RoutePlanTargetMarketEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<RoutePlanTargetMarketEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final Property<RoutePlanTargetMarketEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    public static final Property<RoutePlanTargetMarketEntity> latitude = new Property<>(__INSTANCE, 10, 12, Double.class, "latitude");

    public static final Property<RoutePlanTargetMarketEntity> longitude = new Property<>(__INSTANCE, 11, 13, Double.class, "longitude");

    /**
     * routePlanId has no field in the entity. The cursor fills it from routePlan.getTargetId(),
     * and the routePlan RelationInfo below names it as the link column.
     */
    public static final Property<RoutePlanTargetMarketEntity> routePlanId = new Property<>(__INSTANCE, 12, 14, long.class, "routePlanId", true);

    @SuppressWarnings("unchecked")
    public static final Property<RoutePlanTargetMarketEntity>[] __ALL_PROPERTIES = new Property[] {localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, originId, name, latitude, longitude, routePlanId};

    public static final Property<RoutePlanTargetMarketEntity> __ID_PROPERTY = localId;

    static final class RoutePlanTargetMarketEntityIdGetter implements IdGetter<RoutePlanTargetMarketEntity> {
        @Override
        public long getId(RoutePlanTargetMarketEntity object) {
            // A null localId reports 0, which the store treats as an object not yet stored.
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    /**
     * The getter hands the store the entity's own ToOne, so reads and writes of the relation go
     * through the routePlan field.
     */
    public static final RelationInfo<RoutePlanTargetMarketEntity, RoutePlanEntity> routePlan = new RelationInfo<>(__INSTANCE, RoutePlanEntity_.__INSTANCE, routePlanId, new ToOneGetter<RoutePlanTargetMarketEntity>() {
        @Override
        public ToOne<RoutePlanEntity> getToOne(RoutePlanTargetMarketEntity entity) {
            return entity.routePlan;
        }
    });

	
	@Override
	public Class<RoutePlanTargetMarketEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public Property<RoutePlanTargetMarketEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<RoutePlanTargetMarketEntity> getIdProperty() {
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
     * The store uses this factory to create a RoutePlanTargetMarketEntityCursor whenever it needs
     * one for a transaction.
     */
    @Override
    public CursorFactory<RoutePlanTargetMarketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

	@Override
	public IdGetter<RoutePlanTargetMarketEntity> getIdGetter() {
		return __ID_GETTER;
	}
	
}
