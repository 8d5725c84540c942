/*
 * Writes ProductEntity objects into the ObjectBox store. put first saves a product type that has
 * not been stored yet. It then sends the four base strings in one collect call and the remaining
 * values in a second. Finally it writes the returned id into localId, attaches the store to the
 * entity and applies pending changes to the variants relation. Property ids are read once from
 * ProductEntity_ into static fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class ProductEntityCursor extends Cursor<ProductEntity> {

    private final static ProductEntity_.ProductEntityIdGetter ID_GETTER = ProductEntity_.__ID_GETTER;


    private final static int __ID_liveState = ProductEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProductEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProductEntity_.liveComment.id;
    private final static int __ID_createdBy = ProductEntity_.createdBy.id;
    private final static int __ID_createdAt = ProductEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProductEntity_.updatedAt.id;
    private final static int __ID_id = ProductEntity_.id.id;
    private final static int __ID_name = ProductEntity_.name.id;
    private final static int __ID_description = ProductEntity_.description.id;
    /**
     * Id of the column that holds the productType target id. ProductEntity has no field for it, so
     * put reads the value from the ToOne.
     */
    private final static int __ID_productTypeId = ProductEntity_.productTypeId.id;

    public ProductEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, ProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProductEntity entity) {
        // A product type that is assigned but not yet stored has no id. Putting it first gives
        // getTargetId below a real id to record. The target cursor is closed in finally even if
        // that put throws.
        ToOne<ProductTypeEntity> product = entity.productType;
        if (product != null && product.internalRequiresPutTarget()) {
            Cursor<ProductTypeEntity> targetCursor = getRelationTargetCursor(ProductTypeEntity.class);
            try {
                product.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String productvalue = entity.liveState;
        // Each value is paired with its property id, or with 0 when the value is null. An id of 0
        // makes the collect call skip that slot, which is how null fields stay unset.
        int __id2 = productvalue != null ? __ID_liveState : 0;
        String productvalue2 = entity.liveComment;
        int __id3 = productvalue2 != null ? __ID_liveComment : 0;
        String productvalue3 = entity.createdBy;
        int __id4 = productvalue3 != null ? __ID_createdBy : 0;
        String productvalue4 = entity.id;
        int __id5 = productvalue4 != null ? __ID_id : 0;

        // PUT_FLAG_FIRST starts a put made of several calls. The row is not finished until the
        // later call that passes PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, productvalue, __id3, productvalue2, __id4, productvalue3, __id5, productvalue4);
        Long productvalue5 = entity.localId;
        String productvalue6 = entity.name;
        int __id6 = productvalue6 != null ? __ID_name : 0;
        String productvalue7 = entity.description;
        int __id7 = productvalue7 != null ? __ID_description : 0;
        Date productvalue8 = entity.createdAt;
        int __id8 = productvalue8 != null ? __ID_createdAt : 0;
        Date productvalue9 = entity.updatedAt;
        int __id9 = productvalue9 != null ? __ID_updatedAt : 0;
        Integer productvalue12 = entity.liveStatusCode;
        int __id12 = productvalue12 != null ? __ID_liveStatusCode : 0;
        // The arguments fill fixed slots. There are three strings (name, description and one
        // unused), one unused byte array, and three longs (the productType target id, then
        // createdAt and updatedAt as epoch milliseconds from getTime). These are followed by three
        // ints (liveStatusCode and two unused), one unused float and one unused double. A null
        // localId is sent as 0, so the store assigns a new id and returns it in __entityId.
        long __entityId = collect313311(cursor, productvalue5 != null ? productvalue5 : 0, PUT_FLAG_COMPLETE,
                __id6, productvalue6, __id7, productvalue7, 0, null, 0, null, __ID_productTypeId, entity.productType.getTargetId(), __id8, __id8 != 0 ? productvalue8.getTime() : 0, __id9, __id9 != 0 ? productvalue9.getTime() : 0, __id12, __id12 != 0 ? productvalue12 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        entity.localId = __entityId;
        attachEntity(entity);

        // Runs only after the id has been written back, because the variant links need this
        // product's id. Pending additions or removals in the ToMany are saved here.
        checkApplyToManyToDb(entity.variants, ProductVariantEntity.class);
        return __entityId;
    }

    /**
     * Gives the entity's relations a store to resolve their targets against after the put.
     */
    private void attachEntity(ProductEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<ProductEntity> {
        @Override
        public Cursor<ProductEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
