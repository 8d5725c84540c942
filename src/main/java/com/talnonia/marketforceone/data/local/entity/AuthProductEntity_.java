/*
 * Describes AuthProductEntity to ObjectBox: the table name, four properties with their positions
 * and property ids, localId as the key, and the auth relation to AuthEntity.
 * AuthProductEntityCursor reads property ids from here, and the store reaches the cursor factory
 * and id getter through the EntityInfo methods. AuthEntity_ uses authId as the column behind its
 * products backlink.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "AuthProductEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthProductEntity_ implements EntityInfo<AuthProductEntity> {

    public static final String __DB_NAME = "AuthProductEntity";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "AuthProductEntity";

    public static final Class<AuthProductEntity> __ENTITY_CLASS = AuthProductEntity.class;

    public static final CursorFactory<AuthProductEntity> __CURSOR_FACTORY = new AuthProductEntityCursor.Factory();

    @Internal
    static final AuthProductEntityIdGetter __ID_GETTER = new AuthProductEntityIdGetter();

    /**
     * Must come before the Property fields, which take it as their owner during static
     * initialisation.
     */
    public final static AuthProductEntity_ __INSTANCE = new AuthProductEntity_();

    /**
     * Position 0 and property id 1, flagged as the key.
     */
    public final static Property<AuthProductEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<AuthProductEntity> id = new Property<>(__INSTANCE, 1, 9, String.class, "id");

    public final static Property<AuthProductEntity> name = new Property<>(__INSTANCE, 2, 11, String.class, "name");

    /**
     * Holds the owning AuthEntity's localId. AuthEntity's products list is the set of rows whose
     * authId equals that id, so changing it moves a product to another owner.
     */
    public final static Property<AuthProductEntity> authId = new Property<>(__INSTANCE, 3, 12, long.class, "authId", true);

    /**
     * Listed in position order, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AuthProductEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        id,
        name,
        authId
    };

    public final static Property<AuthProductEntity> __ID_PROPERTY = localId;

    /**
     * Lets the store read and set each product's owner through the authId column.
     */
    public final static RelationInfo<AuthProductEntity, AuthEntity> auth =
            new RelationInfo<>(__INSTANCE, AuthEntity_.__INSTANCE, authId, new ToOneGetter<AuthProductEntity>() {
        @Override
        public ToOne<AuthEntity> getToOne(AuthProductEntity entity) {
            return entity.auth;
        }
    });

    @Override
    @Internal
    public Class<AuthProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    @Internal
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    @Internal
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    @Internal
    public Property<AuthProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    @Internal
    public Property<AuthProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    @Internal
    public IdGetter<AuthProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    @Internal
    public CursorFactory<AuthProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    @Internal
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * A null localId reads as 0, the key the store treats as new; AuthProductEntityCursor.getId
     * uses this same getter.
     */
    @Internal
    static final class AuthProductEntityIdGetter implements IdGetter<AuthProductEntity> {
        @Override
        public long getId(AuthProductEntity object) {
            Long id = object.localId;

            return id != null ? id : 0;
        }
    }

}
