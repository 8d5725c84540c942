/*
 * Saves, finds and removes lead entities. A lead can be found by the box's numeric key, by its
 * separate id property, or through the activity it links to. Every getInstance() call builds a new
 * DAO holding only the final box reference.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class LeadDAO {

    private final Box<LeadEntity> leadEntityBox;

    private LeadDAO() {
        leadEntityBox = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class);
    }

    public static LeadDAO getInstance() {
        return new LeadDAO();
    }

    /**
     * Inserts when the numeric key is 0, otherwise overwrites, and returns the key.
     */
    public long addOrUpdate(LeadEntity leadEntity) throws UniqueViolationException {
        return leadEntityBox.put(leadEntity);
    }

    public void add(List<LeadEntity> leadEntities) throws UniqueViolationException {
        leadEntityBox.put(leadEntities);
    }

    public LeadEntity get(long id) {
        return leadEntityBox.get(id);
    }

    /**
     * findUnique yields null for no match and throws if several leads share this id.
     */
    public LeadEntity get(String id) {
        return leadEntityBox.query().equal(LeadEntity_.id, id).build().findUnique();
    }

    /**
     * Finds the lead whose activity relation points at the given activity, and returns it or null.
     * Leads whose id property is still null never match.
     */
    public LeadEntity get(LeadActivityEntity leadActivityEntity) {
        QueryBuilder<LeadEntity> leadEntityQueryBuilder = leadEntityBox
                .query()
                .notNull(LeadEntity_.id);
        // The link narrows the leads to those whose linked activity has the same localId as the
        // argument.
        leadEntityQueryBuilder.link(LeadEntity_.activity)
                .equal(LeadActivityEntity_.localId, leadActivityEntity.getLocalId());

        Query<LeadEntity> leadEntityQuery = leadEntityQueryBuilder.build();
        // Returns the first matching lead when the count is above zero, and null otherwise.
        return leadEntityQuery.count() > 0 ? leadEntityQuery.findFirst() : null;
    }

    /**
     * Removes the row under the lead's key; the result is not reported.
     */
    public void deleteLeadEntity(LeadEntity leadEntity) {
        leadEntityBox.remove(leadEntity);
    }
}
