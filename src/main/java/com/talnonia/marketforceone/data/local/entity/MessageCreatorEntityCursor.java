package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@linkplain MessageCreatorEntity MessageCreatorEntity}. Used by ObjectBox
 * instances to perform database actions efficiently.
 */
public final class MessageCreatorEntityCursor extends Cursor<MessageCreatorEntity> {
    /**
     * Shared id reader. A null localId reads as 0, which marks the object as not yet stored.
     */
    private static final MessageCreatorEntity_.MessageCreatorEntityIdGetter ID_GETTER =
            MessageCreatorEntity_.__ID_GETTER;
    /**
     * Property ids are read once. The put passes them to say which slot each value fills.
     */
    private static final int __ID_id = MessageCreatorEntity_.id.id;
    private static final int __ID_name = MessageCreatorEntity_.name.id;
    private static final int __ID_code = MessageCreatorEntity_.code.id;

    public MessageCreatorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageCreatorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageCreatorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its ObjectBox instance and ensures any to-one or to-many relations are updated.
     *
     * @return The ID of the object within its box. If the entity object was new, it now has the created ID.
     */
    @Override
    public final long put(MessageCreatorEntity entity) {
        Long localId = entity.localId;
        String id = entity.id;

        // A property id of 0 tells the collect call to skip the slot, so a null field stays absent
        // instead of being stored as empty text.
        int idOffset = id != null ? __ID_id : 0;

        String name = entity.name;
        int nameOffset = name != null ? __ID_name : 0;

        String code = entity.code;
        int codeOffset = code != null ? __ID_code : 0;

        // A single call with flag 3 opens and completes the put. Only the three string slots are
        // used; the byte-array, long, int, float and double slots stay at 0. A localId of 0 lets
        // the store assign a new id.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 3, idOffset,
                id, nameOffset, name, codeOffset, code, 0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Update Id on entity.
        entity.localId = __assignedId;

        // Same value now held in entity.localId, so a later put of this object updates the record
        // instead of adding one.
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MessageCreatorEntity> {
        @Override
        public Cursor<MessageCreatorEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageCreatorEntityCursor(tx, cursor, boxStore);
        }
    }
}
