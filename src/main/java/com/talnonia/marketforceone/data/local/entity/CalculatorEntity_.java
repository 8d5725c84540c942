/*
 * Describes the CalculatorEntity schema to ObjectBox: its property ids and types, its id property,
 * its two relations, and the factory and id getter the cursor uses. The Property constants double
 * as query handles, and the cursor reads their ids when it loads. Static fields initialise in
 * source order, so __INSTANCE must exist before the properties and relations that take it. The
 * class and name constants declared below their getters are still set before any getter can run.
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

/**
 * Properties for entity "CalculatorEntity". Can be used for QueryBuilder and for referencing DB
 * names.
 */
public final class CalculatorEntity_ implements EntityInfo<CalculatorEntity> {

    public static final CursorFactory<CalculatorEntity> __CURSOR_FACTORY = new CalculatorEntityCursor.Factory();

    /**
     * Shared with the cursor's ID_GETTER, so both apply the same null-to-0 rule.
     */
    static final CalculatorEntityIdGetter __ID_GETTER = new CalculatorEntityIdGetter();

    public static final CalculatorEntity_ __INSTANCE = new CalculatorEntity_();

    /**
     * The Property arguments are the ordinal, the schema id, the Java type and the name. Ordinals
     * run 0 to 13 and match positions in __ALL_PROPERTIES, while ids run 1 to 15 with no 5.
     * localId is flagged as the id property and stored under the name localId.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public static final Property<CalculatorEntity> liveState =
            new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<CalculatorEntity> liveStatusCode =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<CalculatorEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CalculatorEntity> createdBy =
            new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<CalculatorEntity> createdAt =
            new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<CalculatorEntity> updatedAt =
            new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<CalculatorEntity> id =
            new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<CalculatorEntity> name =
            new Property<>(__INSTANCE, 8, 10, String.class, "name");

    public static final Property<CalculatorEntity> description =
            new Property<>(__INSTANCE, 9, 11, String.class, "description");

    public static final Property<CalculatorEntity> productLabel =
            new Property<>(__INSTANCE, 10, 12, String.class, "productLabel");

    public static final Property<CalculatorEntity> principalLabel =
            new Property<>(__INSTANCE, 11, 13, String.class, "principalLabel");

    public static final Property<CalculatorEntity> sort =
            new Property<>(__INSTANCE, 12, 14, Integer.class, "sort");

    /**
     * No entity field is read for this property in the cursor; its value is the formula ToOne's
     * target id.
     */
    public static final Property<CalculatorEntity> formulaId =
            new Property<>(__INSTANCE, 13, 15, long.class, "formulaId", true);

    /**
     * Listed in ordinal order, so a property's index here equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name,
            description,
            productLabel,
            principalLabel,
            sort,
            formulaId
    };

    @SuppressWarnings("unchecked")
    public static final Property<CalculatorEntity> __ID_PROPERTY = localId;
    /**
     * To-one relation stored in formulaId. The getter returns the entity's ToOne so ObjectBox can
     * read and set its target.
     */
    public static final RelationInfo<CalculatorEntity, CalculatorFormulaEntity> formula =
            new RelationInfo<>(__INSTANCE, CalculatorFormulaEntity_.__INSTANCE,
                    formulaId, new ToOneGetter<CalculatorEntity>() {
                @Override
                public ToOne<CalculatorFormulaEntity> getToOne(CalculatorEntity entity) {
                    return entity.formula;
                }
            });
    /**
     * Backlink to-many relation. products are the CalculatorProductEntity objects whose
     * calculatorId points at this entity, and each product's calculator ToOne is the side that
     * holds the link.
     */
    public static final RelationInfo<CalculatorEntity, CalculatorProductEntity> products = new RelationInfo<>(__INSTANCE,
            CalculatorProductEntity_.__INSTANCE,
            new ToManyGetter<CalculatorEntity>() {
                @Override
                public List<CalculatorProductEntity> getToMany(CalculatorEntity entity) {
                    return entity.products;
                }
            },
            CalculatorProductEntity_.calculatorId,
            new ToOneGetter<CalculatorProductEntity>() {
                @Override
                public ToOne<CalculatorEntity> getToOne(CalculatorProductEntity entity) {
                    return entity.calculator;
                }
            });

    @Override
    public Class<CalculatorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<CalculatorEntity> __ENTITY_CLASS = CalculatorEntity.class;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "CalculatorEntity";

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Identifies this entity type in the store's model; it is separate from the property ids.
     */
    public static final int __ENTITY_ID = 81;

    @Override
    public Property<CalculatorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CalculatorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CalculatorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reports 0 for a null localId, which ObjectBox treats as an object not yet put.
     */
    static final class CalculatorEntityIdGetter implements IdGetter<CalculatorEntity> {
        @Override
        public long getId(CalculatorEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Name the store uses for this entity, here equal to the entity name.
     */
    public static final String __DB_NAME = "CalculatorEntity";

}
