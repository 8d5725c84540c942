/*
 * Writes prospect-to-type link rows into ObjectBox; each getInstance call builds a new object
 * bound to the shared store's box for this entity.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProspectProspectTypeDAO {

    private Box<ProspectProspectTypeEntity> prospectProspectTypeEntityBox;

    private ProspectProspectTypeDAO(){
        prospectProspectTypeEntityBox=MFFSObjectbox.getBoxStore().boxFor(ProspectProspectTypeEntity.class);
    }

    public static ProspectProspectTypeDAO getInstance(){
        return new ProspectProspectTypeDAO();
    }

    /**
     * Inserts or updates one row and returns its box id; unique-property clashes propagate to the
     * caller.
     */
    public long addProspectProspectTypeEntity(ProspectProspectTypeEntity prospectProspectTypeEntity) throws UniqueViolationException {
        return prospectProspectTypeEntityBox.put(prospectProspectTypeEntity);
    }
}
