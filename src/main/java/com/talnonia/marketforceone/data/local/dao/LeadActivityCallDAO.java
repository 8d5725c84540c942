/*
 * Writes and reads the call entities of lead activities in their ObjectBox box. getInstance() does
 * no caching; each call constructs a DAO that fetches the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadActivityCallDAO {

    private Box<LeadActivityCallEntity> leadActivityCallEntityBox;

    private LeadActivityCallDAO() {
        leadActivityCallEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityCallEntity.class);
    }

    public static LeadActivityCallDAO getInstance() {
        return new LeadActivityCallDAO();
    }

    /**
     * Inserts when the id is 0, otherwise overwrites, and returns the id.
     */
    public long addLeadActivityCallEntity(LeadActivityCallEntity leadActivityCallEntity) throws UniqueViolationException {
        return leadActivityCallEntityBox.put(leadActivityCallEntity);
    }

    /**
     * One put for the whole list, with each entity inserted or overwritten according to its id.
     */
    public void addLeadActivityCallEntities(List<LeadActivityCallEntity> leadActivityCallEntities) throws UniqueViolationException {
        leadActivityCallEntityBox.put(leadActivityCallEntities);
    }

    /**
     * Returns null when no call entity is stored under this key.
     */
    public LeadActivityCallEntity getLeadActivityCallEntity(long id) {
        return leadActivityCallEntityBox.get(id);
    }
}
