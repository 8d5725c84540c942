/*
 * Stores account-setup-complete entities through one put for insert or update and removes them by
 * numeric box id; getInstance returns a new wrapper on each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthAccountSetUpCompleteEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthAccountSetUpCompleteDAO {

    private Box<AuthAccountSetUpCompleteEntity> authAccountSetUpCompleteEntityBox;

    private AuthAccountSetUpCompleteDAO() {
        authAccountSetUpCompleteEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthAccountSetUpCompleteEntity.class);
    }

    public static AuthAccountSetUpCompleteDAO getInstance() {
        return new AuthAccountSetUpCompleteDAO();
    }
    
    /**
     * The returned long is the stored box id, and a clash on a unique property throws
     * UniqueViolationException.
     */
    public long addOrUpdateAuthAccountSetUpCompleteEntity(AuthAccountSetUpCompleteEntity authAccountSetUpCompleteEntity) throws UniqueViolationException {
        return authAccountSetUpCompleteEntityBox.put(authAccountSetUpCompleteEntity);
    }

    public boolean deleteAuthAccountSetUpCompleteEntity(long id) {
        // Returns false when no entity has this box id.
        return authAccountSetUpCompleteEntityBox.remove(id);
    }
}
