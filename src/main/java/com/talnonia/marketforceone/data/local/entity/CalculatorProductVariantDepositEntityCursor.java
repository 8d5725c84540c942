/*
 * Writes CalculatorProductVariantDepositEntity objects into ObjectBox through put, which splits
 * the fields across two native collect calls and stores the ID the database assigns back on the
 * entity. Property IDs are read once from CalculatorProductVariantDepositEntity_ into static
 * fields. The nested Factory is how the store creates this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "CalculatorProductVariantDepositEntity".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CalculatorProductVariantDepositEntityCursor extends Cursor<CalculatorProductVariantDepositEntity> {
    /**
     * Reuses the metadata class's getter so that getId and the store agree on how a missing
     * localId is read.
     */
    private final static CalculatorProductVariantDepositEntity_.CalculatorProductVariantDepositEntityIdGetter ID_GETTER = CalculatorProductVariantDepositEntity_.__ID_GETTER;


    private final static int __ID_liveState = CalculatorProductVariantDepositEntity_.liveState.id;
    private final static int __ID_liveStatusCode = CalculatorProductVariantDepositEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = CalculatorProductVariantDepositEntity_.liveComment.id;
    private final static int __ID_createdBy = CalculatorProductVariantDepositEntity_.createdBy.id;
    private final static int __ID_createdAt = CalculatorProductVariantDepositEntity_.createdAt.id;
    private final static int __ID_updatedAt = CalculatorProductVariantDepositEntity_.updatedAt.id;
    private final static int __ID_id = CalculatorProductVariantDepositEntity_.id.id;
    private final static int __ID_value = CalculatorProductVariantDepositEntity_.value.id;
    private final static int __ID_valueType = CalculatorProductVariantDepositEntity_.valueType.id;

    public CalculatorProductVariantDepositEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantDepositEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantDepositEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantDepositEntity entity) {
        String liveState = entity.liveState;
        // Each nullable field gets its property ID only when it is non-null, and a 0 ID tells the
        // collect call to skip that slot. A null liveState is therefore left unset instead of
        // stored.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the record with the four string fields; the write is only finished
        // by the PUT_FLAG_COMPLETE call below, so the two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id3, liveComment, __id4, createdBy, __id7, id);

        String valueType = entity.valueType;
        int __id9 = valueType != null ? __ID_valueType : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double value = entity.value;
        int __id8 = value != null ? __ID_value : 0;

        // Passing 0 when localId is null asks the store for a new ID. Dates go in as epoch
        // milliseconds from getTime, and unused slots are filled with 0 or null. For example, a
        // null updatedAt makes __id6 0 and its time 0, so that property is skipped.
        long __assignedId = collect313311(cursor, entity.localId != null ? entity.localId : 0, PUT_FLAG_COMPLETE,
                __id9, valueType, 0, null, 0, null, 0, null,
                __id5, __id5 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode : 0, 0, 0, 0, 0,
                0, 0, 0, 0f, __id8, __id8 != 0 ? value : 0);
        // Writing the assigned ID back lets a later put of the same object update that record
        // instead of inserting another.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CalculatorProductVariantDepositEntity> {
        @Override
        public Cursor<CalculatorProductVariantDepositEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantDepositEntityCursor(tx, cursor, boxStore);
        }
    }

}
