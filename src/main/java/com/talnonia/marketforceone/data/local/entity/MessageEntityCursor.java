/*
 * Writes a MessageEntity into the ObjectBox store and reports its key. put first stores any
 * creator or room target that still needs saving, so their keys exist. It then hands every field
 * to the store in four native collect calls that form one put: two calls of four strings each, one
 * carrying the two relation keys, createdAt and liveStatusCode, and a final call with updatedAt
 * and the key that returns the assigned id. Last, it writes that id back into localId and attaches
 * the store so the entity's relations can load.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor implementation for {@linkplain MessageEntity MessageEntity}. Used by ObjectBox
 * instances to perform database actions efficiently.
 *
 */
public final class MessageEntityCursor extends Cursor<MessageEntity> {
    /**
     * Property ids taken from MessageEntity_ name the slot each value is written to.
     */
    private static final MessageEntity_.MessageEntityIdGetter ID_GETTER =
            MessageEntity_.__ID_GETTER;
    private static final int __ID_liveState = MessageEntity_.liveState.id;
    private static final int __ID_liveStatusCode = MessageEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = MessageEntity_.liveComment.id;
    private static final int __ID_createdBy = MessageEntity_.createdBy.id;
    private static final int __ID_createdAt = MessageEntity_.createdAt.id;
    private static final int __ID_updatedAt = MessageEntity_.updatedAt.id;
    private static final int __ID_id = MessageEntity_.id.id;
    private static final int __ID_text = MessageEntity_.text.id;
    private static final int __ID_attachmentLocalPathUri = MessageEntity_.attachmentLocalPathUri.id;
    private static final int __ID_attachmentLocalStringUri = MessageEntity_.attachmentLocalStringUri.id;
    private static final int __ID_attachmentRemoteUri = MessageEntity_.attachmentRemoteUri.id;
    private static final int __ID_creatorId = MessageEntity_.creatorId.id;
    private static final int __ID_roomId = MessageEntity_.roomId.id;

    public MessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its ObjectBox instance and ensures any to-one or to-many relations are updated.
     *
     * @return The ID of the object within its box. If the entity object was new, it now has the created ID.
     */
    @Override
    public final long put(MessageEntity entity) {
        ToOne<MessageCreatorEntity> creator = entity.creator;
        // internalRequiresPutTarget is true when a target object is set that still has to be
        // stored; it is saved in this same transaction before its key is read by the third collect
        // call. The target cursor is closed in finally so it is released even if the put throws.
        if (creator != null && creator.internalRequiresPutTarget()) {
            Cursor<MessageCreatorEntity> targetCursor = getRelationTargetCursor(MessageCreatorEntity.class);
            try {
                creator.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MessageRoomEntity> room = entity.room;
        if (room != null && room.internalRequiresPutTarget()) {
            Cursor<MessageRoomEntity> targetCursor = getRelationTargetCursor(MessageRoomEntity.class);
            try {
                room.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;

        // A null value gets id 0, which leaves that slot unused so the field is not written.
        int liveStateOffset = liveState != null ? __ID_liveState : 0;

        String liveComment = entity.liveComment;

        int liveCommentOffset = liveComment != null ? __ID_liveComment : 0;

        String createdBy = entity.createdBy;

        int createdByOffset = createdBy != null ? __ID_createdBy : 0;

        String id = entity.id;

        int idOffset = id != null ? __ID_id : 0;

        // The first call passes flag 1 and key 0 to open the put; only the final call passes the
        // real key and flag 2 to complete it.
        collect400000(cursor, 0, 1, liveStateOffset, liveState, liveCommentOffset, liveComment, createdByOffset, createdBy, idOffset, id);

        String text = entity.text;

        int textOffset = text != null ? __ID_text : 0;

        String attachmentLocalPathUri = entity.attachmentLocalPathUri;

        String attachmentLocalStringUri = entity.attachmentLocalStringUri;

        String attachmentRemoteUri = entity.attachmentRemoteUri;

        int attachmentLocalPathUriOffset = attachmentLocalPathUri != null ? __ID_attachmentLocalPathUri : 0;

        int attachmentLocalStringUriOffset = attachmentLocalStringUri != null ? __ID_attachmentLocalStringUri : 0;

        int attachmentRemoteUriOffset = attachmentRemoteUri != null ? __ID_attachmentRemoteUri : 0;

        collect400000(cursor, 0, 0, textOffset, text, attachmentLocalPathUriOffset, attachmentLocalPathUri, attachmentLocalStringUriOffset, attachmentLocalStringUri, attachmentRemoteUriOffset, attachmentRemoteUri);

        Long localId = entity.localId;

        Date createdAt = entity.createdAt;

        Date updatedAt = entity.updatedAt;

        Integer liveStatusCode = entity.liveStatusCode;

        int createdAtOffset = createdAt != null ? __ID_createdAt : 0;

        int liveStatusCodeOffset = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Relation keys come from the ToOne targets. Dates are stored as epoch milliseconds.
        // liveStatusCode is unboxed only when present, so a null code sends 0 in an unused slot
        // instead of throwing.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_creatorId, entity.creator.getTargetId(), __ID_roomId, entity.room.getTargetId(), createdAtOffset, createdAt != null ? createdAt.getTime() : 0, liveStatusCodeOffset, liveStatusCodeOffset != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        int updatedAtOffset = updatedAt != null ? __ID_updatedAt : 0;
        // A null localId sends key 0, so the store assigns a new id. For example, a new message
        // may come back with 7, which is written to localId, so the next put of the same object
        // updates row 7 instead of adding another.
        long __assignedId = collect004000(cursor, localId != null ? localId : 0, 2, updatedAtOffset, updatedAt != null ? updatedAt.getTime() : 0, 0, 0L, 0, 0L, 0, 0L);

        // Update Id on entity.
        entity.localId = __assignedId;

        attachEntity(entity);

        return __assignedId;
    }

    /**
     * Attaches the box store to the entity so its relations can be resolved.
     */
    private void attachEntity(MessageEntity entity) {
        // boxStoreForEntities is inherited from Cursor; the entity's ToOne links use the stored
        // __boxStore to fetch their targets.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<MessageEntity> {
        @Override
        public Cursor<MessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageEntityCursor(tx, cursor, boxStore);
        }
    }
}
