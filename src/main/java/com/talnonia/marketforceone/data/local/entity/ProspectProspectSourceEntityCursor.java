/*
 * Writes ProspectProspectSourceEntity objects to the ObjectBox store. put sends the four string
 * fields in a call flagged PUT_FLAG_FIRST. It then sends the name, origin id, dates and status
 * code in a closing PUT_FLAG_COMPLETE call that carries the key, and writes the returned key back
 * into localId. Unlike the other entity cursors, it has no relation to save first and does not
 * give the store to the entity. The nested Factory builds this cursor for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

// Cursor is an internal ObjectBox class.

public final class ProspectProspectSourceEntityCursor extends Cursor<ProspectProspectSourceEntity> {

    // These IDs are from ProspectProspectSourceEntity_'s properties.
    private final static ProspectProspectSourceEntity_.ProspectProspectSourceEntityIdGetter ID_GETTER = ProspectProspectSourceEntity_.__ID_GETTER;
    /**
     * Property ids are read once from the metadata class; passing 0 instead of one of these skips
     * that value.
     */
    private final static int __ID_liveState = ProspectProspectSourceEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProspectProspectSourceEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProspectProspectSourceEntity_.liveComment.id;
    private final static int __ID_createdBy = ProspectProspectSourceEntity_.createdBy.id;
    private final static int __ID_createdAt = ProspectProspectSourceEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProspectProspectSourceEntity_.updatedAt.id;
    private final static int __ID_id = ProspectProspectSourceEntity_.id.id;
    private final static int __ID_originId = ProspectProspectSourceEntity_.originId.id;
    private final static int __ID_name = ProspectProspectSourceEntity_.name.id;

    public ProspectProspectSourceEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ProspectProspectSourceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProspectProspectSourceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ProspectProspectSourceEntity entity) {
        // Each nullable field selects its id or 0. For example, a null createdBy gives __id6 = 0,
        // so createdBy is left out.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id5 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id6 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id7 = id != null ? __ID_id : 0;

        // Opens the put; the key is passed only in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id5, liveComment,
                __id6, createdBy, __id7, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id9 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id10 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id11 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id12 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Closes the put. A null localId is sent as 0 so the store assigns a new id, and dates go
        // as epoch milliseconds, so a createdAt 2 s past the epoch becomes 2000. Unused string,
        // long, int, float and double slots are padded with id 0.
        long __insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id9, name, 0, null, 0, null, 0, null,
                __id10, __id10 != 0 ? originId : 0,
                __id11, __id11 != 0 ? createdAt.getTime() : 0,
                __id12, __id12 != 0 ? updatedAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0, 0, 0,
                0, 0);

        // Writing the id back makes a second put of the same object update it rather than add a
        // new row.
        entity.localId = __insertedId;
        return __insertedId;
    }
    /**
     * Lets the metadata class create this cursor for a transaction and pass the store along.
     */
    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<ProspectProspectSourceEntity> {
        @Override
        public Cursor<ProspectProspectSourceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProspectProspectSourceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
