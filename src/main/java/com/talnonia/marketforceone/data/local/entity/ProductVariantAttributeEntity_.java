/*
 * Describes the stored schema of `ProductVariantAttributeEntity` to ObjectBox. The static
 * `Property` constants give each column its type and name, and queries can refer to them.
 * `variant` binds the to-one relation to the `variantId` column. The `EntityInfo` methods hand the
 * store the property list, the ID property and getter, the cursor factory and the names.
 * `ProductVariantAttributeEntityCursor` reads its property IDs and ID getter from these constants,
 * and the entity's constructor builds its `ToOne` from `variant`.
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
 * Properties for entity "ProductVariantAttributeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductVariantAttributeEntity_ implements EntityInfo<ProductVariantAttributeEntity> {

    // Must be initialized before the properties that reference it
    public static final ProductVariantAttributeEntity_ __INSTANCE = new ProductVariantAttributeEntity_();

    /**
     * Arguments run owner, ordinal, property ID, Java type and name. Ordinals count 0 to 13 in the
     * order of `__ALL_PROPERTIES`. The property IDs are what the cursor passes in its collect
     * calls.
     */
    public static final Property<ProductVariantAttributeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<ProductVariantAttributeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<ProductVariantAttributeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<ProductVariantAttributeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<ProductVariantAttributeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<ProductVariantAttributeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<ProductVariantAttributeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<ProductVariantAttributeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<ProductVariantAttributeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    public static final Property<ProductVariantAttributeEntity> value = new Property<>(__INSTANCE, 9, 11, Double.class, "value");
    public static final Property<ProductVariantAttributeEntity> validate = new Property<>(__INSTANCE, 10, 12, Boolean.class, "validate");
    public static final Property<ProductVariantAttributeEntity> field = new Property<>(__INSTANCE, 11, 13, String.class, "field");
    public static final Property<ProductVariantAttributeEntity> rule = new Property<>(__INSTANCE, 12, 14, String.class, "rule");
    /**
     * This column holds the target ID of the `variant` relation. The cursor fills it from
     * `variant.getTargetId()`.
     */
    public static final Property<ProductVariantAttributeEntity> variantId = new Property<>(__INSTANCE, 13, 15, Long.TYPE, "variantId", true);

    /**
     * The array lists every property once, in ordinal order, so each entry sits at the index given
     * by its ordinal.
     */
    public static final Property<ProductVariantAttributeEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name,
            value,
            validate,
            field,
            rule,
            variantId
    };

    /**
     * `localId`, a nullable `Long`, is the key. `__ID_GETTER` maps its null to 0.
     */
    public static final Property<ProductVariantAttributeEntity> __ID_PROPERTY = localId;

    /**
     * Links this entity to `ProductVariantEntity` through `variantId`. The getter lets ObjectBox
     * reach an object's `ToOne` without reflection.
     */
    public static final RelationInfo<ProductVariantAttributeEntity, ProductVariantEntity> variant = new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE,
            variantId, new ToOneGetter<ProductVariantAttributeEntity>() {
        @Override
        public ToOne<ProductVariantEntity> getToOne(ProductVariantAttributeEntity entity) {
            return entity.variant;
        }
    });

    /**
     * The raw-typed array has no generic element type, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<ProductVariantAttributeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductVariantAttributeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductVariantAttributeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProductVariantAttributeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the same literal as `__DB_NAME`, so both names refer to one table.
        return "ProductVariantAttributeEntity";
    }

    @Override
    public Class<ProductVariantAttributeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final Class<ProductVariantAttributeEntity> __ENTITY_CLASS = ProductVariantAttributeEntity.class;

    /**
     * Built during class initialization, after `__INSTANCE` and the properties. The store uses it
     * to make a `ProductVariantAttributeEntityCursor` for each transaction.
     */
    public static final CursorFactory<ProductVariantAttributeEntity> __CURSOR_FACTORY = new ProductVariantAttributeEntityCursor.Factory();

    static final ProductVariantAttributeEntityIdGetter __ID_GETTER = new ProductVariantAttributeEntityIdGetter();

    static final class ProductVariantAttributeEntityIdGetter implements IdGetter<ProductVariantAttributeEntity> {
        @Override
        public long getId(ProductVariantAttributeEntity object) {
            Long localId = object.localId;
            // Unstored objects with a null `localId` report 0 here.
            return localId != null ? localId : 0;
        }
    }

    /**
     * Name of the entity in the database.
     */
    public static final String __DB_NAME = "ProductVariantAttributeEntity";

    /**
     * ID of the entity. Used internally by ObjectBox.
     */
    public static final int __ENTITY_ID = 22;

    /**
     * Name of the entity. Used internally by ObjectBox.
     */
    public static final String __ENTITY_NAME = "ProductVariantAttributeEntity";

}
