/*
 * Describes ProspectActivityCallEntity to ObjectBox: its store name, model id, fourteen
 * properties, key property and the to-one activity relation. The cursor reads each property's id
 * from here and ObjectBox calls the EntityInfo getters. Queries use the static Property fields, so
 * all three work from one shared set of objects. localId is the key: the ID getter reports a null
 * localId as 0, which is also the id the cursor passes so the store assigns a new one.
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

public final class ProspectActivityCallEntity_ implements EntityInfo<ProspectActivityCallEntity> {

    public static final String __DB_NAME = "ProspectActivityCallEntity";

    public static final int __ENTITY_ID = 110;

    public static final String __ENTITY_NAME = "ProspectActivityCallEntity";

    public static final Class<ProspectActivityCallEntity> __ENTITY_CLASS = ProspectActivityCallEntity.class;

    public static final CursorFactory<ProspectActivityCallEntity> __CURSOR_FACTORY = new ProspectActivityCallEntityCursor.Factory();

    static final ProspectActivityCallEntityIdGetter __ID_GETTER = new ProspectActivityCallEntityIdGetter();

    /**
     * Must be created before the properties, which take it as their owner during static
     * initialization.
     */
    public static final ProspectActivityCallEntity_ __INSTANCE = new ProspectActivityCallEntity_();

// Properties

    public static final Property<ProspectActivityCallEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    /**
     * The first number is the slot in __ALL_PROPERTIES and the second is the model id the cursor
     * reads as .id. From originId on the model ids no longer rise with the slots (originId 15,
     * reason 10, notes 16), so neither number can be worked out from the other.
     */
    public static final Property<ProspectActivityCallEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<ProspectActivityCallEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<ProspectActivityCallEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ProspectActivityCallEntity> createdBy = new Property<>(__INSTANCE, 4, 5, String.class, "createdBy");

    public static final Property<ProspectActivityCallEntity> createdAt = new Property<>(__INSTANCE, 5, 6, Date.class, "createdAt");

    public static final Property<ProspectActivityCallEntity> updatedAt = new Property<>(__INSTANCE, 6, 7, Date.class, "updatedAt");

    public static final Property<ProspectActivityCallEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    public static final Property<ProspectActivityCallEntity> originId = new Property<>(__INSTANCE, 8, 15, Long.class, "originId");

    public static final Property<ProspectActivityCallEntity> reason = new Property<>(__INSTANCE, 9, 10, String.class, "reason");

    public static final Property<ProspectActivityCallEntity> notes = new Property<>(__INSTANCE, 10, 16, String.class, "notes");

    public static final Property<ProspectActivityCallEntity> startTime = new Property<>(__INSTANCE, 11, 12, Date.class, "startTime");

    public static final Property<ProspectActivityCallEntity> duration = new Property<>(__INSTANCE, 12, 17, Long.class, "duration");

    /**
     * Holds the parent activity's id. There is no matching field on the entity; the cursor fills
     * this column from entity.activity.getTargetId().
     */
    public static final Property<ProspectActivityCallEntity> activityId = new Property<>(__INSTANCE, 13, 14, long.class, "activityId", true);

    /**
     * Listed by slot, so position i holds the property whose first argument is i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProspectActivityCallEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        reason,
        notes,
        startTime,
        duration,
        activityId
    };

    /**
     * localId is the key, the only property built with the id flag and a database name.
     */
    public static final Property<ProspectActivityCallEntity> __ID_PROPERTY = localId;

    /**
     * Binds the activity ToOne to the activityId column. The getter lets ObjectBox reach the
     * holder on each entity.
     */
    public static final RelationInfo<ProspectActivityCallEntity, ProspectActivityEntity> activity = new RelationInfo<>(__INSTANCE, ProspectActivityEntity_.__INSTANCE,
            activityId, new ToOneGetter<ProspectActivityCallEntity>() {
        @Override
        public ToOne<ProspectActivityEntity> getToOne(ProspectActivityCallEntity entity) {
            return entity.activity;
        }
    });

    @Override
    public Class<ProspectActivityCallEntity> getEntityClass() {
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
    public Property<ProspectActivityCallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ProspectActivityCallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ProspectActivityCallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectActivityCallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Follows the same rule as the cursor's put: a null localId counts as 0, meaning not yet
     * stored.
     */
    static final class ProspectActivityCallEntityIdGetter implements IdGetter<ProspectActivityCallEntity> {
        @Override
        public long getId(ProspectActivityCallEntity entity) {
            Long id = entity.localId;
            return id != null ? id : 0;
        }
    }
}
