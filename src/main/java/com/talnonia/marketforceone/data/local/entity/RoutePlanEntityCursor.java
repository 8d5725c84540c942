/*
 * Writes a RoutePlanEntity into ObjectBox in one put. It first stores the status target if that
 * still needs storing, then passes the entity's properties in three collect calls that together
 * form one record. It stores the returned id back into localId, attaches the entity to the store,
 * and finally applies pending owner and target-market changes. Property ids are read once from
 * RoutePlanEntity_, and getId delegates to that class's id getter, so the two classes must agree
 * on every id.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * ObjectBox cursor implementing the put operation for {@link RoutePlanEntity}.
 */
public final class RoutePlanEntityCursor extends Cursor<RoutePlanEntity> {

    private final static RoutePlanEntity_.RoutePlanEntityIdGetter ID_GETTER = RoutePlanEntity_.__ID_GETTER;

    private final static int __ID_liveState = RoutePlanEntity_.liveState.id;
    private final static int __ID_liveStatusCode = RoutePlanEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = RoutePlanEntity_.liveComment.id;
    private final static int __ID_createdBy = RoutePlanEntity_.createdBy.id;
    private final static int __ID_createdAt = RoutePlanEntity_.createdAt.id;
    private final static int __ID_updatedAt = RoutePlanEntity_.updatedAt.id;
    private final static int __ID_id = RoutePlanEntity_.id.id;
    private final static int __ID_startTime = RoutePlanEntity_.startTime.id;
    private final static int __ID_endTime = RoutePlanEntity_.endTime.id;
    private final static int __ID_state = RoutePlanEntity_.state.id;
    private final static int __ID_approvalState = RoutePlanEntity_.approvalState.id;
    private final static int __ID_visited = RoutePlanEntity_.visited.id;
    private final static int __ID_statusId = RoutePlanEntity_.statusId.id;

    /**
     * Instances come from Factory, which RoutePlanEntity_ exposes as its cursor factory.
     */
    public RoutePlanEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoutePlanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoutePlanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RoutePlanEntity entity) {
        ToOne<RoutePlanStatusEntity> status = entity.getStatus();
        // A status target that still needs storing is put first, so that getTargetId further down
        // returns a real id for statusId. The target cursor is closed in finally even if that put
        // throws.
        if (status != null && status.internalRequiresPutTarget()) {
            Cursor<RoutePlanStatusEntity> targetCursor = getRelationTargetCursor(RoutePlanStatusEntity.class);
            try {
                status.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A null field gets property id 0, so its slot is skipped and nothing is written for it;
        // the same pattern repeats for every nullable value below.
        int __id14 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id20 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id21 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id31 = id != null ? __ID_id : 0;
        // PUT_FLAG_FIRST opens the record, the middle call passes 0 flags, and only the last call,
        // with PUT_FLAG_COMPLETE, finishes it and returns the id. The calls must stay in this
        // order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id14, liveState, __id20, liveComment, __id21, createdBy,
                 __id31, id);
        String state = entity.state;
        int __id33 = state != null ? __ID_state : 0;
        String approvalState = entity.getApprovalState();
        int __id34 = approvalState != null ? __ID_approvalState : 0;
        Date createdAt = entity.createdAt;
        int __id22 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id23 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id15 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean visited = entity.visited;
        int __id36 = visited != null ? __ID_visited : 0;
        // Unused slots are filled with id 0 and a null or zero value. Dates go in as epoch
        // milliseconds, liveStatusCode is unboxed, and visited becomes 1 for true and 0 for false.
        // statusId is always sent, as the status relation's target id.
        collect313311(cursor, 0, 0,
                __id33, state, __id34, approvalState,
                0, null, 0, null,
                __ID_statusId, entity.getStatus().getTargetId(),
                __id22, __id22 != 0 ? createdAt.getTime() : 0,
                __id23, __id23 != 0 ? updatedAt.getTime() : 0,
                __id15, __id15 != 0 ? liveStatusCode : 0,
                __id36, __id36 != 0 && visited ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        Long localId = entity.localId;
        Date startTime = entity.getStartTime();
        int __id8 = startTime != null ? __ID_startTime : 0;
        Date endTime = entity.getEndTime();
        int __id9 = endTime != null ? __ID_endTime : 0;
        // A null localId is passed as 0, asking ObjectBox to assign a new id; any other value
        // writes the row with that id.
        long __insertedId2 = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id8, __id8 != 0 ? startTime.getTime() : 0,
                __id9, __id9 != 0 ? endTime.getTime() : 0,
                0, 0,
                0, 0);
        // Writing the id back lets later puts of the same object update this row instead of adding
        // another.
        entity.localId = __insertedId2;

        attachEntity(entity);
        // Owners and target markets link back through their routePlanId, so their pending changes
        // are applied only after this plan has its id.
        checkApplyToManyToDb(entity.getOwners(), RoutePlanOwnerEntity.class);
        checkApplyToManyToDb(entity.getTargetMarkets(), RoutePlanTargetMarketEntity.class);
        return __insertedId2;
    }

    private void attachEntity(RoutePlanEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<RoutePlanEntity> {
        @Override
        public Cursor<RoutePlanEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoutePlanEntityCursor(tx, cursor, boxStore);
        }
    }
}
