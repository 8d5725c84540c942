/*
 * Saves questions belonging to a questionnaire question group in ObjectBox and fetches one back by
 * numeric box id. The add method inserts or overwrites through put; get returns null for an id not
 * present.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class QuestionnaireQuestionGroupQuestionDAO {

    private Box<QuestionnaireQuestionGroupQuestionEntity> questionnaireQuestionGroupQuestionEntityBox;

    private QuestionnaireQuestionGroupQuestionDAO(){
        questionnaireQuestionGroupQuestionEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireQuestionGroupQuestionEntity.class);
    }

    public static QuestionnaireQuestionGroupQuestionDAO getInstance(){
        return new QuestionnaireQuestionGroupQuestionDAO();
    }

    public void addQuestionnaireQuestionGroupQuestionEntity(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity) throws UniqueViolationException {
        // Unlike the other add methods here, this one drops the id put returns; put still writes
        // the id into the entity, so callers can read it there.
        questionnaireQuestionGroupQuestionEntityBox.put(questionnaireQuestionGroupQuestionEntity);
    }

    public QuestionnaireQuestionGroupQuestionEntity getQuestionnaireQuestionGroupQuestionEntity(long id){
        // Returns null when the box holds no row with this id.
        return questionnaireQuestionGroupQuestionEntityBox.get(id);
    }
}
