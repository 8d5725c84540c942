/*
 * Writes ProductTypeEntity objects into the ObjectBox store. put sends the four base strings in a
 * first collect call and the remaining values in a second call that completes the write, then
 * stores the returned id in localId. Unlike ProductEntityCursor, it has no relations to save or
 * apply. ProductEntityCursor.put gets a ProductTypeEntity cursor to store a type before the
 * product that points to it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class ProductTypeEntityCursor extends Cursor<ProductTypeEntity> {

    private final static ProductTypeEntity_.ProductTypeEntityIdGetter ID_GETTER = ProductTypeEntity_.__ID_GETTER;


    private final static int __ID_liveState = ProductTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProductTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProductTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = ProductTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = ProductTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProductTypeEntity_.updatedAt.id;
    private final static int __ID_id = ProductTypeEntity_.id.id;
    private final static int __ID_originId = ProductTypeEntity_.originId.id;
    private final static int __ID_name = ProductTypeEntity_.name.id;

    public ProductTypeEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, ProductTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProductTypeEntity entity) {
        String productvalue = entity.liveState;
        // Each value gets its property id, or 0 when it is null. An id of 0 makes the collect call
        // skip that slot and leave the field unset.
        int __id2 = productvalue != null ? __ID_liveState : 0;
        String productvalue2 = entity.liveComment;
        int __id3 = productvalue2 != null ? __ID_liveComment : 0;
        String productvalue3 = entity.createdBy;
        int __id4 = productvalue3 != null ? __ID_createdBy : 0;
        String productvalue4 = entity.id;
        int __id5 = productvalue4 != null ? __ID_id : 0;

        // First part of a put made of two calls. The row is written only when the call with
        // PUT_FLAG_COMPLETE follows.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, productvalue, __id3, productvalue2, __id4, productvalue3, __id5, productvalue4);
        Long productvalue5 = entity.localId;
        String productvalue6 = entity.name;
        int __id6 = productvalue6 != null ? __ID_name : 0;
        Long productvalue7 = entity.originId;
        int __id7 = productvalue7 != null ? __ID_originId : 0;
        Date productvalue8 = entity.createdAt;
        int __id8 = productvalue8 != null ? __ID_createdAt : 0;
        Date productvalue9 = entity.updatedAt;
        int __id9 = productvalue9 != null ? __ID_updatedAt : 0;
        Integer productvalue10 = entity.liveStatusCode;
        int __id10 = productvalue10 != null ? __ID_liveStatusCode : 0;
        // The slots come in this order: three strings (name and two unused), one unused byte
        // array, and three longs (originId, then createdAt and updatedAt as epoch milliseconds).
        // These are followed by three ints (liveStatusCode and two unused), one unused float and
        // one unused double. A null localId is sent as 0, so a new id is assigned and returned.
        long __entityId = collect313311(cursor, productvalue5 != null ? productvalue5 : 0, PUT_FLAG_COMPLETE,
                __id6, productvalue6, 0, null, 0, null, 0, null, __id7, __id7 != 0 ? productvalue7 : 0, __id8, __id8 != 0 ? productvalue8.getTime() : 0, __id9, __id9 != 0 ? productvalue9.getTime() : 0, __id10, __id10 != 0 ? productvalue10 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writes the stored id back so that a later put of the same object updates that row
        // instead of inserting another.
        entity.localId = __entityId;
        return __entityId;
    }

    static final class Factory implements CursorFactory<ProductTypeEntity> {
        @Override
        public Cursor<ProductTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
