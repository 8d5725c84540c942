/*
 * Describes VisitNoteEntity to ObjectBox: its names, its numeric entity id, one Property per
 * stored value, the cursor factory, the id getter and the to-one relation "visit".
 * VisitNoteEntityCursor reads property ids and the id getter from here. The relation ties the
 * visitId property to VisitEntity_ and to the entity's visit field. Static fields initialise in
 * declaration order, so __INSTANCE comes before the Property fields that take it, and visitId
 * comes before the relation that refers to it.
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

/**
 * Properties for entity "VisitNoteEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VisitNoteEntity_ implements EntityInfo<VisitNoteEntity> {

    public static final String __DB_NAME = "VisitNoteEntity";

    /**
     * Returned by getEntityId to identify this entity type to the store.
     */
    public static final int __ENTITY_ID = 60;

    public static final String __ENTITY_NAME = "VisitNoteEntity";

    public static final Class<VisitNoteEntity> __ENTITY_CLASS = VisitNoteEntity.class;

    public static final CursorFactory<VisitNoteEntity> __CURSOR_FACTORY = new VisitNoteEntityCursor.Factory();

    static final VisitNoteEntityIdGetter __ID_GETTER = new VisitNoteEntityIdGetter();

    /**
     * Must stay above the Property fields: each one is built with this instance, and a later
     * position would hand them null.
     */
    public final static VisitNoteEntity_ __INSTANCE = new VisitNoteEntity_();

    /**
     * The arguments are entity info, ordinal, property id, type and name; the trailing true and
     * name mark localId as the id property.
     */
    public final static Property<VisitNoteEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<VisitNoteEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<VisitNoteEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<VisitNoteEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<VisitNoteEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<VisitNoteEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<VisitNoteEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<VisitNoteEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    /**
     * Property ids jump from 9 to 11 here, and from 4 to 6 earlier, while ordinals stay
     * consecutive; the cursor writes by property id.
     */
    public final static Property<VisitNoteEntity> text = new Property<>(__INSTANCE, 8, 11, String.class, "text");

    /**
     * Holds the visit relation's target id as a primitive long. VisitNoteEntity has no matching
     * field, so the cursor writes this value from visit.getTargetId().
     */
    public final static Property<VisitNoteEntity> visitId = new Property<>(__INSTANCE, 9, 12, long.class, "visitId", true);

    /**
     * Kept in ordinal order, 0 to 9, so each Property sits at its ordinal's index.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitNoteEntity>[] __ALL_PROPERTIES = new Property[] {
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        text,
        visitId
    };

    public final static Property<VisitNoteEntity> __ID_PROPERTY = localId;

    @Override
    public Class<VisitNoteEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VisitNoteEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VisitNoteEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitNoteEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitNoteEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class VisitNoteEntityIdGetter implements IdGetter<VisitNoteEntity> {
        @Override
        public long getId(VisitNoteEntity object) {
            Long localId = object.localId;
            // A note that was never stored has a null localId, and it is reported as 0.
            return localId != null ? localId : 0;
        }
    }

    /** To-one relation "visit". */
    public final static RelationInfo<VisitNoteEntity, VisitEntity> visit =
            new RelationInfo<>(__INSTANCE, VisitEntity_.__INSTANCE,
            visitId, new ToOneGetter<VisitNoteEntity>() {
                @Override
                public ToOne<VisitEntity> getToOne(VisitNoteEntity entity) {
                    // Hands the library the entity's ToOne field itself, which it uses to resolve
                    // the target through visitId.
                    return entity.visit;
                }
            });

}
