/*
 * Describes AuthSubscribedModulesEntity to ObjectBox: its class, store name, entity ID, twelve
 * properties with their property IDs, which one is the ID, and how to get an ID and a cursor. The
 * EntityInfo getters only return these static fields. Static fields initialize top to bottom, so
 * the factory and ID getter exist before anything uses them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthSubscribedModulesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthSubscribedModulesEntity_ implements EntityInfo<AuthSubscribedModulesEntity> {

    public static final Class<AuthSubscribedModulesEntity> __ENTITY_CLASS = AuthSubscribedModulesEntity.class;


    /**
     * Returned by getCursorFactory; each call to its createCursor builds a new
     * AuthSubscribedModulesEntityCursor.
     */
    public static final CursorFactory<AuthSubscribedModulesEntity> __CURSOR_FACTORY = new AuthSubscribedModulesEntityCursor.Factory();
    /**
     * Package-private so the cursor can copy it into its own ID_GETTER field.
     */
    static final AuthSubscribedModulesEntityIdGetter __ID_GETTER = new AuthSubscribedModulesEntityIdGetter();

    // Must be initialized before the properties that refer to it.
    public static final AuthSubscribedModulesEntity_ __INSTANCE = new AuthSubscribedModulesEntity_();

    /**
     * Ordinal 0, property ID 1, type Long; the trailing true marks it as the ID property, which
     * __ID_PROPERTY also points to.
     */
    public static final Property<AuthSubscribedModulesEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    /**
     * The flags take ordinals 1 to 11 and property IDs 9 to 19 in field order. The cursor reads
     * each .id to tag the values it writes, so this list and the cursor's __ID_ constants stay in
     * step.
     */
    public static final Property<AuthSubscribedModulesEntity> hasVisits = new Property<>(__INSTANCE, 1, 9, Boolean.class, "hasVisits");

    public static final Property<AuthSubscribedModulesEntity> hasQuestionnaires = new Property<>(__INSTANCE, 2, 10, Boolean.class, "hasQuestionnaires");

    public static final Property<AuthSubscribedModulesEntity> hasSales = new Property<>(__INSTANCE, 3, 11, Boolean.class, "hasSales");

    public static final Property<AuthSubscribedModulesEntity> hasProspects = new Property<>(__INSTANCE, 4, 12, Boolean.class, "hasProspects");

    public static final Property<AuthSubscribedModulesEntity> hasRoutePlans = new Property<>(__INSTANCE, 5, 13, Boolean.class, "hasRoutePlans");

    public static final Property<AuthSubscribedModulesEntity> hasFeedback = new Property<>(__INSTANCE, 6, 14, Boolean.class, "hasFeedback");

    public static final Property<AuthSubscribedModulesEntity> hasMessaging = new Property<>(__INSTANCE, 7, 15, Boolean.class, "hasMessaging");

    public static final Property<AuthSubscribedModulesEntity> hasCalculators = new Property<>(__INSTANCE, 8, 16, Boolean.class, "hasCalculators");

    public static final Property<AuthSubscribedModulesEntity> hasChatSupport = new Property<>(__INSTANCE, 9, 17, Boolean.class, "hasChatSupport");

    public static final Property<AuthSubscribedModulesEntity> hasGeofencing = new Property<>(__INSTANCE, 10, 18, Boolean.class, "hasGeofencing");

    public static final Property<AuthSubscribedModulesEntity> hasGeolocation = new Property<>(__INSTANCE, 11, 19, Boolean.class, "hasGeolocation");

    /**
     * Listed in ordinal order, with localId first and then the flags as declared; getAllProperties
     * returns this same array, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AuthSubscribedModulesEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            hasVisits,
            hasQuestionnaires,
            hasSales,
            hasProspects,
            hasRoutePlans,
            hasFeedback,
            hasMessaging,
            hasCalculators,
            hasChatSupport,
            hasGeofencing,
            hasGeolocation
    };
    public static final Property<AuthSubscribedModulesEntity> __ID_PROPERTY = localId;

    /**
     * The store name and the entity name are the same string; getEntityId reports __ENTITY_ID.
     */
    public static final String __DB_NAME = "AuthSubscribedModulesEntity";

    public static final int __ENTITY_ID = 112;
    public static final String __ENTITY_NAME = "AuthSubscribedModulesEntity";

    @Override
    public Class<AuthSubscribedModulesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<AuthSubscribedModulesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthSubscribedModulesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthSubscribedModulesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthSubscribedModulesEntity> getCursorFactory() {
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

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Maps a null localId to 0, the value ObjectBox treats as an object that is not yet stored.
     * For example, a new entity reports 0, and after put it reports its assigned ID.
     */
    static final class AuthSubscribedModulesEntityIdGetter implements IdGetter<AuthSubscribedModulesEntity> {
        @Override
        public long getId(AuthSubscribedModulesEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }
}
