/*
 * Adds the visit-type row of a visit and removes the one a visit links to, through an ObjectBox
 * box that each new DAO instance fetches from the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class VisitVisitTypeDAO {
    private Box<VisitVisitTypeEntity> visitVisitTypeEntityBox;

    private VisitVisitTypeDAO() {
        visitVisitTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitVisitTypeEntity.class);
    }

    public static VisitVisitTypeDAO getInstance() {
        return new VisitVisitTypeDAO();
    }

    /**
     * Returns the object id that put stores the row under.
     */
    public long addVisitVisitTypeEntity(VisitVisitTypeEntity visitVisitTypeEntity) throws UniqueViolationException {
        return visitVisitTypeEntityBox.put(visitVisitTypeEntity);
    }

    /**
     * Only the row behind the visit's type relation is removed; returns false when that relation
     * is empty.
     */
    public boolean deleteVisitVisitTypeEntity(VisitEntity visitEntity) {
        VisitVisitTypeEntity visitVisitTypeEntity = visitEntity.getType().getTarget();
        if (visitVisitTypeEntity != null) {
            return visitVisitTypeEntityBox.remove(visitVisitTypeEntity);
        } else {
            return false;
        }
    }
}
