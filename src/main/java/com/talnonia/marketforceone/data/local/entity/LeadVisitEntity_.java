/*
 * Describes LeadVisitEntity to ObjectBox: ten columns, localId as the id property with its getter,
 * the cursor factory, the names and numeric id, and the targetMarket relation to
 * LeadVisitTargetMarketEntity. Every member is static and built at class load. LeadVisitEntity's
 * own targetMarket field hands the relation info kept here to its ToOne, and LeadVisitEntityCursor
 * copies its property ids from here. __INSTANCE is created before the static block because every
 * Property and the relation take it as owner.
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

/**
 * Properties for entity "LeadVisitEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadVisitEntity_ implements EntityInfo<LeadVisitEntity> {

    public static final String __DB_NAME = "LeadVisitEntity";

    public static final int __ENTITY_ID = 46;

    public static final String __ENTITY_NAME = "LeadVisitEntity";

    /** See {@link LeadVisitEntity#localId}. */
    public static final Property<LeadVisitEntity> localId;

    /** See {@link LeadVisitEntity#liveState}. */
    public static final Property<LeadVisitEntity> liveState;

    /** See {@link LeadVisitEntity#liveStatusCode}. */
    public static final Property<LeadVisitEntity> liveStatusCode;

    /** See {@link LeadVisitEntity#liveComment}. */
    public static final Property<LeadVisitEntity> liveComment;

    /** See {@link LeadVisitEntity#createdBy}. */
    public static final Property<LeadVisitEntity> createdBy;

    /** See {@link LeadVisitEntity#createdAt}. */
    public static final Property<LeadVisitEntity> createdAt;

    /** See {@link LeadVisitEntity#updatedAt}. */
    public static final Property<LeadVisitEntity> updatedAt;

    /** See {@link LeadVisitEntity#id}. */
    public static final Property<LeadVisitEntity> id;

    /** See {@link LeadVisitEntity#originId}. */
    public static final Property<LeadVisitEntity> originId;

    /** Target id of {@link LeadVisitEntity#targetMarket}. */
    public static final Property<LeadVisitEntity> targetMarketId;

    public static final Class<LeadVisitEntity> __ENTITY_CLASS = LeadVisitEntity.class;

    public static final CursorFactory<LeadVisitEntity> __CURSOR_FACTORY = new LeadVisitEntityCursor.Factory();

    static final LeadVisitEntityIdGetter __ID_GETTER = new LeadVisitEntityIdGetter();

    public final static LeadVisitEntity_ __INSTANCE = new LeadVisitEntity_();

    // Assigned after __INSTANCE so every property refers to the initialized entity info
    static {
        // Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
        // type and the name; localId also carries the id-property flag and its database name.
        localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
        liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
        liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
        liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
        // The property id skips from 4 to 6 while positions stay consecutive; positions must match
        // the array order, but ids need not.
        createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
        createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
        updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
        id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
        originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
        // targetMarketId uses primitive long plus an extra true flag; LeadVisitEntityCursor fills
        // this column from targetMarket.getTargetId() rather than from a field of the entity.
        targetMarketId = new Property<>(__INSTANCE, 9, 11, long.class, "targetMarketId", true);
    }

    static final class LeadVisitEntityIdGetter implements IdGetter<LeadVisitEntity> {
        @Override
        public long getId(LeadVisitEntity object) {
            Long localId = object.localId;
            // A null localId maps to 0, which ObjectBox treats as an object not yet put.
            return localId != null ? localId : 0;
        }
    }

    /**
     * Ties this entity to LeadVisitTargetMarketEntity_ through the targetMarketId column, and the
     * getter lets the library fetch the ToOne a given visit holds. It is declared after the static
     * block, so targetMarketId is already set when this initializer runs.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<LeadVisitEntity, LeadVisitTargetMarketEntity> targetMarket = new RelationInfo<>(
            __INSTANCE, LeadVisitTargetMarketEntity_.__INSTANCE,
            targetMarketId, new ToOneGetter<LeadVisitEntity>() {
        @Override
        public ToOne<LeadVisitTargetMarketEntity> getToOne(LeadVisitEntity entity) {
            return entity.targetMarket;
        }
    });


    /**
     * Entries follow the position argument of each Property, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadVisitEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        targetMarketId
    };

    /**
     * localId is both the first column and the id property, so getIdProperty and
     * getAllProperties()[0] return the same object.
     */
    public static final Property<LeadVisitEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    @Override
    public Property<LeadVisitEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeadVisitEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LeadVisitEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadVisitEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LeadVisitEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
