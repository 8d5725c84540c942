/*
 * Stores, finds and removes route plans in the ObjectBox store. Each plan can be reached by its
 * local box id or by its String id property. Conflict work for a route plan is handed to
 * VisitRoutePlanDAO.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RoutePlanDAO {
    private final Box<RoutePlanEntity> routePlanEntityBox;

    private RoutePlanDAO() {
        routePlanEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class);
    }

    public static RoutePlanDAO getInstance() {
        return new RoutePlanDAO();
    }

    public long addOrUpdate(RoutePlanEntity routePlanEntity) throws UniqueViolationException {
        // Inserts when the entity's local id is 0 and updates otherwise; either way it returns the
        // local id the object now has.
        return routePlanEntityBox.put(routePlanEntity);
    }

    public void add(List<RoutePlanEntity> routePlanEntity) throws UniqueViolationException {
        routePlanEntityBox.put(routePlanEntity);
    }

    public RoutePlanEntity get(long routePlanId) {
        // Looks up by local box id and returns null if nothing is stored there.
        return routePlanEntityBox.get(routePlanId);
    }

    public RoutePlanEntity get(String id) {
        // Matches the String id property, not the box id; findUnique gives null on no match and
        // throws if more than one plan shares the id.
        return routePlanEntityBox.query().equal(RoutePlanEntity_.id,id).build().findUnique();
    }

    public void delete(RoutePlanEntity routePlanEntity){
        routePlanEntityBox.remove(routePlanEntity);
    }

    public void resolveConflicts(RoutePlanEntity routePlanEntity) {
        // Holds no logic of its own: the visit and route plan link records are adjusted by
        // VisitRoutePlanDAO.
        VisitRoutePlanDAO.getInstance().resolveConflicts(routePlanEntity);
    }
}
