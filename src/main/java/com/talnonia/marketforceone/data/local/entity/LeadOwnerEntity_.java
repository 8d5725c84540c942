/*
 * Declares the ObjectBox schema of LeadOwnerEntity: its names, entity id 117, five Property
 * descriptors, the id getter, the cursor factory and the lead RelationInfo. LeadOwnerEntityCursor
 * takes its property ids from here, and the relation connects the lead ToOne field with the
 * virtual leadId property. The properties and the relation all hold __INSTANCE, so it has to be
 * initialised before them.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class LeadOwnerEntity_ implements EntityInfo<LeadOwnerEntity> {

public static final String __DB_NAME = "LeadOwnerEntity";

/**
 * Repeated as a literal in getEntityId, so both must change together.
 */
public static final int __ENTITY_ID = 117;

public static final String __ENTITY_NAME = "LeadOwnerEntity";

public final static CursorFactory<LeadOwnerEntity> __CURSOR_FACTORY = new LeadOwnerEntityCursor.Factory();

static final LeadOwnerEntityIdGetter __ID_GETTER = new LeadOwnerEntityIdGetter();

public final static LeadOwnerEntity_ __INSTANCE = new LeadOwnerEntity_();

// Properties
public static final Property<LeadOwnerEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

/**
 * This is the string id compared by LeadOwnerEntity's checks; the store's key is localId.
 */
public static final Property<LeadOwnerEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

public static final Property<LeadOwnerEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

public static final Property<LeadOwnerEntity> phone = new Property<>(__INSTANCE, 3, 4, String.class, "phone");

/**
 * Virtual, because the entity has no leadId field; the cursor fills the value from
 * lead.getTargetId().
 */
public static final Property<LeadOwnerEntity> leadId = new Property<>(__INSTANCE, 4, 5, long.class, "leadId", true);

@SuppressWarnings("unchecked")
public static final Property<LeadOwnerEntity>[] __ALL_PROPERTIES = new Property[]{
localId,
id,
name,
phone,
leadId
};

public static final Property<LeadOwnerEntity> __ID_PROPERTY = localId;

@Override
public String getDbName() {
    return "LeadOwnerEntity";
}

@Override
public Property<LeadOwnerEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public Property<LeadOwnerEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

public final static Class<LeadOwnerEntity> __ENTITY_CLASS = LeadOwnerEntity.class;

@Override
public IdGetter<LeadOwnerEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<LeadOwnerEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public Class<LeadOwnerEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return "LeadOwnerEntity";
}

@Override
public int getEntityId() {
    return 117;
}

static final class LeadOwnerEntityIdGetter implements IdGetter<LeadOwnerEntity> {
    @Override
    public long getId(LeadOwnerEntity entity) {
        // A null localId becomes 0, which ObjectBox takes to mean not yet stored.
        Long idVal = entity.localId;
        return idVal != null ? idVal : 0;
    }
}

/** To-one relation "lead" to target entity "LeadEntity". */
public final static RelationInfo<LeadOwnerEntity, LeadEntity> lead = new RelationInfo<>(__INSTANCE, LeadEntity_.__INSTANCE,
    leadId, new ToOneGetter<LeadOwnerEntity>() {
        // Returns the entity's own ToOne, so a ToOne installed through setLead is the one the
        // relation sees.
        @Override
        public ToOne<LeadEntity> getToOne(LeadOwnerEntity entity) {
            return entity.lead;
        }
    });

}
