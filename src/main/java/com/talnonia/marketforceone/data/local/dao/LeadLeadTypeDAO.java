/*
 * Saves lead-type rows attached to leads, through a DAO that getInstance() creates anew on each
 * call from the box in MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadLeadTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class LeadLeadTypeDAO {

    private Box<LeadLeadTypeEntity> leadLeadTypeEntityBox;

    private LeadLeadTypeDAO() {
        leadLeadTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadLeadTypeEntity.class);
    }

    public static LeadLeadTypeDAO getInstance() {
        return new LeadLeadTypeDAO();
    }

    /**
     * Inserts on id 0, otherwise overwrites; returns the id.
     */
    public long addLeadLeadTypeEntity(LeadLeadTypeEntity leadLeadTypeEntity) throws UniqueViolationException {
        return leadLeadTypeEntityBox.put(leadLeadTypeEntity);
    }
}
