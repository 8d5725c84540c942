/*
 * Inserts, updates and reads trip start points in the ObjectBox store, one at a time or as a list.
 * Lookups use the local box id, and each getInstance call makes a new DAO.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class TripStartPointDAO {
    private Box<TripStartPointEntity> tripStartPointEntityBox;

    private TripStartPointDAO() {
        tripStartPointEntityBox = MFFSObjectbox.getBoxStore().boxFor(TripStartPointEntity.class);
    }

    public static TripStartPointDAO getInstance() {
        return new TripStartPointDAO();
    }

    public long addTripStartPointEntity(TripStartPointEntity tripStartPointEntity) throws UniqueViolationException{
        // Returns the local box id; id 0 means a new object is inserted and given an id.
        return tripStartPointEntityBox.put(tripStartPointEntity);
    }

    public void addTripStartPointEntities(List<TripStartPointEntity> tripStartPointEntityList) throws UniqueViolationException{
        // The list is written with a single put.
        tripStartPointEntityBox.put(tripStartPointEntityList);
    }

    public TripStartPointEntity getTripStartPointEntity(long id) {
        // Returns null when no start point has this local id.
        return tripStartPointEntityBox.get(id);
    }
}
