/*
 * Stores questionnaire responses in ObjectBox and reads them back by numeric box id or by string
 * id. Single and batch saves both go through put, which inserts new rows and overwrites existing
 * ones.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class QuestionnaireResponseDAO {

    private Box<QuestionnaireResponseEntity> QuestionnaireResponseEntityBox;

    private QuestionnaireResponseDAO(){
        QuestionnaireResponseEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireResponseEntity.class);
    }

    public static QuestionnaireResponseDAO getInstance(){
        return new QuestionnaireResponseDAO();
    }

    public long addOrUpdateQuestionnaireResponseEntity(QuestionnaireResponseEntity questionnaireResponseEntity) throws UniqueViolationException {
        return QuestionnaireResponseEntityBox.put(questionnaireResponseEntity);
    }

    public void addQuestionnaireResponseEntities(List<QuestionnaireResponseEntity> questionnaireResponseEntityList) throws UniqueViolationException {
        // The whole list is written in one put call and one transaction, so a unique clash on any
        // item fails the batch.
        QuestionnaireResponseEntityBox.put(questionnaireResponseEntityList);
    }

    public QuestionnaireResponseEntity getQuestionnaireResponseEntity(long id){
        // Returns null when no row has this box id.
        return QuestionnaireResponseEntityBox.get(id);
    }

    public QuestionnaireResponseEntity getQuestionnaireResponseEntity(String id){

        // Returns null when no row has this string id; several matches make findUnique throw.
        return  QuestionnaireResponseEntityBox.query().equal(QuestionnaireResponseEntity_.id, id).build().findUnique();
    }
}
