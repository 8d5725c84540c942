/*
 * Adds a visit's comment row and deletes the one a visit links to through its single comment
 * relation, using an ObjectBox box fetched per DAO instance.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitCommentEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class VisitVisitCommentDAO {
    private Box<VisitVisitCommentEntity> visitVisitCommentEntityBox;

    private VisitVisitCommentDAO() {
        visitVisitCommentEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitVisitCommentEntity.class);
    }

    public static VisitVisitCommentDAO getInstance() {
        return new VisitVisitCommentDAO();
    }

    /**
     * Returns the object id from put; a row that already carries an object id is overwritten
     * rather than added.
     */
    public long addVisitVisitCommentEntity(VisitVisitCommentEntity visitVisitCommentEntity) throws UniqueViolationException {
        return visitVisitCommentEntityBox.put(visitVisitCommentEntity);
    }

    /**
     * Returns false when the visit's comment relation has no target, else the outcome of removing
     * that comment row.
     */
    public boolean deleteVisitVisitCommentEntity(VisitEntity visitEntity) {
        VisitVisitCommentEntity visitVisitCommentEntity = visitEntity.getComment().getTarget();
        if (visitVisitCommentEntity != null) {
            return visitVisitCommentEntityBox.remove(visitVisitCommentEntity);
        } else {
            return false;
        }
    }
}
