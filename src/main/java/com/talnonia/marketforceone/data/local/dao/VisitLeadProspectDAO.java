/*
 * Keeps visit lead-prospect rows in an ObjectBox box, with put and get by object id. Rows that
 * point at a lead prospect only by its local id get a copy of that prospect's id and name. Each
 * getInstance call returns a fresh DAO.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadProspectEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitLeadProspectDAO {
    private Box<VisitLeadProspectEntity> visitLeadProspectEntityBox;

    private VisitLeadProspectDAO() {
        visitLeadProspectEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitLeadProspectEntity.class);
    }

    public static VisitLeadProspectDAO getInstance() {
        return new VisitLeadProspectDAO();
    }

    /**
     * Inserts or overwrites the row and returns the stored object id; a clash on a unique property
     * raises UniqueViolationException instead.
     */
    public long addOrUpdateVisitLeadProspectEntity(VisitLeadProspectEntity visitLeadProspectEntity) throws UniqueViolationException {
        return visitLeadProspectEntityBox.put(visitLeadProspectEntity);
    }

    public VisitLeadProspectEntity getVisitLeadProspectEntity(long visitLeadProspectId) {
        return visitLeadProspectEntityBox.get(visitLeadProspectId);
    }

    /**
     * Rows with a null id and an originId equal to the prospect's local id take its id and current
     * name, then are saved one at a time. A row with originId 3 ends up with the id and name of
     * the prospect whose localId is 3, and no match writes nothing.
     */
    public void resolveConflicts(LeadProspectEntity leadProspectEntity) {
        List<VisitLeadProspectEntity> conflicts = visitLeadProspectEntityBox.query().isNull(VisitLeadProspectEntity_.id)
                .equal(VisitLeadProspectEntity_.originId, leadProspectEntity.getLocalId().longValue())
                .build().find();
        for (VisitLeadProspectEntity visitLeadProspectEntity : conflicts) {
            visitLeadProspectEntity.setId(leadProspectEntity.getId());
            visitLeadProspectEntity.setName(leadProspectEntity.getName());
            visitLeadProspectEntityBox.put(visitLeadProspectEntity);
        }
    }
}
