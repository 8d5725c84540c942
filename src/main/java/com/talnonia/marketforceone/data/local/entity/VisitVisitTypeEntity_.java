/*
 * Tells ObjectBox how VisitVisitTypeEntity is stored: its names and entity id, ten Property
 * descriptors used by queries and cursors, its key, and the objects that read keys and build
 * cursors. The EntityInfo getters each return one of these static fields.
 * VisitVisitTypeEntityCursor reads the descriptors' ids to write records. Declaration order
 * matters, since static fields initialize top to bottom and the properties need __INSTANCE. A null
 * localId is reported as key 0.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "VisitVisitTypeEntity". Can be used for QueryBuilder and for referencing DB
 * names.
 */
public final class VisitVisitTypeEntity_ implements EntityInfo<VisitVisitTypeEntity> {

// Leading underscores for static constants to avoid clashes with property names

    public static final String __DB_NAME = "VisitVisitTypeEntity";

    public static final int __ENTITY_ID = 42;

    public static final String __ENTITY_NAME = "VisitVisitTypeEntity";

    public static final Class<VisitVisitTypeEntity> __ENTITY_CLASS = VisitVisitTypeEntity.class;

    /**
     * Lets the store build a VisitVisitTypeEntityCursor for each transaction; getCursorFactory
     * returns this same object every time.
     */
    public static final CursorFactory<VisitVisitTypeEntity> __CURSOR_FACTORY = new VisitVisitTypeEntityCursor.Factory();

    @Internal
    static final VisitVisitTypeEntityIdGetter __ID_GETTER = new VisitVisitTypeEntityIdGetter();

    /**
     * Has to precede the Property fields, which take it as their owner. Moved lower, it would
     * still be null when they are constructed.
     */
    public final static VisitVisitTypeEntity_ __INSTANCE = new VisitVisitTypeEntity_();

    /**
     * Arguments are owner, ordinal, model id, type and name. The extra true and "localId" mark
     * this as the id property with its database name.
     */
    public final static Property<VisitVisitTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<VisitVisitTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<VisitVisitTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<VisitVisitTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Ordinal 4 but model id 6; ids 5 and up no longer equal ordinal plus one. The cursor uses the
     * model id, so a query or write through this property targets id 6.
     */
    public final static Property<VisitVisitTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<VisitVisitTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<VisitVisitTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<VisitVisitTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<VisitVisitTypeEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * The last ordinal, 9, with model id 11. The cursor writes it as the first string of its
     * completing collect call.
     */
    public final static Property<VisitVisitTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * Entries follow ordinal order, 0 through 9. Declared after the properties, so none of them is
     * still null when the array is built.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitVisitTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<VisitVisitTypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<VisitVisitTypeEntity> getEntityClass() {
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
    public Property<VisitVisitTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VisitVisitTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitVisitTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitVisitTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class VisitVisitTypeEntityIdGetter implements io.objectbox.internal.IdGetter<VisitVisitTypeEntity> {

        /**
         * Converts the nullable key to a primitive: null gives 0, meaning the object has no stored
         * row yet, and 42 gives 42.
         */
        @Override
        public long getId(VisitVisitTypeEntity entity) {
            Long id = entity.localId;
            return id != null ? id : 0;
        }
    }

}
