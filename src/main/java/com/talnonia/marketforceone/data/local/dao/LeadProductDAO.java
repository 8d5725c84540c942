/*
 * Writes lead product entities to their ObjectBox box through a DAO that getInstance() constructs
 * on every call from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadProductEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class LeadProductDAO {

    private Box<LeadProductEntity> leadProductEntityBox;

    private LeadProductDAO() {
        leadProductEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadProductEntity.class);
    }

    public static LeadProductDAO getInstance() {
        return new LeadProductDAO();
    }

    /**
     * A zero id inserts; any other id overwrites. The id is returned.
     */
    public long addLeadProductEntity(LeadProductEntity leadProductEntity) throws UniqueViolationException {
        return leadProductEntityBox.put(leadProductEntity);
    }
}
