/*
 * Describes the LeadProspectEntity type to ObjectBox: its database name, entity ID 48, twelve
 * properties with their IDs and types, localId as the ID property, the cursor factory, the ID
 * getter and the targetMarket to-one relation. The static Property fields double as query handles,
 * and LeadProspectEntityCursor reads their id values when it writes. __INSTANCE is the single
 * metadata object that each Property and the RelationInfo name as their owner.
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
 * Properties for entity "LeadProspectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadProspectEntity_ implements EntityInfo<LeadProspectEntity> {

    public static final String __DB_NAME = "LeadProspectEntity";

    public static final int __ENTITY_ID = 48;

    public static final String __ENTITY_NAME = "LeadProspectEntity";

    public static final Class<LeadProspectEntity> __ENTITY_CLASS = LeadProspectEntity.class;

    public static final CursorFactory<LeadProspectEntity> __CURSOR_FACTORY = new LeadProspectEntityCursor.Factory();

    /**
     * Package-private so the cursor in this package reuses this getter.
     */
    static final LeadProspectEntityIdGetter __ID_GETTER = new LeadProspectEntityIdGetter();

    /**
     * Must be initialized before the Property fields below, which take __INSTANCE as their owner;
     * if it were declared after them, it would still be null when they are built.
     */
    public static final LeadProspectEntity_ __INSTANCE = new LeadProspectEntity_();

    /**
     * Arguments are owner, position in __ALL_PROPERTIES, property ID, Java type and name; the
     * extra true and "localId" mark this as the ID property with its database name.
     */
    public static final Property<LeadProspectEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<LeadProspectEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<LeadProspectEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<LeadProspectEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * IDs need not follow positions: createdBy is at position 4 with ID 6.
     */
    public static final Property<LeadProspectEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<LeadProspectEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<LeadProspectEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<LeadProspectEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<LeadProspectEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final Property<LeadProspectEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * Here ID order and position order cross: phone is at position 10 with ID 13, while
     * targetMarketId is at position 11 with ID 12.
     */
    public static final Property<LeadProspectEntity> phone = new Property<>(__INSTANCE, 10, 13, String.class, "phone");

    public static final Property<LeadProspectEntity> targetMarketId = new Property<>(__INSTANCE, 11, 12, long.class, "targetMarketId", true);

    /**
     * Order matches the position argument of each Property, from 0 to 11.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadProspectEntity>[] __ALL_PROPERTIES = new Property[]{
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
            phone,
            targetMarketId
    };

    /**
     * getIdProperty returns this, so objects are keyed by localId.
     */
    public static final Property<LeadProspectEntity> __ID_PROPERTY = localId;

    /**
     * Links LeadProspectEntity to LeadProspectTargetMarketEntity through the targetMarketId
     * property; the getter hands ObjectBox the entity's targetMarket ToOne so it can read or set
     * the link.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<LeadProspectEntity, LeadProspectTargetMarketEntity> targetMarket =
            new RelationInfo<>(__INSTANCE, LeadProspectTargetMarketEntity_.__INSTANCE,
            targetMarketId, new ToOneGetter<LeadProspectEntity>() {
        @Override
        public ToOne<LeadProspectTargetMarketEntity> getToOne(LeadProspectEntity entity) {
            return entity.targetMarket;
        }
    });

    @Override
    public Class<LeadProspectEntity> getEntityClass() {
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
    public Property<LeadProspectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<LeadProspectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<LeadProspectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadProspectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class LeadProspectEntityIdGetter implements IdGetter<LeadProspectEntity> {
        @Override
        public long getId(LeadProspectEntity object) {
            // A null localId maps to 0, which ObjectBox treats as an object that has not yet been
            // put.
            return object.localId != null ? object.localId : 0;
        }
    }
}
