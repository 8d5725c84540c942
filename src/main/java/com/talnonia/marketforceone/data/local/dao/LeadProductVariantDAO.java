/*
 * Stores lead product variant entities through a DAO that each getInstance() call creates around
 * the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadProductVariantEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class LeadProductVariantDAO {

    private Box<LeadProductVariantEntity> leadProductVariantEntityBox;

    private LeadProductVariantDAO() {
        leadProductVariantEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadProductVariantEntity.class);
    }

    public static LeadProductVariantDAO getInstance() {
        return new LeadProductVariantDAO();
    }

    /**
     * Inserts when the id is 0, otherwise replaces the stored row, and returns the id.
     */
    public long addLeadProductVariantEntity(LeadProductVariantEntity leadProductVariantEntity) throws UniqueViolationException {
        return leadProductVariantEntityBox.put(leadProductVariantEntity);
    }
}
