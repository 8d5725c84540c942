/*
 * Writes AuthTerritoryRegionEntity objects into the store. The entity has no relations, so put
 * only collects its string id and name, sends them in one native call, and writes the assigned id
 * back into localId. Unlike the territory cursor, it attaches no box store to the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "AuthTerritoryRegionEntity".
 *
 */

public final class AuthTerritoryRegionEntityCursor extends Cursor<AuthTerritoryRegionEntity> {

    static final class Factory implements CursorFactory<AuthTerritoryRegionEntity> {
        @Override
        public Cursor<AuthTerritoryRegionEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthTerritoryRegionEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AuthTerritoryRegionEntity_.AuthTerritoryRegionEntityIdGetter ID_GETTER = AuthTerritoryRegionEntity_.__ID_GETTER;

    private static final int __ID_id = AuthTerritoryRegionEntity_.id.id;
    private static final int __ID_name = AuthTerritoryRegionEntity_.name.id;



    public AuthTerritoryRegionEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, AuthTerritoryRegionEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(AuthTerritoryRegionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AuthTerritoryRegionEntity entity) {

        Long localId = entity.localId;
        String id = entity.id;
        String name = entity.name;

        // Each null string gets slot id 0 and is skipped; for example, a null name gives __id10 =
        // 0, so no name is written while the id still is.
        int __id9 = id != null ? __ID_id : 0;
        int __id10 = name != null ? __ID_name : 0;

        // A null localId is sent as 0 so the store inserts the object; all number slots are unused
        // and set to 0.
        long __assignedId = collect313311(cursor, localId==null?0:localId,
                3, __id9, id, __id10, name, 0, null,
                0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0f, 0, 0.0);
        // Storing the id back lets the territory cursor read it as the region's target id.
        entity.localId = __assignedId;
        return __assignedId;
    }

}
