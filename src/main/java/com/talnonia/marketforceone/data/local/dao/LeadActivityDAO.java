/*
 * Persists lead activity entities and reads them back by numeric key. Each getInstance() call
 * creates a new DAO around the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadActivityDAO {

    private Box<LeadActivityEntity> leadActivityEntityBox;

    private LeadActivityDAO() {
        leadActivityEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityEntity.class);
    }

    public static LeadActivityDAO getInstance() {
        return new LeadActivityDAO();
    }

    /**
     * Key 0 inserts and any other key overwrites; the key in use is returned.
     */
    public long addOrUpdate(LeadActivityEntity leadActivityEntity) throws UniqueViolationException {
        return leadActivityEntityBox.put(leadActivityEntity);
    }

    public void add(List<LeadActivityEntity> leadActivityEntities) throws UniqueViolationException {
        leadActivityEntityBox.put(leadActivityEntities);
    }

    /**
     * Returns null when nothing is stored under this key.
     */
    public LeadActivityEntity get(long id) {
        return leadActivityEntityBox.get(id);
    }
}
