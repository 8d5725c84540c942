/*
 * Saves questionnaire question groups in ObjectBox and fetches one back by its numeric box id; add
 * returns the id put assigned or reused, and get returns null for an id not in the box.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class QuestionnaireQuestionGroupDAO {

    private Box<QuestionnaireQuestionGroupEntity> questionnaireQuestionGroupEntityBox;

    private QuestionnaireQuestionGroupDAO(){
        questionnaireQuestionGroupEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireQuestionGroupEntity.class);
    }

    /**
     * Each call creates a new DAO bound to the shared store's box.
     */
    public static QuestionnaireQuestionGroupDAO getInstance(){
        return new QuestionnaireQuestionGroupDAO();
    }

    public long addQuestionnaireQuestionGroupEntity(QuestionnaireQuestionGroupEntity questionnaireQuestionGroupEntity) throws UniqueViolationException {
        // A unique-property clash on save propagates as UniqueViolationException.
        return questionnaireQuestionGroupEntityBox.put(questionnaireQuestionGroupEntity);
    }

    public QuestionnaireQuestionGroupEntity getQuestionnaireQuestionGroupEntity(long id){
        return questionnaireQuestionGroupEntityBox.get(id);
    }
}
