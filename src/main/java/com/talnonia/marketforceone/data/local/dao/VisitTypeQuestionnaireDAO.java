/*
 * Writes visit-type questionnaire rows to an ObjectBox box, either singly with the stored object
 * id returned or as a list. It reads one row back by object id, and every getInstance call builds
 * a fresh DAO.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitTypeQuestionnaireEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitTypeQuestionnaireDAO {
    private Box<VisitTypeQuestionnaireEntity> visitTypeQuestionnaireEntityBox;

    private VisitTypeQuestionnaireDAO() {
        visitTypeQuestionnaireEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitTypeQuestionnaireEntity.class);
    }

    public static VisitTypeQuestionnaireDAO getInstance() {
        return new VisitTypeQuestionnaireDAO();
    }

    /**
     * Inserts a new row or overwrites the one with the same object id; a unique-property clash
     * throws UniqueViolationException.
     */
    public long addOrUpdateVisitTypeQuestionnaireEntity(VisitTypeQuestionnaireEntity visitTypeQuestionnaireEntity) throws UniqueViolationException {
        return visitTypeQuestionnaireEntityBox.put(visitTypeQuestionnaireEntity);
    }

    public void addVisitTypeQuestionnaireEntities(List<VisitTypeQuestionnaireEntity> visitTypeQuestionnaireEntities) throws UniqueViolationException {
        visitTypeQuestionnaireEntityBox.put(visitTypeQuestionnaireEntities);
    }

    /**
     * Looks up by object id and yields null when none exists.
     */
    public VisitTypeQuestionnaireEntity getVisitTypeQuestionnaireEntity(long visitTypeQuestionnaireId) {
        return visitTypeQuestionnaireEntityBox.get(visitTypeQuestionnaireId);
    }
}
