/*
 * Writes AuthTypeEntity objects into the store with no relations to handle. put passes the three
 * strings (id, name and key) in one native collect call, leaving out any that are null, then
 * stores the assigned id in localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "AuthTypeEntity".
 *
 */

public final class AuthTypeEntityCursor extends Cursor<AuthTypeEntity> {

    static final class Factory implements CursorFactory<AuthTypeEntity> {
        @Override
        public Cursor<AuthTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AuthTypeEntity_.AuthTypeEntityIdGetter ID_GETTER = AuthTypeEntity_.__ID_GETTER;

    private static final int __ID_id = AuthTypeEntity_.id.id;
    private static final int __ID_name = AuthTypeEntity_.name.id;
    private static final int __ID_key = AuthTypeEntity_.key.id;



    public AuthTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, AuthTypeEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(AuthTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AuthTypeEntity entity) {

        Long localId = entity.localId;
        String id = entity.id;
        String name = entity.name;
        String key = entity.key;

        // A null string gets slot id 0 so that value is not written; a type with only an id set
        // writes just that one string.
        int __id9 = id != null ? __ID_id : 0;
        int __id10 = name != null ? __ID_name : 0;
        int __id11 = key != null ? __ID_key : 0;

        // All three strings fit the string slots of this call; every number slot is 0, and a null
        // localId becomes 0 so the store inserts.
        long __assignedId = collect313311(cursor, localId==null?0:localId,
                3, __id9, id, __id10, name, __id11, key,
                0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0f, 0, 0.0);
        // Writing the id back means a later put of the same object updates it.
        entity.localId = __assignedId;
        return __assignedId;
    }

}
