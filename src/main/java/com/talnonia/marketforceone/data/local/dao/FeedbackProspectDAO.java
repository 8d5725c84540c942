/*
 * Stores the prospect rows linked to feedback and later fills in the id and name of rows that so
 * far only carry an originId, once the matching prospect is known. Each getInstance() call builds
 * a new DAO whose only state is the final box reference.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class FeedbackProspectDAO {

    private final Box<FeedbackProspectEntity> feedbackProspectEntityBox;

    private FeedbackProspectDAO() {
        feedbackProspectEntityBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackProspectEntity.class);
    }

    public static FeedbackProspectDAO getInstance() {
        return new FeedbackProspectDAO();
    }

    /**
     * Inserts when the numeric key is 0, otherwise overwrites, and returns the key.
     */
    public long addOrUpdate(FeedbackProspectEntity feedbackProspectEntity) throws UniqueViolationException {
        return feedbackProspectEntityBox.put(feedbackProspectEntity);
    }

    /**
     * Selects the rows whose id is still null and whose originId equals the prospect's localId.
     * For example, a prospect with localId 7 fills every such row with originId 7. Rows that
     * already hold an id are skipped, so calling this twice changes nothing the second time.
     */
    public void resolveConflicts(ProspectEntity prospectEntity) {
        List<FeedbackProspectEntity> feedbackProspectEntities = feedbackProspectEntityBox.query()
                .isNull(FeedbackProspectEntity_.id)
                .equal(FeedbackProspectEntity_.originId, prospectEntity.getLocalId())
                .build()
                .find();
        // Each matched row takes the prospect's id and name and is put back on its own; with no
        // matches the loop does nothing.
        for (FeedbackProspectEntity feedbackProspectEntity : feedbackProspectEntities) {
            feedbackProspectEntity.setId(prospectEntity.getId());
            feedbackProspectEntity.setName(prospectEntity.getName());
            feedbackProspectEntityBox.put(feedbackProspectEntity);
        }
    }
}
