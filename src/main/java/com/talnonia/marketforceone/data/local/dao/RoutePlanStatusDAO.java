package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanStatusEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class RoutePlanStatusDAO {
    private Box<RoutePlanStatusEntity> routePlanStatusEntityBox;

    private RoutePlanStatusDAO() {
        routePlanStatusEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanStatusEntity.class);
    }

    public static RoutePlanStatusDAO getInstance() {
        return new RoutePlanStatusDAO();
    }

    /**
     * Returns the local id that ObjectBox assigned or kept, and throws UniqueViolationException on
     * a unique-property clash.
     */
    public long addRoutePlanStatusEntity(RoutePlanStatusEntity routePlanStatusEntity) throws UniqueViolationException{
        return routePlanStatusEntityBox.put(routePlanStatusEntity);
    }
}
