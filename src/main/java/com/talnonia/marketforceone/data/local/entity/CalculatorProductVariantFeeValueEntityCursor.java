/*
 * Writes CalculatorProductVariantFeeValueEntity objects into the ObjectBox store. put first saves
 * a fee target that has not been stored yet. It then passes every field through three native
 * collect calls, each pairing a property id with a value. Finally it writes the assigned id back
 * to the entity and attaches the store. Property ids are read once from the
 * CalculatorProductVariantFeeValueEntity_ metadata, and the nested Factory is how that metadata
 * hands out a cursor bound to a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class CalculatorProductVariantFeeValueEntityCursor extends Cursor<CalculatorProductVariantFeeValueEntity> {
    private static final CalculatorProductVariantFeeValueEntity_.CalculatorProductVariantFeeValueEntityIdGetter ID_GETTER = CalculatorProductVariantFeeValueEntity_.__ID_GETTER;

    /**
     * Cached property ids that label each value in the collect calls; they must match the ids
     * declared in CalculatorProductVariantFeeValueEntity_.
     */
    private static final int __ID_liveState = CalculatorProductVariantFeeValueEntity_.liveState.id;
    private static final int __ID_liveStatusCode = CalculatorProductVariantFeeValueEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = CalculatorProductVariantFeeValueEntity_.liveComment.id;
    private static final int __ID_createdBy = CalculatorProductVariantFeeValueEntity_.createdBy.id;
    private static final int __ID_createdAt = CalculatorProductVariantFeeValueEntity_.createdAt.id;
    private static final int __ID_updatedAt = CalculatorProductVariantFeeValueEntity_.updatedAt.id;
    private static final int __ID_id = CalculatorProductVariantFeeValueEntity_.id.id;
    private static final int __ID_originId = CalculatorProductVariantFeeValueEntity_.originId.id;
    private static final int __ID_limit = CalculatorProductVariantFeeValueEntity_.limit.id;
    private static final int __ID_lowerLimit = CalculatorProductVariantFeeValueEntity_.lowerLimit.id;
    private static final int __ID_upperLimit = CalculatorProductVariantFeeValueEntity_.upperLimit.id;
    private static final int __ID_value = CalculatorProductVariantFeeValueEntity_.value.id;
    private static final int __ID_valueType = CalculatorProductVariantFeeValueEntity_.valueType.id;
    private static final int __ID_feeId = CalculatorProductVariantFeeValueEntity_.feeId.id;

    public CalculatorProductVariantFeeValueEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantFeeValueEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantFeeValueEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantFeeValueEntity entity) {
        // A fee target that has not been stored yet is put through its own cursor first, so it has
        // an id before the fee target id is written below; the target cursor is closed in finally
        // even if that put throws.
        ToOne<CalculatorProductVariantFeeEntity> fee = entity.fee;
        if (fee != null && fee.internalRequiresPutTarget()) {
            Cursor<CalculatorProductVariantFeeEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantFeeEntity.class);
            try {
                fee.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A null field gets id 0 here, and a slot whose id is 0 is skipped, so null values are
        // left out of the record instead of being stored as defaults.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id17 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id18 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id19 = id != null ? __ID_id : 0;

        // Flag 1 marks the first collect call of a record; the 0L id argument matters only in the
        // final call.
        collect400000(this.cursor,
                0L,
                1, __id1,
                liveState,
                __id17,
                liveComment,
                __id18,
                createdBy,
                __id19,
                id);

        String limit = entity.limit;
        int __id20 = limit != null ? __ID_limit : 0;
        String valueType = entity.valueType;
        int __id22 = valueType != null ? __ID_valueType : 0;
        Long originId = entity.originId;
        int __id33 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double lowerLimit = entity.lowerLimit;
        int __id21 = lowerLimit != null ? __ID_lowerLimit : 0;
        // Flag 0 marks a middle call, and unused slots carry id 0 with null or zero filler. feeId
        // is always passed with its real property id and the relation's target id, and createdAt
        // is stored as epoch milliseconds. Each wrapper is unboxed only when its paired id is
        // non-zero, so a null wrapper never throws here.
        collect313311(this.cursor,
                0L,
                0, __id20,
                limit,
                __id22,
                valueType,
                0,
                null,
                0,
                null,
                __id33,
                __id33 != 0 ? originId : 0L,
                __ID_feeId,
                entity.fee.getTargetId(),
                __id8,
                __id8 != 0 ? createdAt.getTime() : 0L,
                __id3,
                __id3 != 0 ? liveStatusCode : 0,
                0,
                0,
                0,
                0,
                0,
                0.0F,
                __id21,
                __id21 != 0 ? lowerLimit : 0.0);

        // A null localId is passed as 0, so the store assigns a new id; an existing id updates
        // that record instead.
        Long id20 = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Double upperLimit = entity.upperLimit;
        int __id23 = upperLimit != null ? __ID_upperLimit : 0;
        Double value = entity.value;
        int __id24 = value != null ? __ID_value : 0;

        // Flag 2 completes the record, and this is the only call whose returned id is kept.
        long __assignedId = collect002033(this.cursor,
                id20 != null ? id20 : 0L,
                2, __id6,
                __id6 != 0 ? updatedAt.getTime() : 0L,
                0,
                0L,
                0,
                0.0F,
                0,
                0.0F,
                0,
                0.0F,
                __id23,
                __id23 != 0 ? upperLimit : 0.0,
                __id24,
                __id24 != 0 ? value : 0.0,
                0,
                0.0);

        // Writing the id back means a later put of the same object updates the record instead of
        // inserting a new one.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store reference it needs to resolve its fee relation on demand.
     */
    private void attachEntity(CalculatorProductVariantFeeValueEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed as __CURSOR_FACTORY in the metadata class, so the store can create this cursor for
     * any transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<CalculatorProductVariantFeeValueEntity> {
        @Override
        public Cursor<CalculatorProductVariantFeeValueEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantFeeValueEntityCursor(tx, cursor, boxStore);
        }
    }
}
