/*
 * Inserts or updates TargetMarketTargetMarketTypeEntity objects in the ObjectBox store, one per
 * call. No reads are defined here, and each getInstance call builds a new DAO over the shared box
 * store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTargetMarketTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class TargetMarketTargetMarketTypeDAO {
    private Box<TargetMarketTargetMarketTypeEntity> targetMarketTargetMarketTypeEntityBox;

    private TargetMarketTargetMarketTypeDAO() {
        targetMarketTargetMarketTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(TargetMarketTargetMarketTypeEntity.class);
    }

    public static TargetMarketTargetMarketTypeDAO getInstance() {
        return new TargetMarketTargetMarketTypeDAO();
    }

    public long addTargetMarketTargetMarketTypeEntity(TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity) throws UniqueViolationException{
        // Returns the object's local box id; when the entity's id is 0 a new one is assigned.
        return targetMarketTargetMarketTypeEntityBox.put(targetMarketTargetMarketTypeEntity);
    }
}
