/*
 * Describes CalculatorProductVariantPremiumEntity to the ObjectBox store: its name and entity id,
 * a Property constant for each of its twelve stored fields, the id property, and factories for
 * cursors and ids. CalculatorProductVariantPremiumEntityCursor reads property ids from these
 * constants when it writes. The store reads the rest through the EntityInfo getters. No relation
 * is declared, so every field is a plain value.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class CalculatorProductVariantPremiumEntity_ implements
    EntityInfo<CalculatorProductVariantPremiumEntity> {

  public static final String __DB_NAME = "CalculatorProductVariantPremiumEntity";

  /**
   * Must match the literal returned by getEntityId.
   */
  public static final int __ENTITY_ID = 87;

  public static final String __ENTITY_NAME = "CalculatorProductVariantPremiumEntity";

  // Leave INSTANCE and the properties first so they are accessible from the constants below.
  public static final CalculatorProductVariantPremiumEntity_ __INSTANCE = new CalculatorProductVariantPremiumEntity_();

  /**
   * The true flag and the database name mark this as the id property; __ID_PROPERTY points here.
   */
  public static final Property<CalculatorProductVariantPremiumEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<CalculatorProductVariantPremiumEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<CalculatorProductVariantPremiumEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<CalculatorProductVariantPremiumEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<CalculatorProductVariantPremiumEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<CalculatorProductVariantPremiumEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<CalculatorProductVariantPremiumEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<CalculatorProductVariantPremiumEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  /**
   * Position 8 but property id 13. Positions follow the order of __ALL_PROPERTIES, while the
   * cursor writes by id, so changing this id changes the slot originId is stored in.
   */
  public static final Property<CalculatorProductVariantPremiumEntity> originId = new Property<>(__INSTANCE, 8, 13, Long.class, "originId");

  public static final Property<CalculatorProductVariantPremiumEntity> value = new Property<>(__INSTANCE, 9, 10, Double.class, "value");

  /**
   * Here too position and id differ: minValue sits at position 10 with id 12, and valueType at
   * position 11 with id 11.
   */
  public static final Property<CalculatorProductVariantPremiumEntity> minValue = new Property<>(__INSTANCE, 10, 12, Double.class, "minValue");

  public static final Property<CalculatorProductVariantPremiumEntity> valueType = new Property<>(__INSTANCE, 11, 11, String.class, "valueType");

  /**
   * Entries follow each property's position argument, 0 to 11, so a new property must take the
   * next position here too.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CalculatorProductVariantPremiumEntity>[] __ALL_PROPERTIES = new Property[]{localId, liveState, liveStatusCode, liveComment, createdBy, createdAt, updatedAt, id, originId, value, minValue, valueType};

  public static final Property<CalculatorProductVariantPremiumEntity> __ID_PROPERTY = localId;

  @SuppressWarnings("unchecked")
  @Override
  public Class<CalculatorProductVariantPremiumEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final Class<CalculatorProductVariantPremiumEntity> __ENTITY_CLASS = CalculatorProductVariantPremiumEntity.class;

  /**
   * Builds CalculatorProductVariantPremiumEntityCursor instances, whose put encodes these
   * properties.
   */
  public static final CursorFactory<CalculatorProductVariantPremiumEntity> __CURSOR_FACTORY = new CalculatorProductVariantPremiumEntityCursor.Factory();

  /**
   * Package-private so the cursor can reuse this same instance as its ID_GETTER.
   */
  static final CalculatorProductVariantPremiumEntityIdGetter __ID_GETTER = new CalculatorProductVariantPremiumEntityIdGetter();

  @Override
  public Property<CalculatorProductVariantPremiumEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CalculatorProductVariantPremiumEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CalculatorProductVariantPremiumEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CalculatorProductVariantPremiumEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    // Repeats __DB_NAME as a literal, so the two must be kept equal.
    return "CalculatorProductVariantPremiumEntity";
  }

  @Override
  public int getEntityId() {
    return 87;
  }

  @Override
  public String getEntityName() {
    return "CalculatorProductVariantPremiumEntity";
  }

  static final class CalculatorProductVariantPremiumEntityIdGetter implements IdGetter<CalculatorProductVariantPremiumEntity> {
    @Override
    public long getId(CalculatorProductVariantPremiumEntity object) {
      // A null localId is returned as 0, the key the cursor also sends for an object not stored
      // yet.
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
