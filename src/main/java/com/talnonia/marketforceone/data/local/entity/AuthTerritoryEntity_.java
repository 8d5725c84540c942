/*
 * Describes AuthTerritoryEntity to ObjectBox: its names and entity id, its four properties in
 * ordinal order, and the two relations to region and area. The entity builds its ToOne fields from
 * the region and area RelationInfo here, and the cursor takes its property ids and id getter from
 * this class. Static fields run in order, so __INSTANCE is created before the properties that pass
 * it, and regionId and areaId exist before the RelationInfo objects that use them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "AuthTerritoryEntity". Can be used for QueryBuilder and for referencing DB names.
 *
 */

public final class AuthTerritoryEntity_ implements EntityInfo<AuthTerritoryEntity> {

    public static final Class<AuthTerritoryEntity> __ENTITY_CLASS = AuthTerritoryEntity.class;
    public static final String __DB_NAME = "AuthTerritoryEntity";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "AuthTerritoryEntity";
    public static final CursorFactory<AuthTerritoryEntity> __CURSOR_FACTORY = new AuthTerritoryEntityCursor.Factory();
    static final AuthTerritoryEntityIdGetter __ID_GETTER = new AuthTerritoryEntityIdGetter();
    public static final AuthTerritoryEntity_ __INSTANCE = new AuthTerritoryEntity_();

    /**
     * The second and third arguments are the ordinal and the property id; the true flag and db
     * name mark localId as the numeric id property.
     */
    public static final Property<AuthTerritoryEntity> localId = new Property<AuthTerritoryEntity>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * The string id is a plain property here, kept apart from the numeric localId that the store
     * uses as its key.
     */
    public static final Property<AuthTerritoryEntity> id = new Property<AuthTerritoryEntity>(__INSTANCE, 1, 9, String.class, "id");
    /**
     * No field on the entity holds this value; as the cursor shows, it is taken from the region
     * relation's target id on each put.
     */
    public static final Property<AuthTerritoryEntity> regionId = new Property<AuthTerritoryEntity>(__INSTANCE, 2, 11, long.class, "regionId", true);
    public static final Property<AuthTerritoryEntity> areaId = new Property<AuthTerritoryEntity>(__INSTANCE, 3, 10, long.class, "areaId", true);

    /**
     * Order follows the ordinals 0 to 3 given to each property.
     */
    public static final Property<AuthTerritoryEntity>[] __ALL_PROPERTIES = new Property[] {
        localId, id, regionId, areaId
    };
    public static final Property<AuthTerritoryEntity> __ID_PROPERTY = localId;

    /**
     * Ties the regionId property to the region entity's metadata; the ToOneGetter reads the
     * entity's region field directly.
     */
    public static final RelationInfo<AuthTerritoryEntity,AuthTerritoryRegionEntity> region = new RelationInfo<AuthTerritoryEntity, AuthTerritoryRegionEntity>(__INSTANCE,
            AuthTerritoryRegionEntity_.__INSTANCE,
            regionId,
            new ToOneGetter<AuthTerritoryEntity>() {
                @Override
                public ToOne<AuthTerritoryRegionEntity> getToOne(AuthTerritoryEntity entity) {
                    return entity.region;
                }
            });

    /**
     * Same arrangement for the area relation, stored through the areaId property.
     */
    public static final RelationInfo<AuthTerritoryEntity,AuthTerritoryAreaEntity> area = new RelationInfo<AuthTerritoryEntity, AuthTerritoryAreaEntity>(__INSTANCE,
            AuthTerritoryAreaEntity_.__INSTANCE,
            areaId,
            new ToOneGetter<AuthTerritoryEntity>() {
                @Override
                public ToOne<AuthTerritoryAreaEntity> getToOne(AuthTerritoryEntity entity) {
                    return entity.area;
                }
            });


    @SuppressWarnings("unchecked")
    public Class<AuthTerritoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<AuthTerritoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AuthTerritoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public IdGetter<AuthTerritoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<AuthTerritoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * A null localId is reported as 0, the id of an object that has not been stored yet.
     */
    static final class AuthTerritoryEntityIdGetter implements IdGetter<AuthTerritoryEntity> {
        public long getId(AuthTerritoryEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
