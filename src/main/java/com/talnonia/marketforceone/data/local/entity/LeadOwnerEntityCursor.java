/*
 * Writes a LeadOwnerEntity into ObjectBox. A related LeadEntity is stored first when its ToOne
 * needs it. Then id, name, phone and the lead target id go to the native cursor in one collect
 * call that both starts and completes the put. The returned id is set back on the entity along
 * with the store reference.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class LeadOwnerEntityCursor extends Cursor<LeadOwnerEntity> {
    @Override
    public final long getId(LeadOwnerEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LeadOwnerEntity entity) {
        ToOne<LeadEntity> lead = entity.lead;
        // Storing the lead first gives it an id, so getTargetId below is not 0 for a newly
        // attached lead. The target cursor is closed in every case.
        if (lead != null && lead.internalRequiresPutTarget()) {
            io.objectbox.Cursor targetCursor = getRelationTargetCursor(LeadEntity.class);
            try {
                lead.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        Long entityLocalId = entity.localId;
        String id = entity.id;
        // A null string gives property id 0, and the native call skips that slot, so nothing is
        // written for that property.
        int idId = id != null ? __ID_id : 0;
        String name = entity.name;
        int nameId = name != null ? __ID_name : 0;
        String phone = entity.phone;
        int phoneId = phone != null ? __ID_phone : 0;
        // Flag 3 combines PUT_FLAG_FIRST (1) and PUT_FLAG_COMPLETE (2), so this single call is the
        // whole put. With localId 0, the store assigns a new id and returns it. The fourth string
        // slot and all scalar slots after leadId are unused, which the id 0 marks.
        long localId = collect313311(this.cursor, entityLocalId != null ? entityLocalId : 0, 3, idId, id, nameId, name, phoneId, phone, 0, null, __ID_leadId, entity.lead.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that the next put of this object updates the row instead of inserting a
        // new one.
        entity.localId = localId;

        attachEntity(entity);

        return localId;
    }

    private static final LeadOwnerEntity_.LeadOwnerEntityIdGetter ID_GETTER = LeadOwnerEntity_.__ID_GETTER;

    private static final int __ID_id = LeadOwnerEntity_.id.id;
    private static final int __ID_name = LeadOwnerEntity_.name.id;
    private static final int __ID_phone = LeadOwnerEntity_.phone.id;
    private static final int __ID_leadId = LeadOwnerEntity_.leadId.id;

    public LeadOwnerEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadOwnerEntity_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<LeadOwnerEntity> {
        @Override
        public Cursor<LeadOwnerEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadOwnerEntityCursor(tx, cursor, boxStore);
        }
    }

    private void attachEntity(LeadOwnerEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
