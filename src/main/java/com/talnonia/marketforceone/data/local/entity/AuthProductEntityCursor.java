/*
 * Writes AuthProductEntity objects into the store in a single collect call. put first stores an
 * unsaved auth target so its id is known. It then sends id, name and the authId target id, copies
 * the assigned key back into localId and attaches the store to the object. The store creates this
 * cursor through the nested Factory referenced by AuthProductEntity_.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class AuthProductEntityCursor extends Cursor<AuthProductEntity> {
    private final static AuthProductEntity_.AuthProductEntityIdGetter ID_GETTER = AuthProductEntity_.__ID_GETTER;

    private final static int __ID_id = AuthProductEntity_.id.id;
    private final static int __ID_name = AuthProductEntity_.name.id;
    private final static int __ID_authId = AuthProductEntity_.authId.id;

    public AuthProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AuthProductEntity entity) {
        ToOne<AuthEntity> auth = entity.auth;
        // An owner set on auth but not yet stored would have id 0; storing it first gives authId a
        // real value.
        if (auth != null && auth.internalRequiresPutTarget()) {
            Cursor<AuthEntity> targetCursor = getRelationTargetCursor(AuthEntity.class);
            try {
                auth.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the cursor is released even if storing the owner fails.
                targetCursor.close();
            }
        }

        Long localId = entity.localId;
        String id = entity.id;
        int __id1 = id != null ? __ID_id : 0;
        String name = entity.name;
        int __id2 = name != null ? __ID_name : 0;

        // All fields fit one collect313311 call, so it carries the first and complete flags
        // together. Null strings send id 0 and are skipped, and a null localId sends key 0 so the
        // store assigns a new id.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, id, __id2, name, 0, null, 0, null, __ID_authId, entity.auth.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Later puts of the same object then update this record.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(AuthProductEntity entity) {
        // Lets the auth relation load its target from this store.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<AuthProductEntity> {
        @Override
        public Cursor<AuthProductEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthProductEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
