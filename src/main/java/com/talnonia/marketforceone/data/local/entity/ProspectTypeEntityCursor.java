/*
 * Writes ProspectTypeEntity objects into an ObjectBox store. put sends the four string fields in
 * one collect call, then the name, dates and liveStatusCode with the key in a second call. The
 * second call returns the row id, which is written back into localId. Property ids come from
 * ProspectTypeEntity_, and Factory builds the cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class ProspectTypeEntityCursor extends Cursor<ProspectTypeEntity> {
  private static final ProspectTypeEntity_.ProspectTypeEntityIdGetter ID_GETTER =
      ProspectTypeEntity_.__ID_GETTER;

  /**
   * These ids are read from ProspectTypeEntity_. There is no originId here, unlike the two target
   * market cursors.
   */
  private static final int __ID_liveState =
      ProspectTypeEntity_.liveState.id;

  private static final int __ID_liveStatusCode =
      ProspectTypeEntity_.liveStatusCode.id;

  private static final int __ID_liveComment =
      ProspectTypeEntity_.liveComment.id;

  private static final int __ID_createdBy =
      ProspectTypeEntity_.createdBy.id;

  private static final int __ID_createdAt =
      ProspectTypeEntity_.createdAt.id;

  private static final int __ID_updatedAt =
      ProspectTypeEntity_.updatedAt.id;

  private static final int __ID_id =
      ProspectTypeEntity_.id.id;

  private static final int __ID_name =
      ProspectTypeEntity_.name.id;

  public ProspectTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProspectTypeEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProspectTypeEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ProspectTypeEntity entity) {
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id9 = id != null ? __ID_id : 0;
    // Opens the put with key 0 and flag 1; a null string goes with property id 0 and is left out.
    collect400000(cursor, 0, 1, __id1, liveState, __id2, liveComment, __id3, createdBy, __id9, id);
    Long localId = entity.localId;
    String name = entity.name;
    int __id10 = name != null ? __ID_name : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id8 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id4 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // Completes the put with the real key and flag 2 and returns the assigned id. With no
    // originId, the first long slot carries createdAt, and the unused slots are 0. A null
    // createdAt makes __id6 0, so getTime is not called.
    long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2, __id10, name, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id8, __id8 != 0 ? updatedAt.getTime() : 0, __id4, __id4 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Written back so a second put of the same object goes to the same row.
    entity.localId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<ProspectTypeEntity> {
    @Override
    public Cursor<ProspectTypeEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new ProspectTypeEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
