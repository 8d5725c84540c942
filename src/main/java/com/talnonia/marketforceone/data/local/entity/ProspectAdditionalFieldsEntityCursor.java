/*
 * Writes ProspectAdditionalFieldsEntity objects into the ObjectBox store. put first stores the
 * linked prospect if its ToOne holds an unsaved target. It then sends the entity's properties to
 * the native cursor in three collect calls that must run in sequence: the first is flagged
 * PUT_FLAG_FIRST, and the last is flagged PUT_FLAG_COMPLETE and returns the stored id. Property
 * ids come from ProspectAdditionalFieldsEntity_, and Factory lets the store create this cursor for
 * each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "ProspectAdditionalFieldsEntity".
 */
public final class ProspectAdditionalFieldsEntityCursor extends Cursor<ProspectAdditionalFieldsEntity> {
    private final static ProspectAdditionalFieldsEntity_.ProspectAdditionalFieldsEntityIdGetter ID_GETTER = ProspectAdditionalFieldsEntity_.__ID_GETTER;

    /**
     * Property ids are resolved once from the meta class; passing one of them to a collect call
     * marks which column the paired value fills.
     */
    private final static int __ID_liveState = ProspectAdditionalFieldsEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProspectAdditionalFieldsEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProspectAdditionalFieldsEntity_.liveComment.id;
    private final static int __ID_createdBy = ProspectAdditionalFieldsEntity_.createdBy.id;
    private final static int __ID_createdAt = ProspectAdditionalFieldsEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProspectAdditionalFieldsEntity_.updatedAt.id;
    private final static int __ID_id = ProspectAdditionalFieldsEntity_.id.id;
    private final static int __ID_originId = ProspectAdditionalFieldsEntity_.originId.id;
    private final static int __ID_businessName = ProspectAdditionalFieldsEntity_.businessName.id;
    private final static int __ID_prospectId = ProspectAdditionalFieldsEntity_.prospectId.id;

    public ProspectAdditionalFieldsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectAdditionalFieldsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProspectAdditionalFieldsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database, first putting the prospect relation target if it requires it.
     */
    @Override
    public final long put(ProspectAdditionalFieldsEntity entity) {
        ToOne<ProspectEntity> prospect = entity.prospect;
        // Saving the target first gives it an id, so prospect.getTargetId() below has a real value
        // to store in prospectId.
        if (prospect != null && prospect.internalRequiresPutTarget()) {
            Cursor<ProspectEntity> targetCursor = getRelationTargetCursor(ProspectEntity.class);
            try {
                prospect.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String liveState = entity.liveState;
        // A property id of 0 tells the collect call to skip that slot, so a null liveState is left
        // unset rather than written; the same pattern is used for each nullable field below.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        String businessName = entity.businessName;
        int __id6 = businessName != null ? __ID_businessName : 0;
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id11 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id10 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Unused string and numeric slots are passed as id 0 with dummy values; createdAt is
        // stored as epoch milliseconds from getTime().
        collect313311(cursor, 0, 0,
                __id6, businessName, 0, null, 0, null, 0, null,
                __id8, __id8 != 0 ? originId : 0, __ID_prospectId, prospect.getTargetId(), __id11, __id11 != 0 ? createdAt.getTime() : 0, __id10, __id10 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;

        // A localId of 0 marks a new object, so the store assigns an id, while a non-null localId
        // updates that row; this last call completes the put and returns the id.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id5, __id5 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0);
        // The id is written back so later puts update the same row instead of inserting a new one.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(ProspectAdditionalFieldsEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<ProspectAdditionalFieldsEntity> {
        @Override
        public Cursor<ProspectAdditionalFieldsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectAdditionalFieldsEntityCursor(tx, cursor, boxStore);
        }
    }
}
