/*
 * Inserts, updates and reads trip user entities in the ObjectBox store by local box id. Each
 * getInstance call makes a fresh DAO over the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripUserEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class TripUserDAO {
    private Box<TripUserEntity> tripUserEntityBox;

    private TripUserDAO() {
        tripUserEntityBox = MFFSObjectbox.getBoxStore().boxFor(TripUserEntity.class);
    }

    public static TripUserDAO getInstance() {
        return new TripUserDAO();
    }

    public long addOrUpdateTripUserEntity(TripUserEntity tripUserEntity) throws UniqueViolationException {
        // An entity with id 0 is inserted and given a new id; any other id replaces that stored
        // object. The id is returned.
        return tripUserEntityBox.put(tripUserEntity);
    }

    public void addTripUserEntities(List<TripUserEntity> tripUserEntityList) throws UniqueViolationException {
        // The list is stored with a single put.
        tripUserEntityBox.put(tripUserEntityList);
    }

    public TripUserEntity getTripUserEntity(long id) {
        // Returns null when nothing has this id.
        return tripUserEntityBox.get(id);
    }
}
