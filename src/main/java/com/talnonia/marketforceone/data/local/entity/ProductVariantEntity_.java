/*
 * Describes the ProductVariantEntity type to the ObjectBox store: its names, model ids, ten stored
 * properties and two relations. Query builders and the store read these static fields. The
 * EntityInfo getters return the same static objects, so every caller works from one shared
 * description. A variant links to one product through its productId column. It links to many
 * attribute rows, each of which points back to it through its own variantId column.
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

public final class ProductVariantEntity_ implements EntityInfo<ProductVariantEntity> {

    public static final String __DB_NAME = "ProductVariantEntity";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "ProductVariantEntity";

    public static final Class<ProductVariantEntity> __ENTITY_CLASS = ProductVariantEntity.class;

    public static final CursorFactory<ProductVariantEntity> __CURSOR_FACTORY = new ProductVariantEntityCursor.Factory();

    /**
     * Package-private so the matching cursor can reuse it when it needs an entity's id.
     */
    static final ProductVariantEntityIdGetter __ID_GETTER = new ProductVariantEntityIdGetter();

    /**
     * Declared before the properties below, which all pass it as their owning entity. Static
     * initialization runs top to bottom, so moving it after them would hand them null.
     */
    public static final ProductVariantEntity_ __INSTANCE = new ProductVariantEntity_();

// Properties

    public static final Property<ProductVariantEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    /**
     * In each Property the first number is its slot in __ALL_PROPERTIES and the second is its
     * model id. The model ids skip 5, so from createdBy on (slot 4, id 6) the two numbers differ.
     */
    public static final Property<ProductVariantEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<ProductVariantEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<ProductVariantEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ProductVariantEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<ProductVariantEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<ProductVariantEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<ProductVariantEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<ProductVariantEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

    /**
     * The relation column: the product RelationInfo below keeps the target product's id here.
     */
    public static final Property<ProductVariantEntity> productId = new Property<>(__INSTANCE, 9, 11, long.class, "productId", true);

    /**
     * Ordered by the first Property argument, so index i holds the property with slot i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProductVariantEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        name,
        productId
    };

    /**
     * localId is the key, and it is the only property built with the id flag and a database name.
     */
    public static final Property<ProductVariantEntity> __ID_PROPERTY = localId;

    /**
     * To-one link whose target id lives in this entity's productId column. The getter gives
     * ObjectBox the ToOne holder on each variant.
     */
    public static final RelationInfo<ProductVariantEntity, ProductEntity> product = new RelationInfo<>(__INSTANCE, ProductEntity_.__INSTANCE,
            productId, new ToOneGetter<ProductVariantEntity>() {
        @Override
        public ToOne<ProductEntity> getToOne(ProductVariantEntity entity) {
            return entity.product;
        }
    });

    /**
     * To-many link resolved from the other side: an attribute belongs to a variant when its
     * variantId column holds that variant's id. The first getter returns the list on the variant,
     * and the second returns the ToOne on each attribute that points back.
     */
    public static final RelationInfo<ProductVariantEntity, ProductVariantAttributeEntity> attributes = new RelationInfo<>(__INSTANCE, ProductVariantAttributeEntity_.__INSTANCE,
            new ToManyGetter<ProductVariantEntity>() {
        @Override
        public List<ProductVariantAttributeEntity> getToMany(ProductVariantEntity entity) {
            return entity.attributes;
        }
    }, ProductVariantAttributeEntity_.variantId, new ToOneGetter<ProductVariantAttributeEntity>() {
        @Override
        public ToOne<ProductVariantEntity> getToOne(ProductVariantAttributeEntity entity) {
            return entity.variant;
        }
    });

    @Override
    public Class<ProductVariantEntity> getEntityClass() {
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

    @Override
    public Property<ProductVariantEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ProductVariantEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ProductVariantEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProductVariantEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Maps a null localId to 0, the id ObjectBox treats as an object not yet stored.
     */
    static final class ProductVariantEntityIdGetter implements IdGetter<ProductVariantEntity> {
        @Override
        public long getId(ProductVariantEntity entity) {
            Long id = entity.localId;
            return id != null ? id : 0;
        }
    }
}
