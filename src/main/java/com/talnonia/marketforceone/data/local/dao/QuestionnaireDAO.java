/*
 * Stores questionnaires in ObjectBox and reads them back by numeric box id or by string id; single
 * and batch writes both go through put, which inserts or overwrites.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class QuestionnaireDAO {

    private Box<QuestionnaireEntity> questionnaireEntityBox;

    private QuestionnaireDAO(){
        questionnaireEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireEntity.class);
    }

    public static QuestionnaireDAO getInstance(){
        return new QuestionnaireDAO();
    }

    public long addOrUpdateQuestionnaireEntity(QuestionnaireEntity questionnaireEntity) throws UniqueViolationException {
        return questionnaireEntityBox.put(questionnaireEntity);
    }

    public void addQuestionnaireEntities(List<QuestionnaireEntity> questionnaireEntityList) throws UniqueViolationException {
        // Writes the whole list in one put call, which runs in one transaction, so a unique clash
        // on any item fails the batch.
        questionnaireEntityBox.put(questionnaireEntityList);
    }

    public QuestionnaireEntity getQuestionnaireEntity(long id){
        return questionnaireEntityBox.get(id);
    }

    public QuestionnaireEntity getQuestionnaireEntity(String id){

        // Returns null when no row has this string id; more than one match makes findUnique throw.
        return  questionnaireEntityBox.query().equal(QuestionnaireEntity_.id, id).build().findUnique();
    }

    public boolean deleteQuestionnaireEntity(QuestionnaireEntity questionnaireEntity){
        // Returns what remove reports for the given entity, matched by its box id.
        return questionnaireEntityBox.remove(questionnaireEntity);
    }
}
