/*
 * Describes the CalculatorProductVariantFeeEntity schema to ObjectBox: one Property per stored
 * field, the variant and values relations, the cursor factory and the id getter. Each Property
 * carries an ordinal that matches its position in __ALL_PROPERTIES and a schema property id that
 * the cursor reads when writing fields. localId is the id property, and variantId is the stored
 * column behind the variant ToOne. The values relation is a backlink resolved through the feeId
 * property and the fee ToOne of CalculatorProductVariantFeeValueEntity.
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

public final class CalculatorProductVariantFeeEntity_ implements EntityInfo<CalculatorProductVariantFeeEntity> {

    public static final Property<CalculatorProductVariantFeeEntity>[] __ALL_PROPERTIES;
    public static final Property<CalculatorProductVariantFeeEntity> __ID_PROPERTY;
    /**
     * Declared before the properties because static fields initialize in textual order and every
     * Property below takes this instance as its owner; moved later, they would receive null.
     */
    public static final CalculatorProductVariantFeeEntity_ __INSTANCE = new CalculatorProductVariantFeeEntity_();
    /**
     * Arguments are owner, ordinal, schema property id, Java type and name; the true flag marks
     * this as the id property, followed by its database name.
     */
    public static final Property<CalculatorProductVariantFeeEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<CalculatorProductVariantFeeEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<CalculatorProductVariantFeeEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<CalculatorProductVariantFeeEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<CalculatorProductVariantFeeEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<CalculatorProductVariantFeeEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<CalculatorProductVariantFeeEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<CalculatorProductVariantFeeEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<CalculatorProductVariantFeeEntity> name =
            new Property<>(__INSTANCE, 8, 10, String.class, "name");
    /**
     * Ordinal 9 but property id 17: ordinals follow field order while ids are fixed schema ids, so
     * the two need not line up and the cursor must use the id.
     */
    public static final Property<CalculatorProductVariantFeeEntity> type =
            new Property<>(__INSTANCE, 9, 17, String.class, "type");
    public static final Property<CalculatorProductVariantFeeEntity> value =
            new Property<>(__INSTANCE, 10, 11, Double.class, "value");
    public static final Property<CalculatorProductVariantFeeEntity> mandatory =
            new Property<>(__INSTANCE, 11, 13, Boolean.class, "mandatory");
    public static final Property<CalculatorProductVariantFeeEntity> hidden =
            new Property<>(__INSTANCE, 12, 16, Boolean.class, "hidden");
    public static final Property<CalculatorProductVariantFeeEntity> valueType =
            new Property<>(__INSTANCE, 13, 14, String.class, "valueType");
    /**
     * Primitive long column flagged true, holding the target id of the variant relation as written
     * by the cursor.
     */
    public static final Property<CalculatorProductVariantFeeEntity> variantId =
            new Property<>(__INSTANCE, 14, 15, long.class, "variantId", true);
    /**
     * Ties the variant ToOne to the variantId column and tells ObjectBox how to reach that ToOne
     * on an entity.
     */
    public static final RelationInfo<CalculatorProductVariantFeeEntity, CalculatorProductVariantEntity> variant =
            new RelationInfo<>(__INSTANCE, CalculatorProductVariantEntity_.__INSTANCE,
                    variantId,
                    new ToOneGetter<CalculatorProductVariantFeeEntity>() {
                        @Override
                        public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantFeeEntity entity) {
                            return entity.variant;
                        }
                    });
    /**
     * Backlink: the fee's values are the value entities whose feeId matches this fee's id, and the
     * getters let ObjectBox reach both sides of the link.
     */
    public static final RelationInfo<CalculatorProductVariantFeeEntity, CalculatorProductVariantFeeValueEntity> values =
            new RelationInfo<>(__INSTANCE, CalculatorProductVariantFeeValueEntity_.__INSTANCE,
                    new ToManyGetter<CalculatorProductVariantFeeEntity>() {
                        @Override
                        public List<CalculatorProductVariantFeeValueEntity> getToMany(CalculatorProductVariantFeeEntity entity) {
                            return entity.values;
                        }
                    },
                    CalculatorProductVariantFeeValueEntity_.feeId,
                    new ToOneGetter<CalculatorProductVariantFeeValueEntity>() {
                        @Override
                        public ToOne<CalculatorProductVariantFeeEntity> getToOne(CalculatorProductVariantFeeValueEntity entity) {
                            return entity.fee;
                        }
                    });
    public static final Class<CalculatorProductVariantFeeEntity> __ENTITY_CLASS = CalculatorProductVariantFeeEntity.class;
    public static final CursorFactory<CalculatorProductVariantFeeEntity> __CURSOR_FACTORY = new CalculatorProductVariantFeeEntityCursor.Factory();
    /**
     * Shared with the cursor, which copies it into its own ID_GETTER field.
     */
    static final CalculatorProductVariantFeeEntityIdGetter __ID_GETTER = new CalculatorProductVariantFeeEntityIdGetter();

    static {
        // Entries must stay in ordinal order, 0 through 14, matching the second argument of each
        // Property.
        __ALL_PROPERTIES = new Property[]{
                localId,
                liveState,
                liveStatusCode,
                liveComment,
                createdBy,
                createdAt,
                updatedAt,
                id,
                name,
                type,
                value,
                mandatory,
                hidden,
                valueType,
                variantId
        };
        // Makes localId the key that getIdProperty reports.
        __ID_PROPERTY = localId;
    }

    @Override
    public Class<CalculatorProductVariantFeeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "CalculatorProductVariantFeeEntity";
    }

    @Override
    public CursorFactory<CalculatorProductVariantFeeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<CalculatorProductVariantFeeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantFeeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 84;
    }

    @Override
    public String getDbName() {
        return "CalculatorProductVariantFeeEntity";
    }

    @Override
    public IdGetter<CalculatorProductVariantFeeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class CalculatorProductVariantFeeEntityIdGetter implements IdGetter<CalculatorProductVariantFeeEntity> {
        @Override
        public long getId(CalculatorProductVariantFeeEntity object) {
            // A null localId gives 0, which marks the entity as not stored yet.
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

}
