/*
 * Saves territory region entities of the auth data into their ObjectBox box through a wrapper that
 * getInstance creates anew on each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthTerritoryRegionEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthTerritoryRegionDAO {

    private Box<AuthTerritoryRegionEntity> authTerritoryRegionEntityBox;

    private AuthTerritoryRegionDAO() {
        authTerritoryRegionEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthTerritoryRegionEntity.class);
    }

    public static AuthTerritoryRegionDAO getInstance() {
        return new AuthTerritoryRegionDAO();
    }

    public long addAuthTerritoryRegionEntity(AuthTerritoryRegionEntity authTerritoryRegionEntity) throws UniqueViolationException {
        // Returns the stored box id, assigned fresh when the entity's id is zero; a duplicate
        // value in a unique property throws UniqueViolationException.
        return authTerritoryRegionEntityBox.put(authTerritoryRegionEntity);
    }
}
