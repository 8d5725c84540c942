package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity;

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
}
