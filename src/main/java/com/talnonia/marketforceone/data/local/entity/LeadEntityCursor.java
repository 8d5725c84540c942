/*
 * Writes LeadEntity objects into the ObjectBox store, one put at a time. put first stores any
 * pending targets of the five to-one relations through their own cursors, so that the related ids
 * exist. It then streams the lead's columns to the native cursor in four collect calls, opened by
 * PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE. Finally it writes the resulting id back into the
 * entity and applies the notes and owners to-many lists. Column ids and the id getter all come
 * from the LeadEntity_ metadata class.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * ObjectBox Cursor for LeadEntity.
 * This class handles the actual database column access and relations.
 */
public final class LeadEntityCursor extends Cursor<LeadEntity> {
    /**
     * Shared with LeadEntity_; it reports 0 for a lead whose localId is still null.
     */
    private final static LeadEntity_.LeadEntityIdGetter ID_GETTER = LeadEntity_.__ID_GETTER;

    /**
     * Column ids are read once from the LeadEntity_ properties, so the two classes cannot drift
     * apart. A collect call skips any column whose id is passed as 0.
     */
    private final static int __ID_liveState = LeadEntity_.liveState.id;
    private final static int __ID_liveStatusCode = LeadEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = LeadEntity_.liveComment.id;
    private final static int __ID_createdBy = LeadEntity_.createdBy.id;
    private final static int __ID_createdAt = LeadEntity_.createdAt.id;
    private final static int __ID_updatedAt = LeadEntity_.updatedAt.id;
    private final static int __ID_id = LeadEntity_.id.id;
    private final static int __ID_level = LeadEntity_.level.id;
    private final static int __ID_affordability = LeadEntity_.affordability.id;
    private final static int __ID_value = LeadEntity_.value.id;
    private final static int __ID_actualValue = LeadEntity_.actualValue.id;
    private final static int __ID_externalId = LeadEntity_.externalId.id;
    private final static int __ID_term = LeadEntity_.term.id;
    private final static int __ID_interest = LeadEntity_.interest.id;
    private final static int __ID_rejectReason = LeadEntity_.rejectReason.id;
    private final static int __ID_prospectId = LeadEntity_.prospectId.id;
    private final static int __ID_typeId = LeadEntity_.typeId.id;
    private final static int __ID_productId = LeadEntity_.productId.id;
    private final static int __ID_visitId = LeadEntity_.visitId.id;
    private final static int __ID_activityId = LeadEntity_.activityId.id;

    public LeadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadEntity entity) {
        // Relation targets are stored before any column is written, because the getTargetId calls
        // further down need the ids that new targets get only when put. Each target cursor is
        // closed in finally, so it is released even if the target put throws.
        ToOne<LeadProspectEntity> prospect = entity.prospect;
        if (prospect != null && prospect.internalRequiresPutTarget()) {
            Cursor<LeadProspectEntity> targetCursor = getRelationTargetCursor(LeadProspectEntity.class);
            try {
                prospect.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LeadLeadTypeEntity> type = entity.type;
        if (type != null && type.internalRequiresPutTarget()) {
            Cursor<LeadLeadTypeEntity> targetCursor = getRelationTargetCursor(LeadLeadTypeEntity.class);
            try {
                type.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LeadProductEntity> product = entity.product;
        if (product != null && product.internalRequiresPutTarget()) {
            Cursor<LeadProductEntity> targetCursor = getRelationTargetCursor(LeadProductEntity.class);
            try {
                product.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LeadVisitEntity> visit = entity.visit;
        if (visit != null && visit.internalRequiresPutTarget()) {
            Cursor<LeadVisitEntity> targetCursor = getRelationTargetCursor(LeadVisitEntity.class);
            try {
                visit.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LeadActivityEntity> activity = entity.activity;
        if (activity != null && activity.internalRequiresPutTarget()) {
            Cursor<LeadActivityEntity> targetCursor = getRelationTargetCursor(LeadActivityEntity.class);
            try {
                activity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each nullable field is paired with either its column id or 0. For example, a null
        // liveState gives __id1 = 0, and that column is skipped instead of being written.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // Opens the put with PUT_FLAG_FIRST, passing 0 for the object id, since the real id is
        // only passed with the completing call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, 
                __id3, createdBy, __id4, id);

        String level = entity.level;
        int __id5 = level != null ? __ID_level : 0;
        String externalId = entity.externalId;
        int __id6 = externalId != null ? __ID_externalId : 0;
        String rejectReason = entity.rejectReason;
        int __id7 = rejectReason != null ? __ID_rejectReason : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id8 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer term = entity.term;
        int __id9 = term != null ? __ID_term : 0;
        Double affordability = entity.affordability;
        int __id10 = affordability != null ? __ID_affordability : 0;
        
        // These read the ids set by the target puts above, so they must stay after that block.
        long __id11 = entity.prospect.getTargetId();
        long __id12 = entity.type.getTargetId();
        long __id13 = entity.product.getTargetId();

        // Carries three strings, an unused byte-array slot, the prospect, type and product ids as
        // longs, liveStatusCode and term as ints, an unused int and float, and affordability as a
        // double. Value slots whose column id is 0 get placeholder zeros.
        collect313311(this.cursor, 0, 0,
                __id5, level, __id6, externalId, 
                __id7, rejectReason, 0, null, 
                __ID_prospectId, __id11, __ID_typeId, __id12, __ID_productId, __id13,
                __id8, __id8 != 0 ? liveStatusCode.intValue() : 0,
                __id9, __id9 != 0 ? term.intValue() : 0,
                0, 0, 0, 0,
                __id10, __id10 != 0 ? affordability.doubleValue() : 0.0);

        Double value = entity.value;
        int __id14 = value != null ? __ID_value : 0;
        Double actualValue = entity.actualValue;
        int __id15 = actualValue != null ? __ID_actualValue : 0;
        Double interest = entity.interest;
        int __id16 = interest != null ? __ID_interest : 0;

        long __id17 = entity.visit.getTargetId();
        long __id18 = entity.activity.getTargetId();

        // Carries the visit and activity ids, three unused float slots, and value, actualValue and
        // interest as doubles.
        collect002033(this.cursor, 0, 0,
                __ID_visitId, __id17, __ID_activityId, __id18, 
                0, 0, 0, 0, 0, 0,
                __id14, __id14 != 0 ? value.doubleValue() : 0.0,
                __id15, __id15 != 0 ? actualValue.doubleValue() : 0.0,
                __id16, __id16 != 0 ? interest.doubleValue() : 0.0);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id19 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id20 = updatedAt != null ? __ID_updatedAt : 0;

        // The completing call carries the object id. A null localId becomes 0, which makes the
        // store assign a new id. So a new lead might return 7, which is then written back, and a
        // later put with localId 7 updates that object. Dates go in as epoch milliseconds from
        // getTime.
        long insertedId = collect004000(this.cursor, localId != null ? localId.longValue() : 0, PUT_FLAG_COMPLETE,
                __id19, __id19 != 0 ? createdAt.getTime() : 0,
                __id20, __id20 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0);
        // Writing the id back makes getId and any later put of the same object refer to the stored
        // row.
        entity.localId = insertedId;
        
        // Links the entity to this store so its relations can reach the database after the put.
        attachEntity(entity);
        // The to-many lists are applied only once the lead has an id, because notes and owners
        // point back to it through their leadId property.
        checkApplyToManyToDb(entity.notes, LeadNoteEntity.class);
        checkApplyToManyToDb(entity.owners, LeadOwnerEntity.class);
        return insertedId;
    }

    private void attachEntity(LeadEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Referenced by LeadEntity_.__CURSOR_FACTORY; the store calls it to get a cursor bound to a
     * transaction.
     */
    static final class Factory implements CursorFactory<LeadEntity> {
        @Override
        public Cursor<LeadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadEntityCursor(tx, cursor, boxStore);
        }
    }
}
