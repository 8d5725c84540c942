/*
 * Writes a CalculatorProductVariantPremiumEntity into the ObjectBox store field by field. put
 * pairs each field with its property id from CalculatorProductVariantPremiumEntity_ and uses id 0
 * for nulls, so that slot is skipped. The data goes out in three native collect calls. The first
 * opens the put, the second only adds data, and the last completes it with the object's key and
 * returns the assigned id, which put copies back into localId.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for CalculatorProductVariantPremiumEntity.
 *
 * @see CalculatorProductVariantPremiumEntity
 */
public final class CalculatorProductVariantPremiumEntityCursor extends Cursor<CalculatorProductVariantPremiumEntity> {
  static final class Factory implements CursorFactory<CalculatorProductVariantPremiumEntity> {
    @Override
    public Cursor<CalculatorProductVariantPremiumEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new CalculatorProductVariantPremiumEntityCursor(tx, cursorHandle, boxStore);
    }
  }

  /**
   * Reuses the entity info's id getter, so both classes report a missing localId the same way.
   */
  private static final CalculatorProductVariantPremiumEntity_.CalculatorProductVariantPremiumEntityIdGetter ID_GETTER = CalculatorProductVariantPremiumEntity_.__ID_GETTER;

  /**
   * Each constant is the id of one property in CalculatorProductVariantPremiumEntity_; changing an
   * id there changes which stored slot put fills.
   */
  private static final int __ID_liveState = CalculatorProductVariantPremiumEntity_.liveState.id;
  private static final int __ID_liveStatusCode = CalculatorProductVariantPremiumEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = CalculatorProductVariantPremiumEntity_.liveComment.id;
  private static final int __ID_createdBy = CalculatorProductVariantPremiumEntity_.createdBy.id;
  private static final int __ID_createdAt = CalculatorProductVariantPremiumEntity_.createdAt.id;
  private static final int __ID_updatedAt = CalculatorProductVariantPremiumEntity_.updatedAt.id;
  private static final int __ID_id = CalculatorProductVariantPremiumEntity_.id.id;
  private static final int __ID_originId = CalculatorProductVariantPremiumEntity_.originId.id;
  private static final int __ID_value = CalculatorProductVariantPremiumEntity_.value.id;
  private static final int __ID_minValue = CalculatorProductVariantPremiumEntity_.minValue.id;
  private static final int __ID_valueType = CalculatorProductVariantPremiumEntity_.valueType.id;

  public CalculatorProductVariantPremiumEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CalculatorProductVariantPremiumEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CalculatorProductVariantPremiumEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given entity in the box using the given cursor.
   *
   * @return The ID of the entity within its box.
   */
  @Override
  public final long put(CalculatorProductVariantPremiumEntity entity) {
    // There are five string fields, but collect400000 takes only four strings, so valueType is
    // held back for the next call.
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id4 = id != null ? __ID_id : 0;
    String valueType = entity.getValueType();
    int __id5 = valueType != null ? __ID_valueType : 0;

    // PUT_FLAG_FIRST with key 0 starts the put; the real key is supplied only with the completing
    // call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

    Long originId = entity.originId;
    int __id6 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id7 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id8 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id9 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    Double value = entity.getValue();
    int __id10 = value != null ? __ID_value : 0;

    // The second batch carries valueType, originId, both dates as epoch milliseconds from getTime,
    // liveStatusCode in an int slot and value in the single double slot; every unused slot passes
    // id 0.
    collect313311(cursor, 0, 0,
            __id5, valueType, 0, null, 0, null, 0, null,
            __id6, __id6 != 0 ? originId : 0, __id7, __id7 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? updatedAt.getTime() : 0,
            __id9, __id9 != 0 ? liveStatusCode : 0, 0, 0, 0,
            0, 0, 0.0F, __id10, __id10 != 0 ? value : 0);

    // minValue is also a double, and each collect313311 call has only one double slot, so it needs
    // a third call.
    Double minValue = entity.getMinValue();
    int __id11 = minValue != null ? __ID_minValue : 0;

    Long localId = entity.localId;
    // A null localId is sent as 0, which makes the store assign a new id; an existing id
    // overwrites the object stored under it.
    long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
            0, null, 0, null, 0, null, 0, null,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0.0F,
            __id11, __id11 != 0 ? minValue : 0);
    // Writing the assigned id back lets a later put of the same object update that record instead
    // of inserting another.
    entity.localId = __assignedId;
    return __assignedId;
  }
}
