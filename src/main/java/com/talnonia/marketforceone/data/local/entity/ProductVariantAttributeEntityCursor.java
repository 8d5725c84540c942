/*
 * Writes `ProductVariantAttributeEntity` objects into the ObjectBox store. `put` first stores an
 * unsaved variant target, so that its ID exists. It then sends the string columns in a first
 * native collect call and the ID, remaining strings, dates, numbers and relation ID in a
 * completing call. Finally it writes the assigned ID back into the entity and attaches the store
 * to it. `Factory` is what `ProductVariantAttributeEntity_` hands to ObjectBox to create these
 * cursors.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for DB "ProductVariantAttributeEntity".
 */
@SuppressWarnings("unused")
public final class ProductVariantAttributeEntityCursor extends Cursor<ProductVariantAttributeEntity> {
    static final class Factory implements CursorFactory<ProductVariantAttributeEntity> {
        @Override
        public Cursor<ProductVariantAttributeEntity> createCursor(Transaction tx,
                long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductVariantAttributeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with `ProductVariantAttributeEntity_`. It turns a null `localId` into 0, which the
     * store reads as "not yet stored".
     */
    private static final ProductVariantAttributeEntity_.ProductVariantAttributeEntityIdGetter ID_GETTER = ProductVariantAttributeEntity_.__ID_GETTER;

    /**
     * The property IDs are read once from the meta class, so the collect calls below pass the same
     * IDs the schema declares.
     */
    private static final int __ID_liveState = ProductVariantAttributeEntity_.liveState.id;
    private static final int __ID_liveStatusCode = ProductVariantAttributeEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = ProductVariantAttributeEntity_.liveComment.id;
    private static final int __ID_createdBy = ProductVariantAttributeEntity_.createdBy.id;
    private static final int __ID_createdAt = ProductVariantAttributeEntity_.createdAt.id;
    private static final int __ID_updatedAt = ProductVariantAttributeEntity_.updatedAt.id;
    private static final int __ID_id = ProductVariantAttributeEntity_.id.id;
    private static final int __ID_name = ProductVariantAttributeEntity_.name.id;
    private static final int __ID_value = ProductVariantAttributeEntity_.value.id;
    private static final int __ID_validate = ProductVariantAttributeEntity_.validate.id;
    private static final int __ID_field = ProductVariantAttributeEntity_.field.id;
    private static final int __ID_rule = ProductVariantAttributeEntity_.rule.id;
    private static final int __ID_variantId = ProductVariantAttributeEntity_.variantId.id;


    public ProductVariantAttributeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductVariantAttributeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductVariantAttributeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProductVariantAttributeEntity entity) {
        ToOne<ProductVariantEntity> variant = entity.variant;
        // An attached variant that has not been stored yet is put through its own cursor first.
        // Without this, `getTargetId` below would yield no usable ID for the link. The cursor is
        // closed in `finally` even if that put fails.
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor<ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                variant.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // Passing 0 as the property ID marks a slot as unused. A null field is therefore left out
        // of the record instead of being written as an empty value.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id5 = id != null ? __ID_id : 0;

        // `PUT_FLAG_FIRST` opens a multi-part put. Only strings go in here, and the completing
        // call below finishes the same record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id3, liveComment, __id4, createdBy,
                __id5, id);

        Long localId = entity.localId;
        // A null or 0 `localId` asks the store to insert a new object. A non-zero one overwrites
        // the existing record with that ID.
        long __id = localId != null ? localId : 0;
        String name = entity.getName();
        int __id10 = name != null ? __ID_name : 0;
        String field = entity.getField();
        int __id12 = field != null ? __ID_field : 0;
        String rule = entity.getRule();
        int __id13 = rule != null ? __ID_rule : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean validate = entity.validate;
        int __id11 = validate != null ? __ID_validate : 0;
        Double value = entity.getValue();
        int __id9 = value != null ? __ID_value : 0;
        // This is read after the target put above, so a freshly stored variant contributes its new
        // ID.
        long __id14 = entity.variant.getTargetId();
        // `PUT_FLAG_COMPLETE` ends the put and returns the record ID. Dates are stored as epoch
        // milliseconds, and `validate` as 1 or 0, with 0 also sent when it is null because its ID
        // slot is then 0. `value` goes in the floating-point slot.
        long insertedId = collect313311(cursor, __id, PUT_FLAG_COMPLETE,
                __id10, name, __id12, field, __id13, rule, 0, null,
                __ID_variantId, __id14, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0,
                __id8, __id8 != 0 ? liveStatusCode : 0, __id11, __id11 != 0 && validate ? 1 : 0,
                0, 0, 0, 0, __id9, __id9 != 0 ? value : 0);
        // The ID is written back so that a second put of the same object updates it rather than
        // inserting a copy.
        entity.localId = insertedId;
        attachEntity(entity);
        return insertedId;
    }

    private void attachEntity(ProductVariantAttributeEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
