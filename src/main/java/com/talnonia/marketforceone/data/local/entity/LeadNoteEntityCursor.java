/*
 * Writes a LeadNoteEntity into ObjectBox. put first stores the related LeadEntity when its ToOne
 * asks for that. It then passes the entity's values to the native cursor in three collect calls
 * that together form one put: the first opens it, and the last completes it and returns the id.
 * Property ids are read once from LeadNoteEntity_, and a zero id in any slot marks an unused or
 * null value. After the write, the new id and the store are set back on the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class LeadNoteEntityCursor extends Cursor<LeadNoteEntity> {
    @Override
    public final long getId(LeadNoteEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadNoteEntity entity) {
        ToOne<LeadEntity> lead = entity.lead;
        // The target must be stored before this object so that getTargetId below returns a real
        // id, not 0, for a new lead. The target cursor is closed even if that put fails.
        if (lead != null && lead.internalRequiresPutTarget()) {
            io.objectbox.Cursor targetCursor = getRelationTargetCursor(LeadEntity.class);
            try {
                lead.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // For example, a null liveState gives __id1 = 0, so that slot is ignored and nothing is
        // written for the property.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id8 = id != null ? __ID_id : 0;

        // Object id 0 is passed here because only the completing call carries the real id.
        // PUT_FLAG_FIRST starts the multi-call put, and this call carries the four string
        // properties.
        collect400000(this.cursor, 0, io.objectbox.Cursor.PUT_FLAG_FIRST,
        __id1, liveState,
                __id3, liveComment,
                __id5, createdBy,
                __id8, id
                );

        // Despite the local name, this is the note text, stored under the text property id.
        String name = entity.text;
        int __id10 = name != null ? __ID_text : 0;
        Long originId = entity.originId;
        int __id9 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Flags 0 mark a middle call. It carries text, originId, the lead target id, createdAt as
        // epoch milliseconds and liveStatusCode, with unused slots given id 0. leadId is written
        // on every put, as 0 when the ToOne has no target.
        collect313311(this.cursor,0,0,
        __id10, name,
                0, null ,
                0, null ,
                0, null ,
                __id9, __id9 != 0 ? originId : 0,
                __ID_leadId, entity.lead.getTargetId(),
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0
                );

        Long entityLocalId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;

        // The final call sends the current localId (0 for a new note, so the store assigns one)
        // together with PUT_FLAG_COMPLETE and updatedAt. It returns the id under which the object
        // was stored.
        long localId = collect004000(this.cursor, entityLocalId != null ? entityLocalId : 0,
                io.objectbox.Cursor.PUT_FLAG_COMPLETE,
        __id7, __id7 != 0 ? updatedAt.getTime() : 0,
                0, 0,
                0, 0,
                0, 0
                );
        // Writing the id back makes a later put of the same object update this row instead of
        // inserting another.
        entity.localId = localId;

        attachEntity(entity);

        return localId;
    }

    /**
     * The id getter and the property ids are looked up once, when the class loads.
     */
    private static final LeadNoteEntity_.LeadNoteEntityIdGetter ID_GETTER = LeadNoteEntity_.__ID_GETTER;

    private static final int __ID_liveState = LeadNoteEntity_.liveState.id;
    private static final int __ID_liveStatusCode = LeadNoteEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = LeadNoteEntity_.liveComment.id;
    private static final int __ID_createdBy = LeadNoteEntity_.createdBy.id;
    private static final int __ID_createdAt = LeadNoteEntity_.createdAt.id;
    private static final int __ID_updatedAt = LeadNoteEntity_.updatedAt.id;
    private static final int __ID_id = LeadNoteEntity_.id.id;
    private static final int __ID_originId = LeadNoteEntity_.originId.id;
    private static final int __ID_text = LeadNoteEntity_.text.id;
    private static final int __ID_leadId = LeadNoteEntity_.leadId.id;

    public LeadNoteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadNoteEntity_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<LeadNoteEntity> {
        @Override
        public Cursor<LeadNoteEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadNoteEntityCursor(tx, cursor, boxStore);
        }
    }

    private void attachEntity(LeadNoteEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
