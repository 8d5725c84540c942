/*
 * Inserts or updates target market area entities in the ObjectBox store through one Box. No read
 * method is defined here.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TargetMarketAreaEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class TargetMarketAreaDAO {
    private final Box<TargetMarketAreaEntity> targetMarketAreaEntityBox;

    private TargetMarketAreaDAO() {
        targetMarketAreaEntityBox = MFFSObjectbox.getBoxStore().boxFor(TargetMarketAreaEntity.class);
    }

    public static TargetMarketAreaDAO getInstance() {
        return new TargetMarketAreaDAO();
    }

    public long addTargetMarketAreaEntity(TargetMarketAreaEntity targetMarketAreaEntity) throws UniqueViolationException{
        // Returns the local box id of the stored object; an entity with id 0 is inserted and gets
        // a new id.
        return targetMarketAreaEntityBox.put(targetMarketAreaEntity);
    }
}
