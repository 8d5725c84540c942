/*
 * Writes ProspectActivityTaskEntity objects into ObjectBox through a native cursor handle. put
 * first stores the related activity when its ToOne needs that, so a target id exists. It then
 * sends the task's values in four collect calls: strings in the first two, and numbers, including
 * dates as epoch milliseconds, in the last two. A null value goes with property id 0, so nothing
 * is written for it. The last call returns the key, which put writes back to localId before
 * binding the entity to the store.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class ProspectActivityTaskEntityCursor extends Cursor<ProspectActivityTaskEntity> {
    private static final ProspectActivityTaskEntity_.ProspectActivityTaskEntityIdGetter ID_GETTER = ProspectActivityTaskEntity_.__ID_GETTER;
    
    /**
     * Property ids come from ProspectActivityTaskEntity_ through .id, not position, so originId
     * resolves to 15 although its ordinal is 8.
     */
    private final static int __ID_liveState = ProspectActivityTaskEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProspectActivityTaskEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProspectActivityTaskEntity_.liveComment.id;
    private final static int __ID_createdBy = ProspectActivityTaskEntity_.createdBy.id;
    private final static int __ID_createdAt = ProspectActivityTaskEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProspectActivityTaskEntity_.updatedAt.id;
    private final static int __ID_id = ProspectActivityTaskEntity_.id.id;
    private final static int __ID_originId = ProspectActivityTaskEntity_.originId.id;
    private final static int __ID_name = ProspectActivityTaskEntity_.name.id;
    private final static int __ID_status = ProspectActivityTaskEntity_.status.id;
    private final static int __ID_priority = ProspectActivityTaskEntity_.priority.id;
    private final static int __ID_description = ProspectActivityTaskEntity_.description.id;
    private final static int __ID_dueTime = ProspectActivityTaskEntity_.dueTime.id;
    private final static int __ID_activityId = ProspectActivityTaskEntity_.activityId.id;
    
    public ProspectActivityTaskEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectActivityTaskEntity_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(ProspectActivityTaskEntity entity) {
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an object into its database and also fills any IDs (e.g. of relations).
     *
     * @return The ID (primary key) of the inserted entity
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(ProspectActivityTaskEntity entity) {
        
        ToOne<ProspectActivityEntity> activity = entity.activity;
        // A target that still needs storing, such as a new ProspectActivityEntity, is put through
        // its own cursor so it has an id before activityId is written. The finally block closes
        // that cursor even when the put throws.
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<ProspectActivityEntity> targetCursor = getRelationTargetCursor(ProspectActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        
        String liveState = entity.liveState;
        // Each value is paired with its property id, or with 0 when the value is null, so null
        // fields are skipped.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id4 = createdBy != null ? __ID_createdBy : 0;
        String id2 = entity.id;
        int __id7 = id2 != null ? __ID_id : 0;
        
        // PUT_FLAG_FIRST opens the multi-call write of one object; key 0 is passed here, and the
        // real key goes in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id4, createdBy, __id7, id2);
        
        String name = entity.getName();
        int __id9 = name != null ? __ID_name : 0;
        String status = entity.getStatus();
        int __id10 = status != null ? __ID_status : 0;
        String priority = entity.getPriority();
        int __id11 = priority != null ? __ID_priority : 0;
        String description = entity.getDescription();
        int __id12 = description != null ? __ID_description : 0;
        
        collect400000(cursor, 0, 0, __id9, name, __id10, status, __id11, priority, __id12, description);
        
        Long originId = entity.originId;
        int __id8 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        
        // Sends originId, the activity target id, createdAt as epoch milliseconds and
        // liveStatusCode. activityId is always sent under its own id, so a task with no linked
        // activity stores a target id of 0. The unused slots are filled with 0 and null.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null,
                __id8, __id8 != 0 ? originId : 0,
                __ID_activityId, activity.getTargetId(),
                __id5, __id5 != 0 ? createdAt.getTime() : 0,
                __id2, __id2 != 0 ? liveStatusCode : 0,
                0, 0, 0, 0,
                0, 0, 0, 0);
        
        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;
        Date dueTime = entity.getDueTime();
        int __id13 = dueTime != null ? __ID_dueTime : 0;
        
        // Closes the write with PUT_FLAG_COMPLETE and a key of localId, or 0 if localId is null.
        // For a new task, 0 is passed and the store returns a fresh key, say 42; an existing key
        // comes back as it was.
        long insertedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id6, __id6 != 0 ? updatedAt.getTime() : 0,
                __id13, __id13 != 0 ? dueTime.getTime() : 0,
                0, 0, 0, 0);
        // Writing the key back lets a later put update this record instead of inserting another
        // one, and attachEntity then binds the task to the store.
        entity.localId = insertedId;
        attachEntity(entity);
        
        return insertedId;
    }
    
    private void attachEntity(ProspectActivityTaskEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    
    /**
     * Creates one cursor per transaction and native cursor handle; ProspectActivityTaskEntity_
     * exposes it as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<ProspectActivityTaskEntity> {
        @Override
        public Cursor<ProspectActivityTaskEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectActivityTaskEntityCursor(tx, cursor, boxStore);
        }
    }
}
