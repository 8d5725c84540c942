/*
 * Writes a CalculatorProductVariantAddonEntity into the ObjectBox store and returns its id. put
 * first stores a related variant that still needs storing, then sends the fields to the native
 * cursor in three collect calls. The first opens the put with four strings. The middle call
 * carries the remaining strings, the variant id, the dates, the status code, the mandatory flag
 * and value. The last carries only minValue, completes the put and returns the id. That id is
 * written back to localId, and the store is attached to the entity; every property id comes from
 * the CalculatorProductVariantAddonEntity_ metadata.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for CalculatorProductVariantAddonEntity.
 */
public final class CalculatorProductVariantAddonEntityCursor extends Cursor<CalculatorProductVariantAddonEntity> {

    /**
     * Shared id getter from the metadata; a null localId reads as 0.
     */
    private static final CalculatorProductVariantAddonEntity_.CalculatorProductVariantAddonEntityIdGetter ID_GETTER = CalculatorProductVariantAddonEntity_.__ID_GETTER;

    private static final int __ID_liveState = CalculatorProductVariantAddonEntity_.liveState.id;
    private static final int __ID_liveStatusCode = CalculatorProductVariantAddonEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = CalculatorProductVariantAddonEntity_.liveComment.id;
    private static final int __ID_createdBy = CalculatorProductVariantAddonEntity_.createdBy.id;
    private static final int __ID_createdAt = CalculatorProductVariantAddonEntity_.createdAt.id;
    private static final int __ID_updatedAt = CalculatorProductVariantAddonEntity_.updatedAt.id;
    private static final int __ID_id = CalculatorProductVariantAddonEntity_.id.id;
    private static final int __ID_name = CalculatorProductVariantAddonEntity_.name.id;
    private static final int __ID_value = CalculatorProductVariantAddonEntity_.value.id;
    private static final int __ID_minValue = CalculatorProductVariantAddonEntity_.minValue.id;
    private static final int __ID_mandatory = CalculatorProductVariantAddonEntity_.mandatory.id;
    private static final int __ID_valueType = CalculatorProductVariantAddonEntity_.valueType.id;
    private static final int __ID_variantId = CalculatorProductVariantAddonEntity_.variantId.id;

    public CalculatorProductVariantAddonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantAddonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantAddonEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantAddonEntity entity) {
        ToOne<CalculatorProductVariantEntity> variant = entity.variant;
        // A variant that is new and not yet stored is put first through its own cursor so that
        // variantId gets a real id; the target cursor is closed even if that put fails.
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor<CalculatorProductVariantEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantEntity.class);
            try {
                variant.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A null value is paired with property id 0, so the collect call skips that slot.
        int __liveState = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __liveComment = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __createdBy = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;

        // Opens the put with PUT_FLAG_FIRST; the key is 0 because the id is supplied only on the
        // completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __liveState, liveState,
                __liveComment, liveComment,
                __createdBy, createdBy,
                __id, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __name = name != null ? __ID_name : 0;
        String valueType = entity.valueType;
        int __valueType = valueType != null ? __ID_valueType : 0;
        Date createdAt = entity.createdAt;
        int __createdAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __liveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean mandatory = entity.mandatory;
        int __mandatory = mandatory != null ? __ID_mandatory : 0;
        Double value = entity.value;
        int __value = value != null ? __ID_value : 0;

        // Flags 0 mark a middle call that neither starts nor finishes the put. mandatory goes into
        // an int slot as 1 or 0, so false is stored as 0 while null is skipped, and value fills
        // this call's only double slot.
        collect313311(cursor, 0, 0,
                __name, name,
                __valueType, valueType,
                0, null,
                0, null,
                __ID_variantId, entity.variant.getTargetId(),
                __createdAt, __createdAt != 0 ? createdAt.getTime() : 0,
                __updatedAt, __updatedAt != 0 ? updatedAt.getTime() : 0,
                __liveStatusCode, __liveStatusCode != 0 ? liveStatusCode : 0,
                __mandatory, __mandatory != 0 && mandatory ? 1 : 0,
                0, 0,
                0, 0.0f,
                __value, __value != 0 ? value : 0.0);

        // minValue needs a third call because value has already used the single double slot of the
        // call above.
        Double minValue = entity.minValue;
        int __minValue = minValue != null ? __ID_minValue : 0;

        // Completes the put: a null localId is sent as 0 so that the store assigns a new id, and
        // every other slot carries property id 0 and is skipped. For example, value 0.1 goes in
        // the middle call and minValue 5.0 goes here.
        long localId3 = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                __minValue, __minValue != 0 ? minValue : 0.0);

        // Writing the id back means a later put of the same object updates it instead of inserting
        // a copy.
        entity.localId = localId3;
        attachEntity(entity);
        return localId3;
    }

    private void attachEntity(CalculatorProductVariantAddonEntity entity) {
        // Gives the entity the store that its relation field uses.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Builds one cursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<CalculatorProductVariantAddonEntity> {
        @Override
        public Cursor<CalculatorProductVariantAddonEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantAddonEntityCursor(tx, cursor, boxStore);
        }
    }
}
