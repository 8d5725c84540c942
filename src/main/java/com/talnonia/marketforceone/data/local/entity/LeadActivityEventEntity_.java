/*
 * Describes LeadActivityEventEntity to the ObjectBox store: its entity id and name, its sixteen
 * stored properties with their ordinals and property ids, localId as the id property, and the
 * cursor factory and id getter. It also declares the to-one relation activity, whose target id is
 * held in the activityId property. LeadActivityEntity_ uses that same property for its events
 * backlink, and LeadActivityEventEntityCursor reads its property ids from here when writing.
 * __INSTANCE is declared before every field that takes it as owner, so it is initialised before
 * they need it.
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

public final class LeadActivityEventEntity_ implements EntityInfo<LeadActivityEventEntity> {

    public static final String __DB_NAME = "LeadActivityEventEntity";

    public static final int __ENTITY_ID = 21;
    public static final String __ENTITY_NAME = "LeadActivityEventEntity";

    public static final Class<LeadActivityEventEntity> __ENTITY_CLASS = LeadActivityEventEntity.class;

    public static final CursorFactory<LeadActivityEventEntity> __CURSOR_FACTORY = new LeadActivityEventEntityCursor.Factory();

    /**
     * Package-visible so LeadActivityEventEntityCursor can use the same getter instance.
     */
    static final LeadActivityEventEntityIdGetter __ID_GETTER = new LeadActivityEventEntityIdGetter();
    public final static LeadActivityEventEntity_ __INSTANCE = new LeadActivityEventEntity_();
    /**
     * Ordinals run from 0 to 15 in declaration order, but property ids do not follow them:
     * originId has id 17 at ordinal 8, and no property uses id 5. The cursor keys its writes by
     * property id, so never renumber these ids by position.
     */
    public final static Property<LeadActivityEventEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public final static Property<LeadActivityEventEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public final static Property<LeadActivityEventEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public final static Property<LeadActivityEventEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public final static Property<LeadActivityEventEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public final static Property<LeadActivityEventEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public final static Property<LeadActivityEventEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public final static Property<LeadActivityEventEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public final static Property<LeadActivityEventEntity> originId = new Property<>(__INSTANCE, 8, 17, Long.class, "originId");
    public final static Property<LeadActivityEventEntity> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");
    public final static Property<LeadActivityEventEntity> location = new Property<>(__INSTANCE, 10, 11, String.class, "location");
    public final static Property<LeadActivityEventEntity> status = new Property<>(__INSTANCE, 11, 12, String.class, "status");
    public final static Property<LeadActivityEventEntity> description = new Property<>(__INSTANCE, 12, 13, String.class, "description");
    public final static Property<LeadActivityEventEntity> startTime = new Property<>(__INSTANCE, 13, 14, Date.class, "startTime");
    public final static Property<LeadActivityEventEntity> endTime = new Property<>(__INSTANCE, 14, 15, Date.class, "endTime");
    /**
     * Holds the target id of the activity ToOne as a primitive long, so an event with no parent
     * stores 0 rather than null.
     */
    public final static Property<LeadActivityEventEntity> activityId = new Property<>(__INSTANCE, 15, 16, long.class, "activityId", true);

    /**
     * Must list the properties in ordinal order, from localId at 0 to activityId at 15.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LeadActivityEventEntity>[] __ALL_PROPERTIES = new Property[]{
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
        location,
        status,
        description,
        startTime,
        endTime,
        activityId
    };
    public final static Property<LeadActivityEventEntity> __ID_PROPERTY = localId;

    /** To-one relation "activity", stored in activityId. */
    public final static RelationInfo<LeadActivityEventEntity, LeadActivityEntity> activity =
            new RelationInfo<>(__INSTANCE, LeadActivityEntity_.__INSTANCE,
            activityId,  new ToOneGetter<LeadActivityEventEntity>() {
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadActivityEventEntity entity) {
            // Lets the relation reach the event's ToOne so the store can read and set its target.
            return entity.activity;
        }
    });

    public Class<LeadActivityEventEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared static array, not a copy.
     */
    public Property<LeadActivityEventEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<LeadActivityEventEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<LeadActivityEventEntity> getIdGetter() {
        return __ID_GETTER;
     }

    public CursorFactory<LeadActivityEventEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class LeadActivityEventEntityIdGetter implements IdGetter<LeadActivityEventEntity> {
        public long getId(LeadActivityEventEntity entity) {
            // As for the activity entity, a missing localId is reported as 0, meaning the event
            // has not been stored yet.
            Long localId = entity.localId;
            return localId != null ? localId.longValue() : 0L;
        }
    }
}
