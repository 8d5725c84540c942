/*
 * Describes the RestrictedUserProductEntity schema: the entity name and id, eleven properties with
 * their positions and property ids, localId as the id, and the user link. The cursor copies its
 * property ids from these Property fields. userId holds the linked user's id; with the user getter
 * it backs both the user link here and the products list in RestrictedUserEntity_. __INSTANCE is
 * created before the static block so that every Property can reference it.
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

public final class RestrictedUserProductEntity_ implements EntityInfo<RestrictedUserProductEntity> {
    public static final String __DB_NAME = "RestrictedUserProductEntity";
    /**
     * getEntityId returns the literal 6 too, so both values must change together.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "RestrictedUserProductEntity";
    public static final Class<RestrictedUserProductEntity> __ENTITY_CLASS = RestrictedUserProductEntity.class;
    public static final CursorFactory<RestrictedUserProductEntity> __CURSOR_FACTORY = new RestrictedUserProductEntityCursor.Factory();
    static final RestrictedUserProductEntity_.RestrictedUserProductEntityIdGetter __ID_GETTER = new RestrictedUserProductEntity_.RestrictedUserProductEntityIdGetter();
    /**
     * Must be initialized before the static block, whose Property and RelationInfo constructors
     * take it as their owner.
     */
    public static final RestrictedUserProductEntity_ __INSTANCE = new RestrictedUserProductEntity_();
    public static final Property<RestrictedUserProductEntity> localId;
    public static final Property<RestrictedUserProductEntity> liveState;
    public static final Property<RestrictedUserProductEntity> liveStatusCode;
    public static final Property<RestrictedUserProductEntity> liveComment;
    public static final Property<RestrictedUserProductEntity> createdBy;
    public static final Property<RestrictedUserProductEntity> createdAt;
    public static final Property<RestrictedUserProductEntity> updatedAt;
    public static final Property<RestrictedUserProductEntity> id;
    public static final Property<RestrictedUserProductEntity> originId;
    public static final Property<RestrictedUserProductEntity> name;
    /**
     * The cursor fills this from user.getTargetId(), so it always mirrors the link.
     */
    public static final Property<RestrictedUserProductEntity> userId;
    public static final Property<RestrictedUserProductEntity>[] __ALL_PROPERTIES;
    public static final Property<RestrictedUserProductEntity> __ID_PROPERTY;
    /**
     * Each product points to at most one RestrictedUserEntity by storing that user's id in userId.
     */
    public static final RelationInfo<RestrictedUserProductEntity, RestrictedUserEntity> user;

    public RestrictedUserProductEntity_() {
    }

    @Override
    public Class<RestrictedUserProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "RestrictedUserProductEntity";
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 6;
    }

    @Override
    public Property<RestrictedUserProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RestrictedUserProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RestrictedUserProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RestrictedUserProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "RestrictedUserProductEntity";
    }

    static {
        // Positions run from 0 to 10 and set the order of __ALL_PROPERTIES. The third argument is
        // the property id that the cursor sends, e.g. name is at position 9 with id 11.
        localId = new Property(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
        liveState = new Property(__INSTANCE, 1, 2, String.class, "liveState");
        liveStatusCode = new Property(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
        liveComment = new Property(__INSTANCE, 3, 4, String.class, "liveComment");
        createdBy = new Property(__INSTANCE, 4, 6, String.class, "createdBy");
        createdAt = new Property(__INSTANCE, 5, 7, Date.class, "createdAt");
        updatedAt = new Property(__INSTANCE, 6, 8, Date.class, "updatedAt");
        id = new Property(__INSTANCE, 7, 9, String.class, "id");
        originId = new Property(__INSTANCE, 8, 10, Long.class, "originId");
        name = new Property(__INSTANCE, 9, 11, String.class, "name");
        // Declared with the primitive long type, so the value always exists and is whatever target
        // id the link holds.
        userId = new Property(__INSTANCE, 10, 12, Long.TYPE, "userId", true);
        // Array order must follow the positions given in the constructors above.
        __ALL_PROPERTIES = new Property[]{localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, originId, name, userId};
        __ID_PROPERTY = localId;
        // Lets the store reach each product's ToOne to resolve or update its target.
        ToOneGetter userGetter = new ToOneGetter<RestrictedUserProductEntity>() {
            @Override
            public ToOne<RestrictedUserEntity> getToOne(RestrictedUserProductEntity entity) {
                return entity.user;
            }
        };
        RestrictedUserEntity_ targetInfo = RestrictedUserEntity_.__INSTANCE;
        // Ties user to RestrictedUserEntity_ through userId; RestrictedUserEntity_ uses the same
        // property for its reverse products list.
        user = new RelationInfo(__INSTANCE, targetInfo, userId, userGetter);
    }

    /**
     * Maps a null localId to 0, the id for an unsaved product, which the cursor relies on in
     * getId.
     */
    static final class RestrictedUserProductEntityIdGetter implements IdGetter<RestrictedUserProductEntity> {
        RestrictedUserProductEntityIdGetter() {
        }

        @Override
        public long getId(RestrictedUserProductEntity entity) {
            Long localId = entity.localId;
            return localId != null ? localId.longValue() : 0L;
        }
    }
}
