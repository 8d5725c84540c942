/*
 * Stores and looks up prospect types in ObjectBox, reaching a row either by its numeric box id or
 * by its string id property. Writes go through put, so one call both inserts and overwrites;
 * delete finds the row by string id before removing it and returns it.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectTypeDAO {

    private final Box<ProspectTypeEntity> prospectTypeEntityBox;

    private ProspectTypeDAO() {
        prospectTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectTypeEntity.class);
    }

    public static ProspectTypeDAO getInstance() {
        return new ProspectTypeDAO();
    }

    public long addOrUpdate(ProspectTypeEntity prospectTypeEntity) throws UniqueViolationException {
        return this.prospectTypeEntityBox.put(prospectTypeEntity);
    }

    public void add(List<ProspectTypeEntity> prospectTypeEntities) {
        // Writes the whole list in a single put call.
        this.prospectTypeEntityBox.put(prospectTypeEntities);
    }

    /**
     * Looks up by the numeric box key; null when absent.
     */
    public ProspectTypeEntity get(long id) {
        return this.prospectTypeEntityBox.get(id);
    }

    public ProspectTypeEntity get(String id) {
        // findUnique yields null when nothing matches and throws if several rows share the string
        // id.
        return this.prospectTypeEntityBox.query().equal(ProspectTypeEntity_.id, id).build().findUnique();
    }

    public long count() {
        // Counts every stored row, not only those with a string id.
        return this.prospectTypeEntityBox.count();
    }

    public ProspectTypeEntity delete(String id) {
        ProspectTypeEntity prospectTypeEntity = this.prospectTypeEntityBox.query().equal(ProspectTypeEntity_.id, id).build().findUnique();
        // Returns null both when no row matched and when remove reports nothing deleted.
        return (prospectTypeEntity == null || !this.prospectTypeEntityBox.remove(prospectTypeEntity)) ? null : prospectTypeEntity;
    }
}
