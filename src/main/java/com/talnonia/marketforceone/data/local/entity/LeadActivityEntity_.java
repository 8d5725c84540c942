/*
 * Describes how LeadActivityEntity is laid out in the ObjectBox store: its entity id and name,
 * each stored property with its ordinal and property id, the id property, and the cursor factory
 * and id getter the store uses to read and write it. The three RelationInfo fields define
 * backlinks, so the to-many lists tasks, calls and events on an activity are filled from child
 * entities whose activityId points back at it. The singleton __INSTANCE must exist before the
 * Property and RelationInfo fields, because static initialisers run top to bottom and each of
 * those fields takes it as its owner.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

public final class LeadActivityEntity_ implements EntityInfo<LeadActivityEntity> {

    public static final String __DB_NAME = "LeadActivityEntity";

    /**
     * Numeric entity id returned by getEntityId; the store identifies this type by it together
     * with the name.
     */
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "LeadActivityEntity";

    public static final Class<LeadActivityEntity> __ENTITY_CLASS = LeadActivityEntity.class;

    /**
     * Supplies LeadActivityEntityCursor instances, which do the actual reads and writes for this
     * type.
     */
    public static final CursorFactory<LeadActivityEntity> __CURSOR_FACTORY = new LeadActivityEntityCursor.Factory();

    static final LeadActivityEntityIdGetter __ID_GETTER = new LeadActivityEntityIdGetter();
    public final static LeadActivityEntity_ __INSTANCE = new LeadActivityEntity_();
    /**
     * Each Property takes its owner, its ordinal in __ALL_PROPERTIES, its property id in the
     * store, its Java type and its name, and cursors key their writes by the property id rather
     * than the ordinal. The ids are not contiguous (createdBy is 6 right after liveComment at 4),
     * so always read an id from its Property instead of deriving it from position.
     */
    public final static Property<LeadActivityEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public final static Property<LeadActivityEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public final static Property<LeadActivityEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public final static Property<LeadActivityEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public final static Property<LeadActivityEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public final static Property<LeadActivityEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public final static Property<LeadActivityEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public final static Property<LeadActivityEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public final static Property<LeadActivityEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * Must stay in ordinal order, from localId at 0 to originId at 8, matching the ordinals given
     * to each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LeadActivityEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId
    };
    /**
     * localId is the primary key, and its value is what the id getter below reads.
     */
    public final static Property<LeadActivityEntity> __ID_PROPERTY = localId;

    /** Links from target entities. */
    public static final RelationInfo<LeadActivityEntity, LeadActivityTaskEntity> tasks = new RelationInfo<>(__INSTANCE,
            LeadActivityTaskEntity_.__INSTANCE, new ToManyGetter<LeadActivityEntity>() {
        @Override
        public List<LeadActivityTaskEntity> getToMany(LeadActivityEntity entity) {
            // Parent side of the backlink: the list is filled with LeadActivityTaskEntity objects
            // whose stored activityId points at this activity.
            return entity.tasks;
        }
    }, LeadActivityTaskEntity_.activityId, new ToOneGetter<LeadActivityTaskEntity>() {
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadActivityTaskEntity entity) {
            // Child side of the link, whose target id is stored in
            // LeadActivityTaskEntity_.activityId, the property the backlink queries.
            return entity.activity;
        }
    });

    /** Links from target entities. */
    public static final RelationInfo<LeadActivityEntity, LeadActivityCallEntity> calls = new RelationInfo<>(__INSTANCE,
            LeadActivityCallEntity_.__INSTANCE, new ToManyGetter<LeadActivityEntity>() {
        @Override
        public List<LeadActivityCallEntity> getToMany(LeadActivityEntity entity) {
            // Same backlink pattern for calls, driven by LeadActivityCallEntity_.activityId.
            return entity.calls;
        }
    }, LeadActivityCallEntity_.activityId, new ToOneGetter<LeadActivityCallEntity>() {
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadActivityCallEntity entity) {
            return entity.activity;
        }
    });

    /** Links from target entities. */
    public static final RelationInfo<LeadActivityEntity, LeadActivityEventEntity> events = new RelationInfo<>(__INSTANCE,
            LeadActivityEventEntity_.__INSTANCE, new ToManyGetter<LeadActivityEntity>() {
        @Override
        public List<LeadActivityEventEntity> getToMany(LeadActivityEntity entity) {
            // Same backlink pattern for events, driven by LeadActivityEventEntity_.activityId,
            // which holds the target of each event's activity ToOne.
            return entity.events;
        }
    }, LeadActivityEventEntity_.activityId, new ToOneGetter<LeadActivityEventEntity>() {
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadActivityEventEntity entity) {
            return entity.activity;
        }
    });

    public Class<LeadActivityEntity> getEntityClass() {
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
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public Property<LeadActivityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<LeadActivityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<LeadActivityEntity> getIdGetter() {
        return __ID_GETTER;
     }

    public CursorFactory<LeadActivityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class LeadActivityEntityIdGetter implements IdGetter<LeadActivityEntity> {
        public long getId(LeadActivityEntity entity) {
            // A null localId becomes 0, which ObjectBox treats as an object that has not been put
            // yet, so a put assigns it a new id.
            Long localId = entity.localId;
            return localId != null ? localId.longValue() : 0L;
        }
    }
}
