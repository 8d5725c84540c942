/*
 * Manages the target-market row of visits in an ObjectBox box: put with the resulting object id
 * and removal of the row a visit links to. Rows made before their target market had an id are
 * reconciled once it does. Each getInstance call gives a new instance.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitTargetMarketDAO {
    private Box<VisitTargetMarketEntity> visitTargetMarketEntityBox;

    private VisitTargetMarketDAO() {
        visitTargetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitTargetMarketEntity.class);
    }

    public static VisitTargetMarketDAO getInstance() {
        return new VisitTargetMarketDAO();
    }

    /**
     * Inserts or overwrites and returns the object id; a duplicate value in a unique property
     * throws UniqueViolationException instead.
     */
    public long addOrUpdate(VisitTargetMarketEntity visitTargetMarketEntity) throws UniqueViolationException {
        return visitTargetMarketEntityBox.put(visitTargetMarketEntity);
    }

    /**
     * Returns false without touching the box when the visit links no target market; otherwise it
     * returns what removing the linked row reports.
     */
    public boolean deleteTargetMarketEntity(VisitEntity visitEntity) {
        VisitTargetMarketEntity visitTargetMarketEntity = visitEntity.getTargetMarket().getTarget();
        if (visitTargetMarketEntity != null) {
            return visitTargetMarketEntityBox.remove(visitTargetMarketEntity);
        } else {
            return false;
        }
    }

    /**
     * Rows with a null id whose originId matches the market's local id take over the market's id
     * and name, then are saved one at a time; no match means nothing is written.
     */
    public void resolveConflicts(TargetMarketEntity targetMarketEntity) {
        List<VisitTargetMarketEntity> conflicts = visitTargetMarketEntityBox.query().isNull(VisitTargetMarketEntity_.id)
                .equal(VisitTargetMarketEntity_.originId, targetMarketEntity.getLocalId().longValue())
                .build().find();
        for (VisitTargetMarketEntity visitTargetMarketEntity : conflicts) {
            visitTargetMarketEntity.setId(targetMarketEntity.getId());
            visitTargetMarketEntity.setName(targetMarketEntity.getName());
            visitTargetMarketEntityBox.put(visitTargetMarketEntity);
        }
    }
}
