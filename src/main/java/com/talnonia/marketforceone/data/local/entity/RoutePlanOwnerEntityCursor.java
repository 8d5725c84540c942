/*
 * Writes RoutePlanOwnerEntity objects into the ObjectBox store inside a transaction. put first
 * stores any plan target that still needs saving. It then sends the properties to the native
 * cursor in three collect calls grouped by value type: the first is flagged as the start, and the
 * last carries the key and the completion flag. The id the store returns is written back to
 * localId, and the store reference is attached so the relation can resolve later. Property ids
 * come from RoutePlanOwnerEntity_, and Factory is how that class creates these cursors.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "RoutePlanOwnerEntity".
 */
@SuppressWarnings("unused")
public final class RoutePlanOwnerEntityCursor extends Cursor<RoutePlanOwnerEntity> {

    private static final RoutePlanOwnerEntity_.RoutePlanOwnerEntityIdGetter ID_GETTER = RoutePlanOwnerEntity_.__ID_GETTER;

    /**
     * These are schema property ids cached from RoutePlanOwnerEntity_; they tell the store which
     * column each value fills, independent of list position.
     */
    private static final int __ID_liveState = RoutePlanOwnerEntity_.liveState.id;
    private static final int __ID_liveStatusCode = RoutePlanOwnerEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = RoutePlanOwnerEntity_.liveComment.id;
    private static final int __ID_createdBy = RoutePlanOwnerEntity_.createdBy.id;
    private static final int __ID_createdAt = RoutePlanOwnerEntity_.createdAt.id;
    private static final int __ID_updatedAt = RoutePlanOwnerEntity_.updatedAt.id;
    private static final int __ID_id = RoutePlanOwnerEntity_.id.id;
    private static final int __ID_originId = RoutePlanOwnerEntity_.originId.id;
    private static final int __ID_name = RoutePlanOwnerEntity_.name.id;
    private static final int __ID_employeeNumber = RoutePlanOwnerEntity_.employeeNumber.id;
    private static final int __ID_phoneNumber = RoutePlanOwnerEntity_.phoneNumber.id;
    private static final int __ID_routePlanId = RoutePlanOwnerEntity_.routePlanId.id;

    public RoutePlanOwnerEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoutePlanOwnerEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoutePlanOwnerEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RoutePlanOwnerEntity entity) {
        ToOne<RoutePlanEntity> routePlan = entity.getRoutePlan();
        // When the relation holds a target object that still has to be stored, that object is put
        // through a RoutePlanEntity cursor in the same transaction, so routePlanId can refer to a
        // real id. The finally block closes that cursor even if the put throws.
        if (routePlan != null && routePlan.internalRequiresPutTarget()) {
            Cursor<RoutePlanEntity> targetCursor = getRelationTargetCursor(RoutePlanEntity.class);
            try {
                routePlan.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A null value is paired with property id 0, which makes the store skip that slot, so
        // nulls are left absent instead of being written.
        int __id_liveState = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id_liveComment = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id_createdBy = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id_id = id != null ? __ID_id : 0;

        // This call fills four string slots. PUT_FLAG_FIRST opens the multi-call put with key 0,
        // because the key is only passed in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_liveState, liveState, __id_liveComment, liveComment, __id_createdBy, createdBy, __id_id, id);

        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String employeeNumber = entity.getEmployeeNumber();
        int __id_employeeNumber = employeeNumber != null ? __ID_employeeNumber : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id_phoneNumber = phoneNumber != null ? __ID_phoneNumber : 0;
        Long originId = entity.originId;
        int __id_originId = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id_createdAt = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id_liveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // The method name encodes slot counts: 3 strings, 1 byte array (unused here, id 0), 3
        // longs, 3 ints, a float and a double. The long slots hold originId, the relation's target
        // id (always written, 0 when unset) and createdAt as epoch milliseconds; the first int
        // slot holds liveStatusCode.
        collect313311(cursor, 0, 0,
                __id_name, name, __id_employeeNumber, employeeNumber, __id_phoneNumber, phoneNumber, 0, null,
                __id_originId, __id_originId != 0 ? originId.longValue() : 0, __ID_routePlanId, routePlan.getTargetId(), __id_createdAt,
                __id_createdAt != 0 ? createdAt.getTime() : 0, __id_liveStatusCode,
                __id_liveStatusCode != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0,
                0, 0);

        // updatedAt does not fit above: there are four long-typed values (originId, routePlanId,
        // createdAt, updatedAt) but only three long slots, so it goes into this last call, which
        // has four long slots.
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id_updatedAt = updatedAt != null ? __ID_updatedAt : 0;

        // A null localId is sent as 0 so the store assigns a new id; PUT_FLAG_COMPLETE finishes
        // the put and returns the id that was used.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id_updatedAt, __id_updatedAt != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0,
                0);
        // Writing the id back makes a later put update the same record instead of inserting a new
        // one.
        entity.localId = __assignedId;

        // Gives the entity the store reference so its ToOne can load the plan on demand.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(RoutePlanOwnerEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed as RoutePlanOwnerEntity_.__CURSOR_FACTORY so the store can build this cursor for a
     * transaction.
     */
    static final class Factory implements CursorFactory<RoutePlanOwnerEntity> {
        @Override
        public Cursor<RoutePlanOwnerEntity> createCursor(Transaction tx, long cursor,
                                                         BoxStore boxStore) {
            return new RoutePlanOwnerEntityCursor(tx, cursor, boxStore);
        }
    }
}
