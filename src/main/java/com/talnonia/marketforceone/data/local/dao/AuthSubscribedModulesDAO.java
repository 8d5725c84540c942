/*
 * Saves subscribed-module entities of the auth data into their ObjectBox box; each getInstance
 * call returns a new wrapper over the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthSubscribedModulesEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthSubscribedModulesDAO {

    private Box<AuthSubscribedModulesEntity> authSubscribedModulesEntityBox;

    private AuthSubscribedModulesDAO() {
        authSubscribedModulesEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthSubscribedModulesEntity.class);
    }

    public static AuthSubscribedModulesDAO getInstance() {
        return new AuthSubscribedModulesDAO();
    }

    public long addAuthSubscribedModulesEntity(AuthSubscribedModulesEntity authSubscribedModulesEntity) throws UniqueViolationException {
        // An entity with box id zero is inserted and given a new id, which is returned; any other
        // id updates that row, and a unique clash throws UniqueViolationException.
        return authSubscribedModulesEntityBox.put(authSubscribedModulesEntity);
    }
}
