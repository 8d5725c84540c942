/*
 * Describes ProductEntity to ObjectBox: its eleven properties, the cursor factory that builds
 * ProductEntityCursor, how the id is read, and two relations. variants links to
 * ProductVariantEntity through that entity's productId property and its product ToOne. productType
 * links to ProductTypeEntity through the productTypeId property stored on this entity. The cursor
 * and queries read the static fields here, and each EntityInfo getter returns one of them.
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

public final class ProductEntity_ implements EntityInfo<ProductEntity> {

    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "ProductEntity";

    public static final String __DB_NAME = "ProductEntity";
    public static final Class<ProductEntity> __ENTITY_CLASS = ProductEntity.class;
    public static final CursorFactory<ProductEntity> __CURSOR_FACTORY = new ProductEntityCursor.Factory();
    final static ProductEntityIdGetter __ID_GETTER = new ProductEntityIdGetter();

    /**
     * Created before the Property and RelationInfo fields because each of them takes it as its
     * owner, and static fields are initialized in textual order.
     */
    public static final ProductEntity_ __INSTANCE = new ProductEntity_();
    /**
     * Arguments are the owner, the ordinal, the property id, the Java type and the name, and
     * localId is marked as the id property. Each ordinal matches the index in __ALL_PROPERTIES.
     */
    public static final Property<ProductEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true,
            "localId");
    public static final Property<ProductEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<ProductEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<ProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<ProductEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<ProductEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<ProductEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<ProductEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<ProductEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
    public static final Property<ProductEntity> description = new Property<>(__INSTANCE, 9, 11, String.class,
            "description");
    /**
     * Holds the productType target id. ProductEntity has no field behind it;
     * ProductEntityCursor.put fills it from the ToOne. The type is primitive long, so a value is
     * always written for it.
     */
    public static final Property<ProductEntity> productTypeId =
            new Property<>(__INSTANCE, 10, 12, Long.TYPE, "productTypeId", true);
    /**
     * Defines variants as the reverse side of ProductVariantEntity.product. The first getter gives
     * the store this entity's ToMany, and the second gives it each variant's ToOne, so both sides
     * link through ProductVariantEntity_.productId.
     */
    public static final RelationInfo<ProductEntity, ProductVariantEntity> variants = new RelationInfo<>(__INSTANCE,
            ProductVariantEntity_.__INSTANCE, new ToManyGetter<ProductEntity>() {
        @Override
        public List<ProductVariantEntity> getToMany(ProductEntity entity) {
            return entity.variants;
        }
    }, ProductVariantEntity_.productId,
            new ToOneGetter<ProductVariantEntity>() {
                @Override
                public ToOne<ProductEntity> getToOne(ProductVariantEntity entity) {
                    return entity.product;
                }
            });
    /**
     * Defines productType as a to-one link kept in productTypeId. The getter returns the ToOne
     * that ProductEntityCursor saves before the product itself.
     */
    public static final RelationInfo<ProductEntity, ProductTypeEntity> productType = new RelationInfo<>(__INSTANCE,
            ProductTypeEntity_.__INSTANCE, productTypeId,
            new ToOneGetter<ProductEntity>() {
                @Override
                public ToOne<ProductTypeEntity> getToOne(ProductEntity entity) {
                    return entity.productType;
                }
            });
    /**
     * Index equals ordinal. The two relations are not listed because they are not columns of this
     * entity; productTypeId stands in the list for productType.
     */
    public static final Property<ProductEntity>[] __ALL_PROPERTIES = new Property[]{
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
            productTypeId
    };
    public static final Property<ProductEntity> __ID_PROPERTY = localId;

    @Override
    public Class<ProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ProductEntity> getCursorFactory() {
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
     * A null localId gives 0, which the store reads as an object not yet put.
     */
    static final class ProductEntityIdGetter implements IdGetter<ProductEntity> {
        @Override
        public long getId(ProductEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
