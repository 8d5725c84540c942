/*
 * Writes CalculatorProductVariantRateEntity objects into an ObjectBox store. put first saves a
 * variant target that still needs saving. It then sends the fields in three collect calls flagged
 * first, plain and complete, and the last call returns the assigned id. After the id is written
 * back to localId, attachEntity hands the entity the store so its relation can be used later.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class CalculatorProductVariantRateEntityCursor extends Cursor<CalculatorProductVariantRateEntity> {
    private final static CalculatorProductVariantRateEntity_.CalculatorProductVariantRateEntityIdGetter ID_GETTER = CalculatorProductVariantRateEntity_.__ID_GETTER;
    private final static int __ID_liveState = CalculatorProductVariantRateEntity_.liveState.id;
    private final static int __ID_liveStatusCode = CalculatorProductVariantRateEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = CalculatorProductVariantRateEntity_.liveComment.id;
    private final static int __ID_createdBy = CalculatorProductVariantRateEntity_.createdBy.id;
    private final static int __ID_createdAt = CalculatorProductVariantRateEntity_.createdAt.id;
    private final static int __ID_updatedAt = CalculatorProductVariantRateEntity_.updatedAt.id;
    private final static int __ID_id = CalculatorProductVariantRateEntity_.id.id;
    private final static int __ID_originId = CalculatorProductVariantRateEntity_.originId.id;
    private final static int __ID_rate = CalculatorProductVariantRateEntity_.rate.id;
    private final static int __ID_minPeriod = CalculatorProductVariantRateEntity_.minPeriod.id;
    private final static int __ID_maxPeriod = CalculatorProductVariantRateEntity_.maxPeriod.id;
    private final static int __ID_variantId = CalculatorProductVariantRateEntity_.variantId.id;

    public CalculatorProductVariantRateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantRateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantRateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantRateEntity entity) {
        ToOne<CalculatorProductVariantEntity> variant = entity.variant;
        // When the variant relation holds a target that still needs to be put, that target is
        // saved first through a cursor of CalculatorProductVariantEntity, so getTargetId below
        // already sees the target's id.
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity.class);
            try {
                variant.internalPutTarget(targetCursor);
            } finally {
                // The cursor is closed in finally so that it is released even if putting the
                // target throws.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Opens the put with the parent's four strings; as in every slot here, a null field sends
        // property id 0 and is skipped.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState,
                __id2, liveComment,
                __id3, createdBy,
                __id4, id);

        Long originId = entity.originId;
        int __id5 = originId != null ? __ID_originId : 0;
        Double rate = entity.rate;
        int __id6 = rate != null ? __ID_rate : 0;
        Double minPeriod = entity.minPeriod;
        int __id7 = minPeriod != null ? __ID_minPeriod : 0;
        Double maxPeriod = entity.maxPeriod;
        int __id8 = maxPeriod != null ? __ID_maxPeriod : 0;

        // Flag 0 marks a middle call that neither starts nor ends the put. The variant id is sent
        // under its property id directly, so it is written on every put, not only when a target is
        // set. The rate and the two periods fill the last three floating slots.
        collect002033(cursor, 0, 0,
                __id5, __id5 != 0 ? originId : 0,
                __ID_variantId, entity.variant.getTargetId(),
                0, 0,
                0, 0f,
                0, 0f,
                __id6, __id6 != 0 ? rate : 0f,
                __id7, __id7 != 0 ? minPeriod : 0f,
                __id8, __id8 != 0 ? maxPeriod : 0f);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id9 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id11 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // PUT_FLAG_COMPLETE ends the put, and the store answers with an id: the one given in
        // localId, or a new one when localId is null and 0 is sent.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 ? createdAt.getTime() : 0,
                __id10, __id10 != 0 ? updatedAt.getTime() : 0,
                __id11, __id11 != 0 ? liveStatusCode : 0,
                0, 0);
        entity.localId = __assignedId;
        // Gives the entity this cursor's store, which the entity keeps in its transient __boxStore
        // field for its relation to use.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CalculatorProductVariantRateEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CalculatorProductVariantRateEntity> {
        @Override
        public Cursor<CalculatorProductVariantRateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantRateEntityCursor(tx, cursor, boxStore);
        }
    }
}
