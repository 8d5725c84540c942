/*
 * Keeps lead-visit entities in an ObjectBox box and, through resolveConflicts, fills in the string
 * id of lead visits that still lack one from the visit named by their originId.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadVisitEntity;
import com.talnonia.marketforceone.data.local.entity.LeadVisitEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadVisitDAO {

    private final Box<LeadVisitEntity> leadVisitEntityBox;

    private LeadVisitDAO() {
        leadVisitEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadVisitEntity.class);
    }

    public static LeadVisitDAO getInstance() {
        return new LeadVisitDAO();
    }

    public long addOrUpdate(LeadVisitEntity visit) throws UniqueViolationException {
        return leadVisitEntityBox.put(visit);
    }

    public LeadVisitEntity get(long localId) {
        return leadVisitEntityBox.get(localId);
    }

    /**
     * Selects lead visits with a null id whose originId equals the visit's local key, copies the
     * visit's id into each and puts them back one by one; a row with originId 7 takes the id of
     * the visit whose local key is 7, while rows that already hold an id are not selected.
     */
    public void resolveConflicts(VisitEntity visit) {
        List<LeadVisitEntity> visitList = leadVisitEntityBox.query().isNull(LeadVisitEntity_.id).equal(LeadVisitEntity_.originId, visit.getLocalId()).build().find();
        for (LeadVisitEntity leadVisitEntity : visitList) {
            leadVisitEntity.setId(visit.getId());
            leadVisitEntityBox.put(leadVisitEntity);
        }
    }

}
