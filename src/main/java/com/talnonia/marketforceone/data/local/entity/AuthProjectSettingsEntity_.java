/*
 * Describes AuthProjectSettingsEntity to ObjectBox: entity id and name, the six properties,
 * localId as the id property, the id getter and the cursor factory.
 * AuthProjectSettingsEntityCursor reads its property ids from the Property fields here, and
 * queries build their conditions on them. No RelationInfo is declared, since the entity holds no
 * relation holders.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthProjectSettingsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthProjectSettingsEntity_ implements EntityInfo<AuthProjectSettingsEntity> {

    public static final int __ENTITY_ID = 59;
    public static final String __ENTITY_NAME = "AuthProjectSettingsEntity";
    public static final String __DB_NAME = "AuthProjectSettingsEntity";
    public static final Class<AuthProjectSettingsEntity> __ENTITY_CLASS = AuthProjectSettingsEntity.class;
    public static final CursorFactory<AuthProjectSettingsEntity> __CURSOR_FACTORY = new AuthProjectSettingsEntityCursor.Factory();
    static final AuthProjectSettingsEntityIdGetter __ID_GETTER = new AuthProjectSettingsEntityIdGetter();
    /**
     * Must be created before the Property fields, because each of them passes __INSTANCE to its
     * constructor.
     */
    public static final AuthProjectSettingsEntity_ __INSTANCE = new AuthProjectSettingsEntity_();

    public final static Property<AuthProjectSettingsEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    /**
     * The first argument is the ordinal and the second the model id used in storage; the model ids
     * here are not consecutive, so each must be kept as is to match existing data.
     */
    public final static Property<AuthProjectSettingsEntity> currency = new Property<>(__INSTANCE, 1, 10, String.class, "currency");
    /**
     * Float.class rather than float, so a missing radius is stored as absent, matching the boxed
     * field.
     */
    public final static Property<AuthProjectSettingsEntity> checkinRadius = new Property<>(__INSTANCE, 2, 11, Float.class, "checkinRadius");
    public final static Property<AuthProjectSettingsEntity> countryIso2Code = new Property<>(__INSTANCE, 3, 13, String.class, "countryIso2Code");
    public final static Property<AuthProjectSettingsEntity> countryIso3Code = new Property<>(__INSTANCE, 4, 14, String.class, "countryIso3Code");
    public final static Property<AuthProjectSettingsEntity> customerType = new Property<>(__INSTANCE, 5, 18, String.class, "customerType");

    /**
     * Listed in ordinal order, 0 to 5.
     */
    public final static Property<AuthProjectSettingsEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            currency,
            checkinRadius,
            countryIso2Code,
            countryIso3Code,
            customerType
    };

    /**
     * localId is both the id property and, through the id getter, the value the cursor passes as
     * the row id.
     */
    public final static Property<AuthProjectSettingsEntity> __ID_PROPERTY = localId;

    @Override
    public Class<AuthProjectSettingsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AuthProjectSettingsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthProjectSettingsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthProjectSettingsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthProjectSettingsEntity> getCursorFactory() {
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

    static final class AuthProjectSettingsEntityIdGetter implements IdGetter<AuthProjectSettingsEntity> {
        @Override
        public long getId(AuthProjectSettingsEntity object) {
            // Null means the object has not been stored yet; returning 0 makes a put insert it
            // with a new id.
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
