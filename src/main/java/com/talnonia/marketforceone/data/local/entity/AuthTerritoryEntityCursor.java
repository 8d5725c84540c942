/*
 * Writes AuthTerritoryEntity objects into the store. put first saves any region or area object
 * that still has to be stored, each through its own relation cursor, so its id is known. It then
 * hands the string id and both target ids to a single native collect call. The assigned id goes
 * back into localId and the entity is attached to the box store. The Factory is the object
 * AuthTerritoryEntity_ gives ObjectBox for building this cursor inside a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "AuthTerritoryEntity".
 *
 */

public final class AuthTerritoryEntityCursor extends Cursor<AuthTerritoryEntity> {

    static final class Factory implements CursorFactory<AuthTerritoryEntity> {
        @Override
        public Cursor<AuthTerritoryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthTerritoryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AuthTerritoryEntity_.AuthTerritoryEntityIdGetter ID_GETTER = AuthTerritoryEntity_.__ID_GETTER;

    /**
     * Property ids are cached from the metadata class and passed as slot ids to the collect call,
     * so they stay in step with AuthTerritoryEntity_.
     */
    private static final int __ID_id = AuthTerritoryEntity_.id.id;
    private static final int __ID_regionId = AuthTerritoryEntity_.regionId.id;
    private static final int __ID_areaId = AuthTerritoryEntity_.areaId.id;


    public AuthTerritoryEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, AuthTerritoryEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(AuthTerritoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AuthTerritoryEntity entity) {
        ToOne<AuthTerritoryRegionEntity> inRegion = entity.getRegion();
        // True when the relation holds a target object that must be written first; without this
        // step getTargetId below would still be 0 for a new region.
        if(inRegion != null && inRegion.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(AuthTerritoryRegionEntity.class);
            try {
                inRegion.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        ToOne<AuthTerritoryAreaEntity> inArea = entity.getArea();
        if(inArea != null && inArea.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(AuthTerritoryAreaEntity.class);
            try {
                inArea.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        Long localId = entity.localId;
        String id = entity.id;
        // getTargetId is 0 when no region is linked, and 0 is then stored as the relation value.
        long regionId = entity.getRegion().getTargetId();
        long areaId = entity.getArea().getTargetId();
        
        // A null string id passes slot id 0, so that property is left out of the write instead of
        // being stored as null.
        int __id13 = id != null ? __ID_id : 0;

        // A null localId is sent as 0, which makes the store insert a new object and assign an id;
        // unused string and number slots are filled with 0 or null.
        long __assignedId = collect313311(cursor, localId==null?0:localId,
                3, __id13, id, 0, null, 0, null,
                0, null, __ID_regionId, regionId, __ID_areaId, areaId,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0f, 0, 0.0);

        // Writing the assigned id back makes the next put of the same object update it rather than
        // insert a copy.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(AuthTerritoryEntity entity) {
        // Gives the entity the store that its ToOne fields need to resolve targets lazily.
        entity.__boxStore = this.boxStoreForEntities;
    }
}
