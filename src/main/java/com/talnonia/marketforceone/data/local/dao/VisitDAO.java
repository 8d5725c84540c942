/*
 * Stores, finds, counts and deletes visits in the ObjectBox store. delete first has the target
 * market, visit type, visit comment, route plan and note DAOs remove their records for the visit,
 * and only then removes the visit itself. Conflict handling is forwarded to the lead and
 * questionnaire response link DAOs.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitDAO {
    private final Box<VisitEntity> visitEntityBox;

    private VisitDAO() {
        visitEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class);
    }

    public static VisitDAO getInstance() {
        return new VisitDAO();
    }

    public long addOrUpdate(VisitEntity visitEntity) throws UniqueViolationException {
        // Returns the local box id, which is assigned anew when the visit's id was 0.
        return visitEntityBox.put(visitEntity);
    }

    public void add(List<VisitEntity> visitEntity) throws UniqueViolationException {
        visitEntityBox.put(visitEntity);
    }

    public VisitEntity get(long visitId) {
        return visitEntityBox.get(visitId);
    }

    public VisitEntity get(String id){
        // Matches the String id property; null on no match, and findUnique throws if several
        // visits share the id.
        return visitEntityBox.query().equal(VisitEntity_.id, id).build().findUnique();
    }

    public long count() {
        return visitEntityBox.count();
    }

    public boolean delete(VisitEntity visitEntity){
        // The dependent records go first and the visit last. Without a surrounding transaction, an
        // exception in any step leaves the earlier removals done and the visit still stored.
        VisitTargetMarketDAO.getInstance().deleteTargetMarketEntity(visitEntity);
        VisitVisitTypeDAO.getInstance().deleteVisitVisitTypeEntity(visitEntity);
        VisitVisitCommentDAO.getInstance().deleteVisitVisitCommentEntity(visitEntity);
        VisitRoutePlanDAO.getInstance().delete(visitEntity);
        VisitNoteDAO.getInstance().deleteVisitNoteEntities(visitEntity);
        // Only this final remove decides the return value; the earlier dependent deletions report
        // nothing back.
        return visitEntityBox.remove(visitEntity);
    }

    /**
     * Conflict handling for visits is done in LeadVisitDAO and QuestionnaireResponseVisitDAO; this
     * method only forwards to them.
     */
    public void resolveConflicts(VisitEntity visitEntity) {
        LeadVisitDAO.getInstance().resolveConflicts(visitEntity);
        QuestionnaireResponseVisitDAO.getInstance().resolveConflicts(visitEntity);
    }
}
