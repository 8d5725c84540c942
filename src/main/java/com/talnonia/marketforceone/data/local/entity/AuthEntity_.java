/*
 * Describes AuthEntity to ObjectBox: the table and entity names, each stored property with its
 * position and property id, which property is the key, and the relations to other entities.
 * AuthEntityCursor reads the property ids from here on every put, and queries can build conditions
 * from the public Property fields. The store reaches the cursor factory and the id getter through
 * the EntityInfo methods at the end. The to-one relations ride on long target-id properties, while
 * products is a backlink list filled from AuthProductEntity rows whose authId names this object.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "AuthEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthEntity_ implements EntityInfo<AuthEntity> {

    /**
     * Name of the stored table, the same as the entity name here.
     */
    public static final String __DB_NAME = "AuthEntity";

    public static final int __ENTITY_ID = 39;

    public static final String __ENTITY_NAME = "AuthEntity";

    public static final Class<AuthEntity> __ENTITY_CLASS = AuthEntity.class;

    /**
     * Created once with the class, so getCursorFactory always hands the store the same factory for
     * building AuthEntityCursor.
     */
    public static final CursorFactory<AuthEntity> __CURSOR_FACTORY = new AuthEntityCursor.Factory();

    /**
     * Shared with AuthEntityCursor, so both map a null localId to 0.
     */
    @Internal
    static final AuthEntityIdGetter __ID_GETTER = new AuthEntityIdGetter();

    /**
     * Assigned before the Property fields below, which take it as their owner; static fields
     * initialise in textual order, so moving it after them would hand them null.
     */
    public final static AuthEntity_ __INSTANCE = new AuthEntity_();

    /**
     * The first number is the position, matching the index in __ALL_PROPERTIES, and the second is
     * the property id the cursor sends. The true flag marks localId as the key.
     */
    public final static Property<AuthEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<AuthEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<AuthEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<AuthEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<AuthEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<AuthEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<AuthEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<AuthEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Property ids need not follow positions: token sits at position 8 but has id 5, and
     * phoneNumber at 16 has id 24. This is why the cursor reads .id rather than the position.
     */
    public final static Property<AuthEntity> token = new Property<>(__INSTANCE, 8, 5, String.class, "token");

    public final static Property<AuthEntity> firstName = new Property<>(__INSTANCE, 9, 10, String.class, "firstName");

    public final static Property<AuthEntity> middleName = new Property<>(__INSTANCE, 10, 11, String.class, "middleName");

    public final static Property<AuthEntity> lastName = new Property<>(__INSTANCE, 11, 12, String.class, "lastName");

    public final static Property<AuthEntity> email = new Property<>(__INSTANCE, 12, 13, String.class, "email");

    public final static Property<AuthEntity> code = new Property<>(__INSTANCE, 13, 14, String.class, "code");

    public final static Property<AuthEntity> department = new Property<>(__INSTANCE, 14, 15, String.class, "department");

    public final static Property<AuthEntity> position = new Property<>(__INSTANCE, 15, 16, String.class, "position");

    public final static Property<AuthEntity> phoneNumber = new Property<>(__INSTANCE, 16, 24, String.class, "phoneNumber");

    public final static Property<AuthEntity> intercomHash = new Property<>(__INSTANCE, 17, 25, String.class, "intercomHash");

    /**
     * These four long properties hold the ids of the to-one targets. The cursor fills them from
     * getTargetId, and 0 there means no target.
     */
    public final static Property<AuthEntity> typeId = new Property<>(__INSTANCE, 18, 19, long.class, "typeId", true);

    public final static Property<AuthEntity> territoryId = new Property<>(__INSTANCE, 19, 20, long.class, "territoryId", true);

    public final static Property<AuthEntity> projectId = new Property<>(__INSTANCE, 20, 21, long.class, "projectId", true);

    public final static Property<AuthEntity> accountSetUpCompleteId = new Property<>(__INSTANCE, 21, 22, long.class, "accountSetUpCompleteId", true);

    /**
     * The order must match the position given to each Property, from localId at 0 to
     * accountSetUpCompleteId at 21.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AuthEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        token,
        firstName,
        middleName,
        lastName,
        email,
        code,
        department,
        position,
        phoneNumber,
        intercomHash,
        typeId,
        territoryId,
        projectId,
        accountSetUpCompleteId
    };

    /**
     * localId is both the key used by put and the field the id getter reads.
     */
    public final static Property<AuthEntity> __ID_PROPERTY = localId;

    /**
     * Pairs the type field with the typeId column; the getter lets the library reach an object's
     * ToOne to read or set its target.
     */
    public final static RelationInfo<AuthEntity, AuthTypeEntity> type =
            new RelationInfo<>(__INSTANCE, AuthTypeEntity_.__INSTANCE, typeId, new ToOneGetter<AuthEntity>() {
        @Override
        public ToOne<AuthTypeEntity> getToOne(AuthEntity entity) {
            return entity.type;
        }
    });

    public final static RelationInfo<AuthEntity, AuthTerritoryEntity> territory =
            new RelationInfo<>(__INSTANCE, AuthTerritoryEntity_.__INSTANCE, territoryId, new ToOneGetter<AuthEntity>() {
        @Override
        public ToOne<AuthTerritoryEntity> getToOne(AuthEntity entity) {
            return entity.territory;
        }
    });

    public final static RelationInfo<AuthEntity, AuthProjectEntity> project =
            new RelationInfo<>(__INSTANCE, AuthProjectEntity_.__INSTANCE, projectId, new ToOneGetter<AuthEntity>() {
        @Override
        public ToOne<AuthProjectEntity> getToOne(AuthEntity entity) {
            return entity.project;
        }
    });

    public final static RelationInfo<AuthEntity, AuthAccountSetUpCompleteEntity> accountSetUpComplete =
            new RelationInfo<>(__INSTANCE, AuthAccountSetUpCompleteEntity_.__INSTANCE, accountSetUpCompleteId, new ToOneGetter<AuthEntity>() {
        @Override
        public ToOne<AuthAccountSetUpCompleteEntity> getToOne(AuthEntity entity) {
            return entity.accountSetUpComplete;
        }
    });

    /**
     * products has no column on AuthEntity. The list is built from AuthProductEntity rows whose
     * authId equals this object's localId. The second getter returns each product's auth ToOne, so
     * adding a product to the list can point it back at this object.
     */
    public final static RelationInfo<AuthEntity, AuthProductEntity> products =
            new RelationInfo<>(__INSTANCE, AuthProductEntity_.__INSTANCE, new ToManyGetter<AuthEntity>() {
        @Override
        public List<AuthProductEntity> getToMany(AuthEntity entity) {
            return entity.products;
        }
    }, AuthProductEntity_.authId, new ToOneGetter<AuthProductEntity>() {
        @Override
        public ToOne<AuthEntity> getToOne(AuthProductEntity entity) {
            return entity.auth;
        }
    });

    @Override
    @Internal
    public Class<AuthEntity> getEntityClass() {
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
    public Property<AuthEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    @Internal
    public Property<AuthEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    @Internal
    public IdGetter<AuthEntity> getIdGetter() {
        // The same getter instance that AuthEntityCursor.getId uses.
        return __ID_GETTER;
    }

    @Override
    @Internal
    public CursorFactory<AuthEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    @Internal
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Maps an object to its key: 0 when localId is null, the value the store treats as not yet
     * stored.
     */
    @Internal
    static final class AuthEntityIdGetter implements IdGetter<AuthEntity> {
        @Override
        public long getId(AuthEntity object) {
            Long id = object.localId;

            // Unboxes only when non-null, so an unsaved object gives 0 instead of throwing.
            return id != null ? id : 0;
        }
    }

}
