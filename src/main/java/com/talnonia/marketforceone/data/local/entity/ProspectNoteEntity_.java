/*
 * Describes the ProspectNoteEntity schema to ObjectBox. It declares one Property per stored field
 * with its ordinal, property id, Java type and name, marks localId as the key, and defines the
 * prospect to-one relation backed by the prospectId foreign key. It also supplies the factory and
 * id getter the store uses to create ProspectNoteEntityCursor instances and to read keys. Queries
 * use the same static constants, and the cursor caches their property ids when its class loads.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;

import java.util.Date;

/**
 * Properties for entity "ProspectNoteEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProspectNoteEntity_ implements EntityInfo<ProspectNoteEntity> {

  public static final String __DB_NAME = "ProspectNoteEntity";

  public static final int __ENTITY_ID = 61;

  public static final String __ENTITY_NAME = "ProspectNoteEntity";

  public static final io.objectbox.Property<ProspectNoteEntity>[] __ALL_PROPERTIES;

  /**
   * This must be created before the properties, because every Property and the relation take it as
   * their owner. Static fields initialize in textual order, so moving it lower would hand them
   * null.
   */
  public final static ProspectNoteEntity_ __INSTANCE = new ProspectNoteEntity_();

  /**
   * The arguments are owner, ordinal, property id, type and name, and the true marks localId as
   * the id property. Ordinals run 0 to 10 while ids skip 5, so the two must not be swapped;
   * createdBy, for example, has ordinal 4 and id 6.
   */
  public final static io.objectbox.Property<ProspectNoteEntity> localId = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public final static io.objectbox.Property<ProspectNoteEntity> liveState = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 1, 2, String.class, "liveState");

  public final static io.objectbox.Property<ProspectNoteEntity> liveStatusCode = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public final static io.objectbox.Property<ProspectNoteEntity> liveComment = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 3, 4, String.class, "liveComment");

  public final static io.objectbox.Property<ProspectNoteEntity> createdBy = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 4, 6, String.class, "createdBy");

  public final static io.objectbox.Property<ProspectNoteEntity> createdAt = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public final static io.objectbox.Property<ProspectNoteEntity> updatedAt = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public final static io.objectbox.Property<ProspectNoteEntity> id = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 7, 9, String.class, "id");

  public final static io.objectbox.Property<ProspectNoteEntity> originId = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 8, 10, Long.class, "originId");

  public final static io.objectbox.Property<ProspectNoteEntity> text = new io.objectbox.Property<ProspectNoteEntity>(__INSTANCE, 9, 11, String.class, "text");

  /**
   * Foreign key for the prospect relation. The cursor fills it from prospect.getTargetId() rather
   * than from an entity field.
   */
  public final static io.objectbox.Property<ProspectNoteEntity> prospectId = new io.objectbox.Property<>(__INSTANCE, 10, 12, long.class, "prospectId", true);

  /**
   * Links this entity to ProspectEntity through prospectId; the getter lets the library reach each
   * object's ToOne field.
   */
  public final static io.objectbox.relation.RelationInfo<ProspectNoteEntity, ProspectEntity> prospect = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ProspectEntity_.__INSTANCE,
  prospectId, new io.objectbox.internal.ToOneGetter<ProspectNoteEntity>() {
      @Override
      public io.objectbox.relation.ToOne<ProspectEntity> getToOne(ProspectNoteEntity entity) {
          return entity.prospect;
      }
  });

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.Property<ProspectNoteEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.Property<ProspectNoteEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    // Returns the literal rather than __DB_NAME, so a rename has to change both.
    return "ProspectNoteEntity";
  }

  @Override
  public int getEntityId() {
    // Must stay equal to __ENTITY_ID, which is declared separately.
    return 61;
  }

  @Override
  public String getEntityName() {
    return "ProspectNoteEntity";
  }

  @Override
  public Class<ProspectNoteEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final Class<ProspectNoteEntity> __ENTITY_CLASS = ProspectNoteEntity.class;

  @Override
  public io.objectbox.internal.CursorFactory<ProspectNoteEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * The store calls this factory to build a ProspectNoteEntityCursor for each transaction.
   */
  public static final io.objectbox.internal.CursorFactory<ProspectNoteEntity> __CURSOR_FACTORY = new ProspectNoteEntityCursor.Factory();

  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.internal.IdGetter<ProspectNoteEntity> getIdGetter() {
      return __ID_GETTER;
  }

  static final ProspectNoteEntityIdGetter __ID_GETTER = new ProspectNoteEntityIdGetter();

  /**
   * Declared after localId, so the static initializer sees localId already set; getIdProperty
   * returns this value.
   */
  public final static io.objectbox.Property<ProspectNoteEntity> __ID_PROPERTY = localId;

  /**
   * Maps a null localId to 0, the value ObjectBox treats as a not-yet-stored object, so a new note
   * with localId null reports 0.
   */
  static final class ProspectNoteEntityIdGetter implements io.objectbox.internal.IdGetter<ProspectNoteEntity> {
      @Override
      public long getId(ProspectNoteEntity object) {
          Long id = object.localId;
          return id != null ? id : 0;
      }
  }


  static {
    // Filled in the static block after all the fields above exist. The array order follows the
    // ordinals 0 to 10.
    __ALL_PROPERTIES = new io.objectbox.Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      originId,
      text,
      prospectId
    };
  }

}
