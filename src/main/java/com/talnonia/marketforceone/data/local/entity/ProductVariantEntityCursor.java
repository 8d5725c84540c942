/*
 * Writes `ProductVariantEntity` objects into the ObjectBox store. `put` first stores an unsaved
 * product target, then writes the strings in a first native collect call. The ID, name, dates,
 * status code and product link follow in a completing call. After the ID is set it attaches the
 * store and applies pending changes to the attribute list. `Factory` creates these cursors for
 * ObjectBox.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for DB "ProductVariantEntity".
 */
@SuppressWarnings("unused")
public final class ProductVariantEntityCursor extends Cursor<ProductVariantEntity> {
    static final class Factory implements CursorFactory<ProductVariantEntity> {
        @Override
        public Cursor<ProductVariantEntity> createCursor(Transaction tx,
                long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductVariantEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ProductVariantEntity_.ProductVariantEntityIdGetter ID_GETTER = ProductVariantEntity_.__ID_GETTER;

    private static final int __ID_liveState = ProductVariantEntity_.liveState.id;
    private static final int __ID_liveStatusCode = ProductVariantEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = ProductVariantEntity_.liveComment.id;
    private static final int __ID_createdBy = ProductVariantEntity_.createdBy.id;
    private static final int __ID_createdAt = ProductVariantEntity_.createdAt.id;
    private static final int __ID_updatedAt = ProductVariantEntity_.updatedAt.id;
    private static final int __ID_id = ProductVariantEntity_.id.id;
    private static final int __ID_name = ProductVariantEntity_.name.id;
    private static final int __ID_productId = ProductVariantEntity_.productId.id;


    public ProductVariantEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductVariantEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductVariantEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProductVariantEntity entity) {
        // An unsaved product attached to this variant is stored first, so that `getTargetId` below
        // returns a real ID. The target cursor is closed in `finally`.
        ToOne<ProductEntity> product = entity.product;
        if (product != null && product.internalRequiresPutTarget()) {
            Cursor<ProductEntity> targetCursor = getRelationTargetCursor(ProductEntity.class);
            try {
                product.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // A null string gets property ID 0, so the collect call leaves that column out of the
        // record.
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id5 = id != null ? __ID_id : 0;

        // The first part of a multi-part put. The completing call below adds the remaining columns
        // to the same record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id3, liveComment, __id4, createdBy,
                __id5, id);

        Long localId = entity.localId;
        // A null or 0 `localId` inserts a new object. A non-zero one overwrites that record.
        long __id = localId != null ? localId : 0;
        String name = entity.getName();
        int __id7 = name != null ? __ID_name : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Read after the product target put, so a product stored in this call supplies its new ID.
        long __id10 = entity.product.getTargetId();
        // Unused slots are passed as ID 0 with null or 0 values. Dates go in as epoch
        // milliseconds, and `PUT_FLAG_COMPLETE` makes the call return the record ID.
        long insertedId = collect313311(cursor, __id, PUT_FLAG_COMPLETE,
                __id7, name, 0, null, 0, null,
                0, null, __ID_productId, __id10, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id8,
                __id8 != 0 ? updatedAt.getTime() : 0, __id9, __id9 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // The ID is stored back so that later puts update this record and the to-many step below
        // can refer to it.
        entity.localId = insertedId;
        attachEntity(entity);
        // Runs only after the ID is assigned and the store attached, because applying changes to
        // the attributes relation needs this variant's ID.
        checkApplyToManyToDb(entity.getAttributes(), ProductVariantAttributeEntity.class);
        return insertedId;
    }

    private void attachEntity(ProductVariantEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
