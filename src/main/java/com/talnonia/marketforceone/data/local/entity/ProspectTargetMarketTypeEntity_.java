/*
 * Describes ProspectTargetMarketTypeEntity to ObjectBox: database name, entity id 62, the cursor
 * factory and id getter, and one Property per stored field. Its properties match
 * ProspectTargetMarketEntity_ ordinal for ordinal and id for id up to name. It declares no typeId
 * and no relation, so __ALL_PROPERTIES has ten entries, with ordinals 0 to 9.
 * ProspectTargetMarketTypeEntityCursor reads its property ids from here, and
 * ProspectTargetMarketEntity_ uses __INSTANCE as the target side of its type relation.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "ProspectTargetMarketTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectTargetMarketTypeEntity_ implements EntityInfo<ProspectTargetMarketTypeEntity> {

  public static final String __DB_NAME = "ProspectTargetMarketTypeEntity";

  public static final int __ENTITY_ID = 62;

  public static final String __ENTITY_NAME = "ProspectTargetMarketTypeEntity";

  public static final Class<ProspectTargetMarketTypeEntity> __ENTITY_CLASS = ProspectTargetMarketTypeEntity.class;

  /**
   * Created once; getCursorFactory returns this same instance, and its createCursor builds a
   * ProspectTargetMarketTypeEntityCursor for a transaction.
   */
  public static final CursorFactory<ProspectTargetMarketTypeEntity> __CURSOR_FACTORY = new ProspectTargetMarketTypeEntityCursor.Factory();

  static final ProspectTargetMarketTypeEntityIdGetter __ID_GETTER = new ProspectTargetMarketTypeEntityIdGetter();

  /**
   * Declared above the Property fields because their initializers pass it, and Java rejects a
   * forward reference to it there.
   */
  public final static ProspectTargetMarketTypeEntity_ __INSTANCE = new ProspectTargetMarketTypeEntity_();

  /**
   * liveState property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  /**
   * liveStatusCode property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  /**
   * liveComment property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  /**
   * createdBy property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  /**
   * createdAt property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  /**
   * updatedAt property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  /**
   * id property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  /**
   * originId property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

  /**
   * name property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

  /**
   * localId property.
   */
  public final static Property<ProspectTargetMarketTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  /**
   * Listed by ordinal, from localId at 0 through name at 9. The property ids run 1 to 11 with 5
   * absent.
   */
  @SuppressWarnings("unchecked")
  public final static Property<ProspectTargetMarketTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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

  /**
   * localId is the id property, the only Property here built with the extra true flag and a
   * database name.
   */
  public final static Property<ProspectTargetMarketTypeEntity> __ID_PROPERTY = localId;

  @Override
  public Class<ProspectTargetMarketTypeEntity> getEntityClass() {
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
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ProspectTargetMarketTypeEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<ProspectTargetMarketTypeEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<ProspectTargetMarketTypeEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ProspectTargetMarketTypeEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Supplies the key for ProspectTargetMarketTypeEntityCursor.getId: localId, or 0 when it is
   * null, as before the first put.
   */
  static final class ProspectTargetMarketTypeEntityIdGetter implements IdGetter<ProspectTargetMarketTypeEntity> {
    @Override
    public long getId(ProspectTargetMarketTypeEntity object) {
      Long __key = object.localId;
      return __key != null ? __key : 0;
    }
  }
}
