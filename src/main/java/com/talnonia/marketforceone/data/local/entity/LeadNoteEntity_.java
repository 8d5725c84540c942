/*
 * Gives ObjectBox the schema of LeadNoteEntity: its names, entity id 1, eleven Property
 * descriptors, the id getter, the cursor factory and the RelationInfo for the lead link.
 * LeadNoteEntityCursor reads its property ids from here. The lead relation ties the entity's ToOne
 * field to the leadId property, so relation queries and puts both go through these definitions.
 * __INSTANCE must be created before the properties and the relation, since all of them refer to
 * it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class LeadNoteEntity_ implements EntityInfo<LeadNoteEntity> {

public static final String __DB_NAME = "LeadNoteEntity";

/**
 * Must agree with getEntityId, which returns the literal 1.
 */
public static final int __ENTITY_ID = 1;

public static final String __ENTITY_NAME = "LeadNoteEntity";

public final static CursorFactory<LeadNoteEntity> __CURSOR_FACTORY = new LeadNoteEntityCursor.Factory();

static final LeadNoteEntityIdGetter __ID_GETTER = new LeadNoteEntityIdGetter();

public final static LeadNoteEntity_ __INSTANCE = new LeadNoteEntity_();

// Properties
public static final Property<LeadNoteEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

public static final Property<LeadNoteEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

public static final Property<LeadNoteEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

public static final Property<LeadNoteEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

public static final Property<LeadNoteEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

public static final Property<LeadNoteEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

public static final Property<LeadNoteEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

public static final Property<LeadNoteEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

/**
 * Property ids are not in ordinal order: originId has id 13, while text and leadId, later in the
 * array, have 11 and 12. The cursor addresses values by these ids, not by the ordinals.
 */
public static final Property<LeadNoteEntity> originId = new Property<>(__INSTANCE, 8, 13, Long.class, "originId");

public static final Property<LeadNoteEntity> text = new Property<>(__INSTANCE, 9, 11, String.class, "text");

/**
 * The trailing true marks leadId as virtual. LeadNoteEntity has no leadId field, so when storing,
 * the value is taken from the lead ToOne.
 */
public static final Property<LeadNoteEntity> leadId = new Property<>(__INSTANCE, 10, 12, long.class, "leadId", true);

/**
 * Listed in ordinal order, 0 to 10; getAllProperties returns this array directly.
 */
@SuppressWarnings("unchecked")
public static final Property<LeadNoteEntity>[] __ALL_PROPERTIES = new Property[]{
localId,
liveState,
liveStatusCode,
liveComment,
createdBy,
createdAt,
updatedAt,
id,
originId,
text,
leadId
};

public static final Property<LeadNoteEntity> __ID_PROPERTY = localId;

@Override
public String getDbName() {
    return "LeadNoteEntity";
}

@Override
public Property<LeadNoteEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public Property<LeadNoteEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

public final static Class<LeadNoteEntity> __ENTITY_CLASS = LeadNoteEntity.class;

@Override
public IdGetter<LeadNoteEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<LeadNoteEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public Class<LeadNoteEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return "LeadNoteEntity";
}

@Override
public int getEntityId() {
    return 1;
}

static final class LeadNoteEntityIdGetter implements IdGetter<LeadNoteEntity> {
    @Override
    public long getId(LeadNoteEntity entity) {
        Long idVal = entity.localId;
        // A missing localId is reported as 0, the value ObjectBox treats as not yet stored.
        return idVal != null ? idVal : 0;
    }
}

/** To-one relation "lead" to target entity "LeadEntity". */
public final static RelationInfo<LeadNoteEntity, LeadEntity> lead = new RelationInfo<>(__INSTANCE, LeadEntity_.__INSTANCE,
    leadId, new ToOneGetter<LeadNoteEntity>() {
        // Lets ObjectBox reach the entity's ToOne directly, so relation queries work on the same
        // lead field that is paired with leadId.
        @Override
        public ToOne<LeadEntity> getToOne(LeadNoteEntity entity) {
            return entity.lead;
        }
    });

}
