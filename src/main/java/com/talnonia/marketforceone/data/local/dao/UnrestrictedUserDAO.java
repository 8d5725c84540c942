/*
 * Inserts, updates and reads unrestricted user entities in the ObjectBox store by local box id,
 * either one at a time or several ids at once.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class UnrestrictedUserDAO {
    private Box<UnrestrictedUserEntity> unrestrictedUserEntityBox;

    private UnrestrictedUserDAO() {
        unrestrictedUserEntityBox = MFFSObjectbox.getBoxStore().boxFor(UnrestrictedUserEntity.class);
    }

    public static UnrestrictedUserDAO getInstance() {
        return new UnrestrictedUserDAO();
    }

    public void addOrUpdateUnrestrictedUserEntity(UnrestrictedUserEntity unrestrictedUserEntity) throws UniqueViolationException {
        // Inserts when the id is 0 and replaces the stored object otherwise. Unlike the other
        // single-entity puts in these DAOs, the resulting id is discarded, so callers must read it
        // from the entity if needed.
        unrestrictedUserEntityBox.put(unrestrictedUserEntity);
    }

    public void addUnrestrictedUserEntities(List<UnrestrictedUserEntity> unrestrictedUserEntityList) throws UniqueViolationException {
        // The list is stored with a single put.
        unrestrictedUserEntityBox.put(unrestrictedUserEntityList);
    }

    public UnrestrictedUserEntity getUnrestrictedUserEntity(long id) {
        // Returns null when no user has this id.
        return unrestrictedUserEntityBox.get(id);
    }

    public List<UnrestrictedUserEntity> getUnrestrictedUserEntities(long[] ids) {
        // Fetches all given local ids in one call to the Box.
        return unrestrictedUserEntityBox.get(ids);
    }
}
