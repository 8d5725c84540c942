/*
 * Saves auth type entities into their ObjectBox box; each getInstance call builds a new wrapper.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthTypeDAO {

    private Box<AuthTypeEntity> authTypeEntityBox;

    private AuthTypeDAO() {
        authTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthTypeEntity.class);
    }

    public static AuthTypeDAO getInstance() {
        return new AuthTypeDAO();
    }

    public long addAuthTypeEntity(AuthTypeEntity authTypeEntity) throws UniqueViolationException {
        // put inserts on id zero and otherwise updates, returning the id; unique clashes throw
        // UniqueViolationException.
        return authTypeEntityBox.put(authTypeEntity);
    }
}
