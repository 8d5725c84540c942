/*
 * Adds, reads and bulk-deletes prospect notes in an ObjectBox box; deletion takes the notes held
 * by a prospect entity.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProspectNoteDAO {

    private Box<ProspectNoteEntity> prospectNoteEntityBox;

    private ProspectNoteDAO() {
        prospectNoteEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectNoteEntity.class);
    }

    public static ProspectNoteDAO getInstance() {
        return new ProspectNoteDAO();
    }

    /**
     * Returns the key put assigned to the note.
     */
    public long addProspectNoteEntity(ProspectNoteEntity prospectNoteEntity) throws UniqueViolationException {
        return prospectNoteEntityBox.put(prospectNoteEntity);
    }

    public ProspectNoteEntity getProspectNoteEntity(long id) {
        return prospectNoteEntityBox.get(id);
    }

    /**
     * Removes every note returned by the prospect's getNotes; the prospect itself stays in its own
     * box.
     */
    public void deleteProspectNoteEntities(ProspectEntity prospectEntity) {
        prospectNoteEntityBox.remove(prospectEntity.getNotes());
    }

}
