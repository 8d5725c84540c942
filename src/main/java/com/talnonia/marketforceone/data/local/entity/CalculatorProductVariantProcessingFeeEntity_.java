/*
 * Describes CalculatorProductVariantProcessingFeeEntity to ObjectBox: its entity id and name, one
 * Property per stored field, which property is the id, how to read that id from an object, and
 * which factory builds its cursor. The cursor reads the property ids declared here on every put,
 * and the getters hand the same static objects to the store.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class CalculatorProductVariantProcessingFeeEntity_ implements EntityInfo<CalculatorProductVariantProcessingFeeEntity> {

    public static final String __DB_NAME = "CalculatorProductVariantProcessingFeeEntity";

    /**
     * getEntityId returns the literal 89 rather than this constant, so the two must be changed
     * together; getDbName likewise repeats the __DB_NAME text.
     */
    public static final int __ENTITY_ID = 89;

    public static final String __ENTITY_NAME = "CalculatorProductVariantProcessingFeeEntity";

    public static final Class<CalculatorProductVariantProcessingFeeEntity> __ENTITY_CLASS = CalculatorProductVariantProcessingFeeEntity.class;

    /**
     * This must stay above the Property fields. Static initializers run in text order, and each
     * Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final CalculatorProductVariantProcessingFeeEntity_ __INSTANCE = new CalculatorProductVariantProcessingFeeEntity_();

    /**
     * In each Property the second argument is the ordinal in __ALL_PROPERTIES and the third is the
     * property id the cursor writes under; the true flag marks localId as the id property.
     */
    public static final Property<CalculatorProductVariantProcessingFeeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId",
            true, "localId");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * From here on the property id is two above the ordinal, since 5 is not used. The cursor
     * writes under the id, so the id cannot be worked out from the ordinal.
     */
    public static final Property<CalculatorProductVariantProcessingFeeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> value = new Property<>(__INSTANCE, 9, 11, Double.class, "value");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> mandatory = new Property<>(__INSTANCE, 10, 12, Boolean.class, "mandatory");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> hidden = new Property<>(__INSTANCE, 11, 13, Boolean.class, "hidden");

    public static final Property<CalculatorProductVariantProcessingFeeEntity> valueType = new Property<>(__INSTANCE, 12, 14, String.class, "valueType");

    /**
     * The properties are listed in ordinal order, so each Property's ordinal equals its index in
     * this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CalculatorProductVariantProcessingFeeEntity>[] __ALL_PROPERTIES = new Property[]{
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
            mandatory,
            hidden,
            valueType
    };

    public static final Property<CalculatorProductVariantProcessingFeeEntity> __ID_PROPERTY = localId;

    /**
     * Shares the Factory from the cursor class, so the store can build a
     * CalculatorProductVariantProcessingFeeEntityCursor for any transaction.
     */
    public static final CursorFactory<CalculatorProductVariantProcessingFeeEntity> __CURSOR_FACTORY = new CalculatorProductVariantProcessingFeeEntityCursor.Factory();

    static final CalculatorProductVariantProcessingFeeEntityIdGetter __ID_GETTER = new CalculatorProductVariantProcessingFeeEntityIdGetter();

    /**
     * Maps a null localId to 0, the same value the cursor passes for unsaved objects in put.
     */
    static final class CalculatorProductVariantProcessingFeeEntityIdGetter implements IdGetter<CalculatorProductVariantProcessingFeeEntity> {
        @Override
        public long getId(CalculatorProductVariantProcessingFeeEntity object) {
            Long localId = object.localId;
            return localId != null ? localId : 0;
        }
    }

    @Override
    public Class<CalculatorProductVariantProcessingFeeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return "CalculatorProductVariantProcessingFeeEntity";
    }

    @Override
    public Property<CalculatorProductVariantProcessingFeeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantProcessingFeeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductVariantProcessingFeeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantProcessingFeeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 89;
    }

}
