/*
 * Describes LeadVisitTargetMarketEntity to ObjectBox: ten columns, localId as the id property with
 * its getter, the cursor factory, and the names and numeric id. Every member is static and built
 * once at class load, so queries, LeadVisitTargetMarketEntityCursor and the targetMarket relation
 * in LeadVisitEntity_ share these objects; that relation uses __INSTANCE as its target. __INSTANCE
 * precedes the static block because each Property takes it as owner, and __ALL_PROPERTIES comes
 * after it so none of its entries is null.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "LeadVisitTargetMarketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadVisitTargetMarketEntity_ implements EntityInfo<LeadVisitTargetMarketEntity> {

    public static final String __DB_NAME = "LeadVisitTargetMarketEntity";

    /**
     * Numeric entity id returned by getEntityId; each entity info in this package reports its own
     * distinct value.
     */
    public static final int __ENTITY_ID = 33;

    public static final String __ENTITY_NAME = "LeadVisitTargetMarketEntity";

    /** See {@link LeadVisitTargetMarketEntity#localId}. */
    public static final Property<LeadVisitTargetMarketEntity> localId;

    /** See {@link LeadVisitTargetMarketEntity#liveState}. */
    public static final Property<LeadVisitTargetMarketEntity> liveState;

    /** See {@link LeadVisitTargetMarketEntity#liveStatusCode}. */
    public static final Property<LeadVisitTargetMarketEntity> liveStatusCode;

    /** See {@link LeadVisitTargetMarketEntity#liveComment}. */
    public static final Property<LeadVisitTargetMarketEntity> liveComment;

    /** See {@link LeadVisitTargetMarketEntity#createdBy}. */
    public static final Property<LeadVisitTargetMarketEntity> createdBy;

    /** See {@link LeadVisitTargetMarketEntity#createdAt}. */
    public static final Property<LeadVisitTargetMarketEntity> createdAt;

    /** See {@link LeadVisitTargetMarketEntity#updatedAt}. */
    public static final Property<LeadVisitTargetMarketEntity> updatedAt;

    /** See {@link LeadVisitTargetMarketEntity#id}. */
    public static final Property<LeadVisitTargetMarketEntity> id;

    /** See {@link LeadVisitTargetMarketEntity#originId}. */
    public static final Property<LeadVisitTargetMarketEntity> originId;

    /** See {@link LeadVisitTargetMarketEntity#name}. */
    public static final Property<LeadVisitTargetMarketEntity> name;

    public static final Class<LeadVisitTargetMarketEntity> __ENTITY_CLASS = LeadVisitTargetMarketEntity.class;

    public static final CursorFactory<LeadVisitTargetMarketEntity> __CURSOR_FACTORY = new LeadVisitTargetMarketEntityCursor.Factory();

    static final LeadVisitTargetMarketEntityIdGetter __ID_GETTER = new LeadVisitTargetMarketEntityIdGetter();

    public final static LeadVisitTargetMarketEntity_ __INSTANCE = new LeadVisitTargetMarketEntity_();

    // Assigned after __INSTANCE so every property refers to the initialized entity info
    static {
        // Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
        // type and the name; localId also passes the id-property flag and its database name, and
        // is reused as __ID_PROPERTY.
        localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
        liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
        liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
        liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
        // The property id skips from 4 to 6 while positions stay consecutive; positions must
        // follow the array order, but ids need not.
        createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
        createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
        updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
        id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
        originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");
        // name is the one column this entity has beyond the nine it shares by name with
        // LeadVisitEntity_; the cursor sends it as the first string of its completing collect
        // call.
        name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    }

    static final class LeadVisitTargetMarketEntityIdGetter implements IdGetter<LeadVisitTargetMarketEntity> {
        @Override
        public long getId(LeadVisitTargetMarketEntity object) {
            Long localId = object.localId;
            // A null localId yields 0, the id ObjectBox uses for an object not yet put.
            return localId != null ? localId : 0;
        }
    }


    /**
     * Entries follow each Property's position argument, 0 through 9, so index and position agree.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadVisitTargetMarketEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * getIdProperty returns this same object, which is also the first entry of __ALL_PROPERTIES.
     */
    public static final Property<LeadVisitTargetMarketEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    @Override
    public Property<LeadVisitTargetMarketEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeadVisitTargetMarketEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LeadVisitTargetMarketEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadVisitTargetMarketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LeadVisitTargetMarketEntity> getEntityClass() {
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
