/*
 * Writes UnrestrictedUserProductEntity objects into the ObjectBox store and returns the stored ID.
 * The store builds this cursor through Factory, and the property IDs come from
 * UnrestrictedUserProductEntity_. Before its own fields, put saves any pending user target so that
 * its ID can be kept as userId. The fields then go in over three native calls: the first is
 * flagged first, the middle one has no flag, and the last is flagged complete, commits the object
 * and returns the ID written back to localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for entity.
 */
public final class UnrestrictedUserProductEntityCursor extends Cursor<UnrestrictedUserProductEntity> {
    /**
     * Lets the store open this cursor type for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<UnrestrictedUserProductEntity> {
        @Override
        public Cursor<UnrestrictedUserProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnrestrictedUserProductEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final UnrestrictedUserProductEntity_.UnrestrictedUserProductEntityIdGetter ID_GETTER = UnrestrictedUserProductEntity_.__ID_GETTER;

    /**
     * Property IDs as numbered in UnrestrictedUserProductEntity_. A collect call writes a value
     * under the ID passed with it, and it skips any slot whose ID is 0, so null fields are left
     * unset.
     */
    private final static int __ID_liveState = UnrestrictedUserProductEntity_.liveState.id;
    private final static int __ID_liveStatusCode = UnrestrictedUserProductEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = UnrestrictedUserProductEntity_.liveComment.id;
    private final static int __ID_createdBy = UnrestrictedUserProductEntity_.createdBy.id;
    private final static int __ID_createdAt = UnrestrictedUserProductEntity_.createdAt.id;
    private final static int __ID_updatedAt = UnrestrictedUserProductEntity_.updatedAt.id;
    private final static int __ID_id = UnrestrictedUserProductEntity_.id.id;
    private final static int __ID_originId = UnrestrictedUserProductEntity_.originId.id;
    private final static int __ID_name = UnrestrictedUserProductEntity_.name.id;
    private final static int __ID_userId = UnrestrictedUserProductEntity_.userId.id;


    public UnrestrictedUserProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnrestrictedUserProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UnrestrictedUserProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UnrestrictedUserProductEntity entity) {
        ToOne<UnrestrictedUserEntity> user = entity.user;
        // A user target that is not yet stored is put through the UnrestrictedUserEntity cursor
        // first, so getTargetId further down returns its real ID. That cursor is closed in finally
        // even if the put throws.
        int __id12 = user != null && user.internalRequiresPutTarget() ? __ID_userId : 0;
        if (__id12 != 0) {
            Cursor<UnrestrictedUserEntity> targetCursor = (Cursor<UnrestrictedUserEntity>) getRelationTargetCursor(UnrestrictedUserEntity.class);
            try {
                user.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        int __id = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        String name = entity.name;
        int __id5 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id6 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // collect313311 has three long slots, filled here by originId, userId and createdAt (as
        // epoch milliseconds from getTime). liveStatusCode takes the first int slot. userId is
        // always sent under its own ID, even when the target ID is 0.
        collect313311(cursor, 0, 0, __id5, name, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? originId : 0, __ID_userId, entity.user.getTargetId(), __id7, __id7 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;

        // All long slots above are used, so updatedAt rides on the closing collect004000 call. A
        // null localId sends key 0 and the store assigns a fresh ID, for example 5, which is then
        // written back to localId and returned.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id10, __id10 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0);
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the saved entity the cursor's store, so ObjectBox relations on it, such as user, can
     * reach the store later.
     */
    private void attachEntity(UnrestrictedUserProductEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
