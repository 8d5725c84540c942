/*
 * Stores, finds and removes trips in the ObjectBox store. A trip counts as incomplete when it has
 * a start time and no end time, and getIncompleteTrip is the only query built on that rule.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;

import java.util.List;

public class TripDAO {

    private final Box<TripEntity> tripEntityBox;

    private TripDAO() {
        tripEntityBox = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class);
    }

    public static TripDAO getInstance() {
        return new TripDAO();
    }

    /**
     * inserts tripEntity to database table
     */
    public long add(TripEntity tripEntity) throws UniqueViolationException{
         // Returns the local box id; a trip with id 0 is inserted and gets a new id, while any
         // other id overwrites the stored trip.
         return tripEntityBox.put(tripEntity);
    }

    public void add(List<TripEntity> tripEntities) throws UniqueViolationException{
        tripEntityBox.put(tripEntities);
    }

    public TripEntity get(long tripId) {
        return tripEntityBox.get(tripId);
    }

    public TripEntity get(String tripId) {
        // Matches the String id property; null on no match, and findUnique throws if several trips
        // share it.
        return tripEntityBox.query().equal(TripEntity_.id, tripId).build().findUnique();
    }

    public TripEntity getIncompleteTrip() {
        // Selects trips where startTime is set and endTime is null, so a trip that has not
        // started, or has already ended, is never returned.
        Query<TripEntity> tripQuery = tripEntityBox.query().notNull(TripEntity_.startTime).isNull(TripEntity_.endTime).build();
        // count runs the query once and findFirst runs it again; when several trips match, only
        // the first found is returned.
        if(tripQuery.count() > 0)
            return tripQuery.findFirst();
        else
            return null;
    }

    public void delete(TripEntity tripEntity){
        tripEntityBox.remove(tripEntity);
    }
}
