/*
 * Describes the ProspectAdditionalFieldsEntity model to ObjectBox: entity names and id, one
 * Property per stored column, the id property, the relation to ProspectEntity, and how to get an
 * entity's id and a cursor. The store reads these through the EntityInfo getters, the cursor reads
 * the Property ids, and the entity's ToOne is built from the prospect RelationInfo. Static fields
 * are initialized top to bottom, so __INSTANCE must stay above every Property and RelationInfo
 * that passes it, or they would receive null.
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
 * Properties for entity "ProspectAdditionalFieldsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectAdditionalFieldsEntity_ implements EntityInfo<ProspectAdditionalFieldsEntity> {

    public final static String __DB_NAME = "ProspectAdditionalFieldsEntity";

    public final static int __ENTITY_ID = 113;

    public final static String __ENTITY_NAME = "ProspectAdditionalFieldsEntity";

    public final static Class<ProspectAdditionalFieldsEntity> __ENTITY_CLASS = ProspectAdditionalFieldsEntity.class;

    /**
     * Handed to the store so it can open a ProspectAdditionalFieldsEntityCursor for each
     * transaction.
     */
    public final static CursorFactory<ProspectAdditionalFieldsEntity> __CURSOR_FACTORY = new ProspectAdditionalFieldsEntityCursor.Factory();

    /**
     * Shared by getIdGetter and the cursor's getId.
     */
    final static ProspectAdditionalFieldsEntityIdGetter __ID_GETTER = new ProspectAdditionalFieldsEntityIdGetter();

    public final static ProspectAdditionalFieldsEntity_ __INSTANCE = new ProspectAdditionalFieldsEntity_();

    /**
     * Each Property gives its ordinal (its index in __ALL_PROPERTIES), its model id (the value the
     * cursor passes to collect calls), its Java type and its name; localId is flagged as the id
     * column.
     */
    public final static Property<ProspectAdditionalFieldsEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<ProspectAdditionalFieldsEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<ProspectAdditionalFieldsEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<ProspectAdditionalFieldsEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<ProspectAdditionalFieldsEntity> createdBy = new Property<>(__INSTANCE, 4, 5, String.class, "createdBy");

    public final static Property<ProspectAdditionalFieldsEntity> createdAt = new Property<>(__INSTANCE, 5, 6, Date.class, "createdAt");

    public final static Property<ProspectAdditionalFieldsEntity> updatedAt = new Property<>(__INSTANCE, 6, 7, Date.class, "updatedAt");

    public final static Property<ProspectAdditionalFieldsEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    public final static Property<ProspectAdditionalFieldsEntity> originId = new Property<>(__INSTANCE, 8, 9, Long.class, "originId");

    public final static Property<ProspectAdditionalFieldsEntity> businessName = new Property<>(__INSTANCE, 9, 10, String.class, "businessName");

    /**
     * prospectId has no field in the entity class; the cursor fills it from the prospect ToOne's
     * target id.
     */
    public final static Property<ProspectAdditionalFieldsEntity> prospectId = new Property<>(__INSTANCE, 10, 11, long.class, "prospectId", true);

    /**
     * Order must match the ordinals 0 to 10 given to each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProspectAdditionalFieldsEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            businessName,
            prospectId
    };

    public final static Property<ProspectAdditionalFieldsEntity> __ID_PROPERTY = localId;

    /**
     * Links the prospectId column to ProspectEntity; the getter lets ObjectBox reach an entity's
     * ToOne field when loading or saving the link.
     */
    public final static RelationInfo<ProspectAdditionalFieldsEntity, ProspectEntity> prospect = new RelationInfo<>(__INSTANCE, ProspectEntity_.__INSTANCE,
            prospectId, new ToOneGetter<ProspectAdditionalFieldsEntity>() {
        @Override
        public ToOne<ProspectEntity> getToOne(ProspectAdditionalFieldsEntity entity) {
            return entity.prospect;
        }
    });

    @Override
    public Class<ProspectAdditionalFieldsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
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
    public Property<ProspectAdditionalFieldsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectAdditionalFieldsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProspectAdditionalFieldsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectAdditionalFieldsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Maps a null localId to 0, which the store treats as a not-yet-saved object; a freshly
     * constructed entity, for example, reports id 0 until put assigns one.
     */
    static final class ProspectAdditionalFieldsEntityIdGetter implements IdGetter<ProspectAdditionalFieldsEntity> {
        @Override
        public long getId(ProspectAdditionalFieldsEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
