/*
 * Stores visit types in an ObjectBox box and reads them either by object id or by their id
 * property. Single and list puts share the same box, and getInstance makes a new DAO each time.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class VisitTypeDAO {
    private final Box<VisitTypeEntity> visitTypeEntityBox;

    private VisitTypeDAO() {
        visitTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitTypeEntity.class);
    }

    public static VisitTypeDAO getInstance() {
        return new VisitTypeDAO();
    }

    public void addOrUpdateVisitTypeEntity(VisitTypeEntity visitTypeEntity) throws UniqueViolationException {
        visitTypeEntityBox.put(visitTypeEntity);
    }

    /**
     * Puts the whole list in one call; the assigned object ids are not returned.
     */
    public void addVisitTypeEntities(List<VisitTypeEntity> visitTypeEntities) throws UniqueViolationException {
        visitTypeEntityBox.put(visitTypeEntities);
    }

    public VisitTypeEntity getVisitType(long visitTypeId) {
        return visitTypeEntityBox.get(visitTypeId);
    }

    /**
     * Queries the id property, not the object id. It returns null when no row matches, and
     * findUnique throws if more than one does.
     */
    public VisitTypeEntity getVisitTypeEntity(String visitTypeId) {
        return visitTypeEntityBox.query().equal(VisitTypeEntity_.id, visitTypeId).build().findUnique();
    }

    public void deleteVisitTypeEntity(VisitTypeEntity visitTypeEntity) {
        visitTypeEntityBox.remove(visitTypeEntity);
    }
}
