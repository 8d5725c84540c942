/*
 * Persists and reads prospect-activity task entities by long key in an ObjectBox box from the
 * MFFSObjectbox store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectActivityTaskDAO {

    private Box<ProspectActivityTaskEntity> prospectActivityTaskEntityBox;

    private ProspectActivityTaskDAO() {
        prospectActivityTaskEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityTaskEntity.class);
    }

    /**
     * Returns a freshly constructed DAO each time.
     */
    public static ProspectActivityTaskDAO getInstance() {
        return new ProspectActivityTaskDAO();
    }

    /**
     * Returns the key put produced: a new one for a zero-key task, the existing one otherwise.
     */
    public long addProspectActivityTaskEntity(ProspectActivityTaskEntity prospectActivityTaskEntity) throws UniqueViolationException {
        return prospectActivityTaskEntityBox.put(prospectActivityTaskEntity);
    }

    /**
     * Writes the whole list with one put, returning no keys.
     */
    public void addProspectActivityTaskEntities(List<ProspectActivityTaskEntity> prospectActivityTaskEntityList) throws UniqueViolationException {
        prospectActivityTaskEntityBox.put(prospectActivityTaskEntityList);
    }

    /**
     * Returns null when no task has this key.
     */
    public ProspectActivityTaskEntity getProspectActivityTaskEntity(long id) {
        return prospectActivityTaskEntityBox.get(id);
    }

}
