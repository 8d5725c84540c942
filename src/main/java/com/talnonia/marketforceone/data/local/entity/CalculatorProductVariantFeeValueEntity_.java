/*
 * Describes CalculatorProductVariantFeeValueEntity to ObjectBox: its entity id and name, one
 * Property per stored column, the fee relation, the id getter and the cursor factory. The store
 * reads these through the EntityInfo methods at the bottom, while the cursor reads the static
 * Property fields directly to get its column ids. Static fields initialise from top to bottom. So
 * __INSTANCE must exist before the properties are built, and the properties before
 * __ALL_PROPERTIES, __ID_PROPERTY and the fee relation that refer to them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class CalculatorProductVariantFeeValueEntity_ implements EntityInfo<CalculatorProductVariantFeeValueEntity> {

    public static final String __DB_NAME = "CalculatorProductVariantFeeValueEntity";

    /**
     * Model-level id of this entity; getEntityId returns the same literal, so the two must change
     * together.
     */
    public static final int __ENTITY_ID = 104;

    public static final String __ENTITY_NAME = "CalculatorProductVariantFeeValueEntity";

    public static final Class<CalculatorProductVariantFeeValueEntity> __ENTITY_CLASS = CalculatorProductVariantFeeValueEntity.class;

    public final static CalculatorProductVariantFeeValueEntity_ __INSTANCE = new CalculatorProductVariantFeeValueEntity_();

    // Leave initializing properties here, on top, so that they are accessible below
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> localId =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "localId", true,
                    "localId");

    /**
     * Each Property takes its position in __ALL_PROPERTIES, then its model property id, Java type
     * and name; localId above is the one flagged as the id property, with its own column name.
     */
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> liveState =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> liveStatusCode =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> liveComment =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> createdBy =
            new io.objectbox.Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> createdAt =
            new io.objectbox.Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> updatedAt =
            new io.objectbox.Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> originId =
            new io.objectbox.Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> limit =
            new io.objectbox.Property<>(__INSTANCE, 9, 11, String.class, "limit");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> lowerLimit =
            new io.objectbox.Property<>(__INSTANCE, 10, 12, Double.class, "lowerLimit");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> upperLimit =
            new io.objectbox.Property<>(__INSTANCE, 11, 13, Double.class, "upperLimit");

    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> value =
            new io.objectbox.Property<>(__INSTANCE, 12, 14, Double.class, "value");

    /**
     * valueType has model id 16 and feeId has 15, so position and id differ here. The ids identify
     * stored columns and are what the cursor writes under, so they are not tied to declaration
     * order.
     */
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> valueType =
            new io.objectbox.Property<>(__INSTANCE, 13, 16, String.class, "valueType");

    /**
     * feeId has no matching field on the entity class; the cursor fills this column from
     * fee.getTargetId().
     */
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> feeId =
            new io.objectbox.Property<>(__INSTANCE, 14, 15, long.class, "feeId", true);

    /**
     * Entries must sit at the position given by each Property's first constructor argument, from 0
     * for localId to 14 for feeId.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            limit,
            lowerLimit,
            upperLimit,
            value,
            valueType,
            feeId
    };

    /**
     * Returned by getIdProperty; localId is the store-assigned numeric key, separate from the
     * String id column.
     */
    public static final io.objectbox.Property<CalculatorProductVariantFeeValueEntity> __ID_PROPERTY = localId;

    /**
     * Ties this entity to CalculatorProductVariantFeeEntity_ through the feeId column; the
     * ToOneGetter gives ObjectBox the fee relation of any instance.
     */
    public static final RelationInfo<CalculatorProductVariantFeeValueEntity, CalculatorProductVariantFeeEntity> fee = new RelationInfo<>(__INSTANCE,
            CalculatorProductVariantFeeEntity_.__INSTANCE, feeId, new ToOneGetter<CalculatorProductVariantFeeValueEntity>() {
                @Override
                public ToOne getToOne(CalculatorProductVariantFeeValueEntity entity) {
                    return entity.fee;
                }
            });

    static final CalculatorProductVariantFeeValueEntityIdGetter __ID_GETTER = new CalculatorProductVariantFeeValueEntityIdGetter();

    /**
     * Maps a null localId to 0, which the store treats as not yet stored; the cursor's getId goes
     * through this getter.
     */
    static final class CalculatorProductVariantFeeValueEntityIdGetter implements IdGetter<CalculatorProductVariantFeeValueEntity> {
        @Override
        public long getId(CalculatorProductVariantFeeValueEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

    /**
     * Hands out CalculatorProductVariantFeeValueEntityCursor instances through its nested Factory;
     * getCursorFactory returns it.
     */
    @SuppressWarnings("unchecked") public static final CursorFactory<CalculatorProductVariantFeeValueEntity> __CURSOR_FACTORY = new CalculatorProductVariantFeeValueEntityCursor.Factory();

    @Override
    public Property<CalculatorProductVariantFeeValueEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CalculatorProductVariantFeeValueEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CalculatorProductVariantFeeValueEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantFeeValueEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the same value as __ENTITY_ID.
     */
    @SuppressWarnings("unchecked")
    public int getEntityId() {
        return 104;
    }

    @SuppressWarnings("unchecked")
    public String getEntityName() {
        return "CalculatorProductVariantFeeValueEntity";
    }

    /**
     * Same string as __DB_NAME and getEntityName.
     */
    @SuppressWarnings("unchecked")
    public String getDbName() {
        return "CalculatorProductVariantFeeValueEntity";
    }

    @Override
    public Class<CalculatorProductVariantFeeValueEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
}
