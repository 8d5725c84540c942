/*
 * Describes ProspectEntity to ObjectBox: its database name and entity id, one Property per stored
 * value, which property is the id, how to read that id, how to create cursors, and the entity's
 * relations. Static fields initialize in textual order. That is why __INSTANCE comes before the
 * Property objects that name it as owner, and why each RelationInfo comes after the Property it
 * refers to. The Property objects serve as query handles and also supply the ids that
 * ProspectEntityCursor tags each written value with. Five relations are ToOne links held as long
 * id properties, and two are ToMany backlinks resolved from the other side.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "ProspectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectEntity_ implements EntityInfo<ProspectEntity> {

    public static final String __DB_NAME = "ProspectEntity";

    /**
     * getEntityId returns the same literal 18, and getDbName and getEntityName repeat these
     * strings, so each pair must be changed together.
     */
    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "ProspectEntity";

    public static final Class<ProspectEntity> __ENTITY_CLASS = ProspectEntity.class;

    /**
     * A single shared factory: getCursorFactory returns this instance, and the store calls it for
     * each new ProspectEntityCursor.
     */
    public static final CursorFactory<ProspectEntity> __CURSOR_FACTORY = new ProspectEntityCursor.Factory();

    /**
     * Package-private so that ProspectEntityCursor can reuse it as its ID_GETTER.
     */
    static final ProspectEntityIdGetter __ID_GETTER = new ProspectEntityIdGetter();

    /**
     * Must be created before the Property fields below, each of which passes it as owner; declared
     * any later, they would receive null.
     */
    public final static ProspectEntity_ __INSTANCE = new ProspectEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name. The extra true marks localId
     * as the id property, and "localId" is its name in the database.
     */
    public final static Property<ProspectEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<ProspectEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<ProspectEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<ProspectEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<ProspectEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<ProspectEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<ProspectEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<ProspectEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<ProspectEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

    public final static Property<ProspectEntity> phone = new Property<>(__INSTANCE, 9, 11, String.class, "phone");

    public final static Property<ProspectEntity> gender = new Property<>(__INSTANCE, 10, 12, String.class, "gender");

    public final static Property<ProspectEntity> idNumber = new Property<>(__INSTANCE, 11, 13, String.class, "idNumber");

    public final static Property<ProspectEntity> dateOfBirth = new Property<>(__INSTANCE, 12, 14, Date.class, "dateOfBirth");

    /**
     * Ordinal and property id need not match: dueAt has ordinal 13 and id 22, and no property here
     * uses id 5.
     */
    public final static Property<ProspectEntity> dueAt = new Property<>(__INSTANCE, 13, 22, Date.class, "dueAt");

    public final static Property<ProspectEntity> followUpAt = new Property<>(__INSTANCE, 14, 23, Date.class, "followUpAt");

    public final static Property<ProspectEntity> email = new Property<>(__INSTANCE, 15, 15, String.class, "email");

    public final static Property<ProspectEntity> physicalAddress = new Property<>(__INSTANCE, 16, 16, String.class, "physicalAddress");

    /**
     * Declared Boolean; ProspectEntityCursor stores it as an int of 1 or 0.
     */
    public final static Property<ProspectEntity> employed = new Property<>(__INSTANCE, 17, 17, Boolean.class, "employed");

    public final static Property<ProspectEntity> employeeNumber = new Property<>(__INSTANCE, 18, 18, String.class, "employeeNumber");

    public final static Property<ProspectEntity> occupation = new Property<>(__INSTANCE, 19, 19, String.class, "occupation");

    /**
     * Holds the target id of the additionalFields relation, with 0 meaning no target. The trailing
     * true marks it virtual, so its value is read from and written to the ToOne rather than a
     * field of that name. The next four properties follow the same pattern.
     */
    public final static Property<ProspectEntity> additionalFieldsId = new Property<>(__INSTANCE, 20, 26, long.class, "additionalFieldsId", true);

    public final static Property<ProspectEntity> targetMarketId = new Property<>(__INSTANCE, 21, 20, long.class, "targetMarketId", true);

    public final static Property<ProspectEntity> prospectTypeId = new Property<>(__INSTANCE, 22, 24, long.class, "prospectTypeId", true);

    public final static Property<ProspectEntity> sourceId = new Property<>(__INSTANCE, 23, 21, long.class, "sourceId", true);

    public final static Property<ProspectEntity> activityId = new Property<>(__INSTANCE, 24, 25, long.class, "activityId", true);

    /**
     * Listed in ordinal order from 0 to 24, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProspectEntity>[] __ALL_PROPERTIES = new Property[]{localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, name, phone, gender, idNumber, dateOfBirth, dueAt, followUpAt, email, physicalAddress, employed, employeeNumber, occupation, additionalFieldsId, targetMarketId, prospectTypeId, sourceId, activityId};

    public final static Property<ProspectEntity> __ID_PROPERTY = localId;

    @Override
    public Property<ProspectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProspectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProspectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProspectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public java.lang.String getDbName() {
        return "ProspectEntity";
    }

    @Override
    public Class<ProspectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    @Override
    public java.lang.String getEntityName() {
        return "ProspectEntity";
    }

    /**
     * Maps a null localId to 0, which ObjectBox reads as a new object. For example, null gives 0
     * and 42 gives 42.
     */
    static final class ProspectEntityIdGetter implements IdGetter<ProspectEntity> {
        @Override
        public long getId(ProspectEntity object) {
            Long __value = object.localId;
            return __value != null ? __value : 0;
        }
    }

    /**
     * Pairs the additionalFieldsId property with the entity's ToOne field and the target's
     * metadata, so relation queries and puts know which stored id points at which type. The four
     * RelationInfo fields that follow repeat this for the other ToOne relations.
     */
    public static final RelationInfo<ProspectEntity, ProspectAdditionalFieldsEntity> additionalFields = new RelationInfo<>(__INSTANCE, ProspectAdditionalFieldsEntity_.__INSTANCE, additionalFieldsId, new io.objectbox.internal.ToOneGetter<ProspectEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectAdditionalFieldsEntity> getToOne(ProspectEntity entity) {
            return entity.additionalFields;
        }
    });

    public static final RelationInfo<ProspectEntity, ProspectTargetMarketEntity> targetMarket = new RelationInfo<>(__INSTANCE, ProspectTargetMarketEntity_.__INSTANCE, targetMarketId, new io.objectbox.internal.ToOneGetter<ProspectEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectTargetMarketEntity> getToOne(ProspectEntity entity) {
            return entity.targetMarket;
        }
    });

    public static final RelationInfo<ProspectEntity, ProspectProspectTypeEntity> prospectType = new RelationInfo<>(__INSTANCE, ProspectProspectTypeEntity_.__INSTANCE, prospectTypeId, new io.objectbox.internal.ToOneGetter<ProspectEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectProspectTypeEntity> getToOne(ProspectEntity entity) {
            return entity.prospectType;
        }
    });

    public static final RelationInfo<ProspectEntity, ProspectProspectSourceEntity> source = new RelationInfo<>(__INSTANCE, ProspectProspectSourceEntity_.__INSTANCE, sourceId, new io.objectbox.internal.ToOneGetter<ProspectEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectProspectSourceEntity> getToOne(ProspectEntity entity) {
            return entity.source;
        }
    });

    public static final RelationInfo<ProspectEntity, ProspectActivityEntity> activity = new RelationInfo<>(__INSTANCE, ProspectActivityEntity_.__INSTANCE, activityId, new io.objectbox.internal.ToOneGetter<ProspectEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectActivityEntity> getToOne(ProspectEntity entity) {
            return entity.activity;
        }
    });

    /**
     * A backlink: notes are not stored on the prospect. They are found as the ProspectNoteEntity
     * rows whose prospectId equals this prospect's localId. The second getter exposes the
     * note-side ToOne, which is the link actually written when a note is added to this list.
     */
    public static final RelationInfo<ProspectEntity, ProspectNoteEntity> notes = new RelationInfo<>(__INSTANCE, ProspectNoteEntity_.__INSTANCE,
    new io.objectbox.internal.ToManyGetter<ProspectEntity>() {
        @Override
        public List<ProspectNoteEntity> getToMany(ProspectEntity entity) {
            return entity.notes;
        }
    }, ProspectNoteEntity_.prospectId, new io.objectbox.internal.ToOneGetter<ProspectNoteEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectEntity> getToOne(ProspectNoteEntity entity) {
            return entity.prospect;
        }
    });

    /**
     * Same backlink shape for owners, matched through ProspectOwnerEntity_.prospectId.
     */
    public static final RelationInfo<ProspectEntity, ProspectOwnerEntity> owners = new RelationInfo<>(__INSTANCE, ProspectOwnerEntity_.__INSTANCE,
    new io.objectbox.internal.ToManyGetter<ProspectEntity>() {
        @Override
        public List<ProspectOwnerEntity> getToMany(ProspectEntity entity) {
            return entity.owners;
        }
    }, ProspectOwnerEntity_.prospectId, new io.objectbox.internal.ToOneGetter<ProspectOwnerEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProspectEntity> getToOne(ProspectOwnerEntity entity) {
            return entity.prospect;
        }
    });

}
