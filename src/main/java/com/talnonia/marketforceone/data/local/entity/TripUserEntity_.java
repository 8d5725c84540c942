/*
 * Describes the TripUserEntity schema to ObjectBox: one Property for each stored field, the key
 * property, the entity id and names, and the cursor factory and id getter the store uses to write
 * and identify objects. TripUserEntityCursor reads the property ids defined here when it fills the
 * put buffer. Query code can use the Property constants as field references.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "TripUserEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TripUserEntity_ implements EntityInfo<TripUserEntity> {

  /**
   * Built first because every Property below takes it as its owner. If it were declared after
   * them, they would receive null during class initialization.
   */
  public static final TripUserEntity_ __INSTANCE = new TripUserEntity_();

  /**
   * The arguments are the ordinal within __ALL_PROPERTIES, the model property id, the type and the
   * name. The trailing true and db name mark localId as the key property. Ids need not be
   * contiguous: 5 is not used here.
   */
  public static final Property<TripUserEntity> localId =
      new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<TripUserEntity> liveState =
      new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<TripUserEntity> liveStatusCode =
      new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<TripUserEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<TripUserEntity> createdBy =
      new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<TripUserEntity> createdAt =
      new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<TripUserEntity> updatedAt =
      new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<TripUserEntity> id =
      new Property<>(__INSTANCE, 7, 9, String.class, "id");

  public static final Property<TripUserEntity> originId =
      new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

  public static final Property<TripUserEntity> name =
      new Property<>(__INSTANCE, 9, 11, String.class, "name");

  /**
   * Order matches each property's ordinal, so index i holds the property constructed with ordinal
   * i, from localId at 0 to name at 9.
   */
  @SuppressWarnings("unchecked")
  public static final Property<TripUserEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      originId,
      name
  };

  public static final Property<TripUserEntity> __ID_PROPERTY = localId;

  @Override
  public Property<TripUserEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<TripUserEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<TripUserEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final String __ENTITY_NAME = "TripUserEntity";
  public static final Class<TripUserEntity> __ENTITY_CLASS = TripUserEntity.class;
  public static final String __DB_NAME = "TripUserEntity";
  /**
   * Must match the entity id in the store's model. Nothing in this class derives it.
   */
  public static final int __ENTITY_ID = 55;

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public CursorFactory<TripUserEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TripUserEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * ObjectBox uses this factory to create a TripUserEntityCursor for each transaction.
   */
  public static final CursorFactory<TripUserEntity> __CURSOR_FACTORY =
      new TripUserEntityCursor.Factory();

  /** Internal helper to get the ID of the object. */
  static final TripUserEntityIdGetter __ID_GETTER = new TripUserEntityIdGetter();

  /**
   * Treats a null localId as 0, the value ObjectBox reads as an object that has not been stored
   * yet.
   */
  static final class TripUserEntityIdGetter implements IdGetter<TripUserEntity> {

    @Override
    public long getId(TripUserEntity object) {
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
