/*
 * Describes VisitLeadProspectEntity to ObjectBox: its names, its numeric entity id, one Property
 * per stored field, and the cursor factory and id getter used when objects are written. Static
 * fields initialise in declaration order, so __INSTANCE exists before the Property objects that
 * take it, and those exist before __ALL_PROPERTIES and __ID_PROPERTY refer to them.
 * VisitLeadProspectEntityCursor reads its property ids and its id getter from here, so both
 * classes must agree.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "VisitLeadProspectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VisitLeadProspectEntity_ implements EntityInfo<VisitLeadProspectEntity> {

    public static final String __DB_NAME = "VisitLeadProspectEntity";

    /**
     * Returned by getEntityId to identify this entity type to the store.
     */
    public static final int __ENTITY_ID = 93;

    public static final String __ENTITY_NAME = "VisitLeadProspectEntity";

    public static final Class<VisitLeadProspectEntity> __ENTITY_CLASS = VisitLeadProspectEntity.class;

    /**
     * A single shared factory; the store calls getCursorFactory to open a
     * VisitLeadProspectEntityCursor within a transaction.
     */
    public static final CursorFactory<VisitLeadProspectEntity> __CURSOR_FACTORY = new VisitLeadProspectEntityCursor.Factory();

    static final VisitLeadProspectEntityIdGetter __ID_GETTER = new VisitLeadProspectEntityIdGetter();

    /**
     * Declared above the Property fields because static fields initialise in order and each
     * Property is given this instance; placed below them, it would be passed as null.
     */
    public final static VisitLeadProspectEntity_ __INSTANCE = new VisitLeadProspectEntity_();

    /**
     * The arguments are entity info, ordinal, property id, type and name. The trailing true and
     * name mark localId as the id property, which __ID_PROPERTY also points at.
     */
    public final static Property<VisitLeadProspectEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<VisitLeadProspectEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<VisitLeadProspectEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<VisitLeadProspectEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property ids skip from 4 to 6 here while ordinals stay consecutive; the cursor writes by
     * property id, so the two numbers are not interchangeable.
     */
    public final static Property<VisitLeadProspectEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<VisitLeadProspectEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<VisitLeadProspectEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<VisitLeadProspectEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<VisitLeadProspectEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<VisitLeadProspectEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * Listed in ordinal order, 0 to 9, so each Property sits at the index of its own ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitLeadProspectEntity>[] __ALL_PROPERTIES = new Property[] {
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

    public final static Property<VisitLeadProspectEntity> __ID_PROPERTY = localId;

    @Override
    public Class<VisitLeadProspectEntity> getEntityClass() {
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
    public Property<VisitLeadProspectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VisitLeadProspectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitLeadProspectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitLeadProspectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class VisitLeadProspectEntityIdGetter implements IdGetter<VisitLeadProspectEntity> {
        @Override
        public long getId(VisitLeadProspectEntity object) {
            Long localId = object.localId;
            // A localId that was never assigned is null, and it is reported as 0, which the cursor
            // also sends as the key for a new object.
            return localId != null ? localId : 0;
        }
    }

}
