/*
 * Writes a CalculatorFormulaEntity into the ObjectBox store through a native cursor that the
 * nested Factory creates. put sends the fields in two collect calls, opened with PUT_FLAG_FIRST
 * and closed with PUT_FLAG_COMPLETE. It then stores the returned id in localId. The entity has no
 * relations, so nothing is put before the record or applied after it.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for {@link CalculatorFormulaEntity}. Used internally by ObjectBox.
 */
public final class CalculatorFormulaEntityCursor extends Cursor<CalculatorFormulaEntity> {
  private static final CalculatorFormulaEntity_.CalculatorFormulaEntityIdGetter ID_GETTER = CalculatorFormulaEntity_.__ID_GETTER;

  /**
   * These are schema ids rather than ordinals. For example, originId has ordinal 8 but id 10.
   */
  private static final int __ID_liveState = CalculatorFormulaEntity_.liveState.id;
  private static final int __ID_liveStatusCode = CalculatorFormulaEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = CalculatorFormulaEntity_.liveComment.id;
  private static final int __ID_createdBy = CalculatorFormulaEntity_.createdBy.id;
  private static final int __ID_createdAt = CalculatorFormulaEntity_.createdAt.id;
  private static final int __ID_updatedAt = CalculatorFormulaEntity_.updatedAt.id;
  private static final int __ID_id = CalculatorFormulaEntity_.id.id;
  private static final int __ID_originId = CalculatorFormulaEntity_.originId.id;
  private static final int __ID_key = CalculatorFormulaEntity_.key.id;
  private static final int __ID_name = CalculatorFormulaEntity_.name.id;

  public CalculatorFormulaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CalculatorFormulaEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CalculatorFormulaEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(CalculatorFormulaEntity entity) {
    String liveState = entity.liveState;
    // Each null field carries property id 0, so it is omitted from the stored record.
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id4 = id != null ? __ID_id : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy,
        __id4, id);

    // originId is a Long sent in a long slot. When it is null it becomes 0 and is skipped, because
    // its property id is also 0.
    Long localId = entity.localId;
    String key = entity.key;
    int __id5 = key != null ? __ID_key : 0;
    String name = entity.name;
    int __id6 = name != null ? __ID_name : 0;
    Long originId = entity.originId;
    int __id7 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id8 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id9 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id10 = liveStatusCode != null ? __ID_liveStatusCode : 0;

    // A null localId is sent as 0 so the store assigns a new id, and the 0 and null pairs are
    // unused slots. Dates go in as epoch milliseconds: a Date 1000 ms after the epoch is stored as
    // 1000.
    long __assignedId =
        collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, __id5, key, __id6,
            name, 0, null, 0, null, __id7, __id7 != 0 ? originId : 0, __id8,
            __id8 != 0 ? createdAt.getTime() : 0, __id9, __id9 != 0 ? updatedAt.getTime() : 0,
            __id10, __id10 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Without this, the same object would be inserted again on its next put.
    entity.localId = __assignedId;
    return __assignedId;
  }

  /**
   * Returned by CalculatorFormulaEntity_.getCursorFactory so ObjectBox can open cursors of this
   * type.
   */
  static final class Factory implements CursorFactory<CalculatorFormulaEntity> {
    @Override
    public Cursor<CalculatorFormulaEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new CalculatorFormulaEntityCursor(tx, cursor, boxStore);
    }
  }
}
