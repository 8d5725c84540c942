/*
 * Writes a CalculatorEntity into the ObjectBox store through a native cursor, which the nested
 * Factory creates for CalculatorEntity_. put first saves a new or changed formula target. It then
 * streams the entity's fields to the cursor in three collect calls, which must run in the order
 * FIRST, middle, COMPLETE, and only the last one returns the stored id. That id is written back
 * into localId and the entity is given the store for later relation loading. Pending changes to
 * the products list are applied last, once the parent id exists.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor implementation for {@link CalculatorEntity}. Used internally by ObjectBox.
 */
public final class CalculatorEntityCursor extends Cursor<CalculatorEntity> {
    private static final CalculatorEntity_.CalculatorEntityIdGetter ID_GETTER = CalculatorEntity_.__ID_GETTER;

    /**
     * Schema property ids, read once from CalculatorEntity_. These are the ids the native put
     * expects, not the ordinals: createdBy, for example, has ordinal 4 but id 6.
     */
    private static final int __ID_liveState = CalculatorEntity_.liveState.id;
    private static final int __ID_liveStatusCode = CalculatorEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = CalculatorEntity_.liveComment.id;
    private static final int __ID_createdBy = CalculatorEntity_.createdBy.id;
    private static final int __ID_createdAt = CalculatorEntity_.createdAt.id;
    private static final int __ID_updatedAt = CalculatorEntity_.updatedAt.id;
    private static final int __ID_id = CalculatorEntity_.id.id;
    private static final int __ID_name = CalculatorEntity_.name.id;
    private static final int __ID_description = CalculatorEntity_.description.id;
    private static final int __ID_productLabel = CalculatorEntity_.productLabel.id;
    private static final int __ID_principalLabel = CalculatorEntity_.principalLabel.id;
    private static final int __ID_sort = CalculatorEntity_.sort.id;
    private static final int __ID_formulaId = CalculatorEntity_.formulaId.id;

    public CalculatorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CalculatorEntity entity) {
        ToOne<CalculatorFormulaEntity> formula = entity.formula;
        // A formula target that is new or changed is put first through its own cursor, so it has
        // an id before formulaId is written below. The try-with-resources closes that cursor.
        if (formula != null && formula.internalRequiresPutTarget()) {
            try (Cursor<CalculatorFormulaEntity> targetCursor =
                    getRelationTargetCursor(CalculatorFormulaEntity.class)) {
                formula.internalPutTarget(targetCursor);
            }
        }
        String liveState = entity.liveState;
        // A null field is sent with property id 0 and so is left out of the record. For example, a
        // null liveState passes 0 and null instead of its id.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the record. The calls after it add fields to the same record until
        // the PUT_FLAG_COMPLETE call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        String name = entity.name;
        int __id5 = name != null ? __ID_name : 0;
        String description = entity.description;
        int __id6 = description != null ? __ID_description : 0;
        String productLabel = entity.productLabel;
        int __id7 = productLabel != null ? __ID_productLabel : 0;
        String principalLabel = entity.principalLabel;
        int __id8 = principalLabel != null ? __ID_principalLabel : 0;

        collect400000(cursor, 0, 0,
                __id5, name, __id6, description, __id7, productLabel, __id8, principalLabel);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id9 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id11 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer sort = entity.sort;
        int __id12 = sort != null ? __ID_sort : 0;

        // A null localId is passed as 0, which makes the store assign a new id. The 0 and null
        // pairs are unused slots. formulaId comes from the relation's target id rather than from a
        // field, and dates go in as epoch milliseconds from getTime.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_formulaId, entity.formula.getTargetId(),
                __id9, __id9 != 0 ? createdAt.getTime() : 0,
                __id10, __id10 != 0 ? updatedAt.getTime() : 0,
                __id11, __id11 != 0 ? liveStatusCode : 0,
                __id12, __id12 != 0 ? sort : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates it instead of
        // inserting it again.
        entity.localId = __assignedId;
        attachEntity(entity);

        // Runs only after the id is known, because products link back to this entity through their
        // calculatorId.
        checkApplyToManyToDb(entity.products, CalculatorProductEntity.class);
        return __assignedId;
    }

    private void attachEntity(CalculatorEntity entity) {
        // Gives the entity the store its relations need to resolve their targets later.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Lets CalculatorEntity_ hand ObjectBox a way to build this cursor for a transaction and
     * native cursor handle.
     */
    static final class Factory implements CursorFactory<CalculatorEntity> {
        @Override
        public Cursor<CalculatorEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorEntityCursor(tx, cursor, boxStore);
        }
    }
}
