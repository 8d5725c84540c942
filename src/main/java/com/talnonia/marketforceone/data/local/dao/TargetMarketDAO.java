/*
 * Stores, finds, counts and removes target markets in the ObjectBox store. A target market can be
 * found by its local box id, by a batch of those ids, or by its String id. resolveConflicts passes
 * the entity on to the prospect, route plan and visit link DAOs, which patch the links that refer
 * to it.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class TargetMarketDAO {
    private final Box<TargetMarketEntity> targetMarketEntityBox;

    private TargetMarketDAO() {
        this.targetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class);
    }

    public static TargetMarketDAO getInstance() {
        return new TargetMarketDAO();
    }

    public long addOrUpdate(TargetMarketEntity targetMarketEntity) throws UniqueViolationException{
        return targetMarketEntityBox.put(targetMarketEntity);
    }

    public void add(List<TargetMarketEntity> targetMarketEntities){
        // Unlike addOrUpdate, this signature declares no UniqueViolationException.
        targetMarketEntityBox.put(targetMarketEntities);
    }

    public TargetMarketEntity get(long targetMarketId){
        // Checks contains first, so an unknown id gives null instead of calling get.
        if(targetMarketEntityBox.contains(targetMarketId)) {
            return targetMarketEntityBox.get(targetMarketId);
        }else{
            return null;
        }
    }

    public List<TargetMarketEntity> get(long[] targetMarketId){
        return targetMarketEntityBox.get(targetMarketId);
    }

    public TargetMarketEntity get(String targetMarketId){
        // Matches the String id property; findUnique gives null when nothing matches and throws if
        // several target markets share the id.
        return targetMarketEntityBox.query().equal(TargetMarketEntity_.id, targetMarketId).build().findUnique();
    }

    public long count(){
        return targetMarketEntityBox.count();
    }

    public TargetMarketEntity delete(String targetMarketId){
        TargetMarketEntity targetMarketEntity = targetMarketEntityBox.query().equal(TargetMarketEntity_.id, targetMarketId).build().findUnique();
        // Returns the removed entity only when it was found and remove reported success; in every
        // other case it returns null, so callers cannot tell "not found" apart from "not removed".
        return (targetMarketEntity != null)&&(targetMarketEntityBox.remove(targetMarketEntity)) ? targetMarketEntity : null;
    }

    public void resolveConflicts(TargetMarketEntity targetMarketEntity) {
        // The three link DAOs are each called with the same entity; they run one after another
        // with no transaction around them.
        ProspectTargetMarketDAO.getInstance().resolveConflicts(targetMarketEntity);
        RoutePlanTargetMarketDAO.getInstance().resolveConflicts(targetMarketEntity);
        VisitTargetMarketDAO.getInstance().resolveConflicts(targetMarketEntity);
    }
}
