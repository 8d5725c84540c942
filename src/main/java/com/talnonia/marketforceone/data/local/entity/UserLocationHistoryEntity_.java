/*
 * Describes UserLocationHistoryEntity to ObjectBox. It gives the entity's name and ID, its ten
 * properties, the ID property and ID getter, and the cursor factory that writes the entity.
 * UserLocationHistoryEntityCursor takes its property IDs from the static Property fields here.
 * Each EntityInfo method returns one of these static fields through the shared __INSTANCE.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class UserLocationHistoryEntity_ implements EntityInfo<UserLocationHistoryEntity> {

    public static final Class<UserLocationHistoryEntity> __ENTITY_CLASS = UserLocationHistoryEntity.class;

    public static final CursorFactory<UserLocationHistoryEntity> __CURSOR_FACTORY = new UserLocationHistoryEntityCursor.Factory();

    static final UserLocationHistoryEntityIdGetter __ID_GETTER = new UserLocationHistoryEntityIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialise in textual order, so placing
     * this lower would give each Property a null entity info.
     */
    public final static UserLocationHistoryEntity_ __INSTANCE = new UserLocationHistoryEntity_();

    /**
     * The arguments are the entity info, the ordinal (the position in __ALL_PROPERTIES), the
     * property ID that the cursor uses, the type and the name. localId is also marked as the ID
     * property, with its column name.
     */
    public final static Property<UserLocationHistoryEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<UserLocationHistoryEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<UserLocationHistoryEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<UserLocationHistoryEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<UserLocationHistoryEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<UserLocationHistoryEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<UserLocationHistoryEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<UserLocationHistoryEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Both coordinates are typed Double.class, matching the nullable fields. The cursor writes
     * each one into a double slot of its own collect call.
     */
    public final static Property<UserLocationHistoryEntity> latitude = new Property<>(__INSTANCE, 8, 10, Double.class, "latitude");

    public final static Property<UserLocationHistoryEntity> longitude = new Property<>(__INSTANCE, 9, 11, Double.class, "longitude");

    /**
     * The order must match the ordinals 0 to 9 given to the Property fields above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserLocationHistoryEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        latitude,
        longitude
    };
    public final static Property<UserLocationHistoryEntity> __ID_PROPERTY = localId;


    @SuppressWarnings("unchecked")
    @Override
    public Property<UserLocationHistoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserLocationHistoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserLocationHistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserLocationHistoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UserLocationHistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * A null localId reports 0, the value ObjectBox treats as "not stored yet". The cursor then
     * sends key 0 and receives a new ID.
     */
    static final class UserLocationHistoryEntityIdGetter implements IdGetter<UserLocationHistoryEntity> {
        @Override
        public long getId(UserLocationHistoryEntity object) {
            if (object.localId != null) {
                return object.localId;
            } else {
                return 0;
            }
        }
    }

    public static final String __DB_NAME = "UserLocationHistoryEntity";

    public static final int __ENTITY_ID = 49;

    public static final String __ENTITY_NAME = "UserLocationHistoryEntity";

}
