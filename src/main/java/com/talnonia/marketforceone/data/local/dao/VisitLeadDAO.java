/*
 * Stores the lead links of visits in an ObjectBox box. Single rows are put and read by object id,
 * and a visit's leads are removed together. Rows made before their lead had an id are patched once
 * it does, and every getInstance call builds a new DAO over the shared box store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitLeadDAO {
    private Box<VisitLeadEntity> visitLeadEntityBox;

    private VisitLeadDAO() {
        visitLeadEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitLeadEntity.class);
    }

    public static VisitLeadDAO getInstance() {
        return new VisitLeadDAO();
    }

    /**
     * Inserts or overwrites the row and returns the object id it is stored under.
     */
    public long addOrUpdateVisitLeadEntity(VisitLeadEntity visitLeadEntity) throws UniqueViolationException {
        return visitLeadEntityBox.put(visitLeadEntity);
    }

    public VisitLeadEntity getVisitLeadEntity(long visitLeadId) {
        return visitLeadEntityBox.get(visitLeadId);
    }

    public void deleteVisitLeadEntities(VisitEntity visitEntity) {
        visitLeadEntityBox.remove(visitEntity.getLeads());
    }

    /**
     * Patches rows that have no id yet and whose originId equals the lead's local id, so a row
     * with originId 7 gets the id of the lead whose localId is 7. Each row is put back on its own,
     * and the lead's local id must be set because it is unboxed to a long.
     */
    public void resolveConflicts(LeadEntity leadEntity) {
        List<VisitLeadEntity> conflicts = visitLeadEntityBox.query().isNull(VisitLeadEntity_.id)
                .equal(VisitLeadEntity_.originId, leadEntity.getLocalId().longValue())
                .build().find();
        for (VisitLeadEntity visitLeadEntity : conflicts) {
            visitLeadEntity.setId(leadEntity.getId());
            visitLeadEntityBox.put(visitLeadEntity);
        }
    }
}
