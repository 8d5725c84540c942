/*
 * Describes VisitCommentEntity to ObjectBox: its names, entity id 13, the nine stored properties
 * and which of them is the id. The store reaches the id getter and the cursor factory through the
 * EntityInfo methods, while VisitCommentEntityCursor reads property ids from the static Property
 * fields. Field order matters, because __INSTANCE is set before the properties that take it, and
 * the array and id property are built after the fields they list.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class VisitCommentEntity_ implements EntityInfo<VisitCommentEntity> {

  public static final Class<VisitCommentEntity> __ENTITY_CLASS = VisitCommentEntity.class;

  public static final String __DB_NAME = "VisitCommentEntity";

  public static final String __ENTITY_NAME = "VisitCommentEntity";

  public static final int __ENTITY_ID = 13;

  public static final CursorFactory<VisitCommentEntity> __CURSOR_FACTORY = new VisitCommentEntityCursor.Factory();

  static final VisitCommentEntityIdGetter __ID_GETTER = new VisitCommentEntityIdGetter();

  /**
   * This must stay above the Property fields, which take it as their owning entity. Java runs
   * static initializers in textual order, so moving it below them would hand them null.
   */
  public static final VisitCommentEntity_ __INSTANCE = new VisitCommentEntity_();

  /**
   * The arguments are owner, ordinal, property id, type and name, and the true flag marks localId
   * as the id property. The property id is what the cursor sends to the store: comment has ordinal
   * 8 but is written under id 10.
   */
  public static final Property<VisitCommentEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<VisitCommentEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<VisitCommentEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<VisitCommentEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  /**
   * Property ids need not follow the ordinals: createdBy has ordinal 4 but id 6.
   */
  public static final Property<VisitCommentEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<VisitCommentEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<VisitCommentEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<VisitCommentEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  public static final Property<VisitCommentEntity> comment = new Property<>(__INSTANCE, 8, 10, String.class, "comment");

  /**
   * The properties are listed in ordinal order, so each property's position in this array equals
   * its ordinal, from localId at 0 to comment at 8.
   */
  @SuppressWarnings("unchecked")
  public static final Property<VisitCommentEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      comment
  };

  public static final Property<VisitCommentEntity> __ID_PROPERTY = localId;

  @Override
  public Class<VisitCommentEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<VisitCommentEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<VisitCommentEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<VisitCommentEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<VisitCommentEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Maps a null localId to 0, the id ObjectBox treats as not yet stored, so callers can tell new
   * objects from stored ones without a null check.
   */
  static final class VisitCommentEntityIdGetter implements IdGetter<VisitCommentEntity> {
    @Override
    public long getId(VisitCommentEntity object) {
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
