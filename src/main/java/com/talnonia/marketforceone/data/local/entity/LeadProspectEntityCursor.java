/*
 * Writes LeadProspectEntity objects into an ObjectBox store field by field, using property IDs
 * read from LeadProspectEntity_. A put first stores a new or changed targetMarket target through
 * that entity's own cursor. It then sends the fields in three collect calls, marked first, middle
 * and complete, and the last of these returns the ID the store assigned. That ID is written back
 * to localId, and the entity receives the store reference. The nested Factory is how the store
 * builds this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for {@link LeadProspectEntity} (ObjectBox entity ID 48).
 *
 * Entity properties:
 * <ul>
 *   <li>localId: Long {@link LeadProspectEntity_#localId}</li>
 *   <li>liveState: String {@link LeadProspectEntity_#liveState}</li>
 *   <li>liveStatusCode: Integer {@link LeadProspectEntity_#liveStatusCode}</li>
 *   <li>liveComment: String {@link LeadProspectEntity_#liveComment}</li>
 *   <li>createdBy: String {@link LeadProspectEntity_#createdBy}</li>
 *   <li>createdAt: Date {@link LeadProspectEntity_#createdAt}</li>
 *   <li>updatedAt: Date {@link LeadProspectEntity_#updatedAt}</li>
 *   <li>id: String {@link LeadProspectEntity_#id}</li>
 *   <li>originId: Long {@link LeadProspectEntity_#originId}</li>
 *   <li>name: String {@link LeadProspectEntity_#name}</li>
 *   <li>phone: String {@link LeadProspectEntity_#phone}</li>
 *   <li>targetMarketId: long (target ID of the targetMarket relation) {@link LeadProspectEntity_#targetMarketId}</li>
 * </ul>
 *
 * @see LeadProspectEntity_
 */
public final class LeadProspectEntityCursor extends Cursor<LeadProspectEntity> {
    // Property IDs from LeadProspectEntity_ metadata.
    private static final LeadProspectEntity_.LeadProspectEntityIdGetter ID_GETTER =
            LeadProspectEntity_.__ID_GETTER;

    /**
     * These are property IDs (the third Property argument), not positions in __ALL_PROPERTIES;
     * phone, for example, has ID 13 but sits at position 10.
     */
    private static final int __ID_liveState = LeadProspectEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadProspectEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadProspectEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadProspectEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadProspectEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadProspectEntity_.updatedAt.id;
    private static final int __ID_id = LeadProspectEntity_.id.id;
    private static final int __ID_originId = LeadProspectEntity_.originId.id;
    private static final int __ID_name = LeadProspectEntity_.name.id;
    private static final int __ID_phone = LeadProspectEntity_.phone.id;
    private static final int __ID_targetMarketId = LeadProspectEntity_.targetMarketId.id;

    /**
     * Created by Factory.createCursor for a given transaction and native cursor handle, and bound
     * to the LeadProspectEntity_ metadata.
     */
    public LeadProspectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadProspectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadProspectEntity entity) {
        // Delegates to the shared ID getter, so a null localId reads as 0, the same value put
        // sends for an object that has no ID yet.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadProspectEntity entity) {
        ToOne<LeadProspectTargetMarketEntity> targetMarket = entity.targetMarket;
        // The target is put before the source so that getTargetId below already holds the target's
        // ID; without this step a new target would be linked as ID 0.
        if (targetMarket != null && targetMarket.internalRequiresPutTarget()) {
            Cursor<LeadProspectTargetMarketEntity> targetCursor = getRelationTargetCursor(
                    LeadProspectTargetMarketEntity.class);
            try {
                targetMarket.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even when the target put
                // throws.
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A property ID of 0 makes collect skip that value, so null fields are not written; e.g.
        // liveComment null gives __id3 = 0, while a non-null liveState gives __id2 = 2, its ID.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id5 = id != null ? __ID_id : 0;

        // Opens the put with the four string properties; the object ID is only supplied in the
        // completing call further down, so these calls must keep their order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, liveState, __id3, liveComment, __id4,
                createdBy, __id5, id);

        Long originId = entity.originId;
        int __id9 = originId != null ? __ID_originId : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String phone = entity.phone;
        int __id11 = phone != null ? __ID_phone : 0;
        // Unlike the other fields, targetMarketId is always sent with its real property ID, so an
        // unset link is stored as target ID 0.
        long __id13 = entity.targetMarket.getTargetId();
        Integer liveStatusCode = entity.liveStatusCode;
        int __id14 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Date createdAt = entity.createdAt;
        int __id15 = createdAt != null ? __ID_createdAt : 0;
        // Middle call (flags 0) carries name, phone, originId, targetMarketId, createdAt and
        // liveStatusCode, padding unused slots with 0 and null; dates travel as epoch
        // milliseconds, and a null createdAt gives ID 0 and value 0, so nothing is written.
        collect313311(cursor, 0, 0, __id10, name, __id11, phone, 0, null, 0, null, __id9,
                __id9 != 0 ? originId : 0, __ID_targetMarketId, __id13, __id15, __id15 != 0 ? createdAt.getTime() : 0,
                __id14, __id14 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        // The completing call passes localId, or 0 for a new object so the store assigns one, and
        // returns the final ID.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id6, __id6 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0);
        // Writing the ID back makes a later put of the same object update its record instead of
        // inserting another.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }
    /**
     * Sets the entity's __boxStore field, which ObjectBox relations on the entity use to reach
     * this store after the put.
     */
    private void attachEntity(LeadProspectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /** Factory registered with ObjectBox to create {@link LeadProspectEntityCursor} instances. */
    static final class Factory implements CursorFactory<LeadProspectEntity> {
        @Override
        public Cursor<LeadProspectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadProspectEntityCursor(tx, cursor, boxStore);
        }
    }
}
