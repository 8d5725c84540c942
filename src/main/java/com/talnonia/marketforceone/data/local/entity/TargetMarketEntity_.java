package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/** @generated */
@SuppressWarnings("unused")
public final class TargetMarketEntity_ implements EntityInfo<TargetMarketEntity> {

// @generated The following statics are generated for convenience.

    public static final String __DB_NAME = "TargetMarketEntity";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "TargetMarketEntity";

    public static final Class<TargetMarketEntity> __ENTITY_CLASS = com.talnonia.marketforceone.data.local.entity.TargetMarketEntity.class;

    public static final CursorFactory<TargetMarketEntity> __CURSOR_FACTORY = new TargetMarketEntityCursor.Factory();

    static final TargetMarketEntityIdGetter __ID_GETTER = new TargetMarketEntityIdGetter();

    /** @generated */
    @SuppressWarnings("unchecked")
    public final static TargetMarketEntity_ __INSTANCE = new TargetMarketEntity_();

// ----- Common properties for sub-classes of AbstractBaseNonUniqueIdEntity -----

    public final static Property<TargetMarketEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<TargetMarketEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<TargetMarketEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<TargetMarketEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<TargetMarketEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<TargetMarketEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<TargetMarketEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<TargetMarketEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<TargetMarketEntity> originId = new Property<>(__INSTANCE, 8, 17, Long.class, "originId");

    public final static Property<TargetMarketEntity> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");

    public final static Property<TargetMarketEntity> latitude = new Property<>(__INSTANCE, 10, 11, Double.class, "latitude");

    public final static Property<TargetMarketEntity> longitude = new Property<>(__INSTANCE, 11, 12, Double.class, "longitude");

    public final static Property<TargetMarketEntity> numberOfProspects = new Property<>(__INSTANCE, 12, 13, Integer.class, "numberOfProspects");

    public final static Property<TargetMarketEntity> description = new Property<>(__INSTANCE, 13, 14, String.class, "description");

    public final static Property<TargetMarketEntity> typeId = new Property<>(__INSTANCE, 14, 15, long.class, "typeId", true);

    public final static Property<TargetMarketEntity> areaId = new Property<>(__INSTANCE, 15, 16, long.class, "areaId", true);

    @SuppressWarnings("unchecked")
    public final static Property<TargetMarketEntity>[] __ALL_PROPERTIES = new Property[] {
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
        latitude,
        longitude,
        numberOfProspects,
        description,
        typeId,
        areaId
    };

    public final static Property<TargetMarketEntity> __ID_PROPERTY = localId;

    public final static RelationInfo<TargetMarketEntity, TargetMarketTargetMarketTypeEntity> type = new RelationInfo<>(__INSTANCE, TargetMarketTargetMarketTypeEntity_.__INSTANCE, typeId, new ToOneGetter<TargetMarketEntity>() {
        @Override
        public ToOne<TargetMarketTargetMarketTypeEntity> getToOne(TargetMarketEntity entity) {
            return entity.type;
        }
    });

    public final static RelationInfo<TargetMarketEntity, TargetMarketAreaEntity> area = new RelationInfo<>(__INSTANCE, TargetMarketAreaEntity_.__INSTANCE, areaId, new ToOneGetter<TargetMarketEntity>() {
        @Override
        public ToOne<TargetMarketAreaEntity> getToOne(TargetMarketEntity entity) {
            return entity.area;
        }
    });

    @Override
    public Property<TargetMarketEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TargetMarketEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TargetMarketEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TargetMarketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public String getEntityName() {
        return "TargetMarketEntity";
    }

    @Override
    public String getDbName() {
        return "TargetMarketEntity";
    }

    @Override
    public Class<TargetMarketEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("unchecked")
    static final class TargetMarketEntityIdGetter implements IdGetter<TargetMarketEntity> {
        @Override
        public long getId(TargetMarketEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
