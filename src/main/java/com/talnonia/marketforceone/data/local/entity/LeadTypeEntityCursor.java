package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for {@link LeadTypeEntity}.
 *
 * Entity properties:
 * <ul>
 *   <li>localId: Long {@link LeadTypeEntity_#localId}</li>
 *   <li>liveState: String {@link LeadTypeEntity_#liveState}</li>
 *   <li>liveStatusCode: Integer {@link LeadTypeEntity_#liveStatusCode}</li>
 *   <li>liveComment: String {@link LeadTypeEntity_#liveComment}</li>
 *   <li>createdBy: String {@link LeadTypeEntity_#createdBy}</li>
 *   <li>createdAt: Date {@link LeadTypeEntity_#createdAt}</li>
 *   <li>updatedAt: Date {@link LeadTypeEntity_#updatedAt}</li>
 *   <li>id: String {@link LeadTypeEntity_#id}</li>
 *   <li>name: String {@link LeadTypeEntity_#name}</li>
 * </ul>
 *
 * @see LeadTypeEntity_
 */
public final class LeadTypeEntityCursor extends Cursor<LeadTypeEntity> {
    // Property IDs from LeadTypeEntity_ metadata.
    private static final LeadTypeEntity_.LeadTypeEntityIdGetter ID_GETTER = LeadTypeEntity_.__ID_GETTER;

    /**
     * Property IDs are read once, when the class loads. A slot passed with property ID 0 is
     * skipped.
     */
    private static final int __ID_liveState = LeadTypeEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadTypeEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadTypeEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadTypeEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadTypeEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadTypeEntity_.updatedAt.id;
    private static final int __ID_id = LeadTypeEntity_.id.id;
    private static final int __ID_name = LeadTypeEntity_.name.id;

    public LeadTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadTypeEntity_.__INSTANCE, boxStore);
    }

    /**
     * A null localId reads as 0, meaning the object is not yet stored.
     */
    @Override
    public final long getId(LeadTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LeadTypeEntity entity) {
        // A null field gets property ID 0, so its slot is skipped.
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id5 = id != null ? __ID_id : 0;

        // The first call opens the put with PUT_FLAG_FIRST and carries no ID. Only the completing
        // call does.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, liveState, __id3, liveComment, __id4,
                createdBy, __id5, id);

        // The rest goes into the completing call, which takes the ID (0 for a new object) and
        // returns the stored one. createdAt and updatedAt are written as epoch milliseconds, and
        // the 0L branch widens liveStatusCode to long.
        Long localId = entity.localId;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id14 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Date createdAt = entity.createdAt;
        int __id15 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        // liveStatusCode is stored in the third long slot
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id10, name, 0, null, 0, null, 0, null,
                __id15, __id15 != 0 ? createdAt.getTime() : 0, __id6,
                __id6 != 0 ? updatedAt.getTime() : 0, __id14,
                __id14 != 0 ? liveStatusCode : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Written back so that a later put of the same instance updates it instead of inserting.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /** Factory registered with ObjectBox to create {@link LeadTypeEntityCursor} instances. */
    static final class Factory implements CursorFactory<LeadTypeEntity> {
        /**
         * ObjectBox calls this through the entity info's cursor factory whenever a transaction
         * needs a cursor.
         */
        @Override
        public Cursor<LeadTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
