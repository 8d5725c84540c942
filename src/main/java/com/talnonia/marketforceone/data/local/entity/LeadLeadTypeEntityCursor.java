/*
 * Writes LeadLeadTypeEntity objects into the ObjectBox store. The entity is a lead type that
 * LeadEntityCursor stores as the target of a lead's type relation. put streams the columns in two
 * collect calls: first the four shared strings under PUT_FLAG_FIRST, then the name, origin id,
 * dates and status code under PUT_FLAG_COMPLETE. The returned id is written back into the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox Cursor for LeadLeadTypeEntity.
 */
public final class LeadLeadTypeEntityCursor extends Cursor<LeadLeadTypeEntity> {
    /**
     * Taken from LeadLeadTypeEntity_, like the column ids below, so getId and put agree on how a
     * null localId is read.
     */
    private final static LeadLeadTypeEntity_.LeadLeadTypeEntityIdGetter ID_GETTER = LeadLeadTypeEntity_.__ID_GETTER;

    private final static int __ID_liveState = LeadLeadTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = LeadLeadTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = LeadLeadTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = LeadLeadTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = LeadLeadTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = LeadLeadTypeEntity_.updatedAt.id;
    private final static int __ID_id = LeadLeadTypeEntity_.id.id;
    private final static int __ID_originId = LeadLeadTypeEntity_.originId.id;
    private final static int __ID_name = LeadLeadTypeEntity_.name.id;

    public LeadLeadTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadLeadTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadLeadTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadLeadTypeEntity entity) {
        // Null strings get column id 0 and are skipped; this first call opens the put without an
        // object id.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        // localId is passed only to the completing call below.
        Long localId = entity.localId;
        String name = entity.name;
        int __id7 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id9 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id5 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Holds name, three unused string or byte slots, originId and both dates as longs (dates
        // as epoch milliseconds), liveStatusCode as an int, and unused int, float and double
        // slots. A null localId passes 0, so a new lead type gets a fresh id, which is returned.
        long insertedId = collect313311(cursor, localId != null ? localId.longValue() : 0, PUT_FLAG_COMPLETE,
                __id7, name, 0, null, 0, null, 0, null,
                __id8, __id8 != 0 ? originId.longValue() : 0,
                __id9, __id9 != 0 ? createdAt.getTime() : 0,
                __id10, __id10 != 0 ? updatedAt.getTime() : 0,
                __id5, __id5 != 0 ? liveStatusCode.intValue() : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // The entity keeps the assigned id, so a later put updates the same object and the lead's
        // type relation can read it as the target id.
        entity.localId = insertedId;
        return insertedId;
    }

    /**
     * Used by the lead type metadata to create cursors, including the one LeadEntityCursor.put
     * opens for the type relation target.
     */
    static final class Factory implements CursorFactory<LeadLeadTypeEntity> {
        @Override
        public Cursor<LeadLeadTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadLeadTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
