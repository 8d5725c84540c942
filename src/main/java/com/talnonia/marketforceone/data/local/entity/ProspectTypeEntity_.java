/*
 * Describes the ProspectTypeEntity schema to ObjectBox. Each static Property pairs a Java field
 * with its ordinal, property id, type and name. The EntityInfo methods hand these constants, the
 * ID getter and the cursor factory to the store. Queries use the Property constants directly,
 * while the store calls getAllProperties, getIdProperty and getCursorFactory when it reads and
 * writes objects. Every member is static final, and the single __INSTANCE holds no state of its
 * own.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProspectTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectTypeEntity_ implements EntityInfo<ProspectTypeEntity> {

    /**
     * This must stay above the properties. Static fields initialize from top to bottom, and each
     * Property receives __INSTANCE as its owner, so moving this line below them would hand them
     * null.
     */
    public final static ProspectTypeEntity_ __INSTANCE = new ProspectTypeEntity_();

    /**
     * This is the only property built with the ID flag set to true. It has ordinal 0 and property
     * id 1, and localId serves as both its field name and its database name.
     */
    public static final Property<ProspectTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<ProspectTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<ProspectTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<ProspectTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ProspectTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<ProspectTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, java.util.Date.class, "createdAt");

    public static final Property<ProspectTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, java.util.Date.class, "updatedAt");

    public static final Property<ProspectTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<ProspectTypeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    
    /**
     * Entries follow ordinals 0 to 8. The array is declared after every property field, so none of
     * its elements is still null when it is built.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProspectTypeEntity>[] __ALL_PROPERTIES = new Property[] {
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        name
    };
    
    public final static Property<ProspectTypeEntity> __ID_PROPERTY = localId;

    public static final String __DB_NAME = "ProspectTypeEntity";

    public static final int __ENTITY_ID = 101;

    public static final String __ENTITY_NAME = "ProspectTypeEntity";

    public static final Class<ProspectTypeEntity> __ENTITY_CLASS = ProspectTypeEntity.class;

    public static final CursorFactory<ProspectTypeEntity> __CURSOR_FACTORY = new ProspectTypeEntityCursor.Factory();
    static final ProspectTypeEntityIdGetter __ID_GETTER = new ProspectTypeEntityIdGetter();

    
    @Override
    public Class<ProspectTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ProspectTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<ProspectTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<ProspectTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    static final class ProspectTypeEntityIdGetter implements IdGetter<ProspectTypeEntity> {
        @Override
        public long getId(ProspectTypeEntity object) {
            Long id = object.localId;
            // A null localId is reported as 0. ObjectBox treats 0 as an object not yet stored, so
            // putting that object assigns it a fresh id.
            return id != null ? id : 0;
        }
    }

}
