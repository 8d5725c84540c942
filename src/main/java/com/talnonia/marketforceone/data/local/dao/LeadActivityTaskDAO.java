/*
 * Saves and reads lead activity task entities in their ObjectBox box. getInstance() constructs a
 * new DAO on each call, which looks the box up in MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadActivityTaskDAO {

    private Box<LeadActivityTaskEntity> leadActivityTaskEntityBox;

    private LeadActivityTaskDAO() {
        leadActivityTaskEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityTaskEntity.class);
    }

    public static LeadActivityTaskDAO getInstance() {
        return new LeadActivityTaskDAO();
    }

    /**
     * Inserts when the id is 0, otherwise overwrites the row; returns the id.
     */
    public long addLeadActivityTaskEntity(LeadActivityTaskEntity leadActivityTaskEntity) throws UniqueViolationException {
        return leadActivityTaskEntityBox.put(leadActivityTaskEntity);
    }

    /**
     * One put covers the whole list, inserting or overwriting each entry by its id.
     */
    public void addLeadActivityTaskEntities(List<LeadActivityTaskEntity> leadActivityTaskEntities) throws UniqueViolationException {
        leadActivityTaskEntityBox.put(leadActivityTaskEntities);
    }

    /**
     * Returns null when no task is stored under this key.
     */
    public LeadActivityTaskEntity getLeadActivityTaskEntity(long id) {
        return leadActivityTaskEntityBox.get(id);
    }
}
