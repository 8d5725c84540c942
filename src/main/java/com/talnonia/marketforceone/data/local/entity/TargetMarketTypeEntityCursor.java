/*
 * Writes TargetMarketTypeEntity objects into an ObjectBox store by passing each entity's fields to
 * native collect calls. Property ids are read once from TargetMarketTypeEntity_ into static ints.
 * put first sends four strings, then sends the name, dates and status code together with the key.
 * The key returned by the store is written back into the entity, and Factory lets
 * TargetMarketTypeEntity_ create this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

@Internal
public final class TargetMarketTypeEntityCursor extends Cursor<TargetMarketTypeEntity> {
    private final static TargetMarketTypeEntity_.TargetMarketTypeEntityIdGetter ID_GETTER = TargetMarketTypeEntity_.__ID_GETTER;

    /**
     * Cached property ids. A null field is sent with id 0 instead of its cached id, which marks
     * that slot as carrying no property.
     */
    private final static int __ID_liveState = TargetMarketTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = TargetMarketTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = TargetMarketTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = TargetMarketTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = TargetMarketTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = TargetMarketTypeEntity_.updatedAt.id;
    private final static int __ID_id = TargetMarketTypeEntity_.id.id;
    private final static int __ID_name = TargetMarketTypeEntity_.name.id;

    public TargetMarketTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TargetMarketTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TargetMarketTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TargetMarketTypeEntity entity) {
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // The first call opens the record with key 0 and PUT_FLAG_FIRST and carries four strings,
        // the most this call accepts; name is the fifth string, so it goes in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id5 = name != null ? __ID_name : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // The closing call carries the key and PUT_FLAG_COMPLETE. A null localId is sent as 0, so
        // the store assigns a new id, while a set localId writes over the object stored under that
        // id. Dates are sent as epoch milliseconds from getTime, and the unused slots are passed
        // as id 0 with zero or null values.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id5, name, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0, __id8, __id8 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same instance updates the stored object
        // instead of adding a copy; an entity sent with key 0 leaves here holding the id chosen by
        // the store.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * Reached through TargetMarketTypeEntity_.__CURSOR_FACTORY; the transaction, native cursor
     * handle and store go unchanged to the constructor.
     */
    @Internal
    static final class Factory implements CursorFactory<TargetMarketTypeEntity> {
        @Override
        public Cursor<TargetMarketTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TargetMarketTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
