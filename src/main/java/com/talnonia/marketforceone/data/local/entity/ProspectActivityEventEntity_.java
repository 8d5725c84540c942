/*
 * Describes the ProspectActivityEventEntity schema to ObjectBox: its stored name, its entity id,
 * sixteen Property descriptors, the localId key, the cursor factory used for reads and writes, and
 * the to-one link from each event to a ProspectActivityEntity through activityId. Static fields
 * initialise in declaration order, so __INSTANCE exists before the Property and RelationInfo
 * fields that take it as their owner. Queries use the Property fields as column handles, and the
 * EntityInfo getters give the store the same shared static objects.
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

public final class ProspectActivityEventEntity_ implements EntityInfo<ProspectActivityEventEntity> {

    public static final String __DB_NAME = "ProspectActivityEventEntity";

    /**
     * Entity id the store uses for this type; it must stay distinct from other entities, such as
     * the 108 used by ProspectActivityTaskEntity.
     */
    public static final int __ENTITY_ID = 109;

    public static final String __ENTITY_NAME = "ProspectActivityEventEntity";

    public static final Class<ProspectActivityEventEntity> __ENTITY_CLASS = ProspectActivityEventEntity.class;

    public static final CursorFactory<ProspectActivityEventEntity> __CURSOR_FACTORY = new ProspectActivityEventEntityCursor.Factory();

    static final ProspectActivityEventEntityIdGetter __ID_GETTER = new ProspectActivityEventEntityIdGetter();

    public final static ProspectActivityEventEntity_ __INSTANCE = new ProspectActivityEventEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type, name, a flag and the database
     * name. Ordinal 0 is the position in __ALL_PROPERTIES, and property id 1 is the number values
     * are written under.
     */
    public final static Property<ProspectActivityEventEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<ProspectActivityEventEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<ProspectActivityEventEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<ProspectActivityEventEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<ProspectActivityEventEntity> createdBy = new Property<>(__INSTANCE, 4, 5, String.class, "createdBy");

    public final static Property<ProspectActivityEventEntity> createdAt = new Property<>(__INSTANCE, 5, 6, Date.class, "createdAt");

    public final static Property<ProspectActivityEventEntity> updatedAt = new Property<>(__INSTANCE, 6, 7, Date.class, "updatedAt");

    public final static Property<ProspectActivityEventEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    /**
     * Ordinal 8 keeps originId's place in __ALL_PROPERTIES, while its property id is 16, so
     * position and id need not match. Code that writes values must use the .id field, not the
     * position.
     */
    public final static Property<ProspectActivityEventEntity> originId = new Property<>(__INSTANCE, 8, 16, Long.class, "originId");

    public final static Property<ProspectActivityEventEntity> name = new Property<>(__INSTANCE, 9, 9, String.class, "name");

    public final static Property<ProspectActivityEventEntity> location = new Property<>(__INSTANCE, 10, 10, String.class, "location");

    public final static Property<ProspectActivityEventEntity> status = new Property<>(__INSTANCE, 11, 11, String.class, "status");

    public final static Property<ProspectActivityEventEntity> description = new Property<>(__INSTANCE, 12, 12, String.class, "description");

    public final static Property<ProspectActivityEventEntity> startTime = new Property<>(__INSTANCE, 13, 13, Date.class, "startTime");

    public final static Property<ProspectActivityEventEntity> endTime = new Property<>(__INSTANCE, 14, 14, Date.class, "endTime");

    /**
     * Key property of the activity relation below, declared as a primitive long with a trailing
     * true flag. It holds the target ProspectActivityEntity's id, and 0 means there is no link.
     */
    public final static Property<ProspectActivityEventEntity> activityId = new Property<>(__INSTANCE, 15, 15, long.class, "activityId", true);

    /**
     * Lists every property in ordinal order, 0 to 15, so a new property belongs here at its
     * ordinal. The unchecked suppression covers building an array of a generic type.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProspectActivityEventEntity>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<ProspectActivityEventEntity> __ID_PROPERTY = localId;

    /**
     * Links each event to one ProspectActivityEntity. It names activityId as the stored key and
     * supplies a getter that returns the event's own activity ToOne, which the library uses to
     * read or set the link.
     */
    public final static RelationInfo<ProspectActivityEventEntity, ProspectActivityEntity> activity = new RelationInfo<ProspectActivityEventEntity, ProspectActivityEntity>(__INSTANCE,
            ProspectActivityEntity_.__INSTANCE, activityId, new ToOneGetter<ProspectActivityEventEntity>() {
        @Override
        public ToOne<ProspectActivityEntity> getToOne(ProspectActivityEventEntity entity) {
            return entity.activity;
        }
    });
    
    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<ProspectActivityEventEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectActivityEventEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ProspectActivityEventEntity> getEntityClass() {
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
    public IdGetter<ProspectActivityEventEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectActivityEventEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reports an event's key and turns a null localId, as on an object never put, into 0. For
     * example, a new event gives 0, while one stored under key 42 gives 42.
     */
    static final class ProspectActivityEventEntityIdGetter implements IdGetter<ProspectActivityEventEntity> {
        @Override
        public long getId(ProspectActivityEventEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
