/*
 * Inserts, updates and reads visit comment entities in the ObjectBox store by local box id. Each
 * getInstance call returns a newly built DAO over the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitCommentEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitCommentDAO {

    private static VisitCommentDAO visitCommentDAO;

    private Box<VisitCommentEntity> visitCommentEntityBox;

    private VisitCommentDAO() {
        visitCommentEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitCommentEntity.class);
    }

    public static VisitCommentDAO getInstance() {
        return new VisitCommentDAO();
    }

    public long addVisitCommentEntity(VisitCommentEntity visitCommentEntity) throws UniqueViolationException {
        // Inserts when the entity's id is 0, otherwise overwrites that id, and returns the
        // resulting id.
        return visitCommentEntityBox.put(visitCommentEntity);
    }

    public void addVisitCommentEntities(List<VisitCommentEntity> visitCommentEntityList) throws UniqueViolationException{
        // The list is written with a single put.
        visitCommentEntityBox.put(visitCommentEntityList);
    }

    public VisitCommentEntity getVisitCommentEntity(long id) {
        // Returns null when no comment has this local id.
        return visitCommentEntityBox.get(id);
    }
}
