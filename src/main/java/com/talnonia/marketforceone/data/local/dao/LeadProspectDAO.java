/*
 * Stores the prospect rows linked to leads and, once a prospect is saved, fills in the id and name
 * of rows that so far only carry its localId as originId. It then hands each updated row to
 * VisitLeadProspectDAO for the same step, so one call also settles the visit rows that depend on
 * it.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadProspectDAO {

    private final Box<LeadProspectEntity> leadProspectEntityBox;

    private LeadProspectDAO() {
        leadProspectEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadProspectEntity.class);
    }

    public static LeadProspectDAO getInstance() {
        return new LeadProspectDAO();
    }

    /**
     * Inserts when the numeric key is 0, otherwise overwrites, and returns the key.
     */
    public long addOrUpdate(LeadProspectEntity leadProspectEntity) throws UniqueViolationException {
        return leadProspectEntityBox.put(leadProspectEntity);
    }

    /**
     * Only rows with a null id and originId equal to the prospect's localId are picked. For
     * example, with localId 7, every unmatched row with originId 7 is updated, and rows that
     * already have an id are left out.
     */
    public void resolveConflicts(ProspectEntity prospectEntity) {
        List<LeadProspectEntity> leadProspectEntities = leadProspectEntityBox.query()
                .isNull(LeadProspectEntity_.id)
                .equal(LeadProspectEntity_.originId, prospectEntity.getLocalId())
                .build()
                .find();
        for (LeadProspectEntity leadProspectEntity : leadProspectEntities) {
            leadProspectEntity.setId(prospectEntity.getId());
            leadProspectEntity.setName(prospectEntity.getName());
            // The row is written before being passed on, so VisitLeadProspectDAO sees the stored,
            // updated id and name; with no matches, neither step runs.
            leadProspectEntityBox.put(leadProspectEntity);
            VisitLeadProspectDAO.getInstance().resolveConflicts(leadProspectEntity);
        }
    }
}
