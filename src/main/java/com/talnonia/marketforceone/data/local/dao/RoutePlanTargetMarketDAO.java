/*
 * Stores links between route plans and target markets, and patches those links once a target
 * market gains an id. resolveConflicts is the link step that TargetMarketDAO.resolveConflicts
 * calls together with the prospect and visit link DAOs.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RoutePlanTargetMarketDAO {
    private Box<RoutePlanTargetMarketEntity> routePlanTargetMarketEntityBox;

    private RoutePlanTargetMarketDAO() {
        routePlanTargetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanTargetMarketEntity.class);
    }

    public static RoutePlanTargetMarketDAO getInstance() {
        return new RoutePlanTargetMarketDAO();
    }

    public long addOrUpdate(RoutePlanTargetMarketEntity routePlanTargetMarketEntity) throws UniqueViolationException{
        // Returns the local box id, which is newly assigned when the entity's id was 0.
        return routePlanTargetMarketEntityBox.put(routePlanTargetMarketEntity);
    }

    public void addRoutePlanTargetMarketEntities(List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntityList)  throws UniqueViolationException{
        routePlanTargetMarketEntityBox.put(routePlanTargetMarketEntityList);
    }

    public RoutePlanTargetMarketEntity getRoutePlanTargetMarketEntity(long id) {
        return routePlanTargetMarketEntityBox.get(id);
    }

    public void resolveConflicts(TargetMarketEntity targetMarketEntity) {
        // Picks only links whose String id is still null and whose originId equals the target
        // market's local id. For example, with a target market of localId 7, a link with originId
        // 7 and a null id is selected, while one with originId 7 and an id already set is left
        // alone.
        List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntityList = routePlanTargetMarketEntityBox.query().isNull(RoutePlanTargetMarketEntity_.id).equal(RoutePlanTargetMarketEntity_.originId, targetMarketEntity.getLocalId()).build().find();
        for (RoutePlanTargetMarketEntity routePlanTargetMarketEntity: routePlanTargetMarketEntityList) {
            // Copies both the id and the name, so the link's name follows the target market's
            // current name.
            routePlanTargetMarketEntity.setId(targetMarketEntity.getId());
            routePlanTargetMarketEntity.setName(targetMarketEntity.getName());

            // Each link is put on its own, so the loop runs as separate writes rather than one
            // batch; an exception part way through leaves the earlier links already updated.
            routePlanTargetMarketEntityBox.put(routePlanTargetMarketEntity);
        }
    }
}
