/*
 * Writes CalculatorProductVariantEntity objects into an ObjectBox store through a native cursor.
 * put first stores any related objects that do not have an id yet. It then sends the entity's
 * properties to the store in a chain of collect calls and writes the id the store returns back
 * into the entity. Last, it links the entity to the store and applies its to-many lists. The
 * property ids used in those calls are read once from the CalculatorProductVariantEntity_
 * metadata, and the nested Factory builds a cursor for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * {@link Cursor} implementation for "CalculatorProductVariantEntity".
 *
 * @see CalculatorProductVariantEntity
 */
public final class CalculatorProductVariantEntityCursor extends Cursor<CalculatorProductVariantEntity> {
  /**
   * Reads the entity's id for getId, which the base Cursor uses to tell whether an entity is new
   * or already stored.
   */
  private static final CalculatorProductVariantEntity_.CalculatorProductVariantEntityIdGetter ID_GETTER = CalculatorProductVariantEntity_.__ID_GETTER;

  /**
   * Each constant caches a property's schema id. Passing one of these ids to a collect call writes
   * that property, and passing 0 in its place skips the slot.
   */
  private static final int __ID_liveState = CalculatorProductVariantEntity_.liveState.id;
  private static final int __ID_liveStatusCode = CalculatorProductVariantEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = CalculatorProductVariantEntity_.liveComment.id;
  private static final int __ID_createdBy = CalculatorProductVariantEntity_.createdBy.id;
  private static final int __ID_createdAt = CalculatorProductVariantEntity_.createdAt.id;
  private static final int __ID_updatedAt = CalculatorProductVariantEntity_.updatedAt.id;
  private static final int __ID_id = CalculatorProductVariantEntity_.id.id;
  private static final int __ID_name = CalculatorProductVariantEntity_.name.id;
  private static final int __ID_rate = CalculatorProductVariantEntity_.rate.id;
  private static final int __ID_installmentLabel = CalculatorProductVariantEntity_.installmentLabel.id;
  private static final int __ID_premiumLabel = CalculatorProductVariantEntity_.premiumLabel.id;
  private static final int __ID_paymentFrequency = CalculatorProductVariantEntity_.paymentFrequency.id;
  private static final int __ID_minimumInstallments = CalculatorProductVariantEntity_.minimumInstallments.id;
  private static final int __ID_maximumInstallments = CalculatorProductVariantEntity_.maximumInstallments.id;
  private static final int __ID_minimumAmount = CalculatorProductVariantEntity_.minimumAmount.id;
  private static final int __ID_maximumAmount = CalculatorProductVariantEntity_.maximumAmount.id;
  private static final int __ID_hasDecimals = CalculatorProductVariantEntity_.hasDecimals.id;
  private static final int __ID_hasAffordability = CalculatorProductVariantEntity_.hasAffordability.id;
  private static final int __ID_hasTakeHome = CalculatorProductVariantEntity_.hasTakeHome.id;
  private static final int __ID_sort = CalculatorProductVariantEntity_.sort.id;
  private static final int __ID_productId = CalculatorProductVariantEntity_.productId.id;
  private static final int __ID_premiumId = CalculatorProductVariantEntity_.premiumId.id;
  private static final int __ID_totalPremiumId = CalculatorProductVariantEntity_.totalPremiumId.id;
  private static final int __ID_processingFeeId = CalculatorProductVariantEntity_.processingFeeId.id;
  private static final int __ID_depositId = CalculatorProductVariantEntity_.depositId.id;

  /**
   * The native cursor handle and transaction are owned by the base Cursor. This constructor only
   * binds them to this entity's metadata.
   */
  public CalculatorProductVariantEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CalculatorProductVariantEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CalculatorProductVariantEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(CalculatorProductVariantEntity entity) {
    {
      // When the linked object is new, it is put through its own relation cursor so it gets an id.
      // The finally block closes that cursor even if the put throws. The four blocks below do the
      // same for the other to-one relations.
      ToOne<CalculatorProductEntity> product = entity.product;
      if (product != null && product.internalRequiresPutTarget()) {
        Cursor<CalculatorProductEntity> targetCursor = getRelationTargetCursor(CalculatorProductEntity.class);
        try {
          product.internalPutTarget(targetCursor);
        } finally {
          targetCursor.close();
        }
      }
    }
    {
      ToOne<CalculatorProductVariantPremiumEntity> premium = entity.premium;
      if (premium != null && premium.internalRequiresPutTarget()) {
        Cursor<CalculatorProductVariantPremiumEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantPremiumEntity.class);
        try {
          premium.internalPutTarget(targetCursor);
        } finally {
          targetCursor.close();
        }
      }
    }
    {
      ToOne<CalculatorProductVariantTotalPremiumEntity> totalPremium = entity.totalPremium;
      if (totalPremium != null && totalPremium.internalRequiresPutTarget()) {
        Cursor<CalculatorProductVariantTotalPremiumEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantTotalPremiumEntity.class);
        try {
          totalPremium.internalPutTarget(targetCursor);
        } finally {
          targetCursor.close();
        }
      }
    }
    {
      ToOne<CalculatorProductVariantProcessingFeeEntity> processingFee = entity.processingFee;
      if (processingFee != null && processingFee.internalRequiresPutTarget()) {
        Cursor<CalculatorProductVariantProcessingFeeEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantProcessingFeeEntity.class);
        try {
          processingFee.internalPutTarget(targetCursor);
        } finally {
          targetCursor.close();
        }
      }
    }
    {
      ToOne<CalculatorProductVariantDepositEntity> deposit = entity.deposit;
      if (deposit != null && deposit.internalRequiresPutTarget()) {
        Cursor<CalculatorProductVariantDepositEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantDepositEntity.class);
        try {
          deposit.internalPutTarget(targetCursor);
        } finally {
          targetCursor.close();
        }
      }
    }
    String liveState = entity.liveState;
    // A null value maps to property id 0, so the collect call leaves that property unset instead
    // of writing an empty string. The same pattern repeats for every nullable field below.
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id4 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;
    // Opens the put with PUT_FLAG_FIRST and writes four string properties. The 0 in the id
    // position means the object id is only passed in the final call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, liveState, __id3, liveComment, __id4, createdBy, __id7, id);
    String name = entity.name;
    int __id8 = name != null ? __ID_name : 0;
    String installmentLabel = entity.installmentLabel;
    int __id10 = installmentLabel != null ? __ID_installmentLabel : 0;
    String premiumLabel = entity.premiumLabel;
    int __id11 = premiumLabel != null ? __ID_premiumLabel : 0;
    String paymentFrequency = entity.paymentFrequency;
    int __id12 = paymentFrequency != null ? __ID_paymentFrequency : 0;
    collect400000(cursor, 0, 0,
            __id8, name, __id10, installmentLabel, __id11, premiumLabel, __id12, paymentFrequency);
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    Integer minimumInstallments = entity.minimumInstallments;
    int __id14 = minimumInstallments != null ? __ID_minimumInstallments : 0;
    Integer maximumInstallments = entity.maximumInstallments;
    int __id15 = maximumInstallments != null ? __ID_maximumInstallments : 0;
    Double rate = entity.rate;
    int __id6 = rate != null ? __ID_rate : 0;
    // Passes the target ids of three to-one relations, followed by the nullable integers and rate.
    // All five ToOne fields are read here and in the next call without a null check, so put
    // expects each of them to be set. Example: a liveStatusCode of 5 sends __ID_liveStatusCode
    // with 5, while null sends 0 with 0, and the store then skips that value.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_productId, entity.product.getTargetId(), __ID_premiumId, entity.premium.getTargetId(), __ID_totalPremiumId, entity.totalPremium.getTargetId(),
            __id2, __id2 != 0 ? liveStatusCode.intValue() : 0, __id14, __id14 != 0 ? minimumInstallments.intValue() : 0, __id15, __id15 != 0 ? maximumInstallments.intValue() : 0,
            0, 0, __id6, __id6 != 0 ? rate.doubleValue() : 0);
    // Dates are stored as epoch milliseconds through getTime.
    Date createdAt = entity.createdAt;
    int __id5 = createdAt != null ? __ID_createdAt : 0;
    Integer minimumAmount = entity.minimumAmount;
    int __id17 = minimumAmount != null ? __ID_minimumAmount : 0;
    Integer maximumAmount = entity.maximumAmount;
    int __id18 = maximumAmount != null ? __ID_maximumAmount : 0;
    Integer sort = entity.sort;
    int __id20 = sort != null ? __ID_sort : 0;
    // Passes the remaining two relation target ids, createdAt and three nullable integers. Slots
    // that are not used are passed with id 0.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_processingFeeId, entity.processingFee.getTargetId(), __ID_depositId, entity.deposit.getTargetId(), __id5, __id5 != 0 ? createdAt.getTime() : 0, __id17, __id17 != 0 ? minimumAmount.intValue() : 0, __id18, __id18 != 0 ? maximumAmount.intValue() : 0, __id20, __id20 != 0 ? sort.intValue() : 0,
            0, 0, 0, 0);
    // A null localId is sent as 0, which asks the store to assign a new id. A set localId updates
    // that record instead.
    Long localId = entity.localId;
    Date updatedAt = entity.updatedAt;
    int __id19 = updatedAt != null ? __ID_updatedAt : 0;
    Boolean hasDecimals = entity.hasDecimals;
    int __id21 = hasDecimals != null ? __ID_hasDecimals : 0;
    Boolean hasAffordability = entity.hasAffordability;
    int __id22 = hasAffordability != null ? __ID_hasAffordability : 0;
    Boolean hasTakeHome = entity.hasTakeHome;
    int __id23 = hasTakeHome != null ? __ID_hasTakeHome : 0;
    // The closing call, with PUT_FLAG_COMPLETE, writes updatedAt and the Boolean flags. Booleans
    // become 1 or 0. For example, TRUE gives 1, FALSE gives 0 under the property id, and null
    // gives id 0 so the property is left unset.
    long __assignedId  = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
            __id19, __id19 != 0 ? updatedAt.getTime() : 0, __id21, __id21 != 0 && hasDecimals ? 1 : 0, __id22, __id22 != 0 && hasAffordability ? 1 : 0, __id23, __id23 != 0 && hasTakeHome ? 1 : 0);
    // Writes the store-assigned id back into the entity. For example, a new entity that gets id 7
    // keeps it, so the next put of the same object updates record 7.
    entity.localId = __assignedId;
    // Gives the entity its store reference, which its relations need in order to load and save
    // through this store.
    attachEntity(entity);
    // Apply to-many relations
    checkApplyToManyToDb(entity.rates, CalculatorProductVariantRateEntity.class);
    // Runs after attachEntity so each to-many list can resolve the store. Changes in each list are
    // applied in the same transaction as the entity.
    checkApplyToManyToDb(entity.installments, CalculatorProductVariantInstallmentsEntity.class);
    checkApplyToManyToDb(entity.optionalPayments, CalculatorProductVariantOptionalPaymentEntity.class);
    checkApplyToManyToDb(entity.addons, CalculatorProductVariantAddonEntity.class);
    checkApplyToManyToDb(entity.fees, CalculatorProductVariantFeeEntity.class);
    checkApplyToManyToDb(entity.periodicFees, CalculatorProductVariantPeriodicFeeEntity.class);
    return __assignedId;
  }

  /**
   * Sets only the __boxStore field, taking its value from boxStoreForEntities in the base cursor.
   */
  private void attachEntity(CalculatorProductVariantEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Lets the store create a cursor of this type for each transaction without using reflection.
   */
  static final class Factory implements CursorFactory<CalculatorProductVariantEntity> {
    @Override
    public Cursor<CalculatorProductVariantEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CalculatorProductVariantEntityCursor(tx, cursor, boxStore);
    }
  }
}
