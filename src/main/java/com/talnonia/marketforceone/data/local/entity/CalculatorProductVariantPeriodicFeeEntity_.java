/*
 * Describes how the periodic-fee entity is stored in the ObjectBox store. It holds the entity name
 * and id, one Property constant per persisted field, the id property, a to-one relation to the
 * product variant, and factories that build cursors and read ids. The store reaches this data
 * through the EntityInfo getters, while queries use the static Property constants directly. Each
 * Property pairs a position in __ALL_PROPERTIES (second argument) with a property id (third
 * argument). These ids need not be consecutive: createdBy takes id 6 right after liveComment's 4.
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

public final class CalculatorProductVariantPeriodicFeeEntity_ implements
    EntityInfo<CalculatorProductVariantPeriodicFeeEntity> {

  public static final String __DB_NAME = "CalculatorProductVariantPeriodicFeeEntity";

  /**
   * Numeric entity id; getEntityId returns the same literal, so both must change together.
   */
  public static final int __ENTITY_ID = 86;

  public static final String __ENTITY_NAME = "CalculatorProductVariantPeriodicFeeEntity";

  // Leave INSTANCE and the properties first so they are accessible from the constants below.
  public static final CalculatorProductVariantPeriodicFeeEntity_ __INSTANCE = new CalculatorProductVariantPeriodicFeeEntity_();

  /**
   * The true flag together with the database name "localId" marks this as the id property;
   * __ID_PROPERTY and the id getter below both rely on it.
   */
  public static final Property<CalculatorProductVariantPeriodicFeeEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> value = new Property<>(__INSTANCE, 9, 11, Double.class, "value");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> mandatory = new Property<>(__INSTANCE, 10, 12, Boolean.class, "mandatory");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> hidden = new Property<>(__INSTANCE, 11, 13, Boolean.class, "hidden");

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> valueType = new Property<>(__INSTANCE, 12, 14, String.class, "valueType");

  /**
   * Holds the key of the linked variant that the relation below follows; unlike the other numeric
   * fields it is a primitive long rather than a nullable wrapper.
   */
  public static final Property<CalculatorProductVariantPeriodicFeeEntity> variantId = new Property<>(__INSTANCE, 13, 15, long.class, "variantId", true);

  /**
   * Entries follow the position argument of each property, 0 through 13, so a new property must
   * take the next position here too.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CalculatorProductVariantPeriodicFeeEntity>[] __ALL_PROPERTIES = new Property[] {
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      name,
      value,
      mandatory,
      hidden,
      valueType,
      variantId
  };

  public static final Property<CalculatorProductVariantPeriodicFeeEntity> __ID_PROPERTY = localId;

  /**
   * Links each fee to one CalculatorProductVariantEntity through variantId; the getter gives the
   * library the entity's own ToOne field so it can resolve or set the target.
   */
  @SuppressWarnings("unchecked")
  public static final RelationInfo<CalculatorProductVariantPeriodicFeeEntity, CalculatorProductVariantEntity> variant = new RelationInfo<>(__INSTANCE, CalculatorProductVariantEntity_.__INSTANCE,
      variantId,
      new ToOneGetter<CalculatorProductVariantPeriodicFeeEntity>() {
          @Override
          public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantPeriodicFeeEntity entity) {
              return entity.variant;
          }
      });

  @SuppressWarnings("unchecked")
  @Override
  public Class<CalculatorProductVariantPeriodicFeeEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final Class<CalculatorProductVariantPeriodicFeeEntity> __ENTITY_CLASS = CalculatorProductVariantPeriodicFeeEntity.class;

  /**
   * Every cursor for this entity comes from this factory, which builds a
   * CalculatorProductVariantPeriodicFeeEntityCursor for the given transaction and handle.
   */
  public static final CursorFactory<CalculatorProductVariantPeriodicFeeEntity> __CURSOR_FACTORY = new CalculatorProductVariantPeriodicFeeEntityCursor.Factory();

  static final CalculatorProductVariantPeriodicFeeEntityIdGetter __ID_GETTER = new CalculatorProductVariantPeriodicFeeEntityIdGetter();

  @Override
  public Property<CalculatorProductVariantPeriodicFeeEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CalculatorProductVariantPeriodicFeeEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CalculatorProductVariantPeriodicFeeEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CalculatorProductVariantPeriodicFeeEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    // Repeats __DB_NAME as a literal, so the two must be kept equal.
    return "CalculatorProductVariantPeriodicFeeEntity";
  }

  @Override
  public int getEntityId() {
    // Same value as __ENTITY_ID; a change to one needs the other.
    return 86;
  }

  @Override
  public String getEntityName() {
    return "CalculatorProductVariantPeriodicFeeEntity";
  }

  static final class CalculatorProductVariantPeriodicFeeEntityIdGetter implements IdGetter<CalculatorProductVariantPeriodicFeeEntity> {
    @Override
    public long getId(CalculatorProductVariantPeriodicFeeEntity object) {
      // A null localId is reported as 0, the value the store treats as an object that has no id
      // yet.
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
