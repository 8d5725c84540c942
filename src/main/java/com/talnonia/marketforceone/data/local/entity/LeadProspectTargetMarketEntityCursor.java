/*
 * Writes LeadProspectTargetMarketEntity objects into an ObjectBox store, using property IDs taken
 * from LeadProspectTargetMarketEntity_. Unlike the prospect cursor, a put here has no relation to
 * store first. It sends the four string fields in a first collect call, then the remaining fields
 * and the object ID in a completing call whose return value is the assigned ID. That ID is written
 * back to localId. LeadProspectEntityCursor obtains a cursor of this type when it stores a
 * targetMarket target.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for {@link LeadProspectTargetMarketEntity} (ObjectBox entity ID 43).
 *
 * Entity properties:
 * <ul>
 *   <li>localId: Long {@link LeadProspectTargetMarketEntity_#localId}</li>
 *   <li>liveState: String {@link LeadProspectTargetMarketEntity_#liveState}</li>
 *   <li>liveStatusCode: Integer {@link LeadProspectTargetMarketEntity_#liveStatusCode}</li>
 *   <li>liveComment: String {@link LeadProspectTargetMarketEntity_#liveComment}</li>
 *   <li>createdBy: String {@link LeadProspectTargetMarketEntity_#createdBy}</li>
 *   <li>createdAt: Date {@link LeadProspectTargetMarketEntity_#createdAt}</li>
 *   <li>updatedAt: Date {@link LeadProspectTargetMarketEntity_#updatedAt}</li>
 *   <li>id: String {@link LeadProspectTargetMarketEntity_#id}</li>
 *   <li>originId: Long {@link LeadProspectTargetMarketEntity_#originId}</li>
 *   <li>name: String {@link LeadProspectTargetMarketEntity_#name}</li>
 * </ul>
 *
 * @see LeadProspectTargetMarketEntity_
 */
public final class LeadProspectTargetMarketEntityCursor extends Cursor<LeadProspectTargetMarketEntity> {
    // Property IDs from LeadProspectTargetMarketEntity_ metadata.
    private static final LeadProspectTargetMarketEntity_.LeadProspectTargetMarketEntityIdGetter ID_GETTER =
            LeadProspectTargetMarketEntity_.__ID_GETTER;

    /**
     * Property IDs, not positions; createdBy's ID is 6 while its position is 4.
     */
    private static final int __ID_liveState = LeadProspectTargetMarketEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadProspectTargetMarketEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadProspectTargetMarketEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadProspectTargetMarketEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadProspectTargetMarketEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadProspectTargetMarketEntity_.updatedAt.id;
    private static final int __ID_id = LeadProspectTargetMarketEntity_.id.id;
    private static final int __ID_originId = LeadProspectTargetMarketEntity_.originId.id;
    private static final int __ID_name = LeadProspectTargetMarketEntity_.name.id;

    public LeadProspectTargetMarketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadProspectTargetMarketEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadProspectTargetMarketEntity entity) {
        // A null localId reads as 0, the same value put passes for a new object.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadProspectTargetMarketEntity entity) {
        String liveState = entity.liveState;
        // A property ID of 0 makes collect skip the value, so a null field stays unwritten; e.g.
        // id null gives __id5 = 0.
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id5 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST opens the put, and it ends only with the PUT_FLAG_COMPLETE call below, so
        // the two calls must stay in this order on the same cursor.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, liveState, __id3, liveComment, __id4,
                createdBy, __id5, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id9 = originId != null ? __ID_originId : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id14 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Date createdAt = entity.createdAt;
        int __id15 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        // With only two calls, this one carries the rest of the fields and also completes the put:
        // name, originId, createdAt and updatedAt as epoch milliseconds, and liveStatusCode, with
        // unused slots padded by 0 and null. A localId of null is sent as 0, so the store assigns
        // a fresh ID and returns it here.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id10, name, 0, null, 0, null, 0, null,
                __id9, __id9 != 0 ? originId : 0, __id15, __id15 != 0 ? createdAt.getTime() : 0,
                __id6, __id6 != 0 ? updatedAt.getTime() : 0
                , __id14, __id14 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0,
                0.0F, 0, 0.0);
        // Writing the assigned ID back makes a later put of the same object update its record
        // instead of inserting another.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /** Factory registered with ObjectBox to create {@link LeadProspectTargetMarketEntityCursor} instances. */
    static final class Factory implements CursorFactory<LeadProspectTargetMarketEntity> {
        @Override
        public Cursor<LeadProspectTargetMarketEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Called by the store for each transaction that needs a cursor for this entity.
            return new LeadProspectTargetMarketEntityCursor(tx, cursor, boxStore);
        }
    }
}
