/*
 * Writes a CalculatorProductEntity into the ObjectBox store and returns its stored id. put first
 * stores a related calculator that still needs storing. It then sends the entity's fields to the
 * native cursor in two collect calls: the first opens the put and the second completes it and
 * returns the id. That id is written back to localId, the store is attached to the entity, and
 * pending changes to the variants list are applied. Every property id comes from the
 * CalculatorProductEntity_ metadata, so the two classes must agree on them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for CalculatorProductEntity.
 */
public final class CalculatorProductEntityCursor extends Cursor<CalculatorProductEntity> {

    /**
     * Shared id getter from the metadata; a null localId reads as 0.
     */
    private static final CalculatorProductEntity_.CalculatorProductEntityIdGetter ID_GETTER = CalculatorProductEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the metadata, and each is passed next to its value so the
     * native side knows which property a value belongs to.
     */
    private static final int __ID_liveState = CalculatorProductEntity_.liveState.id;
    private static final int __ID_liveStatusCode = CalculatorProductEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = CalculatorProductEntity_.liveComment.id;
    private static final int __ID_createdBy = CalculatorProductEntity_.createdBy.id;
    private static final int __ID_createdAt = CalculatorProductEntity_.createdAt.id;
    private static final int __ID_updatedAt = CalculatorProductEntity_.updatedAt.id;
    private static final int __ID_id = CalculatorProductEntity_.id.id;
    private static final int __ID_name = CalculatorProductEntity_.name.id;
    private static final int __ID_variantLabel = CalculatorProductEntity_.variantLabel.id;
    private static final int __ID_sort = CalculatorProductEntity_.sort.id;
    private static final int __ID_calculatorId = CalculatorProductEntity_.calculatorId.id;

    public CalculatorProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductEntity entity) {
        ToOne<CalculatorEntity> calculator = entity.calculator;
        // If the related calculator is a new object that is not yet stored, it is put first
        // through its own cursor so that the calculatorId written below is a real id. The target
        // cursor is closed in finally even when that put fails.
        if (calculator != null && calculator.internalRequiresPutTarget()) {
            Cursor<CalculatorEntity> targetCursor = getRelationTargetCursor(CalculatorEntity.class);
            try {
                calculator.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A null value gets property id 0, which makes the collect call skip that slot, so nulls
        // are left out rather than written as empty values.
        int __liveState = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __liveComment = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __createdBy = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST starts a put spread over several calls; this call carries four of the
        // string properties and passes 0 as the key, since the id is given only on the completing
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __liveState, liveState,
                __liveComment, liveComment,
                __createdBy, createdBy,
                __id, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __name = name != null ? __ID_name : 0;
        String variantLabel = entity.variantLabel;
        int __variantLabel = variantLabel != null ? __ID_variantLabel : 0;
        Date createdAt = entity.createdAt;
        int __createdAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __liveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer sort = entity.sort;
        int __sort = sort != null ? __ID_sort : 0;

        // PUT_FLAG_COMPLETE finishes the put. A null localId is sent as 0, which asks the store to
        // assign a new id, and the returned id is the one actually stored. Dates go in as epoch
        // milliseconds from getTime, and unused slots carry property id 0.
        long localId2 = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __name, name,
                __variantLabel, variantLabel,
                0, null,
                0, null,
                __ID_calculatorId, entity.calculator.getTargetId(),
                __createdAt, __createdAt != 0 ? createdAt.getTime() : 0,
                __updatedAt, __updatedAt != 0 ? updatedAt.getTime() : 0,
                __liveStatusCode, __liveStatusCode != 0 ? liveStatusCode : 0,
                __sort, __sort != 0 ? sort : 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        // Writing the id back means a later put of the same object updates it rather than
        // inserting a copy.
        entity.localId = localId2;
        attachEntity(entity);
        // Runs only after the id is known, because each variant points back to this product
        // through its productId.
        checkApplyToManyToDb(entity.variants, CalculatorProductVariantEntity.class);
        return localId2;
    }

    private void attachEntity(CalculatorProductEntity entity) {
        // Gives the entity the store that its relation fields use.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Referenced by the metadata's __CURSOR_FACTORY; builds one cursor for a given transaction and
     * native cursor handle.
     */
    static final class Factory implements CursorFactory<CalculatorProductEntity> {
        @Override
        public Cursor<CalculatorProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductEntityCursor(tx, cursor, boxStore);
        }
    }
}
