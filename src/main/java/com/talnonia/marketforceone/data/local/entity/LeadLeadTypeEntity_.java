/*
 * Describes the LeadLeadTypeEntity schema to ObjectBox: its database name, entity id, the ten
 * Property descriptors used for queries and writes, the id getter and the cursor factory that
 * builds LeadLeadTypeEntityCursor instances. The single __INSTANCE is created before the
 * properties because every Property holds a reference to it, so static initialisation order
 * matters: moving __INSTANCE below them would hand each Property a null entity. The interface
 * methods only return these static values.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class LeadLeadTypeEntity_ implements EntityInfo<LeadLeadTypeEntity> {

public static final String __DB_NAME = "LeadLeadTypeEntity";

/**
 * Entity id 3 must agree with getEntityId, which returns the literal 3 instead of this constant,
 * so a change has to be made in both places.
 */
public static final int __ENTITY_ID = 3;

public static final String __ENTITY_NAME = "LeadLeadTypeEntity";

public final static CursorFactory<LeadLeadTypeEntity> __CURSOR_FACTORY = new LeadLeadTypeEntityCursor.Factory();

static final LeadLeadTypeEntityIdGetter __ID_GETTER = new LeadLeadTypeEntityIdGetter();

public final static LeadLeadTypeEntity_ __INSTANCE = new LeadLeadTypeEntity_();

// Properties
public static final Property<LeadLeadTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

/**
 * Each Property takes its ordinal (its position in __ALL_PROPERTIES) and then its schema property
 * id. From createdBy on, the ids run one ahead of the ordinals because id 5 is not used here.
 */
public static final Property<LeadLeadTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

public static final Property<LeadLeadTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

public static final Property<LeadLeadTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

public static final Property<LeadLeadTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

public static final Property<LeadLeadTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

public static final Property<LeadLeadTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

public static final Property<LeadLeadTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

public static final Property<LeadLeadTypeEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

public static final Property<LeadLeadTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

/**
 * The array is in ordinal order, 0 to 9, and getAllProperties returns this same array without
 * copying it.
 */
@SuppressWarnings("unchecked")
public static final Property<LeadLeadTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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
 * localId is the id property, marked by the isId flag in its constructor; the string id field is
 * an ordinary property.
 */
public static final Property<LeadLeadTypeEntity> __ID_PROPERTY = localId;

@Override
public String getDbName() {
    return "LeadLeadTypeEntity";
}

@Override
public Property<LeadLeadTypeEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public Property<LeadLeadTypeEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

public final static Class<LeadLeadTypeEntity> __ENTITY_CLASS = LeadLeadTypeEntity.class;

@Override
public IdGetter<LeadLeadTypeEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<LeadLeadTypeEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public Class<LeadLeadTypeEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return "LeadLeadTypeEntity";
}

@Override
public int getEntityId() {
    return 3;
}

static final class LeadLeadTypeEntityIdGetter implements IdGetter<LeadLeadTypeEntity> {
    @Override
    public long getId(LeadLeadTypeEntity entity) {
        Long idVal = entity.localId;
        // A null localId is reported as 0, which ObjectBox reads as an object not yet stored, so
        // putting that object inserts it and assigns a new id.
        return idVal != null ? idVal : 0;
    }
}
}
