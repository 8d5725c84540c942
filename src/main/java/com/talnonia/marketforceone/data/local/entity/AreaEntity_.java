/*
 * Describes the AreaEntity schema to ObjectBox. Each stored field has a Property with its ordinal,
 * schema id, Java type and name, and the class also provides the id getter and the cursor factory
 * from AreaEntityCursor. The store reads all of these through the EntityInfo methods, which return
 * the static constants. localId is the key property, and the other eight properties match the
 * fields AreaEntityCursor reads.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class AreaEntity_ implements EntityInfo<AreaEntity> {

  public static final Property<AreaEntity>[] __ALL_PROPERTIES;
  public static final String __DB_NAME = "AreaEntity";

  public static final Class<AreaEntity> __ENTITY_CLASS = AreaEntity.class;

  public static final CursorFactory<AreaEntity> __CURSOR_FACTORY = new AreaEntityCursor.Factory();
  static final AreaEntityIdGetter __ID_GETTER = new AreaEntityIdGetter();

  // Must be initialized before the properties, which reference it
  public static final AreaEntity_ __INSTANCE = new AreaEntity_();

  /**
   * The arguments are ordinal, property id, type and name, then a flag marking this as the id
   * property and its database name.
   */
  public static final Property<AreaEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
  public static final Property<AreaEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
  public static final Property<AreaEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
  public static final Property<AreaEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  /**
   * Property ids skip 5, so id is ordinal plus one up to liveComment and ordinal plus two from
   * createdBy on. The cursor takes its ids from these .id values, not from the ordinals.
   */
  public static final Property<AreaEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
  public static final Property<AreaEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
  public static final Property<AreaEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<AreaEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
  public static final Property<AreaEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

  public static final Property<AreaEntity> __ID_PROPERTY = localId;

  @Override
  public Property<AreaEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  static {
    // Listed in ordinal order, 0 to 8.
    __ALL_PROPERTIES = new Property[] {
        localId,
        liveState,
        liveStatusCode,
        liveComment,
        createdBy,
        createdAt,
        updatedAt,
        id,
        name
    };
  }

  @Override
  public Class<AreaEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final String __ENTITY_NAME = "AreaEntity";
  public static final int __ENTITY_ID = 32;

  @Override
  public Property<AreaEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<AreaEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<AreaEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class AreaEntityIdGetter implements IdGetter<AreaEntity> {
    @Override
    public long getId(AreaEntity object) {
      Long id = object.getLocalId();
      // A null localId reads as 0, matching the cursor's put, so an unsaved entity counts as new.
      return id != null ? id : 0;
    }
  }
}
