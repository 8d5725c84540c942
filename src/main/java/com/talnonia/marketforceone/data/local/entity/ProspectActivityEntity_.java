/*
 * Describes ProspectActivityEntity to ObjectBox: its stored name, entity id, nine properties with
 * their ids, the id property, the cursor factory and three to-many relations.
 * ProspectActivityEntityCursor reads its property ids from the static Property fields here. The
 * interface getters hand the same static objects to the store. The tasks, calls and events
 * relations are backlinks: each child entity holds an activityId property and a ToOne named
 * activity that points to the parent.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * A metadata representation of "ProspectActivityEntity" and its properties.
 * <p>
 * Properties are static final fields of type {@link io.objectbox.Property}.
 * <p>
 * Use the {@link ProspectActivityEntityCursor.Factory} to create a cursor
 * to read/write from/to a database box.
 */
public final class ProspectActivityEntity_ implements io.objectbox.EntityInfo<ProspectActivityEntity> {

    public static final String __DB_NAME = "ProspectActivityEntity";
    /**
     * Holds the same value that getEntityId() returns as a literal, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 107;
    public static final String __ENTITY_NAME = "ProspectActivityEntity";
    public static final Class<ProspectActivityEntity> __ENTITY_CLASS = ProspectActivityEntity.class;
    /**
     * There is a single shared factory, and getCursorFactory() returns it for every cursor
     * request.
     */
    public static final CursorFactory<ProspectActivityEntity> __CURSOR_FACTORY = new ProspectActivityEntityCursor.Factory();
    static final ProspectActivityEntityIdGetter __ID_GETTER = new ProspectActivityEntityIdGetter();
    /**
     * __INSTANCE must be declared above the Property and RelationInfo fields that take it as their
     * owner. Static initialisers run in text order, so moving it lower would hand them null.
     */
    public final static ProspectActivityEntity_ __INSTANCE = new ProspectActivityEntity_();

    /**
     * The arguments are the entity info, the property's index in __ALL_PROPERTIES, its property
     * id, the Java type, the field name, the id flag and the stored name. localId is the only
     * property that passes the id flag as true.
     */
    public final static io.objectbox.Property<ProspectActivityEntity>
            localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static io.objectbox.Property<ProspectActivityEntity>
            liveState = new io.objectbox.Property<>(__INSTANCE,  1, 2, String.class, "liveState");

    public final static io.objectbox.Property<ProspectActivityEntity>
            liveStatusCode = new io.objectbox.Property<>(__INSTANCE,  2, 3, Integer.class, "liveStatusCode");

    public final static io.objectbox.Property<ProspectActivityEntity>
            liveComment = new io.objectbox.Property<>(__INSTANCE,  3, 4, String.class, "liveComment");

    public final static io.objectbox.Property<ProspectActivityEntity>
            createdBy = new io.objectbox.Property<>(__INSTANCE,  4, 5, String.class, "createdBy");

    public final static io.objectbox.Property<ProspectActivityEntity>
            createdAt = new io.objectbox.Property<>(__INSTANCE,  5, 6, Date.class, "createdAt");

    public final static io.objectbox.Property<ProspectActivityEntity>
            updatedAt = new io.objectbox.Property<>(__INSTANCE,  6, 7, Date.class, "updatedAt");

    public final static io.objectbox.Property<ProspectActivityEntity>
            id = new io.objectbox.Property<>(__INSTANCE,  7, 8, String.class, "id");

    public final static io.objectbox.Property<ProspectActivityEntity>
            originId = new io.objectbox.Property<>(__INSTANCE,  8, 9, Long.class, "originId");
    /**
     * The array order matches each Property's first number, from 0 for localId to 8 for originId,
     * and each property id is that number plus one.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ProspectActivityEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
     * localId is the id property, which matches the true flag in its constructor and the field
     * that ProspectActivityEntityIdGetter reads.
     */
    public final static io.objectbox.Property<ProspectActivityEntity> __ID_PROPERTY = localId;

    /**
     * Links an activity to its tasks. The getter returns the parent's tasks list, and the child
     * side is matched through ProspectActivityTaskEntity_.activityId and the task's activity
     * ToOne.
     */
    @SuppressWarnings("unchecked")

    public final static io.objectbox.relation.RelationInfo<ProspectActivityEntity, ProspectActivityTaskEntity> tasks = new io.objectbox.relation.RelationInfo<>(__INSTANCE,
        ProspectActivityTaskEntity_.__INSTANCE,
        new io.objectbox.internal.ToManyGetter<ProspectActivityEntity>() {
                @Override
                public List<ProspectActivityTaskEntity> getToMany(ProspectActivityEntity entity) {
                    return entity.tasks;
                }
            }
        , ProspectActivityTaskEntity_.activityId, new io.objectbox.internal.ToOneGetter<ProspectActivityTaskEntity>(){
            @Override
            public io.objectbox.relation.ToOne<ProspectActivityEntity> getToOne(ProspectActivityTaskEntity entity) {
                return entity.activity;
            }
        }
    );

    /**
     * Calls use the same backlink shape, keyed by ProspectActivityCallEntity_.activityId and the
     * call's activity ToOne.
     */
    @SuppressWarnings("unchecked")

    public final static io.objectbox.relation.RelationInfo<ProspectActivityEntity, ProspectActivityCallEntity> calls = new io.objectbox.relation.RelationInfo<>(__INSTANCE,
        ProspectActivityCallEntity_.__INSTANCE,
        new io.objectbox.internal.ToManyGetter<ProspectActivityEntity>() {
                @Override
                public List<ProspectActivityCallEntity> getToMany(ProspectActivityEntity entity) {
                    return entity.calls;
                }
            }
        , ProspectActivityCallEntity_.activityId, new io.objectbox.internal.ToOneGetter<ProspectActivityCallEntity>(){
            @Override
            public io.objectbox.relation.ToOne<ProspectActivityEntity> getToOne(ProspectActivityCallEntity entity) {
                return entity.activity;
            }
        }
    );

    /**
     * Events use the same backlink shape; ProspectActivityEventEntityCursor writes the activityId
     * that this relation matches on.
     */
    @SuppressWarnings("unchecked")

    public final static io.objectbox.relation.RelationInfo<ProspectActivityEntity, ProspectActivityEventEntity> events = new io.objectbox.relation.RelationInfo<>(__INSTANCE,
        ProspectActivityEventEntity_.__INSTANCE,
        new io.objectbox.internal.ToManyGetter<ProspectActivityEntity>() {
                @Override
                public List<ProspectActivityEventEntity> getToMany(ProspectActivityEntity entity) {
                    return entity.events;
                }
            }
        , ProspectActivityEventEntity_.activityId, new io.objectbox.internal.ToOneGetter<ProspectActivityEventEntity>(){
            @Override
            public io.objectbox.relation.ToOne<ProspectActivityEntity> getToOne(ProspectActivityEventEntity entity) {
                return entity.activity;
            }
        }
    );

    @Override
    public Class<ProspectActivityEntity> getEntityClass() {
        return ProspectActivityEntity.class;
    }

    @Override
    public String getEntityName() {
        return "ProspectActivityEntity";
    }

    @Override
    public int getEntityId() {
        // Returns the same literal as __ENTITY_ID.
        return 107;
    }

    @Override
    public CursorFactory<ProspectActivityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.Property<ProspectActivityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ProspectActivityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<ProspectActivityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Returns the same stored name as __DB_NAME and getEntityName().
        return "ProspectActivityEntity";
    }

    /**
     * Unboxes localId for the store, with null reported as 0. For example, an object whose localId
     * is null gives 0, and after put() it gives the id the store assigned.
     */
    static final class ProspectActivityEntityIdGetter implements IdGetter<ProspectActivityEntity> {
        @Override
        public long getId(ProspectActivityEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
