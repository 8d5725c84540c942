/*
 * Stores and looks up prospect sources in ObjectBox, reaching a row either by its numeric box id
 * or by its string id property. Writes go through put, so the same call inserts new rows and
 * overwrites existing ones. delete looks the row up by string id first and hands back what it
 * removed.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProspectSourceDAO {

    private final Box<ProspectSourceEntity> prospectSourceEntityBox;

    private ProspectSourceDAO() {
        prospectSourceEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectSourceEntity.class);
    }

    public static ProspectSourceDAO getInstance() {
        return new ProspectSourceDAO();
    }

    public long addOrUpdate(ProspectSourceEntity prospectSourceEntity) throws UniqueViolationException {
        return this.prospectSourceEntityBox.put(prospectSourceEntity);
    }

    public void add(List<ProspectSourceEntity> prospectSourceEntities) {
        this.prospectSourceEntityBox.put(prospectSourceEntities);
    }

    /**
     * Looks up by the numeric box key; returns null when no row has it.
     */
    public ProspectSourceEntity get(long id) {
        return this.prospectSourceEntityBox.get(id);
    }

    /**
     * findUnique yields null when nothing matches and throws if several rows share the string id.
     */
    public ProspectSourceEntity get(String id) {
        return this.prospectSourceEntityBox.query().equal(ProspectSourceEntity_.id, id).build().findUnique();
    }

    public long count() {
        return this.prospectSourceEntityBox.count();
    }

    public ProspectSourceEntity delete(String id) {
        ProspectSourceEntity prospectSourceEntity = this.prospectSourceEntityBox.query().equal(ProspectSourceEntity_.id, id).build().findUnique();
        // Returns null both when no row matched and when remove reports nothing deleted.
        return (prospectSourceEntity == null || !this.prospectSourceEntityBox.remove(prospectSourceEntity)) ? null : prospectSourceEntity;
    }
}
