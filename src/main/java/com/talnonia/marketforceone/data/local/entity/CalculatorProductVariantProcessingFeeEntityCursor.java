/*
 * Writes CalculatorProductVariantProcessingFeeEntity objects into an ObjectBox store. put sends
 * the entity's fields to the native cursor in two collect calls, the first flagged PUT_FLAG_FIRST
 * and the second PUT_FLAG_COMPLETE. The second call returns the id the store assigned, which is
 * written back to localId. Property ids come from the CalculatorProductVariantProcessingFeeEntity_
 * metadata, and Factory lets that metadata create this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class CalculatorProductVariantProcessingFeeEntityCursor extends Cursor<CalculatorProductVariantProcessingFeeEntity> {
    /**
     * These are cached once per class, so each put reuses the ids instead of reading them from the
     * metadata properties every time.
     */
    private final static CalculatorProductVariantProcessingFeeEntity_.CalculatorProductVariantProcessingFeeEntityIdGetter ID_GETTER = CalculatorProductVariantProcessingFeeEntity_.__ID_GETTER;
    private final static int __ID_liveState = CalculatorProductVariantProcessingFeeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = CalculatorProductVariantProcessingFeeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = CalculatorProductVariantProcessingFeeEntity_.liveComment.id;
    private final static int __ID_createdBy = CalculatorProductVariantProcessingFeeEntity_.createdBy.id;
    private final static int __ID_createdAt = CalculatorProductVariantProcessingFeeEntity_.createdAt.id;
    private final static int __ID_updatedAt = CalculatorProductVariantProcessingFeeEntity_.updatedAt.id;
    private final static int __ID_id = CalculatorProductVariantProcessingFeeEntity_.id.id;
    private final static int __ID_name = CalculatorProductVariantProcessingFeeEntity_.name.id;
    private final static int __ID_value = CalculatorProductVariantProcessingFeeEntity_.value.id;
    private final static int __ID_mandatory = CalculatorProductVariantProcessingFeeEntity_.mandatory.id;
    private final static int __ID_hidden = CalculatorProductVariantProcessingFeeEntity_.hidden.id;
    private final static int __ID_valueType = CalculatorProductVariantProcessingFeeEntity_.valueType.id;

    public CalculatorProductVariantProcessingFeeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantProcessingFeeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantProcessingFeeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantProcessingFeeEntity entity) {
        // For every field, a null value replaces its property id with 0, which tells the collect
        // call to skip that slot, so a null field is not written.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Sends the parent entity's four string fields; PUT_FLAG_FIRST marks the start of a put
        // spread over several calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        // A null localId is passed as 0, which ObjectBox treats as a new object and answers with a
        // fresh id; a set localId updates that object.
        Long localId = entity.localId;
        String name = entity.name;
        int __id5 = name != null ? __ID_name : 0;
        String valueType = entity.valueType;
        int __id6 = valueType != null ? __ID_valueType : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean mandatory = entity.mandatory;
        int __id10 = mandatory != null ? __ID_mandatory : 0;
        Boolean hidden = entity.hidden;
        int __id11 = hidden != null ? __ID_hidden : 0;
        Double value = entity.value;
        int __id12 = value != null ? __ID_value : 0;

        // Slots with property id 0 are unused places in the call's fixed shape. Dates go in as
        // epoch milliseconds and booleans as 1 or 0. A mandatory of false still writes 0 because
        // its id is non-zero, whereas a null mandatory skips the slot. The double value sits in
        // the last floating slot.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id5, name,
                __id6, valueType,
                0, null,
                0, null,
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                __id9, __id9 != 0 ? liveStatusCode : 0,
                __id10, __id10 != 0 && mandatory ? 1 : 0,
                __id11, __id11 != 0 && hidden ? 1 : 0,
                0, 0,
                0, 0f,
                __id12, __id12 != 0 ? value : 0f);
        // Storing the assigned id back means a later put of the same object updates it instead of
        // inserting a copy.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CalculatorProductVariantProcessingFeeEntity> {
        @Override
        public Cursor<CalculatorProductVariantProcessingFeeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantProcessingFeeEntityCursor(tx, cursor, boxStore);
        }
    }
}
