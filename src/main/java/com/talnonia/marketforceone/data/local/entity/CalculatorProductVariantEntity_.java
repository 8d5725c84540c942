/*
 * Describes CalculatorProductVariantEntity to the ObjectBox store: its names, its model entity id,
 * its 26 stored properties, which one is the id, and its relations to other entities. All metadata
 * is built once in static fields when the class loads, and the EntityInfo getters at the end only
 * return those fields. The cursor factory and the id getter are what the store uses to read and
 * write objects of this type. Five to-one relations keep the target's id in a long property on
 * this entity. Six to-many relations are backlinks, resolved through a variantId property and a
 * variant ToOne on each child entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/** Generated ObjectBox entity information for CalculatorProductVariantEntity, used by the box store. */
public final class CalculatorProductVariantEntity_ implements EntityInfo<CalculatorProductVariantEntity> {
  /**
   * Both the stored name and the entity name are the same string. getDbName and getEntityName
   * return them separately, so they can differ without touching the getters.
   */
  public static final String __DB_NAME = "CalculatorProductVariantEntity";
  /**
   * This is the entity's id in the ObjectBox model, returned by getEntityId. It identifies the
   * type in the stored schema, so changing it here alone would not match existing data.
   */
  public static final int __ENTITY_ID = 82;
  public static final String __ENTITY_NAME = "CalculatorProductVariantEntity";
  public static final Class<CalculatorProductVariantEntity> __ENTITY_CLASS = CalculatorProductVariantEntity.class;
  /**
   * The factory creates the CalculatorProductVariantEntityCursor that the store uses to move
   * objects of this type into and out of the database.
   */
  public static final CursorFactory<CalculatorProductVariantEntity> __CURSOR_FACTORY = new CalculatorProductVariantEntityCursor.Factory();
  /**
   * The getter is declared before __INSTANCE, so it already exists when getIdGetter is first
   * called on the instance.
   */
  static final CalculatorProductVariantEntityIdGetter __ID_GETTER = new CalculatorProductVariantEntityIdGetter();
  /**
   * Static fields initialise in textual order. This instance must come before the Property and
   * RelationInfo fields below, which pass it in; moved further down, they would receive null.
   */
  public static final CalculatorProductVariantEntity_ __INSTANCE = new CalculatorProductVariantEntity_();

  /**
   * The first number is the ordinal, which matches the position in __ALL_PROPERTIES. The second is
   * the property's model id, which need not match: installmentLabel has ordinal 10 but id 24. The
   * true flag together with the trailing stored name marks localId as the id property.
   */
  public static final Property<CalculatorProductVariantEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");
  /**
   * Boxed types such as String, Integer, Double and Boolean are used for the plain columns, so a
   * missing value can be held as null on the entity.
   */
  public static final Property<CalculatorProductVariantEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");
  public static final Property<CalculatorProductVariantEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");
  public static final Property<CalculatorProductVariantEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
  public static final Property<CalculatorProductVariantEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");
  /**
   * The createdAt and updatedAt timestamps are stored as java.util.Date values.
   */
  public static final Property<CalculatorProductVariantEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");
  public static final Property<CalculatorProductVariantEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");
  public static final Property<CalculatorProductVariantEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");
  public static final Property<CalculatorProductVariantEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");
  public static final Property<CalculatorProductVariantEntity> rate = new Property<>(__INSTANCE, 9, 11, Double.class, "rate");
  public static final Property<CalculatorProductVariantEntity> installmentLabel = new Property<>(__INSTANCE, 10, 24, String.class, "installmentLabel");
  public static final Property<CalculatorProductVariantEntity> premiumLabel = new Property<>(__INSTANCE, 11, 28, String.class, "premiumLabel");
  public static final Property<CalculatorProductVariantEntity> paymentFrequency = new Property<>(__INSTANCE, 12, 13, String.class, "paymentFrequency");
  public static final Property<CalculatorProductVariantEntity> minimumInstallments = new Property<>(__INSTANCE, 13, 14, Integer.class, "minimumInstallments");
  public static final Property<CalculatorProductVariantEntity> maximumInstallments = new Property<>(__INSTANCE, 14, 15, Integer.class, "maximumInstallments");
  public static final Property<CalculatorProductVariantEntity> minimumAmount = new Property<>(__INSTANCE, 15, 25, Integer.class, "minimumAmount");
  public static final Property<CalculatorProductVariantEntity> maximumAmount = new Property<>(__INSTANCE, 16, 26, Integer.class, "maximumAmount");
  public static final Property<CalculatorProductVariantEntity> hasDecimals = new Property<>(__INSTANCE, 17, 21, Boolean.class, "hasDecimals");
  public static final Property<CalculatorProductVariantEntity> hasAffordability = new Property<>(__INSTANCE, 18, 22, Boolean.class, "hasAffordability");
  public static final Property<CalculatorProductVariantEntity> hasTakeHome = new Property<>(__INSTANCE, 19, 27, Boolean.class, "hasTakeHome");
  public static final Property<CalculatorProductVariantEntity> sort = new Property<>(__INSTANCE, 20, 18, Integer.class, "sort");
  /**
   * productId, premiumId, totalPremiumId, processingFeeId and depositId use the primitive long
   * with an extra true flag. Each holds the target object's id for one of the to-one relations
   * declared below.
   */
  public static final Property<CalculatorProductVariantEntity> productId = new Property<>(__INSTANCE, 21, 16, long.class, "productId", true);
  public static final Property<CalculatorProductVariantEntity> premiumId = new Property<>(__INSTANCE, 22, 17, long.class, "premiumId", true);
  public static final Property<CalculatorProductVariantEntity> totalPremiumId = new Property<>(__INSTANCE, 23, 23, long.class, "totalPremiumId", true);
  public static final Property<CalculatorProductVariantEntity> processingFeeId = new Property<>(__INSTANCE, 24, 19, long.class, "processingFeeId", true);
  public static final Property<CalculatorProductVariantEntity> depositId = new Property<>(__INSTANCE, 25, 20, long.class, "depositId", true);

  /**
   * The array lists every property in ordinal order, from localId at 0 to depositId at 25. Adding
   * a property means giving it the next ordinal and appending it here in the same position.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CalculatorProductVariantEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      name,
      rate,
      installmentLabel,
      premiumLabel,
      paymentFrequency,
      minimumInstallments,
      maximumInstallments,
      minimumAmount,
      maximumAmount,
      hasDecimals,
      hasAffordability,
      hasTakeHome,
      sort,
      productId,
      premiumId,
      totalPremiumId,
      processingFeeId,
      depositId
  };

  /**
   * This is the same object as localId, so getIdProperty and the id getter both refer to the
   * localId field.
   */
  public static final Property<CalculatorProductVariantEntity> __ID_PROPERTY = localId;

  /**
   * A to-one relation from this entity to CalculatorProductEntity. The target's id is stored in
   * productId. The getter gives ObjectBox the entity's product ToOne so that it can load or set
   * the target.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductEntity> product = new RelationInfo<>(
      __INSTANCE, CalculatorProductEntity_.__INSTANCE,
      productId,
      new ToOneGetter<CalculatorProductVariantEntity>() {
        @Override
        public ToOne<CalculatorProductEntity> getToOne(CalculatorProductVariantEntity entity) {
          return entity.product;
        }
      }
  );
  /**
   * Same pattern as product: the premium ToOne is backed by the premiumId column and points at
   * CalculatorProductVariantPremiumEntity.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantPremiumEntity> premium = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantPremiumEntity_.__INSTANCE,
      premiumId,
      new ToOneGetter<CalculatorProductVariantEntity>() {
        @Override
        public ToOne<CalculatorProductVariantPremiumEntity> getToOne(
            CalculatorProductVariantEntity entity) {
          return entity.premium;
        }
      }
  );
  /**
   * The totalPremium ToOne stores its target id in totalPremiumId, which has model id 23 even
   * though premiumId has 17.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantTotalPremiumEntity> totalPremium = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantTotalPremiumEntity_.__INSTANCE,
      totalPremiumId,
      new ToOneGetter<CalculatorProductVariantEntity>() {
        @Override
        public ToOne<CalculatorProductVariantTotalPremiumEntity> getToOne(
            CalculatorProductVariantEntity entity) {
          return entity.totalPremium;
        }
      }
  );
  /**
   * The processingFee ToOne is backed by processingFeeId and points at
   * CalculatorProductVariantProcessingFeeEntity.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantProcessingFeeEntity> processingFee = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantProcessingFeeEntity_.__INSTANCE,
      processingFeeId,
      new ToOneGetter<CalculatorProductVariantEntity>() {
        @Override
        public ToOne<CalculatorProductVariantProcessingFeeEntity> getToOne(
            CalculatorProductVariantEntity entity) {
          return entity.processingFee;
        }
      }
  );
  /**
   * The deposit ToOne is backed by depositId and is the last of the five to-one relations stored
   * on this entity.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantDepositEntity> deposit = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantDepositEntity_.__INSTANCE,
      depositId,
      new ToOneGetter<CalculatorProductVariantEntity>() {
        @Override
        public ToOne<CalculatorProductVariantDepositEntity> getToOne(
            CalculatorProductVariantEntity entity) {
          return entity.deposit;
        }
      }
  );
  /**
   * A to-many backlink: no column on this entity stores the link. Instead each
   * CalculatorProductVariantRateEntity holds this variant's id in its variantId property. The
   * second getter exposes that child's variant ToOne, which is how ObjectBox finds and updates the
   * owning side.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantRateEntity> rates = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantRateEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantRateEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          // The list handed back is the entity's rates field, which ObjectBox fills from children
          // whose variantId equals this object's localId.
          return entity.rates;
        }
      },
      CalculatorProductVariantRateEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantRateEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantRateEntity entity) {
          // This reads the child's side of the link. Setting this ToOne on a rate entity is what
          // ties it to a variant.
          return entity.variant;
        }
      }
  );
  /**
   * Same backlink shape as rates. Installment rows point back through
   * CalculatorProductVariantInstallmentsEntity_.variantId and their variant ToOne.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantInstallmentsEntity> installments = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantInstallmentsEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantInstallmentsEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          return entity.installments;
        }
      },
      CalculatorProductVariantInstallmentsEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantInstallmentsEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantInstallmentsEntity entity) {
          return entity.variant;
        }
      }
  );
  /**
   * Optional payments link back to the variant through their own variantId and variant fields, not
   * through any property of this entity.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantOptionalPaymentEntity> optionalPayments = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantOptionalPaymentEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantOptionalPaymentEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          return entity.optionalPayments;
        }
      },
      CalculatorProductVariantOptionalPaymentEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantOptionalPaymentEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantOptionalPaymentEntity entity) {
          return entity.variant;
        }
      }
  );
  /**
   * Addons are resolved by matching CalculatorProductVariantAddonEntity_.variantId against this
   * variant's id.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantAddonEntity> addons = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantAddonEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantAddonEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          return entity.addons;
        }
      },
      CalculatorProductVariantAddonEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantAddonEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantAddonEntity entity) {
          return entity.variant;
        }
      }
  );
  /**
   * Fees use the same reverse lookup through CalculatorProductVariantFeeEntity_.variantId and its
   * variant ToOne.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantFeeEntity> fees = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantFeeEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantFeeEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          return entity.fees;
        }
      },
      CalculatorProductVariantFeeEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantFeeEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantFeeEntity entity) {
          return entity.variant;
        }
      }
  );
  /**
   * Periodic fees are the sixth and last to-many backlink. They are matched through
   * CalculatorProductVariantPeriodicFeeEntity_.variantId.
   */
  public static final RelationInfo<CalculatorProductVariantEntity, CalculatorProductVariantPeriodicFeeEntity> periodicFees = new RelationInfo<>(
      __INSTANCE, CalculatorProductVariantPeriodicFeeEntity_.__INSTANCE,
      new ToManyGetter<CalculatorProductVariantEntity>() {
        @Override
        public List<CalculatorProductVariantPeriodicFeeEntity> getToMany(
            CalculatorProductVariantEntity entity) {
          return entity.periodicFees;
        }
      },
      CalculatorProductVariantPeriodicFeeEntity_.variantId,
      new ToOneGetter<CalculatorProductVariantPeriodicFeeEntity>() {
        @Override
        public ToOne<CalculatorProductVariantEntity> getToOne(
            CalculatorProductVariantPeriodicFeeEntity entity) {
          return entity.variant;
        }
      }
  );

  /**
   * The getters below return only the static fields above, so each call returns the same shared
   * objects.
   */
  @Override
  public Class<CalculatorProductVariantEntity> getEntityClass() {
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

  /**
   * This returns the model entity id, 82, unchanged.
   */
  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * The shared array is returned itself, not a copy, so writes to it would affect every caller.
   */
  @Override
  public Property<CalculatorProductVariantEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CalculatorProductVariantEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Hands the store the shared factory from __CURSOR_FACTORY.
   */
  @Override
  public CursorFactory<CalculatorProductVariantEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Returns the single CalculatorProductVariantEntityIdGetter created at class load.
   */
  @Override
  public IdGetter<CalculatorProductVariantEntity> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads an object's id without reflection, using the localId field named by __ID_PROPERTY.
   */
  static final class CalculatorProductVariantEntityIdGetter implements IdGetter<CalculatorProductVariantEntity> {
    @Override
    public long getId(CalculatorProductVariantEntity object) {
      Long idVal = object.localId;
      // A null localId, meaning an object not yet given an id, is reported as 0, which ObjectBox
      // treats as new. For example, null gives 0 while a stored object with localId 42 gives 42.
      return idVal != null ? idVal : 0;
    }
  }
}
