/*
 * Describes MessageRoomEntity to ObjectBox: its entity id and name, its eleven stored properties
 * with their ordinals and property ids, the cursor factory used to read and write rows, and how an
 * object's id is read. Queries refer to the static Property fields. The store reaches the rest
 * through the EntityInfo getters, each of which returns one of the same static values.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MessageRoomEntity_ implements EntityInfo<MessageRoomEntity> {

    public static final int __ENTITY_ID = 52;
    public static final String __ENTITY_NAME = "MessageRoomEntity";

    public static final String __DB_NAME = "MessageRoomEntity";
    public static final Class<MessageRoomEntity> __ENTITY_CLASS = MessageRoomEntity.class;
    public static final CursorFactory<MessageRoomEntity> __CURSOR_FACTORY = new MessageRoomEntityCursor.Factory();
    final static MessageRoomEntityIdGetter __ID_GETTER = new MessageRoomEntityIdGetter();

    /**
     * The single shared instance must be created before the Property fields below, because each of
     * them takes it as its owner and static fields are initialized top to bottom; moved lower, the
     * properties would receive null.
     */
    public static final MessageRoomEntity_ __INSTANCE = new MessageRoomEntity_();

    /**
     * Arguments are the owner, the ordinal (the position in __ALL_PROPERTIES), the property id,
     * the Java type and the name, and localId is flagged as the id property. Property ids are not
     * contiguous here (5 and 10 are absent), so an id cannot be worked out from an ordinal.
     */
    public static final Property<MessageRoomEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class,
            "localId", true, "localId");
    public static final Property<MessageRoomEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class,
            "liveState");
    public static final Property<MessageRoomEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class,
            "liveStatusCode");
    public static final Property<MessageRoomEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class,
            "liveComment");
    public static final Property<MessageRoomEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class,
            "createdBy");
    public static final Property<MessageRoomEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class,
            "createdAt");
    public static final Property<MessageRoomEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class,
            "updatedAt");
    public static final Property<MessageRoomEntity> id = new Property<>(__INSTANCE, 7, 9, String.class,
            "id");
    public static final Property<MessageRoomEntity> originId = new Property<>(__INSTANCE, 8, 11, Long.class,
            "originId");
    public static final Property<MessageRoomEntity> name = new Property<>(__INSTANCE, 9, 12, String.class,
            "name");
    public static final Property<MessageRoomEntity> type = new Property<>(__INSTANCE, 10, 13, String.class,
            "type");

    /**
     * Index equals ordinal, so index 8 holds originId, whose ordinal is 8. A new property has to
     * go into the slot that matches its ordinal.
     */
    public static final Property<MessageRoomEntity>[] __ALL_PROPERTIES = new Property[]{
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
            type
    };

    /**
     * localId is both the id property and the value that the id getter below reads, so the two
     * stay in step.
     */
    public static final Property<MessageRoomEntity> __ID_PROPERTY = localId;

    @Override
    public Class<MessageRoomEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<MessageRoomEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageRoomEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MessageRoomEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageRoomEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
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
     * Reads localId for the store. A null localId gives 0, which ObjectBox treats as an object not
     * yet stored, so the next put assigns it a new id.
     */
    static final class MessageRoomEntityIdGetter implements IdGetter<MessageRoomEntity> {
        @Override
        public long getId(MessageRoomEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
