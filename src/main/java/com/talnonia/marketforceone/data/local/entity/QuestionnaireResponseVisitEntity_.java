/*
 * Describes the QuestionnaireResponseVisitEntity schema to ObjectBox: the database and entity
 * names, the schema id, one Property per persisted field, which property is the id, how to build a
 * cursor and how to read an id. Static fields initialise in textual order, so __INSTANCE exists
 * before the Property fields that take it are built. The cursor class reads its property ids and
 * id getter from here. The EntityInfo methods hand these same static objects to the library.
 */
package com.talnonia.marketforceone.data.local.entity;

import java.util.Date;

/**
 * ObjectBox generated properties for
 * {@link com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity}.
 */
public final class QuestionnaireResponseVisitEntity_ implements io.objectbox.EntityInfo<QuestionnaireResponseVisitEntity> {

    public static final String __DB_NAME = "QuestionnaireResponseVisitEntity";

    /** ID of the entity schema. */
    public static final int __ENTITY_ID = 98;

    public static final String __ENTITY_NAME = "QuestionnaireResponseVisitEntity";

    public static final Class<QuestionnaireResponseVisitEntity> __ENTITY_CLASS = QuestionnaireResponseVisitEntity.class;

    public static final io.objectbox.internal.CursorFactory<QuestionnaireResponseVisitEntity> __CURSOR_FACTORY = new QuestionnaireResponseVisitEntityCursor.Factory();

    static final QuestionnaireResponseVisitEntityIdGetter __ID_GETTER = new QuestionnaireResponseVisitEntityIdGetter();

    /**
     * Must stay above the Property fields, which all take __INSTANCE; moved below them, they would
     * receive null.
     */
    public final static QuestionnaireResponseVisitEntity_ __INSTANCE = new QuestionnaireResponseVisitEntity_();

    /**
     * Arguments are the owning info, the ordinal, the schema property id, the Java type, the field
     * name, the id flag and the database name; localId is the only property here marked as id.
     */
    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> liveStatusCode = new io.objectbox.Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    /**
     * Ordinals run 0 to 8 without gaps, but schema ids jump from 4 to 6 here, so one number cannot
     * be derived from the other.
     */
    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    /**
     * The cursor's put stores Date properties as epoch milliseconds.
     */
    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> id = new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> originId = new io.objectbox.Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    /**
     * Kept in ordinal order, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        originId
    };

    /**
     * Same object as localId, so the id property and the localId property refer to one field.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<QuestionnaireResponseVisitEntity> __ID_PROPERTY = localId;

    /**
     * Each accessor below returns a static field, so every call gives the same shared object.
     */
    @Override
    public Class<QuestionnaireResponseVisitEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.Property<QuestionnaireResponseVisitEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<QuestionnaireResponseVisitEntity> getIdProperty() {
        return __ID_PROPERTY;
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

    @Override
    public io.objectbox.internal.CursorFactory<QuestionnaireResponseVisitEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<QuestionnaireResponseVisitEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads localId without changing it; a null id, as on an object that has not been put yet, is
     * reported as 0.
     */
    static final class QuestionnaireResponseVisitEntityIdGetter implements io.objectbox.internal.IdGetter<QuestionnaireResponseVisitEntity> {
        @Override
        public long getId(QuestionnaireResponseVisitEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
