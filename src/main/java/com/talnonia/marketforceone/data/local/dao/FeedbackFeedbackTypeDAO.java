/*
 * Manages the feedback-type rows attached to feedback entities: it adds them one at a time and
 * removes the one a given feedback points to through its type relation. Every getInstance() call
 * builds a new DAO around the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackFeedbackTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class FeedbackFeedbackTypeDAO {

    private Box<FeedbackFeedbackTypeEntity> feedbackFeedbackTypeEntityBox;

    private FeedbackFeedbackTypeDAO() {
        feedbackFeedbackTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackFeedbackTypeEntity.class);
    }

    public static FeedbackFeedbackTypeDAO getInstance() {
        return new FeedbackFeedbackTypeDAO();
    }

    public long addFeedbackFeedbackTypeEntity(FeedbackFeedbackTypeEntity feedbackFeedbackTypeEntity) throws UniqueViolationException {
        return feedbackFeedbackTypeEntityBox.put(feedbackFeedbackTypeEntity);
    }

    /**
     * Follows the feedback's type relation to its target row. An empty relation removes nothing
     * and returns false; otherwise the result of removing that target is returned. The
     * FeedbackEntity itself stays stored.
     */
    public boolean deleteFeedbackFeedbackTypeEntity(FeedbackEntity feedbackEntity) {
        FeedbackFeedbackTypeEntity feedbackFeedbackTypeEntity = feedbackEntity.getType().getTarget();
        if (feedbackFeedbackTypeEntity != null) {
            return feedbackFeedbackTypeEntityBox.remove(feedbackFeedbackTypeEntity);
        }
        return false;
    }
}
