/*
 * Stores sync request rows keyed by an endpoint string: callers save a row, list every row for one
 * endpoint, and remove rows one at a time.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class RemoteToLocalSyncRequestDAO {

    private final Box<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntityBox;

    private RemoteToLocalSyncRequestDAO() {
        remoteToLocalSyncRequestEntityBox = MFFSObjectbox.getBoxStore().boxFor(RemoteToLocalSyncRequestEntity.class);
    }

    public static RemoteToLocalSyncRequestDAO getInstance() {
        return new RemoteToLocalSyncRequestDAO();
    }

    public void addOrUpdate(RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity) throws UniqueViolationException {
        // put discards the returned id; a unique clash surfaces as UniqueViolationException.
        this.remoteToLocalSyncRequestEntityBox.put(remoteToLocalSyncRequestEntity);
    }

    public List<RemoteToLocalSyncRequestEntity> get(String endpoint) {
        // Uses find rather than findUnique, so several rows for one endpoint come back together
        // and no match gives an empty list.
        return this.remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, endpoint).build().find();
    }

    public void delete(RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity) {
        // Removes the row matching this entity's box id.
        this.remoteToLocalSyncRequestEntityBox.remove(remoteToLocalSyncRequestEntity);
    }
}
