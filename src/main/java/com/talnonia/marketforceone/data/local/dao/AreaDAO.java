/*
 * Wraps the ObjectBox box of area entities: it saves one or many, looks them up by numeric box id
 * or by their string id field, counts them, and deletes by string id. Each getInstance call builds
 * a new wrapper that fetches its box from the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.local.entity.AreaEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class AreaDAO {
    private final Box<AreaEntity> areaEntityBox;

    private AreaDAO() {
        areaEntityBox = MFFSObjectbox.getBoxStore().boxFor(AreaEntity.class);
    }

    public static AreaDAO getInstance() {
        return new AreaDAO();
    }

    /**
     * put inserts when the entity's box id is zero and updates otherwise, returning the id it was
     * stored under.
     */
    public long addOrUpdate(AreaEntity areaEntity) throws UniqueViolationException {
        return areaEntityBox.put(areaEntity);
    }

    public void add(List<AreaEntity> areaEntities) {
        areaEntityBox.put(areaEntities);
    }

    public AreaEntity get(long id) {
        return areaEntityBox.get(id);
    }

    public AreaEntity get(String id) {
        // findUnique returns null when no area has this string id and throws if more than one
        // matches.
        return areaEntityBox.query().equal(AreaEntity_.id, id).build().findUnique();
    }

    public long count() {
        return areaEntityBox.count();
    }

    public AreaEntity delete(String id) {
        // Returns the removed entity, or null when nothing matches or remove reports that nothing
        // was removed.
        AreaEntity areaEntity = areaEntityBox.query().equal(AreaEntity_.id, id).build().findUnique();
        if (areaEntity != null) {
            if (areaEntityBox.remove(areaEntity))
                return areaEntity;
            else return null;
        }
        return null;
    }
}
