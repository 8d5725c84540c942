/*
 * Writes LeadVisitTargetMarketEntity objects into ObjectBox as one native put spread over two
 * collect calls. The first opens it with the four string columns; the second adds name and the
 * numeric and date columns, passes the key, completes the write and returns the id. No relation is
 * handled, so nothing is saved ahead of it and no store is attached afterward.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for entity "LeadVisitTargetMarketEntity".
 */
public final class LeadVisitTargetMarketEntityCursor extends Cursor<com.talnonia.marketforceone.data.local.entity.LeadVisitTargetMarketEntity> {

    /**
     * Property ids copied once from LeadVisitTargetMarketEntity_; put pairs each value with one of
     * them.
     */
    private static final int __ID_liveState = LeadVisitTargetMarketEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadVisitTargetMarketEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadVisitTargetMarketEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadVisitTargetMarketEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadVisitTargetMarketEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadVisitTargetMarketEntity_.updatedAt.id;
    private static final int __ID_id = LeadVisitTargetMarketEntity_.id.id;
    private static final int __ID_originId = LeadVisitTargetMarketEntity_.originId.id;
    private static final int __ID_name = LeadVisitTargetMarketEntity_.name.id;

    private final static LeadVisitTargetMarketEntity_.LeadVisitTargetMarketEntityIdGetter ID_GETTER = LeadVisitTargetMarketEntity_.__ID_GETTER;

    public LeadVisitTargetMarketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadVisitTargetMarketEntity_.__INSTANCE, boxStore);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final long getId(LeadVisitTargetMarketEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadVisitTargetMarketEntity entity) {
        String liveState = entity.liveState;
        // A null value is sent with property id 0 so that slot is skipped; a null liveState makes
        // __id1 0.
        int __id1 = liveState != null ? __ID_liveState : 0;

        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id1 = entity.id;
        int __id9 = id1 != null ? __ID_id : 0;


        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id3, liveComment, __id5, createdBy, __id9, id1);

        Long localId = entity.localId;
        String name = entity.name;
        int __id11 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id10 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // A null localId is sent as 0 so the store assigns a new id; name takes the first string
        // slot, the three 0/null pairs are unused, and both dates go in as epoch milliseconds.
        long inputId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id11, name,
                0, null, 0, null,
                0, null, __id10, __id10 != 0 ? originId : 0,
                __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back makes a later put of the same object update it instead of adding
        // another.
        entity.localId = inputId;
        return inputId;
    }

    /**
     * Returned through LeadVisitTargetMarketEntity_.__CURSOR_FACTORY to build this cursor for a
     * transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<LeadVisitTargetMarketEntity> {
        @Override
        public Cursor<LeadVisitTargetMarketEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadVisitTargetMarketEntityCursor(tx, cursor, boxStore);
        }
    }
}
