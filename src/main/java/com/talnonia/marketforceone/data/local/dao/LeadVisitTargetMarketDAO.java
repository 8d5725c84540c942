/*
 * Adds and fetches lead-visit target-market entities in an ObjectBox box taken from the
 * MFFSObjectbox store at construction.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadVisitTargetMarketEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadVisitTargetMarketDAO {

    private Box<LeadVisitTargetMarketEntity> leadVisitTargetMarketEntityBox;

    private LeadVisitTargetMarketDAO() {
        leadVisitTargetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadVisitTargetMarketEntity.class);
    }

    /**
     * Creates a new DAO on every call.
     */
    public static LeadVisitTargetMarketDAO getInstance() {
        return new LeadVisitTargetMarketDAO();
    }

    /**
     * Returns the key put assigned or kept for the entity.
     */
    public long addLeadVisitTargetMarketEntity(LeadVisitTargetMarketEntity leadVisitTargetMarketEntity) throws UniqueViolationException {
        return leadVisitTargetMarketEntityBox.put(leadVisitTargetMarketEntity);
    }

    /**
     * Puts the whole list in one call and discards the keys; a unique-property clash raises
     * UniqueViolationException.
     */
    public void addLeadVisitTargetMarketEntities(List<LeadVisitTargetMarketEntity> leadVisitTargetMarketEntityList) throws UniqueViolationException {
        leadVisitTargetMarketEntityBox.put(leadVisitTargetMarketEntityList);
    }

    /**
     * Returns null when no entity has this key.
     */
    public LeadVisitTargetMarketEntity getLeadVisitTargetMarketEntity(long id) {
        return leadVisitTargetMarketEntityBox.get(id);
    }

}
