/*
 * Describes ProspectTargetMarketEntity to ObjectBox: its database name, entity id 47, the cursor
 * factory and id getter that ProspectTargetMarketEntityCursor relies on, one Property per stored
 * field, and the type relation. Each Property is built from the shared __INSTANCE, an ordinal, a
 * property id, a Java type and a name. The cursor reads the ids, and __ALL_PROPERTIES lists the
 * properties by ordinal. The EntityInfo methods return these static values unchanged.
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
 * Properties for entity "ProspectTargetMarketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectTargetMarketEntity_ implements EntityInfo<ProspectTargetMarketEntity> {

  public static final String __DB_NAME = "ProspectTargetMarketEntity";

  public static final int __ENTITY_ID = 47;

  public static final String __ENTITY_NAME = "ProspectTargetMarketEntity";

  public static final Class<ProspectTargetMarketEntity> __ENTITY_CLASS = ProspectTargetMarketEntity.class;

  /**
   * Built once here and returned by getCursorFactory; its createCursor yields a
   * ProspectTargetMarketEntityCursor for the given transaction and native handle.
   */
  public static final CursorFactory<ProspectTargetMarketEntity> __CURSOR_FACTORY = new ProspectTargetMarketEntityCursor.Factory();

  static final ProspectTargetMarketEntityIdGetter __ID_GETTER = new ProspectTargetMarketEntityIdGetter();

  /**
   * Must stay declared above the Property fields, because their initializers use it and Java
   * rejects that forward reference.
   */
  public final static ProspectTargetMarketEntity_ __INSTANCE = new ProspectTargetMarketEntity_();

  /**
   * liveState property.
   */
  public final static Property<ProspectTargetMarketEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  /**
   * liveStatusCode property.
   */
  public final static Property<ProspectTargetMarketEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  /**
   * liveComment property.
   */
  public final static Property<ProspectTargetMarketEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  /**
   * createdBy property.
   */
  public final static Property<ProspectTargetMarketEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  /**
   * createdAt property.
   */
  public final static Property<ProspectTargetMarketEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  /**
   * updatedAt property.
   */
  public final static Property<ProspectTargetMarketEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  /**
   * id property.
   */
  public final static Property<ProspectTargetMarketEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  /**
   * originId property.
   */
  public final static Property<ProspectTargetMarketEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

  /**
   * name property.
   */
  public final static Property<ProspectTargetMarketEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

  /**
   * localId property.
   */
  public final static Property<ProspectTargetMarketEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  /**
   * typeId is a primitive long built with the extra true flag. ProspectTargetMarketEntityCursor
   * fills it from entity.type.getTargetId() rather than from a field of the entity, and the type
   * relation below uses it as its link property.
   */
  public final static Property<ProspectTargetMarketEntity> typeId = new Property<>(__INSTANCE, 10, 12, long.class, "typeId", true);

  /**
   * Ordered by ordinal, from localId at 0 to typeId at 10. The property ids run 1 to 12 with 5
   * absent.
   */
  @SuppressWarnings("unchecked")
  public final static Property<ProspectTargetMarketEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      originId,
      name,
      typeId
  };

  /**
   * localId, the one Property built with the id flag, is the key that the id getter and cursor
   * read.
   */
  public final static Property<ProspectTargetMarketEntity> __ID_PROPERTY = localId;

  @Override
  public Class<ProspectTargetMarketEntity> getEntityClass() {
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
  public Property<ProspectTargetMarketEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<ProspectTargetMarketEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<ProspectTargetMarketEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ProspectTargetMarketEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Gives the key for a put or an id lookup: localId, or 0 when localId is null, as on an object
   * that was never put.
   */
  static final class ProspectTargetMarketEntityIdGetter implements IdGetter<ProspectTargetMarketEntity> {
    @Override
    public long getId(ProspectTargetMarketEntity object) {
      Long __key = object.localId;
      return __key != null ? __key : 0;
    }
  }

  /**
   * Links ProspectTargetMarketEntity_ to ProspectTargetMarketTypeEntity_ through typeId and
   * reaches each entity's ToOne through the getter. It is declared after typeId because its
   * initializer uses that field.
   */
  public static final RelationInfo<ProspectTargetMarketEntity, ProspectTargetMarketTypeEntity> type = new RelationInfo<>(ProspectTargetMarketEntity_.__INSTANCE, ProspectTargetMarketTypeEntity_.__INSTANCE,
      typeId, new ToOneGetter<ProspectTargetMarketEntity>() {
    @Override
    public ToOne<ProspectTargetMarketTypeEntity> getToOne(ProspectTargetMarketEntity entity) {
      return entity.type;
    }
  });
}
