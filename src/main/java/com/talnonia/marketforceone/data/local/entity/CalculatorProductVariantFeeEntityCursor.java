/*
 * Writes CalculatorProductVariantFeeEntity objects into the ObjectBox store, mapping each field to
 * its numeric property id taken from CalculatorProductVariantFeeEntity_. put first stores the
 * variant target if it needs one, then sends the fields in two native collect calls. The first
 * call is flagged PUT_FLAG_FIRST and the second PUT_FLAG_COMPLETE, which finishes the record.
 * Afterwards put writes the assigned id back into localId, attaches the store and applies pending
 * changes to the values relation. The nested Factory is what the entity info hands out to create
 * these cursors.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "CalculatorProductVariantFeeEntity".
 */
public final class CalculatorProductVariantFeeEntityCursor extends Cursor<CalculatorProductVariantFeeEntity> {
    /**
     * Reads localId and returns 0 when it is null, the same 0 that put passes for an entity that
     * was never stored.
     */
    private final static CalculatorProductVariantFeeEntity_.CalculatorProductVariantFeeEntityIdGetter ID_GETTER = CalculatorProductVariantFeeEntity_.__ID_GETTER;

    /**
     * Schema property ids cached once from the metadata class; each must match the id given there
     * or a field would land in the wrong column.
     */
    private final static int __ID_liveState = CalculatorProductVariantFeeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = CalculatorProductVariantFeeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = CalculatorProductVariantFeeEntity_.liveComment.id;
    private final static int __ID_createdBy = CalculatorProductVariantFeeEntity_.createdBy.id;
    private final static int __ID_createdAt = CalculatorProductVariantFeeEntity_.createdAt.id;
    private final static int __ID_updatedAt = CalculatorProductVariantFeeEntity_.updatedAt.id;
    private final static int __ID_id = CalculatorProductVariantFeeEntity_.id.id;
    private final static int __ID_name = CalculatorProductVariantFeeEntity_.name.id;
    private final static int __ID_type = CalculatorProductVariantFeeEntity_.type.id;
    private final static int __ID_value = CalculatorProductVariantFeeEntity_.value.id;
    private final static int __ID_mandatory = CalculatorProductVariantFeeEntity_.mandatory.id;
    private final static int __ID_hidden = CalculatorProductVariantFeeEntity_.hidden.id;
    private final static int __ID_valueType = CalculatorProductVariantFeeEntity_.valueType.id;
    private final static int __ID_variantId = CalculatorProductVariantFeeEntity_.variantId.id;

    public CalculatorProductVariantFeeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantFeeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantFeeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantFeeEntity entity) {
        ToOne<CalculatorProductVariantEntity> variant = entity.variant;
        // The target variant is put first when it has no id yet, so that getTargetId below returns
        // a real id for the variantId column.
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor<CalculatorProductVariantEntity> variantCursor = getRelationTargetCursor(CalculatorProductVariantEntity.class);
            try {
                variant.internalPutTarget(variantCursor);
            } finally {
                // The relation cursor is closed in finally so it is released even if putting the
                // target throws.
                variantCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A property id of 0 tells the native call to skip that slot, which is how a null field is
        // left unwritten.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id10 = id != null ? __ID_id : 0;

        // The first call carries the four inherited string properties and starts the record
        // without completing it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id3, liveComment, __id4, createdBy, __id10, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id11 = name != null ? __ID_name : 0;
        String type = entity.type;
        int __id12 = type != null ? __ID_type : 0;
        String valueType = entity.valueType;
        int __id14 = valueType != null ? __ID_valueType : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id7 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean mandatory = entity.mandatory;
        int __id13 = mandatory != null ? __ID_mandatory : 0;
        Boolean hidden = entity.hidden;
        int __id15 = hidden != null ? __ID_hidden : 0;
        Double value = entity.value;
        int __id9 = value != null ? __ID_value : 0;

        // A null localId is passed as 0, so the store assigns a new id; a non-null one updates
        // that record. Dates go as epoch milliseconds, booleans as 1 or 0, and the slots with id 0
        // are unused.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id11, name, __id12, type, __id14, valueType, 0, null,
                __ID_variantId, entity.variant.getTargetId(),
                __id5, createdAt != null ? createdAt.getTime() : 0, __id6, updatedAt != null ? updatedAt.getTime() : 0,
                __id7, __id7 != 0 ? liveStatusCode.intValue() : 0,
                __id13, __id13 != 0 && mandatory ? 1 : 0,
                __id15, __id15 != 0 && hidden ? 1 : 0,
                0, 0, __id9, __id9 != 0 ? value.doubleValue() : 0);
        // Writing the id back means a second put of the same object updates its record instead of
        // inserting a new one.
        entity.localId = __assignedId;
        // Attaching must happen before the to-many check below so the entity's relations can
        // resolve through this store.
        attachEntity(entity);
        // Saves pending additions or removals in values, which sets the fee link on the value
        // entities.
        checkApplyToManyToDb(entity.values, CalculatorProductVariantFeeValueEntity.class);
        return __assignedId;
    }

    /**
     * Gives the entity the store it was written to, held in its transient __boxStore field.
     */
    private void attachEntity(CalculatorProductVariantFeeEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Created once by CalculatorProductVariantFeeEntity_ and used by ObjectBox to open a cursor
     * for each transaction.
     */
    static final class Factory implements CursorFactory<CalculatorProductVariantFeeEntity> {
        @Override
        public Cursor<CalculatorProductVariantFeeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantFeeEntityCursor(tx, cursor, boxStore);
        }
    }
}
