/*
 * Describes the stored layout of CalculatorProductVariantRateEntity to ObjectBox. Each static
 * Property pairs a field with its ordinal, its property id, its Java type and its column name, and
 * the static block builds them all and gathers them into __ALL_PROPERTIES. The EntityInfo methods
 * only hand back static values, while __ID_GETTER and __CURSOR_FACTORY give the store the object
 * key and the cursor that writes rows. The variant relation ties the variantId column to the ToOne
 * held on each entity, which points at a CalculatorProductVariantEntity.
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

/**
 * Properties for entity "CalculatorProductVariantRateEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CalculatorProductVariantRateEntity_ implements EntityInfo<CalculatorProductVariantRateEntity> {

    /**
     * Key column of the row; the static block marks it as the id property and reuses it as
     * __ID_PROPERTY, so queries and the id getter agree on which column holds the key.
     */
    public static final Property<CalculatorProductVariantRateEntity> localId;

    public static final Property<CalculatorProductVariantRateEntity> liveState;

    public static final Property<CalculatorProductVariantRateEntity> liveStatusCode;

    public static final Property<CalculatorProductVariantRateEntity> liveComment;

    public static final Property<CalculatorProductVariantRateEntity> createdBy;

    public static final Property<CalculatorProductVariantRateEntity> createdAt;

    public static final Property<CalculatorProductVariantRateEntity> updatedAt;

    public static final Property<CalculatorProductVariantRateEntity> id;

    public static final Property<CalculatorProductVariantRateEntity> originId;

    public static final Property<CalculatorProductVariantRateEntity> rate;

    public static final Property<CalculatorProductVariantRateEntity> minPeriod;

    public static final Property<CalculatorProductVariantRateEntity> maxPeriod;

    public static final Property<CalculatorProductVariantRateEntity> variantId;

    /**
     * Filled in the same order as the ordinals passed in the static block (0 to 12), so a
     * property's index in this array equals its ordinal.
     */
    public static final Property<CalculatorProductVariantRateEntity>[] __ALL_PROPERTIES;

    public static final Property<CalculatorProductVariantRateEntity> __ID_PROPERTY;

    /**
     * Created before the static block runs because every Property constructor there receives it;
     * declared below the block, it would still be null when the properties are built.
     */
    public final static CalculatorProductVariantRateEntity_ __INSTANCE = new CalculatorProductVariantRateEntity_();

    @Override
    public Class<CalculatorProductVariantRateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static {
        // The second number is the property id and the first is the ordinal, and they are not
        // equal. The id is the ordinal plus one up to liveComment and the ordinal plus two from
        // createdBy onward, since id 5 is absent, so createdBy is ordinal 4 with id 6.
        localId = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 0, 1, Long.class, "localId", true,
                "localId");

        liveState = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 1, 2, String.class, "liveState");

        liveStatusCode = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

        liveComment = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 3, 4, String.class, "liveComment");

        createdBy = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 4, 6, String.class, "createdBy");

        createdAt = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 5, 7, Date.class, "createdAt");

        updatedAt = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 6, 8, Date.class, "updatedAt");

        id = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 7, 9, String.class, "id");

        originId = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 8, 10, Long.class, "originId");

        rate = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 9, 11, Double.class, "rate");

        minPeriod = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 10, 12, Double.class, "minPeriod");

        maxPeriod = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 11, 13, Double.class, "maxPeriod");

        // Primitive long, so this column never holds null; it is the key column the variant
        // relation below reads its target from.
        variantId = new Property<CalculatorProductVariantRateEntity>(__INSTANCE, 12, 14, long.class, "variantId", true);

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
            rate,
            minPeriod,
            maxPeriod,
            variantId
        };

        __ID_PROPERTY = localId;
    }

    @Override
    public Property<CalculatorProductVariantRateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantRateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductVariantRateEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantRateEntity> getCursorFactory() {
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

    public static final String __DB_NAME = "CalculatorProductVariantRateEntity";

    /**
     * Entity id inside the ObjectBox model; it has to match the model the store was opened with.
     */
    public static final int __ENTITY_ID = 97;

    public static final Class<CalculatorProductVariantRateEntity> __ENTITY_CLASS = CalculatorProductVariantRateEntity.class;

    public static final String __ENTITY_NAME = "CalculatorProductVariantRateEntity";

    public static final CursorFactory<CalculatorProductVariantRateEntity> __CURSOR_FACTORY = new CalculatorProductVariantRateEntityCursor.Factory();

    static final CalculatorProductVariantRateEntityIdGetter __ID_GETTER = new CalculatorProductVariantRateEntityIdGetter();

    /**
     * Declared after the static block, so variantId is already built when this relation is
     * created. The anonymous getter lets ObjectBox reach each entity's own ToOne field to load or
     * set the linked variant.
     */
    public static final RelationInfo<CalculatorProductVariantRateEntity, CalculatorProductVariantEntity> variant = new RelationInfo<CalculatorProductVariantRateEntity, CalculatorProductVariantEntity>(__INSTANCE,
        CalculatorProductVariantEntity_.__INSTANCE, variantId, new ToOneGetter<CalculatorProductVariantRateEntity>() {
            @Override
            public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantRateEntity entity) {
                return entity.variant;
            }
        });

    /**
     * Maps an entity to the numeric key the store uses for it.
     */
    static final class CalculatorProductVariantRateEntityIdGetter implements IdGetter<CalculatorProductVariantRateEntity> {
        @Override
        public long getId(CalculatorProductVariantRateEntity object) {
            Long id = object.localId;
            // A null localId becomes 0, which ObjectBox reads as an object not yet stored; an
            // entity with localId 42 yields 42 and a fresh one yields 0.
            return id != null ? id : 0;
        }
    }
}
