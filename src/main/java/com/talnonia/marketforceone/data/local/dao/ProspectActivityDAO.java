/*
 * Writes and reads prospect-activity entities in an ObjectBox box, with single and list puts and
 * lookup by long key.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectActivityDAO {

    private Box<ProspectActivityEntity> prospectActivityEntityBox;

    private ProspectActivityDAO() {
        prospectActivityEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityEntity.class);
    }

    public static ProspectActivityDAO getInstance() {
        return new ProspectActivityDAO();
    }

    /**
     * Returns the key put assigned; zero-key entities are inserted, others overwritten.
     */
    public long addOrUpdate(ProspectActivityEntity prospectActivityEntity) throws UniqueViolationException {
        return prospectActivityEntityBox.put(prospectActivityEntity);
    }

    /**
     * Puts the list in one call without returning keys.
     */
    public void add(List<ProspectActivityEntity> prospectEntityList) throws UniqueViolationException {
        prospectActivityEntityBox.put(prospectEntityList);
    }

    /**
     * Returns null when no activity has this key.
     */
    public ProspectActivityEntity getProspectActivityEntity(long id) {
        return prospectActivityEntityBox.get(id);
    }

}
