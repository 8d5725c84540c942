/*
 * Describes the stored form of MessageEntity for ObjectBox: its entity id, fourteen properties,
 * the key property, the id getter, its cursor factory and the two to-one relations.
 * MessageEntityCursor reads each Property's id to choose the slot a value goes into. MessageEntity
 * builds its creator and room ToOne objects from the RelationInfo fields declared here. Each
 * RelationInfo ties its link to the property that holds the target's key and to a getter that
 * fetches that link from an entity.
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
 * Properties for entity "MessageEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MessageEntity_ implements EntityInfo<MessageEntity> {

    public static final String __DB_NAME = "MessageEntity";
    public static final int __ENTITY_ID = 54;
    public static final String __ENTITY_NAME = "MessageEntity";
    public static final Class<MessageEntity> __ENTITY_CLASS = MessageEntity.class;
    public static final CursorFactory<MessageEntity> __CURSOR_FACTORY = new MessageEntityCursor.Factory();
    static final MessageEntityIdGetter __ID_GETTER = new MessageEntityIdGetter();
    /**
     * __INSTANCE comes before every Property and RelationInfo because each is built with it, and
     * static fields initialise in text order.
     */
    public static final MessageEntity_ __INSTANCE = new MessageEntity_();
    /**
     * local table Id
     */
    public static final Property<MessageEntity> localId = new Property<>(__INSTANCE, 0, 1,
            Long.class, "localId", true, "localId");
    public static final Property<MessageEntity> liveState = new Property<>(__INSTANCE, 1, 2,
            String.class, "liveState");
    public static final Property<MessageEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3,
            Integer.class, "liveStatusCode");
    public static final Property<MessageEntity> liveComment = new Property<>(__INSTANCE, 3, 4,
            String.class, "liveComment");
    /**
     * Position and id need not agree: createdBy sits at position 4 in __ALL_PROPERTIES, but its id
     * is 6, and the cursor writes it under 6.
     */
    public static final Property<MessageEntity> createdBy = new Property<>(__INSTANCE, 4, 6,
            String.class, "createdBy");
    public static final Property<MessageEntity> createdAt = new Property<>(__INSTANCE, 5, 7,
            Date.class, "createdAt");
    public static final Property<MessageEntity> updatedAt = new Property<>(__INSTANCE, 6, 8,
            Date.class, "updatedAt");
    public static final Property<MessageEntity> id = new Property<>(__INSTANCE, 7, 9,
            String.class, "id");
    public static final Property<MessageEntity> text = new Property<>(__INSTANCE, 8, 12,
            String.class, "text");
    public static final Property<MessageEntity> attachmentLocalPathUri = new Property<>(
            __INSTANCE, 9, 15, String.class, "attachmentLocalPathUri");
    public static final Property<MessageEntity> attachmentLocalStringUri = new Property<>(
            __INSTANCE, 10, 16, String.class, "attachmentLocalStringUri");
    public static final Property<MessageEntity> attachmentRemoteUri = new Property<>(__INSTANCE,
            11, 14, String.class, "attachmentRemoteUri");
    /**
     * creatorId and roomId are flagged as virtual: MessageEntity declares no such fields, and the
     * cursor fills them from the ToOne target keys.
     */
    public static final Property<MessageEntity> creatorId = new Property<>(__INSTANCE, 12, 17,
            long.class, "creatorId", true);
    public static final Property<MessageEntity> roomId = new Property<>(__INSTANCE, 13, 11,
            long.class, "roomId", true);
    /**
     * Positions in this array must match each Property's ordinal, from localId at 0 to roomId at
     * 13.
     */
    public static final Property<MessageEntity>[] __ALL_PROPERTIES = new Property[]{
            localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, text, attachmentLocalPathUri, attachmentLocalStringUri, attachmentRemoteUri, creatorId, roomId,};
    public static final Property<MessageEntity> __ID_PROPERTY = localId;
    /**
     * Ties MessageEntity to MessageCreatorEntity. The target key is stored in creatorId, and the
     * getter returns an entity's creator link so ObjectBox can read or update it.
     */
    public static final RelationInfo<MessageEntity, MessageCreatorEntity> creator = new RelationInfo<>(__INSTANCE, MessageCreatorEntity_.__INSTANCE,
            creatorId, new ToOneGetter<MessageEntity>() {
        @Override
        public ToOne<MessageCreatorEntity> getToOne(MessageEntity entity) {
            return entity.creator;
        }
    }
    );
    /**
     * The room link follows the same pattern, with its key stored in roomId.
     */
    public static final RelationInfo<MessageEntity, MessageRoomEntity> room = new RelationInfo<>(__INSTANCE, MessageRoomEntity_.__INSTANCE, roomId,
            new ToOneGetter<MessageEntity>() {
                @Override
                public ToOne<MessageRoomEntity> getToOne(MessageEntity entity) {
                    return entity.room;
                }
            }
    );

    @Override
    public Class<MessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MessageEntity";
    }

    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID; getEntityName and getDbName likewise repeat their constants as
        // literals, so a rename must change both.
        return 54;
    }

    @Override
    public Property<MessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MessageEntity";
    }

    static final class MessageEntityIdGetter implements IdGetter<MessageEntity> {
        @Override
        public long getId(MessageEntity object) {
            Long localId = object.localId;
            // A null localId reports key 0, the same value the cursor sends for an object that has
            // not been stored.
            return localId != null ? localId : 0;
        }
    }

}
