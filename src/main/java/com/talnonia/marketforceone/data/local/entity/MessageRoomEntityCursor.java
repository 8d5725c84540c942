/*
 * Writes a MessageRoomEntity into the ObjectBox store in two native calls that form one put. The
 * first carries liveState, liveComment, createdBy and id. The second carries name, type, originId,
 * the two dates and liveStatusCode together with the key, and returns the id the store assigned,
 * which is written back into localId. Unlike MessageEntityCursor, it has no relations to save
 * first and does not attach the store to the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for {@linkplain MessageRoomEntity MessageRoomEntity}. Used by ObjectBox
 * instances to perform database actions efficiently.
 */
public final class MessageRoomEntityCursor extends Cursor<MessageRoomEntity> {
    private static final MessageRoomEntity_.MessageRoomEntityIdGetter ID_GETTER =
            MessageRoomEntity_.__ID_GETTER;
    /**
     * Property ids from MessageRoomEntity_ select the slot each value goes to; a null field is
     * passed with id 0 so its slot is skipped.
     */
    private static final int __ID_liveState = MessageRoomEntity_.liveState.id;
    private static final int __ID_liveStatusCode = MessageRoomEntity_.liveStatusCode.id;
    private static final int __ID_liveComment = MessageRoomEntity_.liveComment.id;
    private static final int __ID_createdBy = MessageRoomEntity_.createdBy.id;
    private static final int __ID_createdAt = MessageRoomEntity_.createdAt.id;
    private static final int __ID_updatedAt = MessageRoomEntity_.updatedAt.id;
    private static final int __ID_id = MessageRoomEntity_.id.id;
    private static final int __ID_originId = MessageRoomEntity_.originId.id;
    private static final int __ID_name = MessageRoomEntity_.name.id;
    private static final int __ID_type = MessageRoomEntity_.type.id;

    public MessageRoomEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageRoomEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageRoomEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its ObjectBox instance and ensures any to-one or to-many relations are updated.
     *
     * @return The ID of the object within its box. If the entity object was new, it now has the created ID.
     */
    @Override
    public final long put(MessageRoomEntity entity) {
        String liveState = entity.liveState;

        int liveStateOffset = liveState != null ? __ID_liveState : 0;

        String liveComment = entity.liveComment;

        int liveCommentOffset = liveComment != null ? __ID_liveComment : 0;

        String createdBy = entity.createdBy;

        int createdByOffset = createdBy != null ? __ID_createdBy : 0;

        String id = entity.id;

        int idOffset = id != null ? __ID_id : 0;

        // Flag 1 with key 0 opens the put; the key is only given on the closing call.
        collect400000(cursor, 0, 1, liveStateOffset, liveState, liveCommentOffset, liveComment, createdByOffset, createdBy, idOffset, id);

        String name = entity.name;

        int nameOffset = name != null ? __ID_name : 0;

        String type = entity.type;

        int typeOffset = type != null ? __ID_type : 0;

        Long localId = entity.localId;

        Long originId = entity.originId;

        Date createdAt = entity.createdAt;

        Date updatedAt = entity.updatedAt;

        Integer liveStatusCode = entity.liveStatusCode;

        int originIdOffset = originId != null ? __ID_originId : 0;

        int createdAtOffset = createdAt != null ? __ID_createdAt : 0;

        int updatedAtOffset = updatedAt != null ? __ID_updatedAt : 0;

        int liveStatusCodeOffset = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // Flag 2 completes the put. originId and liveStatusCode are unboxed only when non-null,
        // and dates become epoch milliseconds, so a room with no originId sends 0 in an unused
        // slot. A null localId sends key 0 and the store assigns a new id; a room stored as 3 and
        // put again keeps 3 and is updated in place.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2, nameOffset, name, typeOffset, type, 0, null, 0, null, originIdOffset, originId != null ? originId : 0, createdAtOffset, createdAt != null ? createdAt.getTime() : 0, updatedAtOffset, updatedAt != null ? updatedAt.getTime() : 0, liveStatusCodeOffset, liveStatusCodeOffset != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Update Id on entity.
        entity.localId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MessageRoomEntity> {
        @Override
        public Cursor<MessageRoomEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageRoomEntityCursor(tx, cursor, boxStore);
        }
    }
}
