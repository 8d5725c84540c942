/*
 * Persists visit-prospect rows in an ObjectBox box. Rows that refer to a prospect only by its
 * local id are patched once that prospect has its own id and name. getInstance always constructs a
 * new DAO, whose final box is set once.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitProspectDAO {
    private final Box<VisitProspectEntity> visitProspectEntityBox;

    private VisitProspectDAO() {
        visitProspectEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitProspectEntity.class);
    }

    public static VisitProspectDAO getInstance() {
        return new VisitProspectDAO();
    }

    public long addOrUpdate(VisitProspectEntity visitProspectEntity) throws UniqueViolationException {
        return visitProspectEntityBox.put(visitProspectEntity);
    }

    /**
     * Returns null when no row has this object id.
     */
    public VisitProspectEntity get(long visitProspectId) {
        return visitProspectEntityBox.get(visitProspectId);
    }

    /**
     * Finds rows with a null id whose originId equals the prospect's local id, copies the
     * prospect's id and name onto each and saves them one by one. The prospect's local id must be
     * set, since it is unboxed to a long.
     */
    public void resolveConflicts(ProspectEntity prospectEntity) {
        List<VisitProspectEntity> conflicts = visitProspectEntityBox.query().isNull(VisitProspectEntity_.id)
                .equal(VisitProspectEntity_.originId, prospectEntity.getLocalId().longValue())
                .build().find();
        for (VisitProspectEntity visitProspectEntity : conflicts) {
            visitProspectEntity.setId(prospectEntity.getId());
            visitProspectEntity.setName(prospectEntity.getName());
            visitProspectEntityBox.put(visitProspectEntity);
        }
    }
}
