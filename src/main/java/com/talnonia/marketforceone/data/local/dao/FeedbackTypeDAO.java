/*
 * Keeps feedback-type entities in their ObjectBox box, with single and batch writes, lookups by
 * numeric key or by the id property, and removal. getInstance() constructs a separate DAO per call
 * around the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class FeedbackTypeDAO {

    private final Box<FeedbackTypeEntity> feedbackTypeEntityBox;

    private FeedbackTypeDAO() {
        feedbackTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackTypeEntity.class);
    }

    public static FeedbackTypeDAO getInstance() {
        return new FeedbackTypeDAO();
    }

    /**
     * Inserts on key 0 and overwrites otherwise; unlike the other writers here, the resulting key
     * is not returned.
     */
    public void addOrUpdateFeedbackTypeEntity(FeedbackTypeEntity feedbackTypeEntity) throws UniqueViolationException {
        feedbackTypeEntityBox.put(feedbackTypeEntity);
    }

    /**
     * Writes the list in one put; each entry is inserted or overwritten according to its own key.
     */
    public void addFeedbackTypeEntities(List<FeedbackTypeEntity> feedbackTypeEntities) throws UniqueViolationException {
        feedbackTypeEntityBox.put(feedbackTypeEntities);
    }

    /**
     * Looks up by numeric key and returns null when nothing is stored there.
     */
    public FeedbackTypeEntity getFeedbackType(long id) throws UniqueViolationException {
        return feedbackTypeEntityBox.get(id);
    }

    /**
     * Matches the id property rather than the numeric key; the result is null for no match and an
     * exception for several.
     */
    public FeedbackTypeEntity getFeedbackTypeEntity(String id) {
        return feedbackTypeEntityBox.query()
                .equal(FeedbackTypeEntity_.id, id)
                .build()
                .findUnique();
    }

    /**
     * Removes the row stored under the entity's key; whether anything was removed is not reported.
     */
    public void deleteFeedbackTypeEntity(FeedbackTypeEntity feedbackTypeEntity) {
        feedbackTypeEntityBox.remove(feedbackTypeEntity);
    }
}
