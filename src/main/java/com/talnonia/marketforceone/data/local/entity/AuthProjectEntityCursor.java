/*
 * Writes AuthProjectEntity rows through ObjectBox's native cursor. put first stores any linked
 * settings or modules records that are new, so each one has an id. It then writes id, company and
 * both target ids in one native call. The assigned id goes back into localId, and the entity is
 * tied to the box store so its relations can resolve later.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link AuthProjectEntity}.
 */
public final class AuthProjectEntityCursor extends Cursor<AuthProjectEntity> {
    private static final AuthProjectEntity_.AuthProjectEntityIdGetter ID_GETTER = AuthProjectEntity_.__ID_GETTER;

    private static final int __ID_id = AuthProjectEntity_.id.id;
    private static final int __ID_company = AuthProjectEntity_.company.id;
    private static final int __ID_settingsId = AuthProjectEntity_.settingsId.id;
    private static final int __ID_subscribedModulesId = AuthProjectEntity_.subscribedModulesId.id;

    public AuthProjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthProjectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthProjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AuthProjectEntity entity) {
        ToOne<AuthProjectSettingsEntity> settings = entity.settings;
        // A target needs its own put only when it is set but not yet stored; saving it here makes
        // getTargetId below return its new id instead of 0.
        if (settings != null && settings.internalRequiresPutTarget()) {
            Cursor<AuthProjectSettingsEntity> targetCursor = getRelationTargetCursor(AuthProjectSettingsEntity.class);
            try {
                settings.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even if the target put
                // throws.
                targetCursor.close();
            }
        }
        ToOne<AuthSubscribedModulesEntity> subscribedModules = entity.subscribedModules;
        if (subscribedModules != null && subscribedModules.internalRequiresPutTarget()) {
            Cursor<AuthSubscribedModulesEntity> targetCursor = getRelationTargetCursor(AuthSubscribedModulesEntity.class);
            try {
                subscribedModules.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A property id of 0 tells the native put to skip the value, so a null id is stored as
        // absent rather than as text.
        int idIndex = id != null ? __ID_id : 0;
        String company = entity.company;
        int companyIndex = company != null ? __ID_company : 0;

        // A null localId is passed as 0, which makes the store assign a fresh id; a non-zero value
        // overwrites that existing row.
        Long localId = entity.localId;
        // Single put carrying all properties: flags mark it as both first and complete
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 3,
                idIndex, id, companyIndex, company,
                0, null, 0, null,
                __ID_settingsId, entity.settings.getTargetId(), __ID_subscribedModulesId, entity.subscribedModules.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means the next put of this object updates its row instead of
        // inserting a new one.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(AuthProjectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<AuthProjectEntity> {
        @Override
        public Cursor<AuthProjectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthProjectEntityCursor(tx, cursor, boxStore);
        }
    }
}
