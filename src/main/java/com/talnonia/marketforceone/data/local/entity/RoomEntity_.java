/*
 * Describes the RoomEntity model to ObjectBox: its name and entity id, every stored property with
 * its ordinal and property id, which property is the key, how the key is read, and which cursor
 * factory writes the entity. It also defines the roomMembers relation, which ties
 * RoomEntity.roomMembers to the roomId column and the room ToOne of RoomMemberEntity.
 * RoomEntityCursor takes its property ids from these Property objects, so the two stay in step
 * only through the id fields declared here.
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

/**
 * ObjectBox generated properties info for object RoomEntity. Also containing RoomEntity relations and Cursor factory.
 */
public final class RoomEntity_ implements EntityInfo<RoomEntity> {
    public static final String __DB_NAME = "RoomEntity";

    public static final int __ENTITY_ID = 51;

    public static final String __ENTITY_NAME = "RoomEntity";

    public static final Class<RoomEntity> __ENTITY_CLASS = RoomEntity.class;

    public static final CursorFactory<RoomEntity> __CURSOR_FACTORY = new RoomEntityCursor.Factory();
    
    static final RoomEntityIdGetter __ID_GETTER = new RoomEntityIdGetter();

    /**
     * The Property and RelationInfo fields below pass this instance to their constructors.
     * Declaring it above them ensures it exists when static initialization reaches them.
     */
    public final static RoomEntity_ __INSTANCE = new RoomEntity_();

    /**
     * The arguments are ordinal, property id, Java type and name. The extra true marks localId as
     * the key, and __ID_PROPERTY points at it.
     */
    public final static Property<RoomEntity> localId = new Property<RoomEntity>(__INSTANCE
, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<RoomEntity> liveState = new Property<RoomEntity>(__INSTANCE
, 1, 2, String.class, "liveState");

    public final static Property<RoomEntity> liveStatusCode = new Property<RoomEntity>(__INSTANCE
, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<RoomEntity> liveComment = new Property<RoomEntity>(__INSTANCE
, 3, 4, String.class, "liveComment");

    public final static Property<RoomEntity> createdBy = new Property<RoomEntity>(__INSTANCE
, 4, 6, String.class, "createdBy");

    public final static Property<RoomEntity> createdAt = new Property<RoomEntity>(__INSTANCE
, 5, 7, Date.class, "createdAt");

    public final static Property<RoomEntity> updatedAt = new Property<RoomEntity>(__INSTANCE
, 6, 8, Date.class, "updatedAt");

    public final static Property<RoomEntity> id = new Property<RoomEntity>(__INSTANCE
, 7, 9, String.class, "id");

    public final static Property<RoomEntity> name = new Property<RoomEntity>(__INSTANCE
, 8, 13, String.class, "name");

    public final static Property<RoomEntity> type = new Property<RoomEntity>(__INSTANCE
, 9, 15, String.class, "type");

    /**
     * Ordinals follow declaration order but property ids do not: readOnly is 16, recentMessageText
     * is 14 and recentMessageCreatedAt is 12. Code that writes values must therefore use each
     * property's id field, as RoomEntityCursor does.
     */
    public final static Property<RoomEntity> readOnly = new Property<RoomEntity>(__INSTANCE
, 10, 16, Boolean.class, "readOnly");

    public final static Property<RoomEntity> recentMessageText = new Property<RoomEntity>(__INSTANCE
, 11, 14, String.class, "recentMessageText");

    public final static Property<RoomEntity> recentMessageCreatedAt = new Property<RoomEntity>(__INSTANCE
, 12, 12, Date.class, "recentMessageCreatedAt");

    public final static Property<RoomEntity> viewed = new Property<RoomEntity>(__INSTANCE
, 13, 17, Boolean.class, "viewed");
    
    /**
     * Listed in ordinal order, so entry i has ordinal i. getAllProperties returns this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RoomEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name,
            type,
            readOnly,
            recentMessageText,
            recentMessageCreatedAt,
            viewed
    };
    
    public final static Property<RoomEntity> __ID_PROPERTY = localId;

    /**
     * The to-many side is read from entity.roomMembers. Membership itself is the roomId column on
     * RoomMemberEntity, with the member's room ToOne as the other side of the same link. A room's
     * list is the set of members whose roomId equals that room's localId.
     */
    public final static RelationInfo<RoomEntity, RoomMemberEntity> roomMembers =
            new RelationInfo<>(__INSTANCE, RoomMemberEntity_.__INSTANCE,

                    new ToManyGetter<RoomEntity>() {
                        @Override
                        public List<RoomMemberEntity> getToMany(RoomEntity entity) {
                            return entity.roomMembers;
                        }
                    }
                    , RoomMemberEntity_.roomId,
                    new ToOneGetter<RoomMemberEntity>() {
                        @Override
                        public ToOne<RoomEntity> getToOne(RoomMemberEntity entity) {
                            return entity.room;
                        }
                    }
            );


    @Override
    public Class<RoomEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<RoomEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override    
    public Property<RoomEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoomEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoomEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns 0 when localId is null, which is how an object that has never been put is
     * recognised. RoomEntityCursor.getId delegates to this.
     */
    static final class RoomEntityIdGetter implements IdGetter<RoomEntity> {
        @Override
        public long getId(RoomEntity object) {
            Long localId = object.localId;
            return localId != null ? localId.longValue() : 0;
        }
    }

}
