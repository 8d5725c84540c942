/*
 * Stores lead-prospect target-market entities in an ObjectBox box taken from the MFFSObjectbox
 * store when the DAO is built.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadProspectTargetMarketEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class LeadProspectTargetMarketDAO {

    private Box<LeadProspectTargetMarketEntity> leadProspectTargetMarketEntityBox;

    private LeadProspectTargetMarketDAO() {
        leadProspectTargetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadProspectTargetMarketEntity.class);
    }

    /**
     * Builds a fresh DAO on every call; nothing is cached.
     */
    public static LeadProspectTargetMarketDAO getInstance() {
        return new LeadProspectTargetMarketDAO();
    }

    /**
     * Returns the long key from put, which is newly assigned when the entity's key was zero.
     */
    public long addLeadProspectTargetMarketEntity(LeadProspectTargetMarketEntity leadProspectTargetMarketEntity) throws UniqueViolationException {
        return leadProspectTargetMarketEntityBox.put(leadProspectTargetMarketEntity);
    }

}
