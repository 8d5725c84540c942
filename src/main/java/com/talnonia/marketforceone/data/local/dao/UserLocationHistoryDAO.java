/*
 * Inserts, updates and reads user location history entities in the ObjectBox store, one object per
 * call, by local box id.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class UserLocationHistoryDAO {
    private Box<UserLocationHistoryEntity> userLocationHistoryEntityBox;

    private UserLocationHistoryDAO() {
        userLocationHistoryEntityBox = MFFSObjectbox.getBoxStore().boxFor(UserLocationHistoryEntity.class);
    }

    public static UserLocationHistoryDAO getInstance() {
        return new UserLocationHistoryDAO();
    }

    public long addUserLocationHistoryEntity(UserLocationHistoryEntity userLocationHistoryEntity) throws UniqueViolationException {
        // Returns the local box id; an entity with id 0 is inserted and given a new one.
        return userLocationHistoryEntityBox.put(userLocationHistoryEntity);
    }

    public UserLocationHistoryEntity getUserLocationHistoryEntity(long id) {
        // Returns null when nothing is stored under this id.
        return userLocationHistoryEntityBox.get(id);
    }
}
