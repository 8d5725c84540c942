/*
 * Saves auth territory entities into their ObjectBox box; getInstance returns a new wrapper on
 * each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthTerritoryDAO {

    private Box<AuthTerritoryEntity> authTerritoryEntityBox;

    private AuthTerritoryDAO() {
        authTerritoryEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthTerritoryEntity.class);
    }

    public static AuthTerritoryDAO getInstance() {
        return new AuthTerritoryDAO();
    }

    public long addAuthTerritoryEntity(AuthTerritoryEntity authTerritoryEntity) throws UniqueViolationException {
        // put inserts on box id zero and updates otherwise, returning the stored id or throwing
        // UniqueViolationException on a unique clash.
        return authTerritoryEntityBox.put(authTerritoryEntity);
    }
}
