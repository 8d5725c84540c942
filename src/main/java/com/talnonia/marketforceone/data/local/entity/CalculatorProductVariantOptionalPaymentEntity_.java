/*
 * Describes to the ObjectBox store how optional-payment entities map onto stored properties. Each
 * Property pairs a position in the property array, a property id in the store model, a Java type
 * and a name. The EntityInfo methods only return the static constants below, which the store reads
 * to create cursors, get ids and follow the variant relation. The static fields depend on their
 * order, because every Property and the relation take __INSTANCE as their owner, so it has to be
 * created before them.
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

public final class CalculatorProductVariantOptionalPaymentEntity_ implements EntityInfo<CalculatorProductVariantOptionalPaymentEntity> {
  public static final String __DB_NAME = "CalculatorProductVariantOptionalPaymentEntity";

  public static final int __ENTITY_ID = 88;

  public static final String __ENTITY_NAME = "CalculatorProductVariantOptionalPaymentEntity";

  public static final Class<CalculatorProductVariantOptionalPaymentEntity> __ENTITY_CLASS = CalculatorProductVariantOptionalPaymentEntity.class;

  /**
   * Handed to the store through getCursorFactory. Each cursor it builds reads and writes objects
   * of this type inside one transaction.
   */
  public static final CursorFactory<CalculatorProductVariantOptionalPaymentEntity> __CURSOR_FACTORY = new CalculatorProductVariantOptionalPaymentEntityCursor.Factory();

  static final CalculatorProductVariantOptionalPaymentEntityIdGetter __ID_GETTER = new CalculatorProductVariantOptionalPaymentEntityIdGetter();

  public static final CalculatorProductVariantOptionalPaymentEntity_ __INSTANCE = new CalculatorProductVariantOptionalPaymentEntity_();

  /**
   * The two numbers are the ordinal (the index in __ALL_PROPERTIES) and the property id in the
   * store model, and they need not match: createdBy is ordinal 4 but id 6, and variantId is
   * ordinal 14 but id 12. The true flag marks localId as the id property, and the last argument is
   * its stored name.
   */
  public static final Property<CalculatorProductVariantOptionalPaymentEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> operation = new Property<>(__INSTANCE, 9, 11, String.class, "operation");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> value = new Property<>(__INSTANCE, 10, 13, Double.class, "value");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> valueType = new Property<>(__INSTANCE, 11, 14, String.class, "valueType");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> baseValue = new Property<>(__INSTANCE, 12, 15, Double.class, "baseValue");

  public static final Property<CalculatorProductVariantOptionalPaymentEntity> mandatory = new Property<>(__INSTANCE, 13, 16, Boolean.class, "mandatory");

  /**
   * Holds the id of the linked product variant, which is read and set through the variant relation
   * below.
   */
  public static final Property<CalculatorProductVariantOptionalPaymentEntity> variantId = new Property<>(__INSTANCE, 14, 12, long.class, "variantId", true);

  /**
   * Ordered by ordinal, so each property's ordinal is its index here. getAllProperties returns
   * this same array rather than a copy, so callers must not change it.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CalculatorProductVariantOptionalPaymentEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      name,
      operation,
      value,
      valueType,
      baseValue,
      mandatory,
      variantId
  };

  /**
   * Its Long value is turned into a plain long id by the id getter at the bottom.
   */
  public static final Property<CalculatorProductVariantOptionalPaymentEntity> __ID_PROPERTY = localId;

  /**
   * Links each payment to one CalculatorProductVariantEntity through the variantId property. The
   * getter gives the store the entity's own ToOne field so that it can read and set the target.
   */
  public static final RelationInfo<CalculatorProductVariantOptionalPaymentEntity, CalculatorProductVariantEntity> variant = new RelationInfo<>(__INSTANCE, CalculatorProductVariantEntity_.__INSTANCE,
      variantId,
      new ToOneGetter<CalculatorProductVariantOptionalPaymentEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantOptionalPaymentEntity entity) {
          return entity.variant;
        }
      });

  @Override
  public Class<CalculatorProductVariantOptionalPaymentEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<CalculatorProductVariantOptionalPaymentEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CalculatorProductVariantOptionalPaymentEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CalculatorProductVariantOptionalPaymentEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CalculatorProductVariantOptionalPaymentEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class CalculatorProductVariantOptionalPaymentEntityIdGetter implements IdGetter<CalculatorProductVariantOptionalPaymentEntity> {
    @Override
    public long getId(CalculatorProductVariantOptionalPaymentEntity object) {
      // A null localId yields 0, which ObjectBox treats as an object not yet stored, so a put
      // assigns it a new id. For example, a fresh entity with localId null reports 0, while one
      // loaded with id 42 reports 42.
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
