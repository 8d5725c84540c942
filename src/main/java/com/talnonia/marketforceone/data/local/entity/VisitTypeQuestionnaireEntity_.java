/*
 * Describes how VisitTypeQuestionnaireEntity is stored, so ObjectBox can query and persist it. One
 * shared instance owns ten Property descriptors, which queries and cursors use to address fields.
 * It also holds the cursor factory and id getter that the store calls on each read and write. All
 * members are static and are built once at class load, in the order written: the instance exists
 * before the properties that point at it, and the properties exist before the array that lists
 * them. The key is localId, a Long that the id getter turns into 0 while it is null.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "VisitTypeQuestionnaireEntity". Can be used for QueryBuilder and for
 * referencing DB names.
 */
public final class VisitTypeQuestionnaireEntity_ implements EntityInfo<VisitTypeQuestionnaireEntity> {

// Leading underscores for static constants to avoid clashes with property names

    public static final String __DB_NAME = "VisitTypeQuestionnaireEntity";

    public static final int __ENTITY_ID = 76;

    public static final String __ENTITY_NAME = "VisitTypeQuestionnaireEntity";

    public static final Class<VisitTypeQuestionnaireEntity> __ENTITY_CLASS = VisitTypeQuestionnaireEntity.class;

    /**
     * Handed out by getCursorFactory, so the store can build a typed cursor for each transaction
     * it opens on this entity.
     */
    public static final CursorFactory<VisitTypeQuestionnaireEntity> __CURSOR_FACTORY = new VisitTypeQuestionnaireEntityCursor.Factory();

    @Internal
    static final VisitTypeQuestionnaireEntityIdGetter __ID_GETTER = new VisitTypeQuestionnaireEntityIdGetter();

    /**
     * Must stay above the Property fields, since each passes it as its owner. Java runs static
     * initializers in textual order, so moving this lower would give every property a null owner.
     */
    public final static VisitTypeQuestionnaireEntity_ __INSTANCE = new VisitTypeQuestionnaireEntity_();

    /**
     * Arguments are owner, ordinal (the position in __ALL_PROPERTIES), model property id, Java
     * type and name. The trailing true marks this as the id property, stored under the database
     * name "localId".
     */
    public final static Property<VisitTypeQuestionnaireEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<VisitTypeQuestionnaireEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<VisitTypeQuestionnaireEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<VisitTypeQuestionnaireEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Ordinal 4 maps to model property id 6, skipping 5. The cursors in this package look
     * properties up by this id, not by ordinal, so the two numbers need not line up.
     */
    public final static Property<VisitTypeQuestionnaireEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<VisitTypeQuestionnaireEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<VisitTypeQuestionnaireEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<VisitTypeQuestionnaireEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<VisitTypeQuestionnaireEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<VisitTypeQuestionnaireEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * Listed in ordinal order from 0 to 9, so index i holds the property whose ordinal is i. This
     * must come after the field declarations, or its entries would be null at load.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitTypeQuestionnaireEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        name
    };

    public final static Property<VisitTypeQuestionnaireEntity> __ID_PROPERTY = localId;

    @Override
    public Class<VisitTypeQuestionnaireEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VisitTypeQuestionnaireEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VisitTypeQuestionnaireEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitTypeQuestionnaireEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitTypeQuestionnaireEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class VisitTypeQuestionnaireEntityIdGetter implements io.objectbox.internal.IdGetter<VisitTypeQuestionnaireEntity> {

        /**
         * Returns 0 for an entity whose localId is still null, which ObjectBox reads as "not
         * stored yet". A saved entity yields its key unchanged: localId 17 gives 17.
         */
        @Override
        public long getId(VisitTypeQuestionnaireEntity entity) {
            Long id = entity.localId;
            return id != null ? id : 0;
        }
    }

}
