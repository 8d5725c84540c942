/*
 * Writes TargetMarketAreaEntity objects into the ObjectBox store. An area carries only the base
 * fields plus a name, so put needs just two collect calls. The first call carries the four base
 * strings; the second carries the name, the origin id, both timestamps and the status code,
 * together with the object key. put then writes the returned id into localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class TargetMarketAreaEntityCursor extends Cursor<TargetMarketAreaEntity> {
	
	
	public TargetMarketAreaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, TargetMarketAreaEntity_.__INSTANCE, boxStore);
	}

    private static final TargetMarketAreaEntity_.TargetMarketAreaEntityIdGetter ID_GETTER = TargetMarketAreaEntity_.__ID_GETTER;

    /**
     * These are property ids from TargetMarketAreaEntity_. A collect call gets 0 in place of an id
     * when the field is null, so nothing is written for that field.
     */
    private static final int __ID_liveState = TargetMarketAreaEntity_.liveState.id;
    private static final int __ID_liveStatusCode = TargetMarketAreaEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = TargetMarketAreaEntity_.liveComment.id;

    private static final int __ID_createdBy = TargetMarketAreaEntity_.createdBy.id;
    private static final int __ID_createdAt = TargetMarketAreaEntity_.createdAt.id;
    private static final int __ID_updatedAt = TargetMarketAreaEntity_.updatedAt.id;


    private static final int __ID_id = TargetMarketAreaEntity_.id.id;
    private static final int __ID_originId = TargetMarketAreaEntity_.originId.id;
    private static final int __ID_name = TargetMarketAreaEntity_.name.id;
	
	
	@Override
	public final long getId(TargetMarketAreaEntity entity) {
		return ID_GETTER.getId(entity);
	}

    @Override
    public final long put(TargetMarketAreaEntity entity) {

        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id10 = id != null ? __ID_id : 0;

        // PUT_FLAG_FIRST starts the put. The object key itself is only passed with the completing
        // call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id5, liveComment,
                __id7, createdBy, __id10, id);


        Long localId = entity.localId;
        String name = entity.name;
        int __id12 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id13 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;


        // A null localId becomes key 0, and the store then assigns a new id; the float and double
        // slots stay unused. Dates go in as epoch milliseconds, so a createdAt of 1000 ms stores
        // the long 1000.
        long __insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id12, name,
                0, null, 0, null,
                0, null,
                __id13, __id13 != 0 ? originId : 0,
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id9, __id9 != 0 ? updatedAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);


        // The id is copied back so that saving the same object again updates its row instead of
        // adding one.
        entity.localId = __insertedId;

        return __insertedId;
    }

    static final class Factory implements CursorFactory<TargetMarketAreaEntity> {
        @Override
        public Cursor<TargetMarketAreaEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TargetMarketAreaEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
