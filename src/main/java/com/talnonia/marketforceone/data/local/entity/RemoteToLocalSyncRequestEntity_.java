/*
 * Describes the RemoteToLocalSyncRequestEntity schema to ObjectBox: the names, the schema id, one
 * Property for each of the eleven persisted fields, the id property, the cursor factory and the id
 * getter. Static fields initialise in textual order, so __INSTANCE exists before the Property
 * fields that take it. The cursor class reads each property's id from here to address fields in
 * its native calls. The EntityInfo methods return these same static objects to the library.
 */
package com.talnonia.marketforceone.data.local.entity;

import java.util.Date;

/**
 * ObjectBox generated properties for
 * {@link com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity}.
 */
public final class RemoteToLocalSyncRequestEntity_ implements io.objectbox.EntityInfo<RemoteToLocalSyncRequestEntity> {

    public static final String __DB_NAME = "RemoteToLocalSyncRequestEntity";

    /** ID of the entity schema. */
    public static final int __ENTITY_ID = 50;

    public static final String __ENTITY_NAME = "RemoteToLocalSyncRequestEntity";

    public static final Class<RemoteToLocalSyncRequestEntity> __ENTITY_CLASS = RemoteToLocalSyncRequestEntity.class;

    public static final io.objectbox.internal.CursorFactory<RemoteToLocalSyncRequestEntity> __CURSOR_FACTORY = new RemoteToLocalSyncRequestEntityCursor.Factory();

    static final RemoteToLocalSyncRequestEntityIdGetter __ID_GETTER = new RemoteToLocalSyncRequestEntityIdGetter();

    /**
     * Declared above the Property fields because each of them takes __INSTANCE; placed below, they
     * would receive null.
     */
    public final static RemoteToLocalSyncRequestEntity_ __INSTANCE = new RemoteToLocalSyncRequestEntity_();

    /**
     * Arguments are the owning info, the ordinal, the schema property id, the Java type, the field
     * name, the id flag and the database name; only localId sets the id flag.
     */
    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> liveStatusCode = new io.objectbox.Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Schema ids jump from 4 to 6 here while the ordinals stay contiguous.
     */
    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> id = new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> originId = new io.objectbox.Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * endpoint and action have ordinals 9 and 10 but schema ids 11 and 13; id 12 belongs to none
     * of these properties, so ids cannot be computed from ordinals.
     */
    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> endpoint = new io.objectbox.Property<>(__INSTANCE, 9, 11, String.class, "endpoint");

    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> action = new io.objectbox.Property<>(__INSTANCE, 10, 13, String.class, "action");

    /**
     * Kept in ordinal order, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        endpoint,
        action
    };

    /**
     * Same object as localId, so the id property and localId refer to one field.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<RemoteToLocalSyncRequestEntity> __ID_PROPERTY = localId;

    /**
     * Each accessor below returns a static field, so every call yields the same shared object.
     */
    @Override
    public Class<RemoteToLocalSyncRequestEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.Property<RemoteToLocalSyncRequestEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<RemoteToLocalSyncRequestEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public io.objectbox.internal.CursorFactory<RemoteToLocalSyncRequestEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<RemoteToLocalSyncRequestEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads localId without changing it; an object that has a null id reports 0, which put then
     * passes to ObjectBox as a new object.
     */
    static final class RemoteToLocalSyncRequestEntityIdGetter implements io.objectbox.internal.IdGetter<RemoteToLocalSyncRequestEntity> {
        @Override
        public long getId(RemoteToLocalSyncRequestEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
