/*
 * Adds and fetches prospect-activity event entities in an ObjectBox box, taken from the
 * MFFSObjectbox store when the DAO is built.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectActivityEventDAO {

    private Box<ProspectActivityEventEntity> prospectActivityEventEntityBox;

    private ProspectActivityEventDAO() {
        prospectActivityEventEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityEventEntity.class);
    }

    /**
     * No instance is shared; every call returns a new DAO.
     */
    public static ProspectActivityEventDAO getInstance() {
        return new ProspectActivityEventDAO();
    }

    /**
     * Returns the key put assigned or kept; a unique-property clash raises
     * UniqueViolationException.
     */
    public long addProspectActivityEventEntity(ProspectActivityEventEntity prospectActivityEventEntity) throws UniqueViolationException {
        return prospectActivityEventEntityBox.put(prospectActivityEventEntity);
    }

    /**
     * Puts the list in one call and discards the keys.
     */
    public void addProspectActivityEventEntities(List<ProspectActivityEventEntity> prospectActivityEventEntityList) throws UniqueViolationException {
        prospectActivityEventEntityBox.put(prospectActivityEventEntityList);
    }

    /**
     * Returns null if no event has this key.
     */
    public ProspectActivityEventEntity getProspectActivityEventEntity(long id) {
        return prospectActivityEventEntityBox.get(id);
    }

}
