/*
 * Stores CalculatorProductVariantOptionalPaymentEntity objects in ObjectBox. put first saves a
 * pending variant target, then sends the fields in three ordered native collect calls, and reads
 * property ids and the id getter from CalculatorProductVariantOptionalPaymentEntity_. The first
 * call opens the put with the strings, the second carries the remaining values, and the last
 * passes the existing id and returns the stored one. payment is not among the written properties,
 * so this put does not store it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for accessing to CalculatorProductVariantOptionalPaymentEntity.
 * <p>
 * WARNING: Cursors are not thread-safe! They should not be used across threads.
 */
public final class CalculatorProductVariantOptionalPaymentEntityCursor extends Cursor<CalculatorProductVariantOptionalPaymentEntity> {
    /**
     * Maps a null localId to 0, meaning not yet stored.
     */
    private final static CalculatorProductVariantOptionalPaymentEntity_.CalculatorProductVariantOptionalPaymentEntityIdGetter ID_GETTER = CalculatorProductVariantOptionalPaymentEntity_.__ID_GETTER;

    /**
     * Ids used to label each collected value; 0 in their place makes the native side skip the
     * paired value.
     */
    private final static int __ID_liveState = CalculatorProductVariantOptionalPaymentEntity_.liveState.id;

    private final static int __ID_liveStatusCode = CalculatorProductVariantOptionalPaymentEntity_.liveStatusCode.id;

    private final static int __ID_liveComment = CalculatorProductVariantOptionalPaymentEntity_.liveComment.id;

    private final static int __ID_createdBy = CalculatorProductVariantOptionalPaymentEntity_.createdBy.id;

    private final static int __ID_createdAt = CalculatorProductVariantOptionalPaymentEntity_.createdAt.id;

    private final static int __ID_updatedAt = CalculatorProductVariantOptionalPaymentEntity_.updatedAt.id;

    private final static int __ID_id = CalculatorProductVariantOptionalPaymentEntity_.id.id;

    private final static int __ID_name = CalculatorProductVariantOptionalPaymentEntity_.name.id;

    private final static int __ID_operation = CalculatorProductVariantOptionalPaymentEntity_.operation.id;

    private final static int __ID_value = CalculatorProductVariantOptionalPaymentEntity_.value.id;

    private final static int __ID_valueType = CalculatorProductVariantOptionalPaymentEntity_.valueType.id;

    private final static int __ID_baseValue = CalculatorProductVariantOptionalPaymentEntity_.baseValue.id;

    private final static int __ID_mandatory = CalculatorProductVariantOptionalPaymentEntity_.mandatory.id;

    private final static int __ID_variantId = CalculatorProductVariantOptionalPaymentEntity_.variantId.id;


    public CalculatorProductVariantOptionalPaymentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantOptionalPaymentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantOptionalPaymentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantOptionalPaymentEntity entity) {

        // The variant target is stored first when it is new or changed, so its id is valid when
        // read further down.
        ToOne<CalculatorProductVariantEntity> variant = entity.getVariant();
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor<CalculatorProductVariantEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantEntity.class);
            try {
                variant.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;

        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;

        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;

        String id = entity.id;
        int __id9 = id != null ? __ID_id : 0;

        // Opens the put with up to four strings, passing key 0 since the id goes on the closing
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id7, createdBy, __id9, id);

        String name = entity.getName();
        int __id12 = name != null ? __ID_name : 0;

        String operation = entity.getOperation();
        int __id13 = operation != null ? __ID_operation : 0;

        String valueType = entity.getValueType();
        int __id23 = valueType != null ? __ID_valueType : 0;

        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;

        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        Boolean mandatory = entity.mandatory;
        // Boolean has no slot of its own, so below it is written as int 1 for true and 0 for
        // false. A null value gets property id 0 and is not written at all.
        int __id16 = mandatory != null ? __ID_mandatory : 0;

        Double value = entity.getValue();
        int __id15 = value != null ? __ID_value : 0;

        // Written even when 0, so an emptied relation replaces the stored link.
        long variantId = entity.variant.getTargetId();
        int __id25 = __ID_variantId;

        // The long slots take variantId plus both dates as epoch millis, the int slots take
        // liveStatusCode and mandatory, and the single double slot takes value.
        collect313311(cursor, 0, 0,
                __id12, name, // String
                __id13, operation,
                __id23, valueType,
                0, null,
                __id25, variantId, // relation target id
                __id8, createdAt != null ? createdAt.getTime() : 0, // Date as millis
                __id6, updatedAt != null ? updatedAt.getTime() : 0, // Date as millis
                __id3, liveStatusCode != null ? liveStatusCode : 0, // Integer
                __id16, mandatory != null && mandatory ? 1 : 0, // Boolean as int
                0, 0,
                0, 0.0F,
                __id15, value != null ? value : 0);

        Long localId = entity.localId;

        Double baseValue = entity.getBaseValue();
        int __id17 = baseValue != null ? __ID_baseValue : 0;

        // Flags value 2 marks this as the completing call. It carries baseValue, which no longer
        // fit once value took the earlier call's only double slot. Key 0 lets the store assign a
        // new id, which is returned.
        long localId1 = collect313311(cursor, localId != null ? localId : 0, 2,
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
                0, 0.0F,
                __id17, baseValue != null ? baseValue : 0);

        localId = localId1;

        // The returned id is stored on the entity so later puts update this record.
        entity.localId = localId;

        attachEntity(entity);
        return localId;
    }

    private void attachEntity(CalculatorProductVariantOptionalPaymentEntity entity) {
        // Gives the entity the store that its ToOne uses to resolve the variant lazily.
        entity.__boxStore = boxStoreForEntities;

    }

    /**
     * A Factory to create the Cursor.
     */
    static final class Factory implements CursorFactory<CalculatorProductVariantOptionalPaymentEntity> {
        /**
         * Used by the store to make one cursor per transaction for this entity type.
         */
        @Override
        public Cursor<CalculatorProductVariantOptionalPaymentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantOptionalPaymentEntityCursor(tx, cursor, boxStore);
        }
    }
}
