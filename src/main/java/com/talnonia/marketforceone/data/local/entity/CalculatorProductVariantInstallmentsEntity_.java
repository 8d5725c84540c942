/*
 * Describes CalculatorProductVariantInstallmentsEntity to ObjectBox: names, the entity id, every
 * stored property with its ordinal and property id, the id property, and the relation to
 * CalculatorProductVariantEntity. The cursor class reads its property ids and id getter from here,
 * while the store gets the cursor factory and property list through the EntityInfo getters.
 * __INSTANCE must exist before the Property and RelationInfo fields that take it as their owner,
 * so the order of the static fields matters. The Property fields double as handles for building
 * query conditions and sort orders.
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
 * All properties for entity <b>CalculatorProductVariantInstallmentsEntity</b>.
 * <p>
 * Allows to create Query conditions or order by for the properties.
 * Do NOT instantiate this class.
 */
public final class CalculatorProductVariantInstallmentsEntity_ implements EntityInfo<CalculatorProductVariantInstallmentsEntity> {


    public static final String __DB_NAME = "CalculatorProductVariantInstallmentsEntity";

    /**
     * Model id of the entity inside the store's schema, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 105;

    public static final String __ENTITY_NAME = "CalculatorProductVariantInstallmentsEntity";

    public static final Class<CalculatorProductVariantInstallmentsEntity> __ENTITY_CLASS = CalculatorProductVariantInstallmentsEntity.class;

    /**
     * Handed to the store so it can open a CalculatorProductVariantInstallmentsEntityCursor within
     * a transaction.
     */
    public static final CursorFactory<CalculatorProductVariantInstallmentsEntity> __CURSOR_FACTORY = new CalculatorProductVariantInstallmentsEntityCursor.Factory();

    /**
     * Shared with the cursor, so both read an entity's id the same way.
     */
    static final CalculatorProductVariantInstallmentsEntityIdGetter __ID_GETTER = new CalculatorProductVariantInstallmentsEntityIdGetter();

    /**
     * Declared before the Property fields because each of them takes this instance as its owning
     * entity.
     */
    public final static CalculatorProductVariantInstallmentsEntity_ __INSTANCE = new CalculatorProductVariantInstallmentsEntity_();

    /**
     * Arguments are ordinal, property id, type, name, the flag marking this as the id property,
     * and the stored name. Ordinals run from 0 to 11 while property ids skip 5, so the two numbers
     * must not be swapped.
     */
    public final static Property<CalculatorProductVariantInstallmentsEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<CalculatorProductVariantInstallmentsEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<CalculatorProductVariantInstallmentsEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<CalculatorProductVariantInstallmentsEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CalculatorProductVariantInstallmentsEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<CalculatorProductVariantInstallmentsEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<CalculatorProductVariantInstallmentsEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");


    public final static Property<CalculatorProductVariantInstallmentsEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<CalculatorProductVariantInstallmentsEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<CalculatorProductVariantInstallmentsEntity> label = new Property<>(__INSTANCE, 9, 11, String.class, "label");

    public final static Property<CalculatorProductVariantInstallmentsEntity> value = new Property<>(__INSTANCE, 10, 12, Integer.class, "value");

    /**
     * Typed as primitive long and passed the extra true flag. Its value is read from the variant
     * ToOne's target id, not from a field of its own.
     */
    public final static Property<CalculatorProductVariantInstallmentsEntity> variantId = new Property<>(__INSTANCE, 11, 13, long.class, "variantId", true);


    /**
     * Listed in ordinal order, from localId at 0 to variantId at 11, so each property's position
     * in this array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CalculatorProductVariantInstallmentsEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            label,
            value,
            variantId
    };

    /**
     * Returned by getIdProperty; the store keys objects by localId.
     */
    public final static Property<CalculatorProductVariantInstallmentsEntity> __ID_PROPERTY = localId;


    @Override
    public Property<CalculatorProductVariantInstallmentsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    /**
     * Connects the owning metadata, the target metadata and the variantId link property. The
     * getter lets the library reach the entity's ToOne without reflection.
     */
    public final static RelationInfo<CalculatorProductVariantInstallmentsEntity, CalculatorProductVariantEntity> variant =
            new RelationInfo<>(CalculatorProductVariantInstallmentsEntity_.__INSTANCE, CalculatorProductVariantEntity_.__INSTANCE, variantId,
                    new ToOneGetter<CalculatorProductVariantInstallmentsEntity>() {
                        @Override
                        public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantInstallmentsEntity entity) {
                            return entity.variant;
                        }
                    });

    @Override
    public Property<CalculatorProductVariantInstallmentsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CalculatorProductVariantInstallmentsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantInstallmentsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CalculatorProductVariantInstallmentsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Null localId yields 0, the value that marks an object not yet stored.
     */
    static final class CalculatorProductVariantInstallmentsEntityIdGetter implements IdGetter<CalculatorProductVariantInstallmentsEntity> {
        @Override
        public long getId(CalculatorProductVariantInstallmentsEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

}
