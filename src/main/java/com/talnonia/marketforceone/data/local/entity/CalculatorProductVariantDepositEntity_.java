/*
 * Describes the stored shape of CalculatorProductVariantDepositEntity to ObjectBox, for queries
 * and for the cursor that writes it. The static Property fields carry each field's position,
 * schema property ID, type and name, and the cursor copies their IDs when it builds each put. The
 * EntityInfo methods return these shared statics, so every caller sees the same instances.
 * __INSTANCE must be created before the properties because each Property takes it as its owner.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "CalculatorProductVariantDepositEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CalculatorProductVariantDepositEntity_ implements EntityInfo<CalculatorProductVariantDepositEntity> {

    public static final String __DB_NAME = "CalculatorProductVariantDepositEntity";

    /**
     * Names this entity type in the store's model and is unrelated to the localId of any stored
     * object.
     */
    public static final int __ENTITY_ID = 90;

    public static final String __ENTITY_NAME = "CalculatorProductVariantDepositEntity";

    public static final Class<CalculatorProductVariantDepositEntity> __ENTITY_CLASS = CalculatorProductVariantDepositEntity.class;

    /**
     * Used by the store to create a CalculatorProductVariantDepositEntityCursor for a transaction.
     */
    public static final CursorFactory<CalculatorProductVariantDepositEntity> __CURSOR_FACTORY = new CalculatorProductVariantDepositEntityCursor.Factory();

    /**
     * Package-private so that CalculatorProductVariantDepositEntityCursor can hold this same
     * getter in its ID_GETTER field.
     */
    static final CalculatorProductVariantDepositEntityIdGetter __ID_GETTER = new CalculatorProductVariantDepositEntityIdGetter();

    public final static CalculatorProductVariantDepositEntity_ __INSTANCE = new CalculatorProductVariantDepositEntity_();

    /**
     * Position 0 with property ID 1; the true flag and the repeated name mark localId as the store
     * key, which __ID_PROPERTY also points to.
     */
    public final static Property<CalculatorProductVariantDepositEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<CalculatorProductVariantDepositEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<CalculatorProductVariantDepositEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<CalculatorProductVariantDepositEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Property IDs skip from 4 to 6 here while positions stay consecutive, so code must look
     * properties up by ID, not by position.
     */
    public final static Property<CalculatorProductVariantDepositEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<CalculatorProductVariantDepositEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<CalculatorProductVariantDepositEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<CalculatorProductVariantDepositEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<CalculatorProductVariantDepositEntity> value = new Property<>(__INSTANCE, 8, 10, Double.class, "value");

    public final static Property<CalculatorProductVariantDepositEntity> valueType = new Property<>(__INSTANCE, 9, 11, String.class, "valueType");

    /**
     * Kept in position order, with value at index 8 and valueType at index 9, matching the first
     * number in each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CalculatorProductVariantDepositEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            value,
            valueType
    };

    public final static Property<CalculatorProductVariantDepositEntity> __ID_PROPERTY = localId;

    @Override
    public Class<CalculatorProductVariantDepositEntity> getEntityClass() {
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
    public Property<CalculatorProductVariantDepositEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantDepositEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductVariantDepositEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantDepositEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns 0 for a null localId, which ObjectBox reads as an object not yet stored, and the
     * stored ID otherwise.
     */
    static final class CalculatorProductVariantDepositEntityIdGetter implements IdGetter<CalculatorProductVariantDepositEntity> {
        @Override
        public long getId(CalculatorProductVariantDepositEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
