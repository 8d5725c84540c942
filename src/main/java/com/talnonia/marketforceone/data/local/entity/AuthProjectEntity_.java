/*
 * Describes AuthProjectEntity to ObjectBox: entity and property ids, the id property, the id
 * getter, the cursor factory and the two to-one relations. Queries use the static Property fields,
 * and AuthProjectEntityCursor takes its property ids from them. A model id here must therefore
 * match the stored model, or data maps to the wrong property. The interface getters just return
 * the static constants.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "AuthProjectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthProjectEntity_ implements EntityInfo<AuthProjectEntity> {

    public static final int __ENTITY_ID = 35;
    public static final String __ENTITY_NAME = "AuthProjectEntity";
    public static final String __DB_NAME = "AuthProjectEntity";
    public static final Class<AuthProjectEntity> __ENTITY_CLASS = AuthProjectEntity.class;
    public static final CursorFactory<AuthProjectEntity> __CURSOR_FACTORY = new AuthProjectEntityCursor.Factory();
    static final AuthProjectEntityIdGetter __ID_GETTER = new AuthProjectEntityIdGetter();
    /**
     * Declared before the Property fields because each of them is built with __INSTANCE; static
     * initialization runs top to bottom, so moving it below would pass null.
     */
    public static final AuthProjectEntity_ __INSTANCE = new AuthProjectEntity_();

    /**
     * Arguments are ordinal, model id, type and name, then the id flag and db name; localId is the
     * one id property, boxed so that null can mean not yet stored.
     */
    public final static Property<AuthProjectEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public final static Property<AuthProjectEntity> id = new Property<>(__INSTANCE, 1, 9, String.class, "id");
    public final static Property<AuthProjectEntity> company = new Property<>(__INSTANCE, 2, 10, String.class, "company");
    /**
     * The trailing true marks a virtual property: no Java field backs it, and the cursor takes the
     * value from the settings holder's target id.
     */
    public final static Property<AuthProjectEntity> settingsId = new Property<>(__INSTANCE, 3, 11, long.class, "settingsId", true);
    public final static Property<AuthProjectEntity> subscribedModulesId = new Property<>(__INSTANCE, 4, 12, long.class, "subscribedModulesId", true);

    /**
     * Order follows the ordinals, 0 to 4.
     */
    public final static Property<AuthProjectEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            company,
            settingsId,
            subscribedModulesId
    };
    public final static Property<AuthProjectEntity> __ID_PROPERTY = localId;
    /**
     * Ties the settings holder to the settingsId property and to the target's metadata; the getter
     * lets the library reach the holder on any entity instance.
     */
    public final static RelationInfo<AuthProjectEntity, AuthProjectSettingsEntity> settings = new RelationInfo<>(AuthProjectEntity_.__INSTANCE,
            AuthProjectSettingsEntity_.__INSTANCE, settingsId, new ToOneGetter<AuthProjectEntity>() {
        @Override
        public ToOne<AuthProjectSettingsEntity> getToOne(AuthProjectEntity entity) {
            return entity.settings;
        }
    });
    public final static RelationInfo<AuthProjectEntity, AuthSubscribedModulesEntity> subscribedModules = new RelationInfo<>(AuthProjectEntity_.__INSTANCE,
            AuthSubscribedModulesEntity_.__INSTANCE, subscribedModulesId, new ToOneGetter<AuthProjectEntity>() {
        @Override
        public ToOne<AuthSubscribedModulesEntity> getToOne(AuthProjectEntity entity) {
            return entity.subscribedModules;
        }
    });

    @Override
    public Class<AuthProjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AuthProjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthProjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthProjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthProjectEntity> getCursorFactory() {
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

    static final class AuthProjectEntityIdGetter implements IdGetter<AuthProjectEntity> {
        @Override
        public long getId(AuthProjectEntity object) {
            // A null localId yields 0, the value that marks an object as not yet stored.
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
