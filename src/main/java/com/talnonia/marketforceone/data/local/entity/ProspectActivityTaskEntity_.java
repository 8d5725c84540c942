/*
 * Describes ProspectActivityTaskEntity to ObjectBox: its stored name, its entity id, fifteen
 * Property descriptors, the localId key, the cursor factory and the to-one link to a
 * ProspectActivityEntity through activityId. ProspectActivityTaskEntityCursor reads its property
 * ids and its id getter from here, and the task entity builds its ToOne from the activity relation
 * info. Static fields initialise in declaration order, so __INSTANCE is set before the properties
 * that take it as owner.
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

public final class ProspectActivityTaskEntity_ implements EntityInfo<ProspectActivityTaskEntity> {

    public static final String __DB_NAME = "ProspectActivityTaskEntity";

    /**
     * Entity id of this type in the store, distinct from the 109 used by
     * ProspectActivityEventEntity.
     */
    public static final int __ENTITY_ID = 108;

    public static final String __ENTITY_NAME = "ProspectActivityTaskEntity";

    public static final Class<ProspectActivityTaskEntity> __ENTITY_CLASS = ProspectActivityTaskEntity.class;

    public static final CursorFactory<ProspectActivityTaskEntity> __CURSOR_FACTORY = new ProspectActivityTaskEntityCursor.Factory();

    /**
     * Package-private so that ProspectActivityTaskEntityCursor can reuse this single getter as its
     * ID_GETTER.
     */
    static final ProspectActivityTaskEntityIdGetter __ID_GETTER = new ProspectActivityTaskEntityIdGetter();

    public final static ProspectActivityTaskEntity_ __INSTANCE = new ProspectActivityTaskEntity_();

    /**
     * localId is ordinal 0 and property id 1. The true flag and the database name mark it as the
     * key that __ID_PROPERTY and the id getter use.
     */
    public final static Property<ProspectActivityTaskEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<ProspectActivityTaskEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<ProspectActivityTaskEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<ProspectActivityTaskEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<ProspectActivityTaskEntity> createdBy = new Property<>(__INSTANCE, 4, 5, String.class, "createdBy");

    public final static Property<ProspectActivityTaskEntity> createdAt = new Property<>(__INSTANCE, 5, 6, Date.class, "createdAt");

    public final static Property<ProspectActivityTaskEntity> updatedAt = new Property<>(__INSTANCE, 6, 7, Date.class, "updatedAt");

    public final static Property<ProspectActivityTaskEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    /**
     * originId sits at ordinal 8 but has property id 15, after activityId's 14. The cursor writes
     * it under 15 through .id, so the two numbers must not be confused.
     */
    public final static Property<ProspectActivityTaskEntity> originId = new Property<>(__INSTANCE, 8, 15, Long.class, "originId");

    public final static Property<ProspectActivityTaskEntity> name = new Property<>(__INSTANCE, 9, 9, String.class, "name");

    public final static Property<ProspectActivityTaskEntity> status = new Property<>(__INSTANCE, 10, 10, String.class, "status");

    public final static Property<ProspectActivityTaskEntity> priority = new Property<>(__INSTANCE, 11, 11, String.class, "priority");

    public final static Property<ProspectActivityTaskEntity> description = new Property<>(__INSTANCE, 12, 12, String.class, "description");

    public final static Property<ProspectActivityTaskEntity> dueTime = new Property<>(__INSTANCE, 13, 13, Date.class, "dueTime");

    /**
     * Key property of the activity relation, declared with a trailing true flag. The cursor fills
     * it from activity.getTargetId() rather than from an entity field.
     */
    public final static Property<ProspectActivityTaskEntity> activityId = new Property<>(__INSTANCE, 14, 14, long.class, "activityId", true);

    /**
     * Same order as the ordinals 0 to 14; getAllProperties returns this shared array to the store.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProspectActivityTaskEntity>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<ProspectActivityTaskEntity> __ID_PROPERTY = localId;

    /**
     * Supplies the relation info the task's ToOne is built with. The getter returns the task's
     * activity field so the library can reach the link.
     */
    public final static RelationInfo<ProspectActivityTaskEntity, ProspectActivityEntity> activity = new RelationInfo<ProspectActivityTaskEntity, ProspectActivityEntity>(__INSTANCE,
            ProspectActivityEntity_.__INSTANCE, activityId, new ToOneGetter<ProspectActivityTaskEntity>() {
        @Override
        public ToOne<ProspectActivityEntity> getToOne(ProspectActivityTaskEntity entity) {
            return entity.activity;
        }
    });
    
    @SuppressWarnings("unchecked")
    @Override
    public Property<ProspectActivityTaskEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectActivityTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ProspectActivityTaskEntity> getEntityClass() {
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

    @Override
    public IdGetter<ProspectActivityTaskEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectActivityTaskEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Turns a null localId into 0. The cursor's getId relies on this, and put passes the same 0
     * when inserting a new task.
     */
    static final class ProspectActivityTaskEntityIdGetter implements IdGetter<ProspectActivityTaskEntity> {
        @Override
        public long getId(ProspectActivityTaskEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
