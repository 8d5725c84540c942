/*
 * Stores lead activity event entities and fetches them by numeric key. Every getInstance() call
 * returns a distinct DAO whose only field is the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadActivityEventDAO {

    private Box<LeadActivityEventEntity> leadActivityEventEntityBox;

    private LeadActivityEventDAO() {
        leadActivityEventEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityEventEntity.class);
    }

    public static LeadActivityEventDAO getInstance() {
        return new LeadActivityEventDAO();
    }

    /**
     * A zero id inserts and assigns a new id; otherwise the row is replaced. The id is returned.
     */
    public long addLeadActivityEventEntity(LeadActivityEventEntity leadActivityEventEntity) throws UniqueViolationException {
        return leadActivityEventEntityBox.put(leadActivityEventEntity);
    }

    /**
     * Writes the list in a single put, with each entry inserted or replaced according to its id.
     */
    public void addLeadActivityEventEntities(List<LeadActivityEventEntity> leadActivityEventEntities) throws UniqueViolationException {
        leadActivityEventEntityBox.put(leadActivityEventEntities);
    }

    /**
     * Returns null for a key with no stored event.
     */
    public LeadActivityEventEntity getLeadActivityEventEntity(long id) {
        return leadActivityEventEntityBox.get(id);
    }
}
