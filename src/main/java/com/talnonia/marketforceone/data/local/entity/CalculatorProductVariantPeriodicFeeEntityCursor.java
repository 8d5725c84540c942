/*
 * Writes periodic fee entities into the ObjectBox store within one transaction. put first stores a
 * related variant that still needs storing, so that its id is known. It then sends the fee's
 * values in two collect calls and copies the assigned id back onto the entity. Each value is
 * tagged with a property id read from the companion class's Property objects, and a tag of 0 marks
 * a value as absent, which is how nulls are left out. Factory builds one such cursor for each
 * transaction it is given.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class CalculatorProductVariantPeriodicFeeEntityCursor extends Cursor<CalculatorProductVariantPeriodicFeeEntity> {
  private static final CalculatorProductVariantPeriodicFeeEntity_.CalculatorProductVariantPeriodicFeeEntityIdGetter ID_GETTER = CalculatorProductVariantPeriodicFeeEntity_.__ID_GETTER;

  /**
   * These property ids are read once from the Property constants so that put can tag each value.
   * They follow the store model, not the order of the fields.
   */
  private static final int __ID_liveState = CalculatorProductVariantPeriodicFeeEntity_.liveState.id;

  private static final int __ID_liveStatusCode = CalculatorProductVariantPeriodicFeeEntity_.liveStatusCode.id;

  private static final int __ID_liveComment = CalculatorProductVariantPeriodicFeeEntity_.liveComment.id;

  private static final int __ID_createdBy = CalculatorProductVariantPeriodicFeeEntity_.createdBy.id;

  private static final int __ID_createdAt = CalculatorProductVariantPeriodicFeeEntity_.createdAt.id;

  private static final int __ID_updatedAt = CalculatorProductVariantPeriodicFeeEntity_.updatedAt.id;

  private static final int __ID_id = CalculatorProductVariantPeriodicFeeEntity_.id.id;

  private static final int __ID_name = CalculatorProductVariantPeriodicFeeEntity_.name.id;

  private static final int __ID_value = CalculatorProductVariantPeriodicFeeEntity_.value.id;

  private static final int __ID_mandatory = CalculatorProductVariantPeriodicFeeEntity_.mandatory.id;

  private static final int __ID_hidden = CalculatorProductVariantPeriodicFeeEntity_.hidden.id;

  private static final int __ID_valueType = CalculatorProductVariantPeriodicFeeEntity_.valueType.id;

  private static final int __ID_variantId = CalculatorProductVariantPeriodicFeeEntity_.variantId.id;

  public CalculatorProductVariantPeriodicFeeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CalculatorProductVariantPeriodicFeeEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CalculatorProductVariantPeriodicFeeEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(CalculatorProductVariantPeriodicFeeEntity entity) {
    ToOne<CalculatorProductVariantEntity> variant = entity.variant;
    // A variant that still needs storing is put first, so that getTargetId below returns its
    // stored id. The target cursor is closed in the finally block even if that put fails.
    if (variant != null && variant.internalRequiresPutTarget()) {
      Cursor<CalculatorProductVariantEntity> targetCursor = getRelationTargetCursor(CalculatorProductVariantEntity.class);
      try {
        variant.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String liveState = entity.liveState;
    // A null string gets tag 0, so the store skips it instead of writing any value.
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id4 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;
    // This first call, flagged PUT_FLAG_FIRST, carries only four strings and no object id. The
    // second call finishes the put with PUT_FLAG_COMPLETE.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id4, createdBy, __id7, id);
    Long localId = entity.localId;
    String name = entity.name;
    int __id8 = name != null ? __ID_name : 0;
    String valueType = entity.valueType;
    int __id12 = valueType != null ? __ID_valueType : 0;
    Date createdAt = entity.createdAt;
    int __id5 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id6 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    Boolean mandatory = entity.mandatory;
    int __id10 = mandatory != null ? __ID_mandatory : 0;
    Boolean hidden = entity.hidden;
    int __id11 = hidden != null ? __ID_hidden : 0;
    Double value = entity.value;
    int __id9 = value != null ? __ID_value : 0;
    // Unused slots pass tag 0 and a dummy value. Dates go in as milliseconds from getTime and
    // booleans as 1 or 0. Each null check runs first, so a null Date or Boolean is never
    // dereferenced or unboxed; for example, a null mandatory gives tag 0 and value 0. An id of 0
    // asks the store to assign a new one.
    long __assignedId2 = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id8, name, __id12, valueType, 0, null, 0, null, __ID_variantId, entity.variant.getTargetId(), __id5, __id5 != 0 ? createdAt.getTime() : 0, __id6, __id6 != 0 ? updatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode.intValue() : 0, __id10, __id10 != 0 && mandatory ? 1 : 0, __id11, __id11 != 0 && hidden ? 1 : 0, 0, 0, __id9, __id9 != 0 ? value.doubleValue() : 0);
    // Copying the assigned id back makes later puts update this object instead of inserting
    // another.
    entity.localId = __assignedId2;
    attachEntity(entity);
    return __assignedId2;
  }

  private void attachEntity(CalculatorProductVariantPeriodicFeeEntity entity) {
    // This lets the entity's ToOne relation load its target from the store later.
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Creates a cursor bound to the given transaction and cursor handle.
   */
  static final class Factory implements CursorFactory<CalculatorProductVariantPeriodicFeeEntity> {
    @Override
    public Cursor<CalculatorProductVariantPeriodicFeeEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new CalculatorProductVariantPeriodicFeeEntityCursor(tx, cursor, boxStore);
    }
  }
}
