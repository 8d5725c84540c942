/*
 * Saves the route-plan row attached to a visit and deletes the one a visit points to. Locally
 * created rows get the id of their route plan once it has one. All work goes through one ObjectBox
 * box per DAO instance.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitRoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.VisitRoutePlanEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitRoutePlanDAO {
    private final Box<VisitRoutePlanEntity> visitRoutePlanEntityBox;

    private VisitRoutePlanDAO() {
        visitRoutePlanEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitRoutePlanEntity.class);
    }

    public static VisitRoutePlanDAO getInstance() {
        return new VisitRoutePlanDAO();
    }

    public long addOrUpdate(VisitRoutePlanEntity visitRoutePlanEntity) throws UniqueViolationException {
        return visitRoutePlanEntityBox.put(visitRoutePlanEntity);
    }

    /**
     * Follows the visit's single route-plan relation and returns false when the visit has none;
     * otherwise it returns the box's result of removing that row.
     */
    public boolean delete(VisitEntity visitEntity) {
        VisitRoutePlanEntity planEntity = visitEntity.getRoutePlan().getTarget();
        if (planEntity != null) {
            return visitRoutePlanEntityBox.remove(planEntity);
        } else {
            return false;
        }
    }

    /**
     * Selects rows whose id is still null and whose originId equals the plan's local id, such as
     * originId 12 for a plan with localId 12. It writes the plan's id onto each before putting it
     * back.
     */
    public void resolveConflicts(RoutePlanEntity routePlanEntity) {
        List<VisitRoutePlanEntity> conflicts = visitRoutePlanEntityBox.query().isNull(VisitRoutePlanEntity_.id)
                .equal(VisitRoutePlanEntity_.originId, routePlanEntity.getLocalId().longValue())
                .build().find();
        for (VisitRoutePlanEntity visitRoutePlanEntity : conflicts) {
            visitRoutePlanEntity.setId(routePlanEntity.getId());
            visitRoutePlanEntityBox.put(visitRoutePlanEntity);
        }
    }
}
