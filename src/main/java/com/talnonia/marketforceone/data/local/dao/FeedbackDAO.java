/*
 * Saves, looks up and removes feedback entities in a single ObjectBox box. A lookup goes either by
 * the box's numeric key or by a query on the entity's separate id property. getInstance() returns
 * a new DAO each time, holding only the final box reference.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class FeedbackDAO {

    private final Box<FeedbackEntity> feedbackEntityBox;

    private FeedbackDAO() {
        feedbackEntityBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class);
    }

    public static FeedbackDAO getInstance() {
        return new FeedbackDAO();
    }

    /**
     * Inserts when the numeric key is 0, otherwise overwrites; returns the key.
     */
    public long addOrUpdateFeedbackEntity(FeedbackEntity feedbackEntity) throws UniqueViolationException {
        return feedbackEntityBox.put(feedbackEntity);
    }

    /**
     * Puts the whole list in one call: entries with key 0 are inserted, the others are
     * overwritten.
     */
    public void addFeedbackEntities(List<FeedbackEntity> feedbackEntities) throws UniqueViolationException {
        feedbackEntityBox.put(feedbackEntities);
    }

    /**
     * Looks up by the box's numeric key and returns null when no row matches.
     */
    public FeedbackEntity getFeedbackEntity(long id) {
        return feedbackEntityBox.get(id);
    }

    /**
     * findUnique returns null when no row has this id and throws when more than one does, so this
     * id must stay unique among stored feedback.
     */
    public FeedbackEntity getFeedbackEntity(String id) {
        return feedbackEntityBox.query()
                .equal(FeedbackEntity_.id, id)
                .build()
                .findUnique();
    }

    /**
     * Returns true only when a stored row under the entity's key was actually removed.
     */
    public boolean deleteFeedbackEntity(FeedbackEntity feedbackEntity) {
        return feedbackEntityBox.remove(feedbackEntity);
    }
}
