/*
 * Stores restricted user rows in ObjectBox and reads them back by numeric box id, either one at a
 * time or several in one call. Saves go through put, which inserts or overwrites.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RestrictedUserDAO {

    private Box<RestrictedUserEntity> restrictedUserEntityBox;

    private RestrictedUserDAO(){
        restrictedUserEntityBox= MFFSObjectbox.getBoxStore().boxFor(RestrictedUserEntity.class);
    }

    public static RestrictedUserDAO getInstance(){
        return new RestrictedUserDAO();
    }

    public void addOrUpdateRestrictedUserEntity(RestrictedUserEntity restrictedUserEntity) throws UniqueViolationException {
        restrictedUserEntityBox.put(restrictedUserEntity);
    }

    public void addRestrictedUserEntities(List<RestrictedUserEntity> restrictedUserEntityList) throws UniqueViolationException {
        // Writes the whole list in one put call and one transaction.
        restrictedUserEntityBox.put(restrictedUserEntityList);
    }

    public RestrictedUserEntity getRestrictedUserEntity(long id){
        // Returns null when no row has this box id.
        return restrictedUserEntityBox.get(id);
    }

    public List<RestrictedUserEntity> getRestrictedUserEntities(long[] ids){
        // Fetches several rows by box id in one call, returning them as a list.
        return restrictedUserEntityBox.get(ids);
    }
}
