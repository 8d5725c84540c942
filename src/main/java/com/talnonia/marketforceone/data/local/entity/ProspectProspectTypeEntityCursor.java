/*
 * Writes ProspectProspectTypeEntity objects into the ObjectBox store, using the property ids and
 * the id getter published by ProspectProspectTypeEntity_. A put sends the four nullable strings in
 * a first collect call. It then sends name, originId, the two dates and liveStatusCode in a
 * completing call that returns the stored id, and copies that id back into the entity. The Factory
 * lets the store build a cursor for a given transaction and native cursor handle.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for {@link ProspectProspectTypeEntity}. Initialized on
 * {@link io.objectbox.EntityInfo#getCursorFactory()}.
 */

public final class ProspectProspectTypeEntityCursor extends Cursor<ProspectProspectTypeEntity> {
    private static final ProspectProspectTypeEntity_.ProspectProspectTypeEntityIdGetter ID_GETTER = ProspectProspectTypeEntity_.__ID_GETTER;


    /**
     * Property ids are read once from the metadata class, and put passes each one beside its value
     * so the store knows which column the value fills.
     */
    private static final int __ID_liveState = ProspectProspectTypeEntity_.liveState.id;
    private static final int __ID_liveStatusCode = ProspectProspectTypeEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = ProspectProspectTypeEntity_.liveComment.id;
    private static final int __ID_createdBy = ProspectProspectTypeEntity_.createdBy.id;
    private static final int __ID_createdAt = ProspectProspectTypeEntity_.createdAt.id;
    private static final int __ID_updatedAt = ProspectProspectTypeEntity_.updatedAt.id;
    private static final int __ID_id = ProspectProspectTypeEntity_.id.id;
    private static final int __ID_originId = ProspectProspectTypeEntity_.originId.id;
    private static final int __ID_name = ProspectProspectTypeEntity_.name.id;

    public ProspectProspectTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectProspectTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProspectProspectTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each nullable field gets id 0 instead of its property id when it is null, which leaves that
     * slot empty so nothing is written for the field.
     */
    @Override
    public final long put(ProspectProspectTypeEntity entity) {
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // This call only stages the strings; the object is not stored until the PUT_FLAG_COMPLETE
        // call below, so the two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, liveState, __id4, liveComment, __id5, createdBy, __id8, id);

        Long localId = entity.localId;
        String localName = entity.name;
        int __id12 = localName != null ? __ID_name : 0;

        Long originId = entity.originId;
        int __id9 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id11 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // A null localId goes out as key 0, which asks the store for a new id. The `!= 0` guards
        // keep getTime() and unboxing away from null values, so a null createdAt sends the pair
        // (0, 0). Dates are stored as epoch milliseconds.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id12, localName, 0, null, 0, null, 0, null,
                __id9, __id9 != 0 ? originId : 0, __id7, __id7 != 0 ? createdAt.getTime() : 0, __id11, __id11 != 0 ? updatedAt.getTime() : 0,
                __id3, __id3 != 0 ? liveStatusCode : 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates that record: if the
        // store returns 7, localId becomes 7 and the next put sends 7 as the key.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ProspectProspectTypeEntity> {
        @Override
        public Cursor<ProspectProspectTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectProspectTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
