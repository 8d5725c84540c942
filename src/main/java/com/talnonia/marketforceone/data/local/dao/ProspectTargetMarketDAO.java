/*
 * Saves prospect target market rows and repairs rows that refer to a target market only through
 * originId. resolveConflicts takes a target market that now has an id and copies that id and its
 * name onto every matching link row still lacking one.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectTargetMarketDAO {

    private Box<ProspectTargetMarketEntity> prospectTargetMarketEntityBox;

    private ProspectTargetMarketDAO(){
        prospectTargetMarketEntityBox=MFFSObjectbox.getBoxStore().boxFor(ProspectTargetMarketEntity.class);
    }

    public static ProspectTargetMarketDAO getInstance(){
        return new ProspectTargetMarketDAO();
    }

    public long addOrUpdate(ProspectTargetMarketEntity prospectTargetMarketEntity) throws UniqueViolationException {
        return prospectTargetMarketEntityBox.put(prospectTargetMarketEntity);
    }

    public void resolveConflicts(TargetMarketEntity targetMarketEntity) {
        // Matches rows with no id whose originId equals the market's local id; getLocalId must not
        // be null or longValue throws.
        List<ProspectTargetMarketEntity> prospectTargetMarketEntities = prospectTargetMarketEntityBox.query()
                .isNull(ProspectTargetMarketEntity_.id).equal(ProspectTargetMarketEntity_.originId,targetMarketEntity.getLocalId().longValue()).build().find();
        // Example: a market with local id 7 has its id and name copied onto every id-less row with
        // originId 7, while rows that already hold an id are not returned by the query.
        for (ProspectTargetMarketEntity prospectTargetMarketEntity : prospectTargetMarketEntities) {
            prospectTargetMarketEntity.setId(targetMarketEntity.getId());
            prospectTargetMarketEntity.setName(targetMarketEntity.getName());
            prospectTargetMarketEntityBox.put(prospectTargetMarketEntity);
        }
    }
}
