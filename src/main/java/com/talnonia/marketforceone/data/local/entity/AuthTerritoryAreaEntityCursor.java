/*
 * Writes AuthTerritoryAreaEntity objects into the ObjectBox store. With only two string
 * properties, put fits the whole record into one collect313311 call flagged both PUT_FLAG_FIRST
 * and PUT_FLAG_COMPLETE. It then stores the returned ID on the entity's localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AuthTerritoryAreaEntity}.
 */
@SuppressWarnings("unused")
public final class AuthTerritoryAreaEntityCursor extends Cursor<AuthTerritoryAreaEntity> {
    private static final AuthTerritoryAreaEntity_.AuthTerritoryAreaEntityIdGetter ID_GETTER = AuthTerritoryAreaEntity_.__ID_GETTER;


    /**
     * Property IDs 9 and 10, read from the metadata class.
     */
    private final static int __ID_id = AuthTerritoryAreaEntity_.id.id;
    private final static int __ID_name = AuthTerritoryAreaEntity_.name.id;

    public AuthTerritoryAreaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthTerritoryAreaEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthTerritoryAreaEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AuthTerritoryAreaEntity entity) {
        Long localId = entity.localId;
        String id = entity.id;
        // A null string gets property ID 0, so it is left out of the record.
        int __id = id != null ? __ID_id : 0;
        String name = entity.name;
        int __id2 = name != null ? __ID_name : 0;

        // A null localId is passed as 0 so the store assigns a new ID. id and name fill the first
        // two string slots, and every other slot stays empty.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id, id, __id2, name, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        // With the ID written back, a later put of the same object updates its record.
        entity.localId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<AuthTerritoryAreaEntity> {
        @Override
        public Cursor<AuthTerritoryAreaEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthTerritoryAreaEntityCursor(tx, cursor, boxStore);
        }
    }
}
