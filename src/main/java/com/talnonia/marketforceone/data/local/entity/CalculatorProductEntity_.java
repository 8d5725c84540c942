/*
 * Describes CalculatorProductEntity to ObjectBox: its names, entity id, property list, id
 * property, id getter, cursor factory and two relations. ObjectBox reads this through the
 * EntityInfo getters, and CalculatorProductEntityCursor reads the property ids and id getter
 * straight from the static fields here when it writes objects. Static fields are set in
 * declaration order, so __INSTANCE must stay above every Property and RelationInfo that passes it
 * in. The calculator relation is a to-one stored in calculatorId, while variants is a to-many
 * found through the productId property on the variant side.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * Entity metadata for CalculatorProductEntity.
 */
public final class CalculatorProductEntity_ implements EntityInfo<CalculatorProductEntity> {

    public static final String __DB_NAME = "CalculatorProductEntity";
    public static final int __ENTITY_ID = 85;
    public static final String __ENTITY_NAME = "CalculatorProductEntity";
    public static final Class<CalculatorProductEntity> __ENTITY_CLASS = CalculatorProductEntity.class;
    /**
     * Returned by getCursorFactory; it creates CalculatorProductEntityCursor instances.
     */
    public static final CursorFactory<CalculatorProductEntity> __CURSOR_FACTORY = new CalculatorProductEntityCursor.Factory();

    static final CalculatorProductEntityIdGetter __ID_GETTER = new CalculatorProductEntityIdGetter();

    /**
     * Must stay above the fields below, which pass it to their constructors; if it were declared
     * later, they would receive null.
     */
    public static final CalculatorProductEntity_ __INSTANCE = new CalculatorProductEntity_();

    /**
     * The arguments are the owner, the ordinal (the position in __ALL_PROPERTIES), the property id
     * the cursor writes with, the Java type and the name, and localId is marked as the id. Ordinal
     * and id differ for several properties: createdBy, for example, has ordinal 4 and id 6, so the
     * cursor must use .id and not the ordinal.
     */
    public static final Property<CalculatorProductEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<CalculatorProductEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<CalculatorProductEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<CalculatorProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<CalculatorProductEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<CalculatorProductEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<CalculatorProductEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<CalculatorProductEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<CalculatorProductEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    public static final Property<CalculatorProductEntity> variantLabel = new Property<>(__INSTANCE, 9, 12, String.class, "variantLabel");
    public static final Property<CalculatorProductEntity> sort = new Property<>(__INSTANCE, 10, 13, Integer.class, "sort");
    /**
     * calculatorId has no matching field on the entity; the cursor fills it from the calculator
     * ToOne's target id.
     */
    public static final Property<CalculatorProductEntity> calculatorId = new Property<>(__INSTANCE, 11, 11, long.class, "calculatorId", true);

    /**
     * Each entry sits at the index equal to its ordinal, from 0 through 11.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorProductEntity>[] __ALL_PROPERTIES = new Property[]{
            localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id,
            name, variantLabel, sort, calculatorId
    };
    public static final Property<CalculatorProductEntity> __ID_PROPERTY = localId;

    /**
     * To-one link to CalculatorEntity whose target id is kept in calculatorId; the getter hands
     * ObjectBox the entity's calculator ToOne.
     */
    public static final RelationInfo<CalculatorProductEntity, CalculatorEntity> calculator =
            new RelationInfo<>(__INSTANCE, CalculatorEntity_.__INSTANCE, calculatorId,
                    new io.objectbox.internal.ToOneGetter<CalculatorProductEntity>() {
                        @Override
                        public io.objectbox.relation.ToOne<CalculatorEntity> getToOne(CalculatorProductEntity entity) {
                            return entity.calculator;
                        }
                    });

    /**
     * To-many link resolved from the variant side: a variant belongs to this product when its
     * productId holds this product's id. The first getter returns the list, and the second returns
     * each variant's product ToOne, which is the side that holds productId.
     */
    public static final RelationInfo<CalculatorProductEntity, CalculatorProductVariantEntity> variants =
            new RelationInfo<>(__INSTANCE, CalculatorProductVariantEntity_.__INSTANCE,
                    new io.objectbox.internal.ToManyGetter<CalculatorProductEntity>() {
                        @Override
                        public List<CalculatorProductVariantEntity> getToMany(CalculatorProductEntity entity) {
                            return entity.variants;
                        }
                    },
                    CalculatorProductVariantEntity_.productId,
                    new io.objectbox.internal.ToOneGetter<CalculatorProductVariantEntity>() {
                        @Override
                        public io.objectbox.relation.ToOne<CalculatorProductEntity> getToOne(CalculatorProductVariantEntity entity) {
                            return entity.product;
                        }
                    });

    @Override
    public Class<CalculatorProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CalculatorProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * ObjectBox calls this to obtain cursors for reading and writing this entity.
     */
    @Override
    public CursorFactory<CalculatorProductEntity> getCursorFactory() {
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

    /**
     * A null localId, which is what the cursor sends as 0 for a new object, reads as 0 here too.
     */
    static final class CalculatorProductEntityIdGetter implements IdGetter<CalculatorProductEntity> {
        @Override
        public long getId(CalculatorProductEntity entity) {
            Long localId = entity.localId;
            return localId != null ? localId : 0;
        }
    }
}
