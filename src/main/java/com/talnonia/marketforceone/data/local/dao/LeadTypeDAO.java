/*
 * Reads, writes and deletes lead-type entities in an ObjectBox box, looking rows up either by
 * their long box key or by their string id property.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class LeadTypeDAO {

    private Box<LeadTypeEntity> leadTypeEntityBox;

    private LeadTypeDAO() {
        leadTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadTypeEntity.class);
    }

    /**
     * Returns a new DAO on each call rather than a shared one.
     */
    public static LeadTypeDAO getInstance() {
        return new LeadTypeDAO();
    }

    public long addOrUpdateLeadTypeEntity(LeadTypeEntity leadTypeEntity) throws UniqueViolationException {
        return leadTypeEntityBox.put(leadTypeEntity);
    }

    /**
     * Puts the whole list in one call; entities with a zero key are inserted and the rest are
     * overwritten.
     */
    public void addLeadTypeEntities(List<LeadTypeEntity> leadTypeEntities) throws UniqueViolationException {
        leadTypeEntityBox.put(leadTypeEntities);
    }

    public LeadTypeEntity getLeadTypeEntity(long id) {
        return leadTypeEntityBox.get(id);
    }

    /**
     * findUnique yields null when no row has this id and throws if more than one does.
     */
    public LeadTypeEntity getLeadTypeEntity(String id) {
        return leadTypeEntityBox.query().equal(LeadTypeEntity_.id, id).build().findUnique();
    }

    public void deleteLeadTypeEntity(LeadTypeEntity leadTypeEntity) {
        leadTypeEntityBox.remove(leadTypeEntity);
    }

}
