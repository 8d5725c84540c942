/*
 * Writes LeadVisitEntity objects into ObjectBox as one native put spread over three collect calls:
 * the first opens it, the middle one adds more values, and the last passes the key, completes the
 * write and returns the id. Before that, put saves an unsaved targetMarket target so that its id
 * can be written as targetMarketId. Afterward the entity receives the id and the store.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for entity "LeadVisitEntity".
 */
public final class LeadVisitEntityCursor extends Cursor<LeadVisitEntity> {

    private static final int __ID_liveState = LeadVisitEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadVisitEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadVisitEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadVisitEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadVisitEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadVisitEntity_.updatedAt.id;
    private static final int __ID_id = LeadVisitEntity_.id.id;
    private static final int __ID_originId = LeadVisitEntity_.originId.id;
    private static final int __ID_targetMarketId = LeadVisitEntity_.targetMarketId.id;

    private final static LeadVisitEntity_.LeadVisitEntityIdGetter ID_GETTER = LeadVisitEntity_.__ID_GETTER;

    public LeadVisitEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadVisitEntity_.__INSTANCE, boxStore);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final long getId(LeadVisitEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadVisitEntity entity) {
        ToOne<LeadVisitTargetMarketEntity> targetMarket = entity.getTargetMarket();
        // internalRequiresPutTarget is true when the link holds a target object that still needs a
        // put; saving it first gives it an id before getTargetId() is read below, and the finally
        // closes the borrowed cursor even if that put throws.
        if (targetMarket != null && targetMarket.internalRequiresPutTarget()) {
            Cursor<LeadVisitTargetMarketEntity> targetCursor = getRelationTargetCursor(LeadVisitTargetMarketEntity.class);
            try {
                targetMarket.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A null value is sent with property id 0 so the native side skips that slot; a null
        // liveComment, for example, makes __id3 0.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id1 = entity.id;
        int __id9 = id1 != null ? __ID_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id3, liveComment, __id5, createdBy, __id9, id1);

        Long originId = entity.originId;
        int __id10 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Zero key and flags mark a middle part of the same put; the four leading 0/null pairs are
        // unused slots, and createdAt is sent as epoch milliseconds.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id10, __id10 != 0 ? originId : 0,
                __ID_targetMarketId, targetMarket.getTargetId(),
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0, 0, 0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;

        // A null localId is sent as 0 so the store assigns a new id; a non-null one replaces the
        // object stored under that id.
        long putId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object an update.
        entity.localId = putId;
        attachEntity(entity);
        return putId;
    }

    private void attachEntity(LeadVisitEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<LeadVisitEntity> {
        @Override
        public Cursor<LeadVisitEntity> createCursor(
                Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadVisitEntityCursor(tx, cursor, boxStore);
        }
    }
}
