/*
 * Stores, finds, counts and removes target market types in the ObjectBox store. A type is found by
 * its local box id or by its String id, and the String id is also the key for delete.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class TargetMarketTypeDAO {
    private final Box<TargetMarketTypeEntity> targetMarketTypeEntityBox;

    private TargetMarketTypeDAO() {
        targetMarketTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(TargetMarketTypeEntity.class);
    }

    public static TargetMarketTypeDAO getInstance() {
        return new TargetMarketTypeDAO();
    }

    public long addOrUpdate(TargetMarketTypeEntity targetMarketTypeEntity) throws UniqueViolationException {
        // Inserts when the local id is 0 and updates otherwise, returning the resulting id.
        return targetMarketTypeEntityBox.put(targetMarketTypeEntity);
    }

    public void add(List<TargetMarketTypeEntity> targetMarketTypeEntities){
        targetMarketTypeEntityBox.put(targetMarketTypeEntities);
    }

    public TargetMarketTypeEntity get(long targetMarketTypeId){
        // Returns null when nothing is stored under this local id.
        return targetMarketTypeEntityBox.get(targetMarketTypeId);
    }

    public TargetMarketTypeEntity get(String targetMarketTypeId){
        // Filters on the String id property; no match gives null, and more than one match makes
        // findUnique throw.
        return targetMarketTypeEntityBox.query().equal(TargetMarketTypeEntity_.id, targetMarketTypeId).build().findUnique();
    }

    public long count(){
        return targetMarketTypeEntityBox.count();
    }

    public TargetMarketTypeEntity delete(String targetMarketTypeId){
        TargetMarketTypeEntity targetMarketTypeEntity = targetMarketTypeEntityBox.query().equal(TargetMarketTypeEntity_.id, targetMarketTypeId).build().findUnique();
        // Yields the removed entity, or null when no type has this id or remove returns false.
        return (targetMarketTypeEntity != null)&&(targetMarketTypeEntityBox.remove(targetMarketTypeEntity)) ? targetMarketTypeEntity : null;
    }
}
