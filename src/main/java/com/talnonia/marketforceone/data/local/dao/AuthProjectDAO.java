/*
 * Stores and removes auth project entities in their ObjectBox box; getInstance builds a new
 * wrapper each time, bound to the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthProjectDAO {

    private Box<AuthProjectEntity> authProjectEntityBox;

    private AuthProjectDAO() {
        authProjectEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthProjectEntity.class);
    }

    public static AuthProjectDAO getInstance() {
        return new AuthProjectDAO();
    }

    public long addAuthProjectEntity(AuthProjectEntity authProjectEntity) throws UniqueViolationException {
        // Returns the box id assigned on insert, or the existing id on update; a clash on a unique
        // property throws UniqueViolationException.
        return authProjectEntityBox.put(authProjectEntity);
    }

    public boolean deleteAuthProjectEntity(long id) {
        // Returns false if no entity has this box id.
        return authProjectEntityBox.remove(id);
    }
}
