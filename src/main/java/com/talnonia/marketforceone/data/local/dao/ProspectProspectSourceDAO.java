/*
 * Writes prospect-to-source link rows into ObjectBox; an instance from getInstance holds this
 * entity's box, and its single method stores one row.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectSourceEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProspectProspectSourceDAO {

    private Box<ProspectProspectSourceEntity> prospectProspectSourceEntityBox;

    private ProspectProspectSourceDAO(){
        prospectProspectSourceEntityBox=MFFSObjectbox.getBoxStore().boxFor(ProspectProspectSourceEntity.class);
    }

    public static ProspectProspectSourceDAO getInstance(){
        return new ProspectProspectSourceDAO();
    }

    /**
     * Returns the box id that put assigned or reused; a clash on a unique property surfaces as
     * UniqueViolationException.
     */
    public long addProspectProspectSourceEntity(ProspectProspectSourceEntity prospectProspectSourceEntity) throws UniqueViolationException {
        return prospectProspectSourceEntityBox.put(prospectProspectSourceEntity);
    }
}
