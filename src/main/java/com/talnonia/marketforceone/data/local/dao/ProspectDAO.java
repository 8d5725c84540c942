/*
 * Keeps prospect entities in ObjectBox: writes, a short text search over name and phone, lookups
 * by local key, string id or linked activity, deletion, and phone and email existence checks.
 * resolveConflicts hands the same prospect to VisitProspectDAO, LeadProspectDAO and
 * FeedbackProspectDAO in that order.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProspectDAO {

    private final Box<ProspectEntity> prospectEntityBox;

    private ProspectDAO() {
        prospectEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectEntity.class);
    }

    public static ProspectDAO getInstance() {
        return new ProspectDAO();
    }

    public long addOrUpdate(ProspectEntity prospectEntity) throws UniqueViolationException {
        return prospectEntityBox.put(prospectEntity);
    }

    public void add(List<ProspectEntity> prospectEntityList) {
        prospectEntityBox.put(prospectEntityList);
    }

    /**
     * Sorts newest createdAt first and matches prospects whose name or phone contains the text; a
     * null or one-character query returns an empty list without building the query, so "a" yields
     * nothing while "ab" yields at most 25 rows from offset 0, copied into a new ArrayList.
     */
    public List<ProspectEntity> query(String query) {
        QueryBuilder<ProspectEntity> queryBuilder = prospectEntityBox.query().order(ProspectEntity_.createdAt, QueryBuilder.DESCENDING);
        if (query != null && query.length() > 1) {
            queryBuilder = queryBuilder.contains(ProspectEntity_.name, query)
                    .or().contains(ProspectEntity_.phone, query);
            return new ArrayList<>(queryBuilder.build().find(0, 25));
        } else {
            return new ArrayList<>();
        }
    }

    public ProspectEntity get(long localId) {
        return prospectEntityBox.get(localId);
    }

    public ProspectEntity get(String id) {
        return prospectEntityBox.query().equal(ProspectEntity_.id, id).build().findUnique();
    }

    /**
     * Matches prospects that have a non-null id and whose activity link points to the activity
     * with the given local key; count is checked before findFirst, and null comes back when
     * nothing matches.
     */
    public ProspectEntity get(ProspectActivityEntity prospectActivity) {
        QueryBuilder<ProspectEntity> queryBuilder = prospectEntityBox.query();
        queryBuilder = queryBuilder.notNull(ProspectEntity_.id);
        queryBuilder.link(ProspectEntity_.activity).equal(ProspectActivityEntity_.localId, prospectActivity.getLocalId());
        Query<ProspectEntity> prospectEntityQuery = queryBuilder.build();
        if (prospectEntityQuery.count() > 0) {
            return prospectEntityQuery.findFirst();
        } else {
            return null;
        }
    }

    public long count() {
        return prospectEntityBox.count();
    }

    /**
     * Returns the removed prospect, or null when none has this id or remove reports nothing
     * removed.
     */
    public ProspectEntity delete(String id) {
        ProspectEntity prospectEntity = prospectEntityBox.query().equal(ProspectEntity_.id, id).build().findUnique();
        if (prospectEntity != null) {
            if (prospectEntityBox.remove(prospectEntity)) {
                return prospectEntity;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Same return rule as delete(String), but removes the given entity by its key.
     */
    public ProspectEntity delete(ProspectEntity prospectEntity) {
        if (prospectEntityBox.remove(prospectEntity)) {
            return prospectEntity;
        } else {
            return null;
        }
    }

    /**
     * The notNull condition keeps prospects without a phone from matching, so the result is true
     * only for a stored phone equal to the argument.
     */
    public boolean prospectPhoneNumberExists(String phone) {
        Query<ProspectEntity> query = prospectEntityBox
                .query()
                .equal(ProspectEntity_.phone, phone)
                .notNull(ProspectEntity_.phone)
                .build();
        return query.count() > 0;
    }

    /**
     * Email counterpart of prospectPhoneNumberExists with the same null exclusion.
     */
    public boolean prospectEmailExists(String email) {
        Query<ProspectEntity> query = prospectEntityBox
                .query()
                .equal(ProspectEntity_.email, email)
                .notNull(ProspectEntity_.email)
                .build();
        return query.count() > 0;
    }

    public void resolveConflicts(ProspectEntity prospect) {
        VisitProspectDAO.getInstance().resolveConflicts(prospect);
        LeadProspectDAO.getInstance().resolveConflicts(prospect);
        FeedbackProspectDAO.getInstance().resolveConflicts(prospect);
    }

}
