/*
 * Saves question type rows for questionnaire question-group questions in ObjectBox and fetches one
 * by numeric box id. Writes go through put, which inserts a row with an unset id and overwrites
 * one with an existing id.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class QuestionnaireQuestionGroupQuestionTypeDAO {

    private Box<QuestionnaireQuestionGroupQuestionTypeEntity> questionnaireQuestionGroupQuestionTypeEntityBox;

    private QuestionnaireQuestionGroupQuestionTypeDAO(){
        questionnaireQuestionGroupQuestionTypeEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireQuestionGroupQuestionTypeEntity.class);
    }

    public static QuestionnaireQuestionGroupQuestionTypeDAO getInstance(){
        return new QuestionnaireQuestionGroupQuestionTypeDAO();
    }

    public long addQuestionnaireQuestionGroupQuestionTypeEntity(QuestionnaireQuestionGroupQuestionTypeEntity questionnaireQuestionGroupQuestionTypeEntity) throws UniqueViolationException {
        // Returns the stored box id; a unique-property clash surfaces as UniqueViolationException.
        return questionnaireQuestionGroupQuestionTypeEntityBox.put(questionnaireQuestionGroupQuestionTypeEntity);
    }

    public QuestionnaireQuestionGroupQuestionTypeEntity getQuestionnaireQuestionGroupQuestionTypeEntity(long id){
        // Returns null when no row has this box id.
        return questionnaireQuestionGroupQuestionTypeEntityBox.get(id);
    }
}
