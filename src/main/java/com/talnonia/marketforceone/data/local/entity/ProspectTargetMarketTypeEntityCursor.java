/*
 * Writes ProspectTargetMarketTypeEntity objects, the target type of ProspectTargetMarketEntity's
 * type relation, into an ObjectBox store. put sends the fields in two collect calls; the second
 * returns the row id, which is written back into localId. Property ids are cached from
 * ProspectTargetMarketTypeEntity_, and Factory builds this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class ProspectTargetMarketTypeEntityCursor extends Cursor<ProspectTargetMarketTypeEntity> {
  private static final ProspectTargetMarketTypeEntity_.ProspectTargetMarketTypeEntityIdGetter ID_GETTER =
      ProspectTargetMarketTypeEntity_.__ID_GETTER;

  /**
   * Property ids from ProspectTargetMarketTypeEntity_: liveState 2, liveStatusCode 3, liveComment
   * 4, createdBy 6, createdAt 7, updatedAt 8, id 9, originId 10, name 11.
   */
  private static final int __ID_liveState =
      ProspectTargetMarketTypeEntity_.liveState.id;

  private static final int __ID_liveStatusCode =
      ProspectTargetMarketTypeEntity_.liveStatusCode.id;

  private static final int __ID_liveComment =
      ProspectTargetMarketTypeEntity_.liveComment.id;

  private static final int __ID_createdBy =
      ProspectTargetMarketTypeEntity_.createdBy.id;

  private static final int __ID_createdAt =
      ProspectTargetMarketTypeEntity_.createdAt.id;

  private static final int __ID_updatedAt =
      ProspectTargetMarketTypeEntity_.updatedAt.id;

  private static final int __ID_id =
      ProspectTargetMarketTypeEntity_.id.id;

  private static final int __ID_originId =
      ProspectTargetMarketTypeEntity_.originId.id;

  private static final int __ID_name =
      ProspectTargetMarketTypeEntity_.name.id;

  public ProspectTargetMarketTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProspectTargetMarketTypeEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProspectTargetMarketTypeEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ProspectTargetMarketTypeEntity entity) {
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id9 = id != null ? __ID_id : 0;
    // The first call, with key 0 and flag 1, carries the four strings; a null string goes with
    // property id 0 and is left out.
    collect400000(cursor, 0, 1, __id1, liveState, __id2, liveComment, __id3, createdBy, __id9, id);
    Long localId = entity.localId;
    String name = entity.name;
    int __id10 = name != null ? __ID_name : 0;
    Long originId = entity.originId;
    int __id11 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id8 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id4 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // The last call passes the key and flag 2 and returns the assigned id; a null localId goes as
    // 0, which means a new object. A null originId, date or liveStatusCode is sent with id 0 and
    // value 0. For example, a null updatedAt makes __id8 0, so getTime is not called; dates
    // otherwise go as epoch milliseconds.
    long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2, __id10, name, 0, null, 0, null, 0, null, __id11, __id11 != 0 ? originId : 0, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? updatedAt.getTime() : 0, __id4, __id4 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writing the id back lets a later put of the same object update this row instead of adding
    // another.
    entity.localId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<ProspectTargetMarketTypeEntity> {
    @Override
    public Cursor<ProspectTargetMarketTypeEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new ProspectTargetMarketTypeEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
