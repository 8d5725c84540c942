/*
 * Saves auth project settings entities into their ObjectBox box through a wrapper that getInstance
 * creates anew on each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class AuthProjectSettingsDAO {

    private Box<AuthProjectSettingsEntity> authProjectSettingsEntityBox;

    private AuthProjectSettingsDAO() {
        authProjectSettingsEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthProjectSettingsEntity.class);
    }

    public static AuthProjectSettingsDAO getInstance() {
        return new AuthProjectSettingsDAO();
    }

    public long addAuthProjectSettingsEntity(AuthProjectSettingsEntity authProjectSettingsEntity) throws UniqueViolationException {
        // put inserts when the box id is zero and updates otherwise; the returned long is the
        // stored id, and a unique-property clash throws UniqueViolationException.
        return authProjectSettingsEntityBox.put(authProjectSettingsEntity);
    }
}
