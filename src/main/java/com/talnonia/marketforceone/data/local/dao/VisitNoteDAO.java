/*
 * Adds, reads and bulk-removes visit note rows in an ObjectBox box, with a new DAO for each
 * getInstance call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class VisitNoteDAO {
    private Box<VisitNoteEntity> visitNoteEntityBox;

    private VisitNoteDAO() {
        visitNoteEntityBox = MFFSObjectbox.getBoxStore().boxFor(VisitNoteEntity.class);
    }

    public static VisitNoteDAO getInstance() {
        return new VisitNoteDAO();
    }

    /**
     * Returns the object id from put; a row that already has an object id is overwritten, not
     * added again.
     */
    public long addVisitNoteEntity(VisitNoteEntity visitNoteEntity) throws UniqueViolationException {
        return visitNoteEntityBox.put(visitNoteEntity);
    }

    public VisitNoteEntity getVisitNoteEntity(long visitNoteId) {
        return visitNoteEntityBox.get(visitNoteId);
    }

    /**
     * Removes exactly the note objects in the visit's notes collection, and other notes in the box
     * stay.
     */
    public void deleteVisitNoteEntities(VisitEntity visitEntity) {
        visitNoteEntityBox.remove(visitEntity.getNotes());
    }
}
