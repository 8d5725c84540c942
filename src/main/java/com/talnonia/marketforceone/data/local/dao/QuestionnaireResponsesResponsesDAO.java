/*
 * Fetches the answer rows recorded during one visit by walking two relations in a single query:
 * from answer to questionnaire response, then from response to its visit link, which is filtered
 * by the visit's id. Visit links still lacking an id get one from
 * QuestionnaireResponseVisitDAO.resolveConflicts; until then their answers are not found here.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity_;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity_;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireResponsesResponsesDAO {

    private Box<QuestionnaireResponseResponseEntity> questionnaireResponseResponseEntityBox;

    private QuestionnaireResponsesResponsesDAO(){
        questionnaireResponseResponseEntityBox= MFFSObjectbox.getBoxStore().boxFor(QuestionnaireResponseResponseEntity.class);
    }

    public static QuestionnaireResponsesResponsesDAO getInstance(){
        return new QuestionnaireResponsesResponsesDAO();
    }

    public List<QuestionnaireResponseResponseEntity> getQuestionnaireResponseResponseEntities(VisitEntity visitEntity){
        // A visit without an id cannot match any link row, so the query is skipped.
        if(visitEntity.getId() != null){
            QueryBuilder<QuestionnaireResponseResponseEntity> builder = questionnaireResponseResponseEntityBox.query();
            // the visit condition is applied through the linked builders to the responses query
            builder.link(QuestionnaireResponseResponseEntity_.questionnaireResponse)
                    .link(QuestionnaireResponseEntity_.visit).equal(QuestionnaireResponseVisitEntity_.id, visitEntity.getId());

            // Returns every matching answer, or an empty list when none match.
            return builder.build().find();
        }

        // Same empty result as a query with no matches.
        return new ArrayList<>();
    }
}
