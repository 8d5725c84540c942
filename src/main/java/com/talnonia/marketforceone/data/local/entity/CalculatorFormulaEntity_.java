/*
 * Supplies ObjectBox with the schema of CalculatorFormulaEntity. It holds eleven properties with
 * their ordinals, schema ids and types, along with the id property, the entity name and id, a
 * cursor factory and an id getter. The Property constants also serve as query handles and as the
 * source of the ids the cursor writes with. Static fields initialise top to bottom, so __INSTANCE
 * is created before the properties that refer to it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "CalculatorFormulaEntity". Can be used for QueryBuilder and for referencing
 * DB names.
 */
public final class CalculatorFormulaEntity_ implements EntityInfo<CalculatorFormulaEntity> {

    public static final CursorFactory<CalculatorFormulaEntity> __CURSOR_FACTORY = new CalculatorFormulaEntityCursor.Factory();

    static final CalculatorFormulaEntityIdGetter __ID_GETTER = new CalculatorFormulaEntityIdGetter();

    public static final CalculatorFormulaEntity_ __INSTANCE = new CalculatorFormulaEntity_();

    /**
     * Arguments are the ordinal, schema id, type and name, and localId is marked as the id
     * property with the database name localId. Ordinals run 0 to 10 while ids run 1 to 12 and skip
     * 5, so the two must not be mixed up.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorFormulaEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<CalculatorFormulaEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<CalculatorFormulaEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<CalculatorFormulaEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CalculatorFormulaEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<CalculatorFormulaEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<CalculatorFormulaEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<CalculatorFormulaEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Stored as a plain long value; no RelationInfo is declared for it.
     */
    public static final Property<CalculatorFormulaEntity> originId =
            new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final Property<CalculatorFormulaEntity> key =
            new Property<>(__INSTANCE, 9, 11, String.class, "key");

    public static final Property<CalculatorFormulaEntity> name =
            new Property<>(__INSTANCE, 10, 12, String.class, "name");

    /**
     * Listed in ordinal order, so each index equals the ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorFormulaEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            key,
            name
    };

    /**
     * Points at localId, the constant flagged as the id above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorFormulaEntity> __ID_PROPERTY = localId;

    @Override
    public Class<CalculatorFormulaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<CalculatorFormulaEntity> __ENTITY_CLASS = CalculatorFormulaEntity.class;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "CalculatorFormulaEntity";

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Identifies this entity type in the store's model; CalculatorEntity_ uses a different value.
     */
    public static final int __ENTITY_ID = 96;

    @Override
    public Property<CalculatorFormulaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorFormulaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CalculatorFormulaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CalculatorFormulaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Maps a null localId to 0, the value ObjectBox reads as not yet stored. The cursor uses this
     * same instance.
     */
    static final class CalculatorFormulaEntityIdGetter implements IdGetter<CalculatorFormulaEntity> {
        @Override
        public long getId(CalculatorFormulaEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Database name, the same as the entity name.
     */
    public static final String __DB_NAME = "CalculatorFormulaEntity";

}
