/*
 * Holds the ObjectBox metadata for call entities: the entity id and name, one Property descriptor
 * per stored field, localId as the id property, an id getter, the cursor factory and the to-one
 * relation to LeadActivityEntity. The cursor takes property ids from here, and query code can use
 * the Property fields. The static fields depend on declaration order, because each descriptor
 * refers to __INSTANCE.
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
 * Properties for entity "LeadActivityCallEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LeadActivityCallEntity_ implements EntityInfo<LeadActivityCallEntity> {

    public static final String __DB_NAME = "LeadActivityCallEntity";
    /**
     * Must match the literal 9 that getEntityId returns.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "LeadActivityCallEntity";

    public static final Class<LeadActivityCallEntity> __ENTITY_CLASS = LeadActivityCallEntity.class;
    public static final io.objectbox.internal.CursorFactory<LeadActivityCallEntity> __CURSOR_FACTORY = new LeadActivityCallEntityCursor.Factory();

    static final LeadActivityCallEntityIdGetter __ID_GETTER = new LeadActivityCallEntityIdGetter();

    /**
     * Declared before the Property fields because static initializers run in source order, and
     * each descriptor takes this instance.
     */
    public static final LeadActivityCallEntity_ __INSTANCE = new LeadActivityCallEntity_();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id the
     * cursor reads through .id; the ids are not contiguous, for example originId is 16 and notes
     * is 18.
     */
    public static final Property<LeadActivityCallEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<LeadActivityCallEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<LeadActivityCallEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<LeadActivityCallEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<LeadActivityCallEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<LeadActivityCallEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<LeadActivityCallEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<LeadActivityCallEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<LeadActivityCallEntity> originId = new Property<>(__INSTANCE, 8, 16, Long.class, "originId");
    public static final Property<LeadActivityCallEntity> reason = new Property<>(__INSTANCE, 9, 11, String.class, "reason");
    public static final Property<LeadActivityCallEntity> notes = new Property<>(__INSTANCE, 10, 18, String.class, "notes");
    public static final Property<LeadActivityCallEntity> startTime = new Property<>(__INSTANCE, 11, 13, Date.class, "startTime");
    public static final Property<LeadActivityCallEntity> duration = new Property<>(__INSTANCE, 12, 17, Long.class, "duration");

    /**
     * Holds the parent activity's id; the cursor fills it from activity.getTargetId() instead of
     * from a getter.
     */
    public static final Property<LeadActivityCallEntity> activityId = new Property<>(__INSTANCE, 13, 15, long.class, "activityId", true);
    @SuppressWarnings("unchecked")
    public static final Property<LeadActivityCallEntity>[] __ALL_PROPERTIES = new Property[]{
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
     * localId is the key ObjectBox uses for get, put and remove on this entity.
     */
    public static final Property<LeadActivityCallEntity> __ID_PROPERTY = localId;

    /**
     * Converts a null localId to 0, which ObjectBox treats as an entity that was never stored.
     */
    static final class LeadActivityCallEntityIdGetter implements IdGetter<LeadActivityCallEntity> {
        @Override
        public long getId(LeadActivityCallEntity object) {
            Long pk = object.getLocalId();
            return pk != null ? pk : 0;
        }
    }

    /** To-one relation "activity". */
    public static final RelationInfo<LeadActivityCallEntity, LeadActivityEntity> activity =
            new RelationInfo<>(__INSTANCE, LeadActivityEntity_.__INSTANCE,
            LeadActivityCallEntity_.activityId, new ToOneGetter<LeadActivityCallEntity>() {
        // Lets ObjectBox reach an entity's ToOne field, which is bound to the activityId property
        // through this RelationInfo.
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadActivityCallEntity entity) {
            return entity.getActivity();
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<LeadActivityCallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeadActivityCallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LeadActivityCallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LeadActivityCallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<LeadActivityCallEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 9;
    }

    @Override
    public String getEntityName() {
        // Same as __ENTITY_NAME and __DB_NAME; changing one of them without the others makes the
        // metadata disagree.
        return "LeadActivityCallEntity";
    }

    @Override
    public String getDbName() {
        return "LeadActivityCallEntity";
    }

}
