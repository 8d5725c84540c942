/*
 * Saves lead note entities and reads them by numeric key. Each getInstance() call builds a fresh
 * DAO around the box from MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class LeadNoteDAO {

    private Box<LeadNoteEntity> leadNoteEntityBox;

    private LeadNoteDAO() {
        leadNoteEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadNoteEntity.class);
    }

    public static LeadNoteDAO getInstance() {
        return new LeadNoteDAO();
    }

    /**
     * Returns the id after inserting (id 0) or overwriting.
     */
    public long addLeadNoteEntity(LeadNoteEntity leadNoteEntity) throws UniqueViolationException {
        return leadNoteEntityBox.put(leadNoteEntity);
    }

    /**
     * Returns null when no note is stored under this key.
     */
    public LeadNoteEntity getLeadNoteEntity(long id) {
        return leadNoteEntityBox.get(id);
    }
}
