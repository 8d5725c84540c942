/*
 * Saves territory area entities of the auth data into their ObjectBox box through a wrapper that
 * getInstance builds fresh each time.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryAreaEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthTerritoryAreaDAO {

    private Box<AuthTerritoryAreaEntity> authTerritoryAreaEntityBox;

    private AuthTerritoryAreaDAO() {
        authTerritoryAreaEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthTerritoryAreaEntity.class);
    }

    public static AuthTerritoryAreaDAO getInstance() {
        return new AuthTerritoryAreaDAO();
    }

    public long addAuthTerritoryAreaEntity(AuthTerritoryAreaEntity authTerritoryAreaEntity) throws UniqueViolationException {
        // Returns the id the entity was stored under, new on insert when its id is zero; a
        // unique-property clash throws UniqueViolationException.
        return authTerritoryAreaEntityBox.put(authTerritoryAreaEntity);
    }
}
