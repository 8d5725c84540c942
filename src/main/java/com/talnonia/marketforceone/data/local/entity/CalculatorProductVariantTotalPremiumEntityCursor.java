/*
 * Writes CalculatorProductVariantTotalPremiumEntity objects into ObjectBox. put reads each field,
 * turns every null into property id 0 so the store skips that slot, and sends the values in two
 * collect calls on the same cursor. The first call opens the put with four strings, and the second
 * sends the rest and returns the row key. Property ids come from
 * CalculatorProductVariantTotalPremiumEntity_, whose cursor factory hands this class to the store
 * through Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class CalculatorProductVariantTotalPremiumEntityCursor extends Cursor<CalculatorProductVariantTotalPremiumEntity> {

    static final class Factory implements CursorFactory<CalculatorProductVariantTotalPremiumEntity> {

        @Override
        public io.objectbox.Cursor<CalculatorProductVariantTotalPremiumEntity> createCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStoreForEntities) {
            return new CalculatorProductVariantTotalPremiumEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared id getter, so getId reads localId the same way the entity info does.
     */
    private static final CalculatorProductVariantTotalPremiumEntity_.CalculatorProductVariantTotalPremiumEntityIdGetter ID_GETTER = CalculatorProductVariantTotalPremiumEntity_.__ID_GETTER;

    /**
     * Cached property ids; the put calls pass each one beside its value to tell the store which
     * column the value fills.
     */
    private final static int __ID_liveState = CalculatorProductVariantTotalPremiumEntity_.liveState.id;

    private final static int __ID_liveStatusCode = CalculatorProductVariantTotalPremiumEntity_.liveStatusCode.id;

    private final static int __ID_liveComment = CalculatorProductVariantTotalPremiumEntity_.liveComment.id;

    private final static int __ID_createdBy = CalculatorProductVariantTotalPremiumEntity_.createdBy.id;

    private final static int __ID_createdAt = CalculatorProductVariantTotalPremiumEntity_.createdAt.id;

    private final static int __ID_updatedAt = CalculatorProductVariantTotalPremiumEntity_.updatedAt.id;

    private final static int __ID_id = CalculatorProductVariantTotalPremiumEntity_.id.id;

    private final static int __ID_originId = CalculatorProductVariantTotalPremiumEntity_.originId.id;

    private final static int __ID_value = CalculatorProductVariantTotalPremiumEntity_.value.id;

    private final static int __ID_valueType = CalculatorProductVariantTotalPremiumEntity_.valueType.id;

    private final static int __ID_displayed = CalculatorProductVariantTotalPremiumEntity_.displayed.id;

    public CalculatorProductVariantTotalPremiumEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantTotalPremiumEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantTotalPremiumEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantTotalPremiumEntity entity) {
        String liveState = entity.liveState;
        // Id 0 tells the collect call to skip the slot, so a null string is left out rather than
        // written.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST starts the put with key 0; the real key is sent only by the second call,
        // which also completes the row.
        collect400000(
            cursor, 0, PUT_FLAG_FIRST,
            __id2, liveState, __id3, liveComment,
            __id4, createdBy, __id7, id
        );

        // A null localId goes out as 0, which makes the store add a new row and assign it a key.
        Long localId = entity.localId;
        String valueType = entity.valueType;
        int __id12 = valueType != null ? __ID_valueType : 0;
        String displayed = entity.displayed;
        int __id13 = displayed != null ? __ID_displayed : 0;
        Long originId = entity.originId;
        // Each ternary guards the unboxing or getTime call, so a null Long, Date, Integer or
        // Double never reaches that call and is sent as id 0 with a blank value.
        int __id9 = originId != null ? __ID_originId : 0 ;
        Date createdAt = entity.createdAt;
        // Dates are sent as their getTime millisecond count.
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double value = entity.value;
        int __id11 = value != null ? __ID_value : 0;

        // Slots this entity has no field for are passed with id 0 and blank values;
        // PUT_FLAG_COMPLETE ends the put begun by the first call.
        long pk = collect313311(
            cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
            __id12, valueType, __id13, displayed,
            0, null, 0, null,
            __id9, __id9 != 0 ? originId : 0,
            __id6, __id6 != 0 ? createdAt.getTime() : 0,
            __id8, __id8 != 0 ? updatedAt.getTime() : 0,
            __id, __id != 0 ? liveStatusCode : 0,
            0, 0, 0, 0,
            0, 0.0F,
            __id11, __id11 != 0 ? value : 0.0
        );
        // The key is written back, so a new entity saved with a null localId returns with its
        // assigned key, and a second put of the same object updates that row instead of adding
        // another.
        entity.localId = pk;

        return pk;
    }
}
