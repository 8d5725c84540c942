/*
 * Writes an AreaEntity into ObjectBox. put splits the entity across two native collect calls: the
 * first carries four strings, and the second carries the name, both dates, the status code and the
 * key. It then writes the store-assigned key back into the entity. Property ids come from
 * AreaEntity_, so the two files must agree, and the nested Factory is how AreaEntity_ hands out
 * new cursors.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class AreaEntityCursor extends Cursor<AreaEntity> {
  private static final AreaEntity_.AreaEntityIdGetter ID_GETTER = AreaEntity_.__ID_GETTER;
  private static final int __ID_liveState = AreaEntity_.liveState.id;
  private static final int __ID_liveStatusCode = AreaEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = AreaEntity_.liveComment.id;
  private static final int __ID_createdBy = AreaEntity_.createdBy.id;
  private static final int __ID_createdAt = AreaEntity_.createdAt.id;
  private static final int __ID_updatedAt = AreaEntity_.updatedAt.id;
  private static final int __ID_id = AreaEntity_.id.id;
  private static final int __ID_name = AreaEntity_.name.id;

  public AreaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AreaEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(AreaEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(AreaEntity entity) {
    String liveState = entity.liveState;
    // A null value gets property id 0, which tells the collect call to skip that slot, so null
    // fields are not written.
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id2 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id3 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;

    // PUT_FLAG_FIRST marks this as the start of a put that spans two calls.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, liveState, __id2, liveComment, __id3, createdBy, __id7, id);

    Long localId = entity.localId;
    String name = entity.name;
    int __id8 = name != null ? __ID_name : 0;
    Date createdAt = entity.createdAt;
    int __id4 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id5 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id6 = liveStatusCode != null ? __ID_liveStatusCode : 0;

    // A null localId is passed as 0, which asks the store to assign a new key; PUT_FLAG_COMPLETE
    // finishes the put and returns the key. Dates are sent as epoch millis.
    long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
            __id8, name, 0, null, 0, null, 0, null,
            __id4, __id4 != 0 ? createdAt.getTime() : 0,
            __id5, __id5 != 0 ? updatedAt.getTime() : 0,
            __id6, __id6 != 0 ? liveStatusCode : 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Written back so the next put of the same object updates it instead of inserting a new one.
    entity.localId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<AreaEntity> {
    @Override
    public Cursor<AreaEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AreaEntityCursor(tx, cursor, boxStore);
    }
  }
}
