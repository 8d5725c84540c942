package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

/**
 * Provides write-only access to QuestionnaireResponseVisitEntity rows.
 */
public class QuestionnaireResponseVisitDAO {

    private Box<QuestionnaireResponseVisitEntity> questionnaireResponseVisitEntityBox ;

    private QuestionnaireResponseVisitDAO(){
        questionnaireResponseVisitEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireResponseVisitEntity.class);
    }

    /**
     * Creates a new DAO on every call; nothing is cached.
     */
    public static QuestionnaireResponseVisitDAO getInstance(){
        return new QuestionnaireResponseVisitDAO();
    }

    /**
     * Returns the stored id. A unique-property clash throws UniqueViolationException instead.
     */
    public long addQuestionnaireResponseVisitEntity(QuestionnaireResponseVisitEntity questionnaireResponseVisitEntity) throws UniqueViolationException {
        return questionnaireResponseVisitEntityBox.put(questionnaireResponseVisitEntity);
    }

    /**
     * Responses stored before their visit had a server id point at it through originId holding its
     * local id. Copy the server id onto those still lacking one, so the visit's responses are found
     * by its id.
     */
    public void resolveConflicts(VisitEntity visit) {
        for (QuestionnaireResponseVisitEntity entity : questionnaireResponseVisitEntityBox.query().isNull(QuestionnaireResponseVisitEntity_.id)
                .equal(QuestionnaireResponseVisitEntity_.originId, visit.getLocalId()).build().find()) {
            entity.setId(visit.getId());
            questionnaireResponseVisitEntityBox.put(entity);
        }
    }
}
