/*
 * Writes ProspectTargetMarketEntity objects into an ObjectBox store. put first stores a pending
 * type relation target, then sends the entity's fields in three collect calls, and the last of
 * these returns the row id that is written back into localId. Property ids are cached from
 * ProspectTargetMarketEntity_, whose cursor factory is the nested Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class ProspectTargetMarketEntityCursor extends Cursor<ProspectTargetMarketEntity> {
  private static final ProspectTargetMarketEntity_.ProspectTargetMarketEntityIdGetter ID_GETTER =
      ProspectTargetMarketEntity_.__ID_GETTER;

  /**
   * Each __ID_ constant holds a property id from ProspectTargetMarketEntity_: liveState is 2,
   * createdAt 7 and typeId 12. put passes 0 in place of one of these to leave a null field out.
   */
  private static final int __ID_liveState =
      ProspectTargetMarketEntity_.liveState.id;

  private static final int __ID_liveStatusCode =
      ProspectTargetMarketEntity_.liveStatusCode.id;

  private static final int __ID_liveComment =
      ProspectTargetMarketEntity_.liveComment.id;

  private static final int __ID_createdBy =
      ProspectTargetMarketEntity_.createdBy.id;

  private static final int __ID_createdAt =
      ProspectTargetMarketEntity_.createdAt.id;

  private static final int __ID_updatedAt =
      ProspectTargetMarketEntity_.updatedAt.id;

  private static final int __ID_id =
      ProspectTargetMarketEntity_.id.id;

  private static final int __ID_originId =
      ProspectTargetMarketEntity_.originId.id;

  private static final int __ID_name =
      ProspectTargetMarketEntity_.name.id;

  private static final int __ID_typeId =
      ProspectTargetMarketEntity_.typeId.id;

  public ProspectTargetMarketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProspectTargetMarketEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProspectTargetMarketEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ProspectTargetMarketEntity entity) {
    // The related type object is put through its own cursor before this row, so it has an id by
    // the time getTargetId is read for typeId below. The finally block closes that cursor even if
    // the put throws.
    ToOne<ProspectTargetMarketTypeEntity> type = entity.type;
    if (type != null && type.internalRequiresPutTarget()) {
      Cursor<ProspectTargetMarketTypeEntity> targetCursor = getRelationTargetCursor(ProspectTargetMarketTypeEntity.class);
      try {
        type.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id9 = id != null ? __ID_id : 0;
    // The first call passes key 0 and flag 1 and carries the four string fields; a null string
    // goes with property id 0.
    collect400000(cursor, 0, 1, __id1, liveState, __id2, liveComment, __id3, createdBy, __id9, id);
    String name = entity.name;
    int __id10 = name != null ? __ID_name : 0;
    Long originId = entity.originId;
    int __id11 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id4 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // The middle call passes key 0 and flag 0. typeId is always sent with its id. A null Date or
    // Integer sends id 0 and value 0, so getTime or intValue is never called on null; createdAt
    // goes as epoch milliseconds.
    collect313311(cursor, 0, 0, __id10, name, 0, null, 0, null, 0, null, __id11, __id11 != 0 ? originId : 0, __ID_typeId, entity.type.getTargetId(), __id6, __id6 != 0 ? createdAt.getTime() : 0, __id4, __id4 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    Long localId = entity.localId;
    Date updatedAt = entity.updatedAt;
    int __id8 = updatedAt != null ? __ID_updatedAt : 0;
    // Only this last call passes the real key and flag 2, and its return is the assigned id. A
    // null localId goes as 0, which ObjectBox treats as a new object.
    long __assignedId = collect004000(cursor, localId != null ? localId : 0, 2, __id8, __id8 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0);
    entity.localId = __assignedId;
    attachEntity(entity);
    return __assignedId;
  }

  /**
   * Runs after every put, so the entity holds the cursor's boxStoreForEntities.
   */
  private void attachEntity(ProspectTargetMarketEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<ProspectTargetMarketEntity> {
    @Override
    public Cursor<ProspectTargetMarketEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new ProspectTargetMarketEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
