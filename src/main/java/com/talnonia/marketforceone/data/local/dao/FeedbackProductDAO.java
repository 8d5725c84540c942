/*
 * Adds and removes the product rows linked to feedback entities. A product can be removed directly
 * or found through a feedback's product relation; each getInstance() call makes a fresh DAO
 * holding the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProductEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class FeedbackProductDAO {

    private Box<FeedbackProductEntity> feedbackProductEntityBox;

    private FeedbackProductDAO() {
        feedbackProductEntityBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackProductEntity.class);
    }

    public static FeedbackProductDAO getInstance() {
        return new FeedbackProductDAO();
    }

    /**
     * Inserts when the id is 0, otherwise overwrites, and returns the id.
     */
    public long addFeedbackProductEntity(FeedbackProductEntity feedbackProductEntity) throws UniqueViolationException {
        return feedbackProductEntityBox.put(feedbackProductEntity);
    }

    /**
     * True only if a row with this entity's key existed and was removed.
     */
    public boolean deleteFeedbackProductEntity(FeedbackProductEntity feedbackProductEntity) {
        return feedbackProductEntityBox.remove(feedbackProductEntity);
    }

    /**
     * Removes whatever the feedback's product relation targets. When that relation is empty,
     * nothing is removed and false is returned; the feedback row is never touched.
     */
    public boolean deleteFeedbackProductEntity(FeedbackEntity feedbackEntity) {
        FeedbackProductEntity feedbackProductEntity = feedbackEntity.getProduct().getTarget();
        if (feedbackProductEntity != null) {
            return feedbackProductEntityBox.remove(feedbackProductEntity);
        }
        return false;
    }
}
