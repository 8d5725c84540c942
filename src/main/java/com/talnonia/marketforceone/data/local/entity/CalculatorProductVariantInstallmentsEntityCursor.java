/*
 * Persists CalculatorProductVariantInstallmentsEntity objects into an ObjectBox store. put first
 * saves a pending variant target, then streams the entity's fields to the native cursor in three
 * collect calls that must run in order: the first opens the put, the middle one adds more values,
 * and the last closes it and returns the stored id. The property ids it writes under come from
 * CalculatorProductVariantInstallmentsEntity_. The Factory lets that metadata class build cursors
 * for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for accessing to CalculatorProductVariantInstallmentsEntity.
 * <p>
 * WARNING: Cursors are not thread-safe! They should not be used across threads.
 */
public final class CalculatorProductVariantInstallmentsEntityCursor extends Cursor<CalculatorProductVariantInstallmentsEntity> {
    /**
     * Reads localId and maps null to 0, which the store treats as an object that has no id yet.
     */
    private final static CalculatorProductVariantInstallmentsEntity_.CalculatorProductVariantInstallmentsEntityIdGetter ID_GETTER = CalculatorProductVariantInstallmentsEntity_.__ID_GETTER;

    /**
     * Property ids resolved once from the metadata class; put passes one of these beside a value,
     * or 0 to skip that value.
     */
    private final static int __ID_liveState = CalculatorProductVariantInstallmentsEntity_.liveState.id;

    private final static int __ID_liveStatusCode = CalculatorProductVariantInstallmentsEntity_.liveStatusCode.id;

    private final static int __ID_liveComment = CalculatorProductVariantInstallmentsEntity_.liveComment.id;

    private final static int __ID_createdBy = CalculatorProductVariantInstallmentsEntity_.createdBy.id;

    private final static int __ID_createdAt = CalculatorProductVariantInstallmentsEntity_.createdAt.id;

    private final static int __ID_updatedAt = CalculatorProductVariantInstallmentsEntity_.updatedAt.id;


    private final static int __ID_id = CalculatorProductVariantInstallmentsEntity_.id.id;

    private final static int __ID_originId = CalculatorProductVariantInstallmentsEntity_.originId.id;

    private final static int __ID_label = CalculatorProductVariantInstallmentsEntity_.label.id;

    private final static int __ID_value = CalculatorProductVariantInstallmentsEntity_.value.id;

    private final static int __ID_variantId = CalculatorProductVariantInstallmentsEntity_.variantId.id;


    /**
     * Binds the native cursor handle to this entity's metadata, so the ids above line up with the
     * stored schema.
     */
    public CalculatorProductVariantInstallmentsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalculatorProductVariantInstallmentsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalculatorProductVariantInstallmentsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CalculatorProductVariantInstallmentsEntity entity) {

        // A ToOne whose target object is new or changed must be stored first, so that the target
        // id read later in this method is a real one.
        ToOne<CalculatorProductVariantEntity> variant = entity.variant;
        if (variant != null && variant.internalRequiresPutTarget()) {
            Cursor<CalculatorProductVariantEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantEntity.class);
            try {
                variant.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when storing the target
                // throws.
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A property id of 0 tells the collect call to ignore the paired value, so a null
        // liveState is left unwritten rather than stored as an empty value.
        int __id1 = liveState != null ? __ID_liveState : 0;

        String liveComment = entity.liveComment;
        int __id6 = liveComment != null ? __ID_liveComment : 0;

        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;

        String id = entity.id;
        int __id9 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the put, with key 0 because the id is only passed on the closing
        // call; this slot group holds at most four strings.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, liveState, __id6, liveComment, __id7, createdBy, __id9, id);


        String label = entity.label;
        int __id12 = label != null ? __ID_label : 0;

        Long originId = entity.originId;
        int __id10 = originId != null ? __ID_originId : 0;


        Date createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;


        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        Integer value = entity.value;
        int __id13 = value != null ? __ID_value : 0;

        // Always written under its property id, even when the relation has no target and the id is
        // 0, so clearing the relation overwrites the stored link.
        long variantId = entity.variant.getTargetId();
        int __id23 = __ID_variantId;

        // Slot order is three strings, one byte array, three longs, three ints, one float and one
        // double. For example, originId, variantId and createdAt fill the three long slots, with a
        // Date stored as epoch millis.
        collect313311(cursor, 0, 0,
                __id12, label, // String
                0,  null,
                0, null,
                0, null,
                __id10, originId != null ? originId : 0, // Long
                __id23, variantId, // relation target id
                __id8, createdAt != null ? createdAt.getTime() : 0, // Date as millis
                __id2, liveStatusCode != null ? liveStatusCode : 0, // Integer
                __id13, value != null ? value : 0, // Integer
                0, 0,
                0, 0.0F,
                0, 0.0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id11 = updatedAt != null ? __ID_updatedAt : 0;

        // Closing call: the key is the existing localId, or 0 so the store assigns a new one. It
        // also carries updatedAt, which did not fit the earlier long slots, and returns the id
        // actually used.
        long localIdValue = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id11, updatedAt != null ? updatedAt.getTime() : 0,
                0, 0, 0, 0, 0, 0);
        localId = localIdValue;
        // Writes the assigned id back so a later put of the same object updates the record instead
        // of inserting a new one.
        entity.localId = localId;

        attachEntity(entity);
        return localId;
    }

    /**
     * Gives the entity the store reference that its relations use to load targets lazily.
     */
    private void attachEntity(CalculatorProductVariantInstallmentsEntity entity) {
        entity.__boxStore = boxStoreForEntities;

    }

    /**
     * A Factory to create the Cursor.
     */
    static final class Factory implements CursorFactory<CalculatorProductVariantInstallmentsEntity> {
        /**
         * Called by the store each time a transaction needs a cursor for this entity; each cursor
         * belongs to a single transaction.
         */
        @Override
        public Cursor<CalculatorProductVariantInstallmentsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CalculatorProductVariantInstallmentsEntityCursor(tx, cursor, boxStore);
        }
    }
}
