/*
 * Describes the LeadEntity model to ObjectBox: its name and entity id, its 21 properties with
 * their column ids, its id getter, and the factory that creates LeadEntityCursor. It also declares
 * five to-one relations, each backed by a long id property. There are two to-many relations, notes
 * and owners, which are found through the leadId property on the related entities.
 * LeadEntityCursor reads its column ids and its id getter from the static fields here, so any
 * change to a property here must match what the cursor writes.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox EntityInfo for LeadEntity.
 * This class contains the metadata for the entity, including properties and relations.
 */
public final class LeadEntity_ implements EntityInfo<LeadEntity> {

    public static final String __DB_NAME = "LeadEntity";
    public static final int __ENTITY_ID = 41;
    public static final String __ENTITY_NAME = "LeadEntity";
    public static final Class<LeadEntity> __ENTITY_CLASS = LeadEntity.class;
    /**
     * Links the metadata to LeadEntityCursor; getCursorFactory hands this to the store.
     */
    public static final CursorFactory<LeadEntity> __CURSOR_FACTORY = new LeadEntityCursor.Factory();
    static final LeadEntityIdGetter __ID_GETTER = new LeadEntityIdGetter();
    /**
     * Static fields initialise in textual order, so __INSTANCE must be created before the
     * properties and relations below, which all pass it in.
     */
    public static final LeadEntity_ __INSTANCE = new LeadEntity_();

    /**
     * In each property, the number right after __INSTANCE matches the property's position in
     * __ALL_PROPERTIES, counting from 0 for localId up to 20 for activityId. LeadEntityCursor
     * reads each property's id field as its column id. localId is the id property, and it is
     * aliased as __ID_PROPERTY.
     */
    public static final Property<LeadEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
    public static final Property<LeadEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
    public static final Property<LeadEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
    public static final Property<LeadEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<LeadEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
    public static final Property<LeadEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
    public static final Property<LeadEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
    public static final Property<LeadEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
    public static final Property<LeadEntity> level = new Property<>(__INSTANCE, 8, 11, String.class, "level");
    public static final Property<LeadEntity> affordability = new Property<>(__INSTANCE, 9, 12, Double.class, "affordability");
    public static final Property<LeadEntity> value = new Property<>(__INSTANCE, 10, 13, Double.class, "value");
    public static final Property<LeadEntity> actualValue = new Property<>(__INSTANCE, 11, 21, Double.class, "actualValue");
    public static final Property<LeadEntity> externalId = new Property<>(__INSTANCE, 12, 22, String.class, "externalId");
    public static final Property<LeadEntity> term = new Property<>(__INSTANCE, 13, 14, Integer.class, "term");
    public static final Property<LeadEntity> interest = new Property<>(__INSTANCE, 14, 15, Double.class, "interest");
    public static final Property<LeadEntity> rejectReason = new Property<>(__INSTANCE, 15, 23, String.class, "rejectReason");
    /**
     * These five long columns hold the target ids of the prospect, type, product, visit and
     * activity relations declared below.
     */
    public static final Property<LeadEntity> prospectId = new Property<>(__INSTANCE, 16, 16, long.class, "prospectId", true);
    public static final Property<LeadEntity> typeId = new Property<>(__INSTANCE, 17, 17, long.class, "typeId", true);
    public static final Property<LeadEntity> productId = new Property<>(__INSTANCE, 18, 18, long.class, "productId", true);
    public static final Property<LeadEntity> visitId = new Property<>(__INSTANCE, 19, 19, long.class, "visitId", true);
    public static final Property<LeadEntity> activityId = new Property<>(__INSTANCE, 20, 20, long.class, "activityId", true);

    /**
     * The order here must match the ordinal passed to each property above, since position and
     * ordinal are expected to agree.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadEntity>[] __ALL_PROPERTIES = new Property[]{localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, level, affordability, value, actualValue, externalId, term, interest, rejectReason, prospectId, typeId, productId, visitId, activityId};

    @Override
    public Property<LeadEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<LeadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<LeadEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LeadEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LeadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    /**
     * The same object as localId; getIdProperty returns it.
     */
    public static final Property<LeadEntity> __ID_PROPERTY = localId;

    /**
     * Each to-one relation names the source info, the target's info, the id property that stores
     * the target id, and a getter that returns the entity's ToOne field for the library to read.
     */
    public static final RelationInfo<LeadEntity, LeadProspectEntity> prospect = new RelationInfo<>(__INSTANCE, LeadProspectEntity_.__INSTANCE, prospectId, new ToOneGetter<LeadEntity>() {
        @Override
        public ToOne<LeadProspectEntity> getToOne(LeadEntity entity) {
            return entity.prospect;
        }
    });
    public static final RelationInfo<LeadEntity, LeadLeadTypeEntity> type = new RelationInfo<>(__INSTANCE, LeadLeadTypeEntity_.__INSTANCE, typeId, new ToOneGetter<LeadEntity>() {
        @Override
        public ToOne<LeadLeadTypeEntity> getToOne(LeadEntity entity) {
            return entity.type;
        }
    });
    public static final RelationInfo<LeadEntity, LeadProductEntity> product = new RelationInfo<>(__INSTANCE, LeadProductEntity_.__INSTANCE, productId, new ToOneGetter<LeadEntity>() {
        @Override
        public ToOne<LeadProductEntity> getToOne(LeadEntity entity) {
            return entity.product;
        }
    });
    public static final RelationInfo<LeadEntity, LeadVisitEntity> visit = new RelationInfo<>(__INSTANCE, LeadVisitEntity_.__INSTANCE, visitId, new ToOneGetter<LeadEntity>() {
        @Override
        public ToOne<LeadVisitEntity> getToOne(LeadEntity entity) {
            return entity.visit;
        }
    });
    public static final RelationInfo<LeadEntity, LeadActivityEntity> activity = new RelationInfo<>(__INSTANCE, LeadActivityEntity_.__INSTANCE, activityId, new ToOneGetter<LeadEntity>() {
        @Override
        public ToOne<LeadActivityEntity> getToOne(LeadEntity entity) {
            return entity.activity;
        }
    });
    /**
     * A to-many relation that is resolved backwards: the notes of a lead are the LeadNoteEntity
     * rows whose leadId equals the lead's localId. The second getter exposes each note's lead
     * side, which is used when LeadEntityCursor applies the notes list.
     */
    public static final RelationInfo<LeadEntity, LeadNoteEntity> notes = new RelationInfo<>(__INSTANCE, LeadNoteEntity_.__INSTANCE, new ToManyGetter<LeadEntity>() {
        @Override
        public List<LeadNoteEntity> getToMany(LeadEntity entity) {
            return entity.notes;
        }
    }, LeadNoteEntity_.leadId, new ToOneGetter<LeadNoteEntity>() {
        @Override
        public ToOne<LeadEntity> getToOne(LeadNoteEntity entity) {
            return entity.lead;
        }
    });
    /**
     * Built the same way as notes, linking owners through LeadOwnerEntity_.leadId and each owner's
     * lead ToOne.
     */
    public static final RelationInfo<LeadEntity, LeadOwnerEntity> owners = new RelationInfo<>(__INSTANCE, LeadOwnerEntity_.__INSTANCE, new ToManyGetter<LeadEntity>() {
        @Override
        public List<LeadOwnerEntity> getToMany(LeadEntity entity) {
            return entity.owners;
        }
    }, LeadOwnerEntity_.leadId, new ToOneGetter<LeadOwnerEntity>() {
        @Override
        public ToOne<LeadEntity> getToOne(LeadOwnerEntity entity) {
            return entity.lead;
        }
    });

    /**
     * A null localId maps to 0, the value that LeadEntityCursor.put passes to have the store
     * assign a new id.
     */
    static final class LeadEntityIdGetter implements IdGetter<LeadEntity> {
        @Override
        public long getId(LeadEntity object) {
            Long localId = object.localId;
            return localId != null ? localId.longValue() : 0;
        }
    }
}
