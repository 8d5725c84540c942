/*
 * Describes the RoutePlanOwnerEntity schema to ObjectBox: the entity name and id, one Property per
 * stored value, the key property, the id getter, the cursor factory and the relation to
 * RoutePlanEntity. The cursor reads its property ids from these constants, and queries use the
 * same Property objects to name fields. Static fields initialize in textual order, so __INSTANCE
 * must come before the Property fields that reference it. Likewise, routePlanId must come before
 * the RelationInfo that uses it as its key.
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
 * Properties for entity "RoutePlanOwnerEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RoutePlanOwnerEntity_ implements EntityInfo<RoutePlanOwnerEntity> {

    public static final String __ENTITY_NAME = "RoutePlanOwnerEntity";

    public static final String __DB_NAME = "RoutePlanOwnerEntity";

    public static final int __ENTITY_ID = 63;

    public static final Class<RoutePlanOwnerEntity> __ENTITY_CLASS = RoutePlanOwnerEntity.class;

    public static final CursorFactory<RoutePlanOwnerEntity> __CURSOR_FACTORY = new RoutePlanOwnerEntityCursor.Factory();

    static final RoutePlanOwnerEntityIdGetter __ID_GETTER = new RoutePlanOwnerEntityIdGetter();

    public final static RoutePlanOwnerEntity_ __INSTANCE = new RoutePlanOwnerEntity_();

    /**
     * The arguments are ordinal, schema property id, Java type and name. The trailing true with
     * "localId" marks this as the key property.
     */
    public static final Property<RoutePlanOwnerEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<RoutePlanOwnerEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<RoutePlanOwnerEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<RoutePlanOwnerEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property ids do not follow ordinals in this entity (createdBy has ordinal 4 but id 6, and
     * originId has ordinal 8 but id 14), so code must use .id and not position.
     */
    public static final Property<RoutePlanOwnerEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<RoutePlanOwnerEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<RoutePlanOwnerEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<RoutePlanOwnerEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<RoutePlanOwnerEntity> originId = new Property<>(__INSTANCE, 8, 14, Long.class, "originId");

    public static final Property<RoutePlanOwnerEntity> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");

    public static final Property<RoutePlanOwnerEntity> employeeNumber = new Property<>(__INSTANCE, 10, 11, String.class, "employeeNumber");

    public static final Property<RoutePlanOwnerEntity> phoneNumber = new Property<>(__INSTANCE, 11, 12, String.class, "phoneNumber");

    /**
     * The trailing true marks a property with no field on the entity; the cursor fills it from the
     * routePlan relation's target id.
     */
    public static final Property<RoutePlanOwnerEntity> routePlanId = new Property<>(__INSTANCE, 12, 13, long.class, "routePlanId", true);

    /**
     * The array order matches each property's ordinal, 0 through 12.
     */
    public static final Property<RoutePlanOwnerEntity>[] __ALL_PROPERTIES = new Property[]{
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
            employeeNumber,
            phoneNumber,
            routePlanId
    };

    /**
     * localId, a Long, is the store key; the String id and originId are ordinary properties.
     */
    public static final Property<RoutePlanOwnerEntity> __ID_PROPERTY = localId;

    @Override
    public io.objectbox.Property<RoutePlanOwnerEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<RoutePlanOwnerEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoutePlanOwnerEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoutePlanOwnerEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<RoutePlanOwnerEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Links RoutePlanOwnerEntity to RoutePlanEntity through routePlanId. The getter returns the
     * entity's ToOne so the library can read and set its target.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<RoutePlanOwnerEntity, RoutePlanEntity> routePlan = new RelationInfo<>(RoutePlanOwnerEntity_.__INSTANCE,
            RoutePlanEntity_.__INSTANCE, routePlanId,
            new ToOneGetter<RoutePlanOwnerEntity>() {
                @Override
                public ToOne<RoutePlanEntity> getToOne(RoutePlanOwnerEntity entity) {
                    return entity.routePlan;
                }
            });

    /**
     * Maps a null localId to 0, which the store treats as an object that has not been stored yet.
     */
    static final class RoutePlanOwnerEntityIdGetter implements IdGetter<RoutePlanOwnerEntity> {
        @Override
        public long getId(RoutePlanOwnerEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }
}
