/*
 * Inserts, updates and reads trip end points in the ObjectBox store, one at a time or as a list.
 * Lookups use the local box id.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripEndPointEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class TripEndPointDAO {

    private Box<TripEndPointEntity> tripEndPointEntityBox;

    private TripEndPointDAO() {
        tripEndPointEntityBox = MFFSObjectbox.getBoxStore().boxFor(TripEndPointEntity.class);
    }

    public static TripEndPointDAO getInstance() {
        return new TripEndPointDAO();
    }

    public long addTripEndPointEntity(TripEndPointEntity tripEndPointEntity) throws UniqueViolationException{
        // Inserts when the entity's id is 0, otherwise overwrites that id, and returns the id.
        return tripEndPointEntityBox.put(tripEndPointEntity);
    }

    public void addTripEndPointEntities(List<TripEndPointEntity> tripEndPointEntityList) throws UniqueViolationException{
        // The list is written with a single put.
        tripEndPointEntityBox.put(tripEndPointEntityList);
    }

    public TripEndPointEntity getTripEndPointEntity(long id) {
        // Returns null when no end point has this local id.
        return tripEndPointEntityBox.get(id);
    }
}
