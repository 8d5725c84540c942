/*
 * Stores and reads prospect additional-fields entities in an ObjectBox box, held in a final field
 * set once from the MFFSObjectbox store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectAdditionalFieldsEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectAdditionalFieldsDAO {

    private final Box<ProspectAdditionalFieldsEntity> prospectAdditionalFieldsEntityBox;

    private ProspectAdditionalFieldsDAO() {
        prospectAdditionalFieldsEntityBox = MFFSObjectbox
                .getBoxStore()
                .boxFor(ProspectAdditionalFieldsEntity.class);
    }

    public static ProspectAdditionalFieldsDAO getInstance() {
        return new ProspectAdditionalFieldsDAO();
    }

    /**
     * Returns the key put assigned or kept for the entity.
     */
    public long addOrUpdate(ProspectAdditionalFieldsEntity prospect) throws UniqueViolationException {
        return prospectAdditionalFieldsEntityBox.put(prospect);
    }

    /**
     * Puts the list in one call and returns no keys.
     */
    public void add(List<ProspectAdditionalFieldsEntity> prospectEntityList) {
        prospectAdditionalFieldsEntityBox.put(prospectEntityList);
    }

    /**
     * Returns null when no row has this local key.
     */
    public ProspectAdditionalFieldsEntity get(long localId) {
        return prospectAdditionalFieldsEntityBox.get(localId);
    }

}
