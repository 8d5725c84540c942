/*
 * Describes the RestrictedUserEntity schema to ObjectBox: the entity name and id, each stored
 * property with its position and property id, the id property, and the products relation. The
 * store obtains cursors through __CURSOR_FACTORY and reads object ids through __ID_GETTER.
 * RestrictedUserEntityCursor copies its property ids from the Property fields declared here. The
 * products relation is resolved from the userId property and the user link declared in
 * RestrictedUserProductEntity_, so both schema classes must agree on them.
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

public final class RestrictedUserEntity_ implements EntityInfo<RestrictedUserEntity> {
    public static final String __DB_NAME = "RestrictedUserEntity";
    /**
     * getEntityId returns the literal 20 too, so the two values must change together.
     */
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "RestrictedUserEntity";
    public static final Class<RestrictedUserEntity> __ENTITY_CLASS = RestrictedUserEntity.class;
    public static final CursorFactory<RestrictedUserEntity> __CURSOR_FACTORY = new RestrictedUserEntityCursor.Factory();
    static final RestrictedUserEntity_.RestrictedUserEntityIdGetter __ID_GETTER = new RestrictedUserEntity_.RestrictedUserEntityIdGetter();
    /**
     * Declared before the static block so that every Property and the RelationInfo built there can
     * take this instance as their owner; moving it below them would pass null.
     */
    public static final RestrictedUserEntity_ __INSTANCE = new RestrictedUserEntity_();
    public static final Property<RestrictedUserEntity> localId;
    public static final Property<RestrictedUserEntity> liveState;
    public static final Property<RestrictedUserEntity> liveStatusCode;
    public static final Property<RestrictedUserEntity> liveComment;
    public static final Property<RestrictedUserEntity> createdBy;
    public static final Property<RestrictedUserEntity> createdAt;
    public static final Property<RestrictedUserEntity> updatedAt;
    public static final Property<RestrictedUserEntity> id;
    public static final Property<RestrictedUserEntity> name;
    public static final Property<RestrictedUserEntity> email;
    public static final Property<RestrictedUserEntity> employeeNumber;
    public static final Property<RestrictedUserEntity> department;
    public static final Property<RestrictedUserEntity> position;
    public static final Property<RestrictedUserEntity> phoneNumber;
    public static final Property<RestrictedUserEntity>[] __ALL_PROPERTIES;
    public static final Property<RestrictedUserEntity> __ID_PROPERTY;
    /**
     * Links one user to every product row whose userId holds this user's id.
     */
    public static final RelationInfo<RestrictedUserEntity, RestrictedUserProductEntity> products;

    public RestrictedUserEntity_() {
    }

    @Override
    public Class<RestrictedUserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "RestrictedUserEntity";
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 20;
    }

    @Override
    public Property<RestrictedUserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RestrictedUserEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RestrictedUserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RestrictedUserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same string as __DB_NAME and the entity name; the three are kept separately and must
        // match.
        return "RestrictedUserEntity";
    }

    static {
        // The second argument is the position in __ALL_PROPERTIES (0 to 13), and the third is the
        // property id the cursor sends, e.g. name is at position 8 with id 13. localId is flagged
        // as the id property and named localId in the database.
        localId = new Property(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
        liveState = new Property(__INSTANCE, 1, 2, String.class, "liveState");
        liveStatusCode = new Property(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
        liveComment = new Property(__INSTANCE, 3, 4, String.class, "liveComment");
        createdBy = new Property(__INSTANCE, 4, 6, String.class, "createdBy");
        createdAt = new Property(__INSTANCE, 5, 7, Date.class, "createdAt");
        updatedAt = new Property(__INSTANCE, 6, 8, Date.class, "updatedAt");
        id = new Property(__INSTANCE, 7, 9, String.class, "id");
        name = new Property(__INSTANCE, 8, 13, String.class, "name");
        email = new Property(__INSTANCE, 9, 14, String.class, "email");
        employeeNumber = new Property(__INSTANCE, 10, 15, String.class, "employeeNumber");
        department = new Property(__INSTANCE, 11, 16, String.class, "department");
        position = new Property(__INSTANCE, 12, 17, String.class, "position");
        phoneNumber = new Property(__INSTANCE, 13, 19, String.class, "phoneNumber");
        // Array order must follow the positions given in the constructors above, because each
        // Property states its own index.
        __ALL_PROPERTIES = new Property[]{localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, name, email, employeeNumber, department, position, phoneNumber};
        __ID_PROPERTY = localId;
        // Lets the store read an entity's products list when reading or applying the relation.
        ToManyGetter productsGetter = new ToManyGetter<RestrictedUserEntity>() {
            @Override
            public List<RestrictedUserProductEntity> getToMany(RestrictedUserEntity entity) {
                return entity.products;
            }
        };
        RestrictedUserProductEntity_ targetInfo = RestrictedUserProductEntity_.__INSTANCE;
        // userId is the column on product rows that holds the owning user's id; together with
        // userGetter it makes products the reverse view of each product's user link.
        Property targetUserId = RestrictedUserProductEntity_.userId;
        ToOneGetter userGetter = new ToOneGetter<RestrictedUserProductEntity>() {
            @Override
            public ToOne<RestrictedUserEntity> getToOne(RestrictedUserProductEntity entity) {
                return entity.user;
            }
        };
        products = new RelationInfo(__INSTANCE, targetInfo, productsGetter, targetUserId, userGetter);
    }

    /**
     * Maps a null localId to 0, the id for an unsaved object; the cursor's getId and the store
     * rely on this to tell new objects from stored ones.
     */
    static final class RestrictedUserEntityIdGetter implements IdGetter<RestrictedUserEntity> {
        RestrictedUserEntityIdGetter() {
        }

        @Override
        public long getId(RestrictedUserEntity entity) {
            Long localId = entity.localId;
            return localId != null ? localId.longValue() : 0L;
        }
    }
}
