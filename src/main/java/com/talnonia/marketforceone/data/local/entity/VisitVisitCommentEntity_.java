/*
 * Describes how VisitVisitCommentEntity is stored: its numeric and string identity, ten Property
 * descriptors in ordinal order, its key property, and the factory and id getter the store uses.
 * VisitVisitCommentEntityCursor reads the descriptors' ids when writing, and each getter here
 * returns one of the static fields. Because static initializers run top to bottom, __INSTANCE
 * comes before the properties that reference it, and __ALL_PROPERTIES comes after them. A null
 * localId counts as id 0.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "VisitVisitCommentEntity". Can be used for QueryBuilder and for referencing
 * DB names.
 */
public final class VisitVisitCommentEntity_ implements EntityInfo<VisitVisitCommentEntity> {

// Leading underscores for static constants to avoid clashes with property names

    public static final String __DB_NAME = "VisitVisitCommentEntity";

    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "VisitVisitCommentEntity";

    public static final Class<VisitVisitCommentEntity> __ENTITY_CLASS = VisitVisitCommentEntity.class;

    /**
     * Returned by getCursorFactory; it creates a VisitVisitCommentEntityCursor for each
     * transaction and native handle the store supplies.
     */
    public static final CursorFactory<VisitVisitCommentEntity> __CURSOR_FACTORY = new VisitVisitCommentEntityCursor.Factory();

    /**
     * Also read directly by VisitVisitCommentEntityCursor, whose getId delegates here, so both
     * paths agree on how a null key is treated.
     */
    @Internal
    static final VisitVisitCommentEntityIdGetter __ID_GETTER = new VisitVisitCommentEntityIdGetter();

    /**
     * Must be declared before the properties below, because each one receives this instance as its
     * owner while the class is being initialized.
     */
    public final static VisitVisitCommentEntity_ __INSTANCE = new VisitVisitCommentEntity_();

    /**
     * The final true marks localId as the id property. Its database name is also "localId", and
     * __ID_PROPERTY points at this field.
     */
    public final static Property<VisitVisitCommentEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<VisitVisitCommentEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<VisitVisitCommentEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<VisitVisitCommentEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Ordinals run 0 to 9 without gaps, but from here on the model id is one higher than ordinal
     * plus one (4 maps to 6). The cursor writes by model id.
     */
    public final static Property<VisitVisitCommentEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<VisitVisitCommentEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<VisitVisitCommentEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<VisitVisitCommentEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<VisitVisitCommentEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * The one field that differs from the shared layout. The cursor writes it in the first string
     * slot of its completing collect call, with id 11.
     */
    public final static Property<VisitVisitCommentEntity> comment = new Property<>(__INSTANCE, 9, 11, String.class, "comment");

    /**
     * Ordered by ordinal, so getAllProperties()[i] has ordinal i. It must follow the field
     * declarations, or its entries would be null at load.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitVisitCommentEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId,
        comment
    };

    public final static Property<VisitVisitCommentEntity> __ID_PROPERTY = localId;

    @Override
    public Class<VisitVisitCommentEntity> getEntityClass() {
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
    public Property<VisitVisitCommentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VisitVisitCommentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitVisitCommentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitVisitCommentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class VisitVisitCommentEntityIdGetter implements io.objectbox.internal.IdGetter<VisitVisitCommentEntity> {

        /**
         * Unboxes localId, mapping null to 0, the value ObjectBox reads as a new, unsaved object;
         * a stored comment with localId 5 returns 5.
         */
        @Override
        public long getId(VisitVisitCommentEntity entity) {
            Long id = entity.localId;
            return id != null ? id : 0;
        }
    }

}
