/*
 * Tells ObjectBox how RoutePlanEntity is stored: entity name and id 15, fourteen properties with
 * ordinals and property ids, and three relations. status is a to-one kept in the statusId
 * property. owners and targetMarkets have no column here; instead they match the routePlanId
 * property of RoutePlanOwnerEntity and RoutePlanTargetMarketEntity. Static fields initialize in
 * declaration order, so __INSTANCE comes before the properties, and the properties come before the
 * array and relations that use them. The EntityInfo getters only return these constants.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox metadata (properties and relations) of {@link RoutePlanEntity}.
 */
public final class RoutePlanEntity_ implements EntityInfo<RoutePlanEntity> {

    public static final String __ENTITY_NAME = "RoutePlanEntity";

    public static final Class<RoutePlanEntity> __ENTITY_CLASS = RoutePlanEntity.class;

    public static final String __DB_NAME = "RoutePlanEntity";

    public static final int __ENTITY_ID = 15;

    // Must be initialized before the properties, which reference it
    public static final RoutePlanEntity_ __INSTANCE = new RoutePlanEntity_();

    /**
     * localId is the property __ID_PROPERTY points at, and RoutePlanEntityCursor writes each
     * assigned id back into it.
     */
    public static final Property<RoutePlanEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<RoutePlanEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<RoutePlanEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<RoutePlanEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<RoutePlanEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<RoutePlanEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<RoutePlanEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<RoutePlanEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<RoutePlanEntity> startTime = new Property<>(__INSTANCE, 8, 10, Date.class, "startTime");

    public static final Property<RoutePlanEntity> endTime = new Property<>(__INSTANCE, 9, 11, Date.class, "endTime");

    /**
     * Property ids are not in ordinal order: state and approvalState hold 14 and 15, while visited
     * and statusId hold 12 and 13. RoutePlanEntityCursor reads these ids, so changing one changes
     * which stored value a field maps to.
     */
    public static final Property<RoutePlanEntity> state = new Property<>(__INSTANCE, 10, 14, String.class, "state");

    public static final Property<RoutePlanEntity> approvalState = new Property<>(__INSTANCE, 11, 15, String.class, "approvalState");

    public static final Property<RoutePlanEntity> visited = new Property<>(__INSTANCE, 12, 12, Boolean.class, "visited");

    /**
     * RoutePlanEntityCursor fills this from the status relation's target id on every put.
     */
    public static final Property<RoutePlanEntity> statusId = new Property<>(__INSTANCE, 13, 13, long.class, "statusId", true);

    /**
     * Positions here must equal the ordinals given above, from 0 for localId to 13 for statusId.
     */
    public static final Property<RoutePlanEntity>[] __ALL_PROPERTIES = new Property[]{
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
            state,
            approvalState,
            visited,
            statusId
    };

    public static final Property<RoutePlanEntity> __ID_PROPERTY = localId;

    /**
     * Links each plan to one RoutePlanStatusEntity through statusId, reaching the plan's ToOne
     * field through the getter.
     */
    public static final RelationInfo<RoutePlanEntity, RoutePlanStatusEntity> status = new RelationInfo<>(__INSTANCE, RoutePlanStatusEntity_.__INSTANCE,
            statusId, new ToOneGetter<RoutePlanEntity>() {
        @Override
        public ToOne<RoutePlanStatusEntity> getToOne(RoutePlanEntity entity) {
            return entity.status;
        }
    });

    /**
     * owners and targetMarkets share one shape. The first getter yields the plan's ToMany list,
     * and RoutePlanOwnerEntity_.routePlanId is the child property holding the plan's id. The
     * second getter yields the child's routePlan ToOne, the same link seen from the child side.
     */
    public static final RelationInfo<RoutePlanEntity, RoutePlanOwnerEntity> owners = new RelationInfo<>(__INSTANCE, RoutePlanOwnerEntity_.__INSTANCE, new ToManyGetter<RoutePlanEntity>() {
        @Override
        public List<RoutePlanOwnerEntity> getToMany(RoutePlanEntity entity) {
            return entity.owners;
        }
    }, RoutePlanOwnerEntity_.routePlanId, new ToOneGetter<RoutePlanOwnerEntity>() {
        @Override
        public ToOne<RoutePlanEntity> getToOne(RoutePlanOwnerEntity entity) {
            return entity.routePlan;
        }
    });

    /**
     * Same layout as owners, keyed by RoutePlanTargetMarketEntity_.routePlanId.
     */
    public static final RelationInfo<RoutePlanEntity, RoutePlanTargetMarketEntity> targetMarkets = new RelationInfo<>(__INSTANCE, RoutePlanTargetMarketEntity_.__INSTANCE, new ToManyGetter<RoutePlanEntity>() {
        @Override
        public List<RoutePlanTargetMarketEntity> getToMany(RoutePlanEntity entity) {
            return entity.targetMarkets;
        }
    }, RoutePlanTargetMarketEntity_.routePlanId, new ToOneGetter<RoutePlanTargetMarketEntity>() {
        @Override
        public ToOne<RoutePlanEntity> getToOne(RoutePlanTargetMarketEntity entity) {
            return entity.routePlan;
        }
    });

    public static final CursorFactory<RoutePlanEntity> __CURSOR_FACTORY = new RoutePlanEntityCursor.Factory();

    static final RoutePlanEntityIdGetter __ID_GETTER = new RoutePlanEntityIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RoutePlanEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<RoutePlanEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RoutePlanEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoutePlanEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoutePlanEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 15 rather than __ENTITY_ID, so both must change together.
        return 15;
    }

    static final class RoutePlanEntityIdGetter implements IdGetter<RoutePlanEntity> {
        @Override
        public long getId(RoutePlanEntity object) {
            Long id = object.localId;
            // A null localId reads as 0, the value ObjectBox treats as not yet stored;
            // RoutePlanEntityCursor.getId returns this same result.
            return id != null ? id : 0;
        }
    }


}
