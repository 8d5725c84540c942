/*
 * Writes and reads RoutePlanOwnerEntity objects in the ObjectBox store through one Box, keyed by
 * their local box id. Each getInstance call returns a fresh DAO over the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanOwnerEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RoutePlanAssigneeDAO {

    private Box<RoutePlanOwnerEntity> routePlanAssigneeEntityBox;

    private RoutePlanAssigneeDAO() {
        routePlanAssigneeEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanOwnerEntity.class);
    }

    public static RoutePlanAssigneeDAO getInstance() {
        return new RoutePlanAssigneeDAO();
    }

    public void addRoutePlanAssigneeEntities(List<RoutePlanOwnerEntity> routePlanOwnerEntities) throws UniqueViolationException{
        // Stores the whole list in one put. Entities whose local id is 0 are inserted and given
        // new ids; the others overwrite the stored object with that id.
        routePlanAssigneeEntityBox.put(routePlanOwnerEntities);
    }

    public RoutePlanOwnerEntity getRoutePlanAssigneeEntity(long id) {
        // Returns null when no object has this local id.
        return routePlanAssigneeEntityBox.get(id);
    }
}
