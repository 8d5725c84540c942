/*
 * Describes the stored form of MessageCreatorEntity for ObjectBox: its numeric entity id, its four
 * properties, which one is the key, how to read that key from an object and which factory builds
 * its cursor. The store reads these through the EntityInfo getters. MessageCreatorEntityCursor
 * reads the property ids kept here to know which slot each field is written to. A localId of null
 * is reported as key 0.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MessageCreatorEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MessageCreatorEntity_ implements EntityInfo<MessageCreatorEntity> {

    public static final String __DB_NAME = "MessageCreatorEntity";
    public static final int __ENTITY_ID = 114;
    public static final String __ENTITY_NAME = "MessageCreatorEntity";
    public static final Class<MessageCreatorEntity> __ENTITY_CLASS = MessageCreatorEntity.class;
    public static final CursorFactory<MessageCreatorEntity> __CURSOR_FACTORY = new MessageCreatorEntityCursor.Factory();
    static final MessageCreatorEntityIdGetter __ID_GETTER = new MessageCreatorEntityIdGetter();
    /**
     * __INSTANCE must be created before the Property fields below, because each one is built with
     * it; static fields initialise in text order, so moving it lower would hand them null.
     */
    public static final MessageCreatorEntity_ __INSTANCE = new MessageCreatorEntity_();
    /**
     * local table Id
     */
    public static final Property<MessageCreatorEntity> localId = new Property<>(__INSTANCE, 0, 1,
            Long.class, "localId", true, "localId");
    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id the
     * cursor writes to; for name these are 2 and 3.
     */
    public static final Property<MessageCreatorEntity> id = new Property<>(__INSTANCE, 1, 2,
            String.class, "id");
    public static final Property<MessageCreatorEntity> name = new Property<>(__INSTANCE, 2, 3,
            String.class, "name");
    public static final Property<MessageCreatorEntity> code = new Property<>(__INSTANCE, 3, 4,
            String.class, "code");
    public static final Property<MessageCreatorEntity>[] __ALL_PROPERTIES = new Property[]{
            localId, id, name, code};
    public static final Property<MessageCreatorEntity> __ID_PROPERTY = localId;

    @Override
    public Class<MessageCreatorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MessageCreatorEntity";
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID, just as the name getters must stay equal to
        // __ENTITY_NAME and __DB_NAME, since they repeat those values as literals.
        return 114;
    }

    @Override
    public Property<MessageCreatorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageCreatorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageCreatorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageCreatorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MessageCreatorEntity";
    }

    static final class MessageCreatorEntityIdGetter implements IdGetter<MessageCreatorEntity> {
        @Override
        public long getId(MessageCreatorEntity object) {
            Long localId = object.localId;
            // An object with no localId yields 0, which the store takes as not yet stored, so a
            // put assigns it a fresh key.
            return localId != null ? localId : 0;
        }
    }

}
