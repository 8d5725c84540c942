/*
 * Describes LeadActivityTaskEntity to ObjectBox: its names, entity id, each property with its
 * ordinal, property id and type, the key property, the activity relation, and how to read an
 * object's id. The Property constants are used both for building queries and by
 * LeadActivityTaskEntityCursor, which takes each one's id when writing rows. __INSTANCE is
 * declared ahead of the properties and the relation because static fields initialize top to
 * bottom, and each of them is built from it. The EntityInfo getters only return these static
 * values.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "LeadActivityTaskEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadActivityTaskEntity_ implements EntityInfo<LeadActivityTaskEntity> {

    public static final String __DB_NAME = "LeadActivityTaskEntity";

    /**
     * Entity id of this type in the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "LeadActivityTaskEntity";

    public static final Class<LeadActivityTaskEntity> __ENTITY_CLASS = LeadActivityTaskEntity.class;

    public static final io.objectbox.internal.CursorFactory<LeadActivityTaskEntity> __CURSOR_FACTORY = new LeadActivityTaskEntityCursor.Factory();

    static final LeadActivityTaskEntityIdGetter __ID_GETTER = new LeadActivityTaskEntityIdGetter();

    /**
     * Declared before the Property and RelationInfo fields; placed after them, it would still be
     * null when they are built.
     */
    public final static LeadActivityTaskEntity_ __INSTANCE = new LeadActivityTaskEntity_();

    /**
     * The first number is the ordinal, i.e. the position in __ALL_PROPERTIES (0 to 14), and the
     * second is the model property id that the cursor sends with each value.
     */
    public final static io.objectbox.Property<LeadActivityTaskEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static io.objectbox.Property<LeadActivityTaskEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static io.objectbox.Property<LeadActivityTaskEntity> liveStatusCode = new io.objectbox.Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static io.objectbox.Property<LeadActivityTaskEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property ids need not be consecutive: createdBy has id 6 after liveComment's 4.
     */
    public final static io.objectbox.Property<LeadActivityTaskEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static io.objectbox.Property<LeadActivityTaskEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static io.objectbox.Property<LeadActivityTaskEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static io.objectbox.Property<LeadActivityTaskEntity> id = new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Ordinal 8 but property id 16, so code must read .id rather than count positions.
     */
    public final static io.objectbox.Property<LeadActivityTaskEntity> originId = new io.objectbox.Property<>(__INSTANCE, 8, 16, Long.class, "originId");

    public final static io.objectbox.Property<LeadActivityTaskEntity> name = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "name");

    public final static io.objectbox.Property<LeadActivityTaskEntity> status = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "status");

    public final static io.objectbox.Property<LeadActivityTaskEntity> priority = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "priority");

    public final static io.objectbox.Property<LeadActivityTaskEntity> description = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "description");

    public final static io.objectbox.Property<LeadActivityTaskEntity> dueTime = new io.objectbox.Property<>(__INSTANCE, 13, 14, Date.class, "dueTime");

    /**
     * Has no field in LeadActivityTaskEntity; the cursor fills it from the activity ToOne's target
     * id.
     */
    public final static io.objectbox.Property<LeadActivityTaskEntity> activityId = new io.objectbox.Property<>(__INSTANCE, 14, 15, long.class, "activityId", true);

    /**
     * Order must match the ordinals above: localId at 0 through activityId at 14.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<LeadActivityTaskEntity>[] __ALL_PROPERTIES = (io.objectbox.Property<LeadActivityTaskEntity>[]) new io.objectbox.Property<?>[] {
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
            status,
            priority,
            description,
            dueTime,
            activityId
    };

    /**
     * localId is the key that LeadActivityTaskEntityIdGetter reads.
     */
    public final static io.objectbox.Property<LeadActivityTaskEntity> __ID_PROPERTY = localId;

    /**
     * Ties the activity ToOne to the activityId column and to LeadActivityEntity_; the ToOneGetter
     * lets the library reach the ToOne on any task object.
     */
    @io.objectbox.annotation.apihint.Internal
    public final static io.objectbox.relation.RelationInfo<LeadActivityTaskEntity, LeadActivityEntity> activity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, LeadActivityEntity_.__INSTANCE,
            activityId, new io.objectbox.internal.ToOneGetter<LeadActivityTaskEntity>() {
        @Override
        public io.objectbox.relation.ToOne<LeadActivityEntity> getToOne(LeadActivityTaskEntity entity) {
            return entity.activity;
        }
    });

    /**
     * These EntityInfo getters return the static constants above, so their results never change at
     * runtime.
     */
    @Override
    public Class<LeadActivityTaskEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<LeadActivityTaskEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeadActivityTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LeadActivityTaskEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadActivityTaskEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Turns a null localId, as on an object never put, into 0.
     */
    static final class LeadActivityTaskEntityIdGetter implements IdGetter<LeadActivityTaskEntity> {
        @Override
        public long getId(LeadActivityTaskEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
