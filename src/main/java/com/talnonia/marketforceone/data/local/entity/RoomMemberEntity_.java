/*
 * Describes to ObjectBox how RoomMemberEntity is stored: its entity name and id, the twelve
 * persisted properties with their ordinals and property ids, the to-one link to RoomEntity, and
 * the cursor factory and id getter used to read and write rows. The static fields are built once,
 * in declaration order, and the EntityInfo getters only hand them back. So the instance, the
 * properties that point at it, the property array and the relation must keep that order.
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
 * ObjectBox metadata (properties and relations) of {@link RoomMemberEntity}.
 */
public final class RoomMemberEntity_ implements EntityInfo<RoomMemberEntity> {

    public static final String __ENTITY_NAME = "RoomMemberEntity";

    public static final Class<RoomMemberEntity> __ENTITY_CLASS = RoomMemberEntity.class;

    public static final String __DB_NAME = "RoomMemberEntity";

    public static final int __ENTITY_ID = 53;

    // Must be initialized before the properties, which reference it
    public static final RoomMemberEntity_ __INSTANCE = new RoomMemberEntity_();

    /**
     * In each Property the first number is the ordinal, matching the position in __ALL_PROPERTIES,
     * and the second is the property id. Ordinals run 0 to 11 without gaps, while ids skip 5 and
     * are not ascending: code has 13 and roomId has 12.
     */
    public static final Property<RoomMemberEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<RoomMemberEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<RoomMemberEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<RoomMemberEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<RoomMemberEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<RoomMemberEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<RoomMemberEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<RoomMemberEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<RoomMemberEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final Property<RoomMemberEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    public static final Property<RoomMemberEntity> code = new Property<>(__INSTANCE, 10, 13, String.class, "code");

    /**
     * Holds the id of the linked RoomEntity and is the key property of the room relation below, so
     * it stays 0 while no room is set.
     */
    public static final Property<RoomMemberEntity> roomId = new Property<>(__INSTANCE, 11, 12, long.class, "roomId", true);

    /**
     * Positions here must equal the ordinals given to each property above, from 0 for localId to
     * 11 for roomId.
     */
    public static final Property<RoomMemberEntity>[] __ALL_PROPERTIES = new Property[]{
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
            code,
            roomId
    };

    public static final Property<RoomMemberEntity> __ID_PROPERTY = localId;

    /**
     * The room to-one link reads and writes its target id through roomId and reaches each member's
     * ToOne field through this getter.
     */
    public static final RelationInfo<RoomMemberEntity, RoomEntity> room = new RelationInfo<>(__INSTANCE, RoomEntity_.__INSTANCE,
            roomId, new ToOneGetter<RoomMemberEntity>() {
        @Override
        public ToOne<RoomEntity> getToOne(RoomMemberEntity entity) {
            return entity.room;
        }
    });

    public static final CursorFactory<RoomMemberEntity> __CURSOR_FACTORY = new RoomMemberEntityCursor.Factory();

    static final RoomMemberEntityIdGetter __ID_GETTER = new RoomMemberEntityIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RoomMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<RoomMemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RoomMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoomMemberEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoomMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the literal rather than __ENTITY_ID, so it has to be kept equal to that constant
        // when either changes.
        return 53;
    }

    static final class RoomMemberEntityIdGetter implements IdGetter<RoomMemberEntity> {
        @Override
        public long getId(RoomMemberEntity object) {
            Long id = object.localId;
            // A null localId maps to 0, which ObjectBox reads as an object not yet stored. For
            // example, a new member whose localId is null reports id 0.
            return id != null ? id : 0;
        }
    }


}
