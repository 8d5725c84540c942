package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ProspectOwnerEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectOwnerEntity_ implements EntityInfo<ProspectOwnerEntity> {

  public static final String __DB_NAME = "ProspectOwnerEntity";

  /**
   * This entity id must match the model used for the store.
   */
  public static final int __ENTITY_ID = 116;

  public static final String __ENTITY_NAME = "ProspectOwnerEntity";

  public static final io.objectbox.Property<ProspectOwnerEntity>[] __ALL_PROPERTIES;

  public final static ProspectOwnerEntity_ __INSTANCE = new ProspectOwnerEntity_();

  /**
   * localId is ordinal 0 and property id 1, and is the id property. The is-id flag marks it.
   */
  public final static io.objectbox.Property<ProspectOwnerEntity> localId = new io.objectbox.Property<ProspectOwnerEntity>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public final static io.objectbox.Property<ProspectOwnerEntity> id = new io.objectbox.Property<ProspectOwnerEntity>(__INSTANCE, 1, 2, String.class, "id");

  public final static io.objectbox.Property<ProspectOwnerEntity> name = new io.objectbox.Property<ProspectOwnerEntity>(__INSTANCE, 2, 3, String.class, "name");

  public final static io.objectbox.Property<ProspectOwnerEntity> phone = new io.objectbox.Property<ProspectOwnerEntity>(__INSTANCE, 3, 4, String.class, "phone");

  /**
   * This is virtual, with no entity field, and is filled from the prospect ToOne on put.
   */
  public final static io.objectbox.Property<ProspectOwnerEntity> prospectId = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "prospectId", true);

  /**
   * This binds prospectId to entity.prospect so ObjectBox can read and set the link.
   */
  public final static io.objectbox.relation.RelationInfo<ProspectOwnerEntity, ProspectEntity> prospect = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ProspectEntity_.__INSTANCE,
  prospectId, new io.objectbox.internal.ToOneGetter<ProspectOwnerEntity>() {
      @Override
      public io.objectbox.relation.ToOne<ProspectEntity> getToOne(ProspectOwnerEntity entity) {
          return entity.prospect;
      }
  });

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.Property<ProspectOwnerEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.Property<ProspectOwnerEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return "ProspectOwnerEntity";
  }

  @Override
  public int getEntityId() {
    return 116;
  }

  @Override
  public String getEntityName() {
    return "ProspectOwnerEntity";
  }

  @Override
  public Class<ProspectOwnerEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final Class<ProspectOwnerEntity> __ENTITY_CLASS = ProspectOwnerEntity.class;

  @Override
  public io.objectbox.internal.CursorFactory<ProspectOwnerEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public static final io.objectbox.internal.CursorFactory<ProspectOwnerEntity> __CURSOR_FACTORY = new ProspectOwnerEntityCursor.Factory();

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.internal.IdGetter<ProspectOwnerEntity> getIdGetter() {
      return __ID_GETTER;
  }

  static final ProspectOwnerEntityIdGetter __ID_GETTER = new ProspectOwnerEntityIdGetter();

  /**
   * This is declared after localId so it is not null when the class initializes.
   */
  public final static io.objectbox.Property<ProspectOwnerEntity> __ID_PROPERTY = localId;

  static final class ProspectOwnerEntityIdGetter implements io.objectbox.internal.IdGetter<ProspectOwnerEntity> {
      @Override
      public long getId(ProspectOwnerEntity object) {
          // A null localId is reported as 0, meaning not yet stored.
          Long id = object.localId;
          return id != null ? id : 0;
      }
  }


  static {
    // The array follows ordinals 0 to 4. The block must stay after the property fields so no
    // element is null.
    __ALL_PROPERTIES = new io.objectbox.Property[]{
      localId,
      id,
      name,
      phone,
      prospectId
    };
  }

}
