/*
 * Writes RestrictedUserProductEntity objects into the store. put first saves a linked user that is
 * not yet stored, using a cursor for RestrictedUserEntity, so that the link has a target id. It
 * then writes the product's fields in three chained collect calls, including userId taken from
 * that link. Finally it writes the returned local id back into the entity and attaches the store.
 * Property ids come from RestrictedUserProductEntity_, whose __CURSOR_FACTORY is this Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class RestrictedUserProductEntityCursor extends Cursor<RestrictedUserProductEntity> {
    private static final RestrictedUserProductEntity_.RestrictedUserProductEntityIdGetter ID_GETTER = RestrictedUserProductEntity_.__ID_GETTER;
    private static final int __ID_liveState;
    private static final int __ID_liveStatusCode;
    private static final int __ID_liveComment;
    private static final int __ID_createdBy;
    private static final int __ID_createdAt;
    private static final int __ID_updatedAt;
    private static final int __ID_id;
    private static final int __ID_name;
    private static final int __ID_userId;
    private static final int __ID_originId;

    public RestrictedUserProductEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, RestrictedUserProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RestrictedUserProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RestrictedUserProductEntity entity) {
        ToOne<RestrictedUserEntity> user = entity.user;
        // The linked user is saved before the product's own fields so that getTargetId later
        // returns its assigned id rather than 0.
        if (user != null && user.internalRequiresPutTarget()) {
            Cursor targetCursor = this.getRelationTargetCursor(RestrictedUserEntity.class);

            try {
                user.internalPutTarget(targetCursor);
            } finally {
                // The target cursor is closed even if saving the user throws.
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        int liveStateId = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentId = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int createdById = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int idId = id != null ? __ID_id : 0;
        // The opening chunk, flagged 1 with id 0, carries the four string fields, and each null
        // string gets property id 0 and is skipped.
        collect400000(this.cursor, 0L, 1, liveStateId, liveState, liveCommentId, liveComment, createdById, createdBy, idId, id);
        String name = entity.name;
        int nameId = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int originIdId = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int createdAtId = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int liveStatusCodeId = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // The middle chunk writes name, originId, userId, createdAt and liveStatusCode. For
        // example, originId 42 goes in with its property id 10, while a null originId sends id 0
        // and is skipped. userId is always sent with its property id, so whatever target id the
        // link holds is stored.
        collect313311(this.cursor, 0L, 0, nameId, name, 0, null, 0, null, 0, null, originIdId, originIdId != 0 ? originId.longValue() : 0L, __ID_userId, entity.user.getTargetId(), createdAtId, createdAtId != 0 ? createdAt.getTime() : 0L, liveStatusCodeId, liveStatusCodeId != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int updatedAtId = updatedAt != null ? __ID_updatedAt : 0;
        // The completing call, flagged 2, carries only updatedAt and the object id. A null localId
        // becomes 0 so a new record is created, and the call returns the stored id.
        long newLocalId = collect004000(this.cursor, localId != null ? localId.longValue() : 0L, 2, updatedAtId, updatedAtId != 0 ? updatedAt.getTime() : 0L, 0, 0L, 0, 0L, 0, 0L);
        // With the id written back, a later put updates this record instead of inserting a new
        // one.
        entity.localId = newLocalId;
        this.attachEntity(entity);
        return newLocalId;
    }

    private void attachEntity(RestrictedUserProductEntity entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    static {
        // Property ids copied from the schema, e.g. originId 10 and userId 12, so put tags each
        // value the way the store expects.
        __ID_liveState = RestrictedUserProductEntity_.liveState.id;
        __ID_liveStatusCode = RestrictedUserProductEntity_.liveStatusCode.id;
        __ID_liveComment = RestrictedUserProductEntity_.liveComment.id;
        __ID_createdBy = RestrictedUserProductEntity_.createdBy.id;
        __ID_createdAt = RestrictedUserProductEntity_.createdAt.id;
        __ID_updatedAt = RestrictedUserProductEntity_.updatedAt.id;
        __ID_id = RestrictedUserProductEntity_.id.id;
        __ID_originId = RestrictedUserProductEntity_.originId.id;
        __ID_name = RestrictedUserProductEntity_.name.id;
        __ID_userId = RestrictedUserProductEntity_.userId.id;
    }

    /**
     * Builds the cursor the store uses for products; RestrictedUserProductEntity_ hands it out as
     * __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<RestrictedUserProductEntity> {
        Factory() {
        }

        @Override
        public Cursor<RestrictedUserProductEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new RestrictedUserProductEntityCursor(transaction, cursor, boxStore);
        }
    }
}
