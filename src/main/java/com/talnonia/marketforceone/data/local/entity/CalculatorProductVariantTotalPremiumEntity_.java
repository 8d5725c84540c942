/*
 * Describes the stored layout of CalculatorProductVariantTotalPremiumEntity to ObjectBox, giving
 * each persisted field a Property with its ordinal, property id, Java type and column name. The
 * static block builds these and fills __ALL_PROPERTIES and __ID_PROPERTY, and the interface
 * methods just return static fields. CalculatorProductVariantTotalPremiumEntityCursor reads its
 * property ids from here when it writes rows, and both classes share __ID_GETTER for the key.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "CalculatorProductVariantTotalPremiumEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CalculatorProductVariantTotalPremiumEntity_ implements EntityInfo<CalculatorProductVariantTotalPremiumEntity> {

    /**
     * Key column; the static block marks it as the id and reuses it as __ID_PROPERTY.
     */
    public static final Property<CalculatorProductVariantTotalPremiumEntity> localId;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> liveState;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> liveStatusCode;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> liveComment;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> createdBy;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> createdAt;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> updatedAt;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> id;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> originId;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> value;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> valueType;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> displayed;

    public static final Property<CalculatorProductVariantTotalPremiumEntity>[] __ALL_PROPERTIES;

    public static final Property<CalculatorProductVariantTotalPremiumEntity> __ID_PROPERTY;

    /**
     * Built before the static block because every Property constructor below takes it; declared
     * after the block, it would still be null there.
     */
    public final static CalculatorProductVariantTotalPremiumEntity_ __INSTANCE = new CalculatorProductVariantTotalPremiumEntity_();

    @Override
    public Class<CalculatorProductVariantTotalPremiumEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static {
        // Ordinals run 0 to 11 and match each property's index in __ALL_PROPERTIES, while property
        // ids run 1 to 13 with 5 absent. The id is the ordinal plus one up to liveComment and the
        // ordinal plus two from createdBy onward, so createdBy is ordinal 4 with id 6.
        localId = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 0, 1, Long.class, "localId", true,
                "localId");

        liveState = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 1, 2, String.class, "liveState");

        liveStatusCode = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

        liveComment = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 3, 4, String.class, "liveComment");

        createdBy = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 4, 6, String.class, "createdBy");

        createdAt = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 5, 7, Date.class, "createdAt");

        updatedAt = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 6, 8, Date.class, "updatedAt");

        id = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 7, 9, String.class, "id");

        originId = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 8, 10, Long.class, "originId");

        // value, valueType and displayed get ids 11, 12 and 13, which the cursor copies into its
        // __ID_value, __ID_valueType and __ID_displayed fields.
        value = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 9, 11, Double.class, "value");

        valueType = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 10, 12, String.class, "valueType");

        displayed = new Property<CalculatorProductVariantTotalPremiumEntity>(__INSTANCE, 11, 13, String.class, "displayed");

        // Keeps the order of the ordinals given above, so each property's ordinal is its index in
        // this array.
        __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            value,
            valueType,
            displayed
        };

        __ID_PROPERTY = localId;
    }

    @Override
    public Property<CalculatorProductVariantTotalPremiumEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantTotalPremiumEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductVariantTotalPremiumEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantTotalPremiumEntity> getCursorFactory() {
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

    public static final String __DB_NAME = "CalculatorProductVariantTotalPremiumEntity";

    /**
     * Entity id inside the ObjectBox model; it has to match the model the store was opened with.
     */
    public static final int __ENTITY_ID = 99;

    public static final Class<CalculatorProductVariantTotalPremiumEntity> __ENTITY_CLASS = CalculatorProductVariantTotalPremiumEntity.class;

    public static final String __ENTITY_NAME = "CalculatorProductVariantTotalPremiumEntity";

    /**
     * Factory the store uses to create the cursor whose put writes these entities.
     */
    public static final CursorFactory<CalculatorProductVariantTotalPremiumEntity> __CURSOR_FACTORY = new CalculatorProductVariantTotalPremiumEntityCursor.Factory();

    static final CalculatorProductVariantTotalPremiumEntityIdGetter __ID_GETTER = new CalculatorProductVariantTotalPremiumEntityIdGetter();

    /**
     * Maps an entity to its numeric key by reading localId.
     */
    static final class CalculatorProductVariantTotalPremiumEntityIdGetter implements IdGetter<CalculatorProductVariantTotalPremiumEntity> {
        @Override
        public long getId(CalculatorProductVariantTotalPremiumEntity object) {
            Long id = object.localId;
            // A null localId yields 0, which ObjectBox reads as not yet stored; the cursor's put
            // likewise sends 0 for a null localId so that a new key is assigned.
            return id != null ? id : 0;
        }
    }
}
