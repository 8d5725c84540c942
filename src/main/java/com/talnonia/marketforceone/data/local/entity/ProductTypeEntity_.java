/*
 * Describes ProductTypeEntity to ObjectBox: its ten properties, the cursor factory that builds
 * ProductTypeEntityCursor, and how the id is read from localId. ProductEntity_.productType points
 * here as the target of a product's type link. Queries and the cursor use the static Property
 * fields, and each EntityInfo getter returns one of the same static values.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class ProductTypeEntity_ implements EntityInfo<ProductTypeEntity> {

    public static final int __ENTITY_ID = 27;
    public static final String __ENTITY_NAME = "ProductTypeEntity";

    public static final String __DB_NAME = "ProductTypeEntity";
    public static final Class<ProductTypeEntity> __ENTITY_CLASS = ProductTypeEntity.class;
    public static final CursorFactory<ProductTypeEntity> __CURSOR_FACTORY = new ProductTypeEntityCursor.Factory();
    final static ProductTypeEntityIdGetter __ID_GETTER = new ProductTypeEntityIdGetter();

    /**
     * Must be created before the Property fields, which take it as their owner during static
     * initialization, and static fields run in textual order.
     */
    public static final ProductTypeEntity_ __INSTANCE = new ProductTypeEntity_();
    /**
     * Arguments are the owner, the ordinal, the property id, the Java type and the name, and
     * localId is flagged as the id property.
     */
    public static final Property<ProductTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true,
            "localId");
    public static final Property<ProductTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<ProductTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<ProductTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<ProductTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<ProductTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<ProductTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<ProductTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    /**
     * Ordinals and property ids do not run in the same order here. originId has ordinal 8 and id
     * 12, while name has ordinal 9 and id 11, so look ids up by property, not by position.
     */
    public static final Property<ProductTypeEntity> originId = new Property<>(__INSTANCE, 8, 12, Long.class, "originId");
    public static final Property<ProductTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");
    /**
     * Index equals ordinal, so originId comes before name to match ordinals 8 and 9.
     */
    public static final Property<ProductTypeEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            name
    };
    public static final Property<ProductTypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<ProductTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ProductTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ProductTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ProductTypeEntity> getCursorFactory() {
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
     * Returns 0 for a null localId, which the store reads as a new object to be given an id on
     * put.
     */
    static final class ProductTypeEntityIdGetter implements IdGetter<ProductTypeEntity> {
        @Override
        public long getId(ProductTypeEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
