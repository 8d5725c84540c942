/*
 * Stores prospect target market types and removes the type attached to a given prospect target
 * market by following that market's type relation.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProspectTargetMarketTypeDAO {

    private Box<ProspectTargetMarketTypeEntity> prospectTargetMarketTypeEntityBox;

    private ProspectTargetMarketTypeDAO(){
        prospectTargetMarketTypeEntityBox= MFFSObjectbox.getBoxStore().boxFor(ProspectTargetMarketTypeEntity.class);
    }

    public static ProspectTargetMarketTypeDAO getInstance(){
        return new ProspectTargetMarketTypeDAO();
    }

    /**
     * put returns the type's box id, whether newly assigned or reused.
     */
    public long addProspectTargetMarketTypeEntity(ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity) throws UniqueViolationException {
        return prospectTargetMarketTypeEntityBox.put(prospectTargetMarketTypeEntity);
    }

    /**
     * Follows the market's type relation and removes the type row it points to, returning what
     * remove reports.
     */
    public boolean deleteProspectTargetMarketTypeEntity(ProspectTargetMarketEntity prospectTargetMarketEntity){
        ProspectTargetMarketTypeEntity prospectTargetMarketTypeEntity = prospectTargetMarketEntity.getType().getTarget();

        if(prospectTargetMarketTypeEntity != null){
            return prospectTargetMarketTypeEntityBox.remove(prospectTargetMarketTypeEntity);
        }

        // No type is attached, so nothing is removed.
        return false;
    }
}
