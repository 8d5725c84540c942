/*
 * Writes RoutePlanTargetMarketEntity objects into the ObjectBox store. put first stores a pending
 * RoutePlanEntity target of the routePlan relation. It then passes the non-null properties in
 * three collect calls that together form one put. The first call carries the four base strings;
 * the second carries the name, origin id, relation id, creation time, status code and latitude;
 * the last carries the update time and longitude together with the object key. put then writes the
 * returned id back into localId and attaches the store so the relation can load later, while the
 * Factory is how the store builds this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class RoutePlanTargetMarketEntityCursor extends Cursor<RoutePlanTargetMarketEntity> {
	public RoutePlanTargetMarketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, RoutePlanTargetMarketEntity_.__INSTANCE, boxStore);
	}

    private static final RoutePlanTargetMarketEntity_.RoutePlanTargetMarketEntityIdGetter ID_GETTER = RoutePlanTargetMarketEntity_.__ID_GETTER;

    /**
     * These are property ids from RoutePlanTargetMarketEntity_. A collect call gets 0 in place of
     * one of these ids when the field is null, which leaves that slot empty and skips the field.
     */
    private static final int __ID_liveState = RoutePlanTargetMarketEntity_.liveState.id;
    private static final int __ID_liveStatusCode = RoutePlanTargetMarketEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = RoutePlanTargetMarketEntity_.liveComment.id;
    private static final int __ID_createdBy = RoutePlanTargetMarketEntity_.createdBy.id;
    private static final int __ID_createdAt = RoutePlanTargetMarketEntity_.createdAt.id;
    private static final int __ID_updatedAt = RoutePlanTargetMarketEntity_.updatedAt.id;
    private static final int __ID_id = RoutePlanTargetMarketEntity_.id.id;
    private static final int __ID_originId = RoutePlanTargetMarketEntity_.originId.id;
    private static final int __ID_name = RoutePlanTargetMarketEntity_.name.id;
    private static final int __ID_latitude = RoutePlanTargetMarketEntity_.latitude.id;
    private static final int __ID_longitude = RoutePlanTargetMarketEntity_.longitude.id;
    private static final int __ID_routePlanId = RoutePlanTargetMarketEntity_.routePlanId.id;


	@Override
	public final long getId(RoutePlanTargetMarketEntity entity) {
		return ID_GETTER.getId(entity);
	}

    @Override
    public final long put(RoutePlanTargetMarketEntity targetMarketEntity) {
        ToOne<RoutePlanEntity> routePlanToOne = targetMarketEntity.routePlan;
        // A target object that has not been written yet is put first through a RoutePlanEntity
        // cursor, so getTargetId below returns its real id. The finally block closes that cursor
        // even if the nested put throws.
        if (routePlanToOne != null && routePlanToOne.internalRequiresPutTarget()) {
            Cursor<RoutePlanEntity> targetCursor = getRelationTargetCursor(RoutePlanEntity.class);
            try {
                routePlanToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }


        String liveState = targetMarketEntity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = targetMarketEntity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = targetMarketEntity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String id = targetMarketEntity.id;
        int __id10 = id != null ? __ID_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id5, liveComment,
                __id7, createdBy, __id10, id);


        String name = targetMarketEntity.name;
        int __id12 = name != null ? __ID_name : 0;
        Long originId = targetMarketEntity.originId;
        int __id13 = originId != null ? __ID_originId : 0;
        Date createdAt = targetMarketEntity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = targetMarketEntity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Double latitude = targetMarketEntity.latitude;
        int __id14 = latitude != null ? __ID_latitude : 0;

        // Each collect313311 call has a single double slot, so latitude goes here and longitude
        // goes in the next call. Dates are sent as epoch milliseconds from getTime.
        collect313311(cursor, 0, 0,
                __id12, name,
                0, null, 0, null,
                0, null,
                __id13, __id13 != 0 ? originId : 0,
                __ID_routePlanId, targetMarketEntity.routePlan.getTargetId(),
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0,
                0, 0,
                0, 0.0f,
                __id14, __id14 != 0 ? latitude : 0.0);


        Long localId = targetMarketEntity.localId;
        Date updatedAt = targetMarketEntity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        Double longitude = targetMarketEntity.longitude;
        int __id15 = longitude != null ? __ID_longitude : 0;


        // A null localId becomes key 0, which makes the store assign a new id. PUT_FLAG_COMPLETE
        // ends the put begun with PUT_FLAG_FIRST and returns the stored id.
        long __insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null,
                0, null,
                __id9, __id9 != 0 ? updatedAt.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                __id15, __id15 != 0 ? longitude : 0.0);


        // The id is copied back so that a later put of the same object updates it instead of
        // inserting another.
        targetMarketEntity.localId = __insertedId;
        attachEntity(targetMarketEntity);

        return __insertedId;
    }




    private void attachEntity(RoutePlanTargetMarketEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<RoutePlanTargetMarketEntity> {
        @Override
        public Cursor<RoutePlanTargetMarketEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RoutePlanTargetMarketEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
