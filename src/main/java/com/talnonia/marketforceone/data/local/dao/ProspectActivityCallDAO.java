/*
 * Adds and fetches prospect-activity call entities in an ObjectBox box obtained from the
 * MFFSObjectbox store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectActivityCallDAO {

    private Box<ProspectActivityCallEntity> prospectActivityCallEntityBox;

    private ProspectActivityCallDAO() {
        prospectActivityCallEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityCallEntity.class);
    }

    /**
     * Each call constructs a new DAO with its own box reference.
     */
    public static ProspectActivityCallDAO getInstance() {
        return new ProspectActivityCallDAO();
    }

    /**
     * Returns the key put assigned, or the existing key when the entity already had one.
     */
    public long addProspectActivityCallEntity(ProspectActivityCallEntity prospectActivityCallEntity) throws UniqueViolationException {
        return prospectActivityCallEntityBox.put(prospectActivityCallEntity);
    }

    /**
     * Writes the whole list in one put and returns no keys.
     */
    public void addProspectActivityCallEntities(List<ProspectActivityCallEntity> prospectActivityCallEntityList) throws UniqueViolationException {
        prospectActivityCallEntityBox.put(prospectActivityCallEntityList);
    }

    /**
     * Returns null if no call entity has this key.
     */
    public ProspectActivityCallEntity getProspectActivityCallEntity(long id) {
        return prospectActivityCallEntityBox.get(id);
    }

}
