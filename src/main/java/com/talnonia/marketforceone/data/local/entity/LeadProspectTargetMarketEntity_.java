/*
 * Describes the LeadProspectTargetMarketEntity type to ObjectBox: its database name, entity ID 43,
 * ten properties with their IDs and types, localId as the ID property, the cursor factory and the
 * ID getter. The Property fields serve as query handles and supply the IDs that
 * LeadProspectTargetMarketEntityCursor writes with. LeadProspectEntity_ points its targetMarket
 * relation at this class's __INSTANCE, and no relation is declared here.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "LeadProspectTargetMarketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadProspectTargetMarketEntity_ implements EntityInfo<LeadProspectTargetMarketEntity> {

    public static final String __DB_NAME = "LeadProspectTargetMarketEntity";

    public static final int __ENTITY_ID = 43;

    public static final String __ENTITY_NAME = "LeadProspectTargetMarketEntity";

    public static final Class<LeadProspectTargetMarketEntity> __ENTITY_CLASS = LeadProspectTargetMarketEntity.class;

    /**
     * Returned by getCursorFactory, and used by the store to build a cursor for each transaction.
     */
    public static final CursorFactory<LeadProspectTargetMarketEntity> __CURSOR_FACTORY = new LeadProspectTargetMarketEntityCursor.Factory();

    /**
     * Package-private so the cursor in this package reuses this getter.
     */
    static final LeadProspectTargetMarketEntityIdGetter __ID_GETTER = new LeadProspectTargetMarketEntityIdGetter();

    /**
     * Must precede the Property fields, which take __INSTANCE as their owner during static
     * initialization; if it came later, they would receive null.
     */
    public static final LeadProspectTargetMarketEntity_ __INSTANCE = new LeadProspectTargetMarketEntity_();

    /**
     * Arguments are owner, position, property ID, Java type and name; the trailing true and
     * "localId" mark the ID property and its database name.
     */
    public static final Property<LeadProspectTargetMarketEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<LeadProspectTargetMarketEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<LeadProspectTargetMarketEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<LeadProspectTargetMarketEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * createdBy sits at position 4 with ID 6; no property here uses ID 5.
     */
    public static final Property<LeadProspectTargetMarketEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<LeadProspectTargetMarketEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<LeadProspectTargetMarketEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<LeadProspectTargetMarketEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<LeadProspectTargetMarketEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * The last property, at position 9 with ID 11.
     */
    public static final Property<LeadProspectTargetMarketEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * Order matches each Property's position argument, from 0 to 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadProspectTargetMarketEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * getIdProperty returns this, so objects are keyed by localId.
     */
    public static final Property<LeadProspectTargetMarketEntity> __ID_PROPERTY = localId;

    @Override
    public Class<LeadProspectTargetMarketEntity> getEntityClass() {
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
    public Property<LeadProspectTargetMarketEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<LeadProspectTargetMarketEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<LeadProspectTargetMarketEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadProspectTargetMarketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class LeadProspectTargetMarketEntityIdGetter implements IdGetter<LeadProspectTargetMarketEntity> {
        @Override
        public long getId(LeadProspectTargetMarketEntity object) {
            // A null localId maps to 0, which ObjectBox treats as an object that has not yet been
            // put.
            return object.localId != null ? object.localId : 0;
        }
    }
}
