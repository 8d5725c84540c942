/*
 * Writes TripUserEntity objects into an ObjectBox store by flattening their fields into the native
 * put buffer. The put method reads each field and pairs it with its model property id from
 * TripUserEntity_. It hands four strings to an opening collect call and the rest to a completing
 * call that returns the stored key. A null field is sent with property id 0, so it is left out of
 * the record. The Factory is what TripUserEntity_ gives ObjectBox so it can build this cursor for
 * a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "TripUserEntity". Note that this "low-level" code is using
 * TOC metadata to do its job. See {@link TripUserEntity_}.
 */
public final class TripUserEntityCursor extends Cursor<TripUserEntity> {
  /**
   * Shared with TripUserEntity_, and maps a null localId to 0.
   */
  private static final TripUserEntity_.TripUserEntityIdGetter ID_GETTER = TripUserEntity_.__ID_GETTER;

  /**
   * Property ids are resolved once from the metadata class. They are the ids the native side
   * matches, so they must stay in step with TripUserEntity_.
   */
  private final static int __ID_liveState = TripUserEntity_.liveState.id;
  private final static int __ID_liveStatusCode = TripUserEntity_.liveStatusCode.id;
  private final static int __ID_liveComment = TripUserEntity_.liveComment.id;
  private final static int __ID_createdBy = TripUserEntity_.createdBy.id;
  private final static int __ID_createdAt = TripUserEntity_.createdAt.id;
  private final static int __ID_updatedAt = TripUserEntity_.updatedAt.id;
  private final static int __ID_id = TripUserEntity_.id.id;
  private final static int __ID_originId = TripUserEntity_.originId.id;
  private final static int __ID_name = TripUserEntity_.name.id;

  public TripUserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TripUserEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TripUserEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TripUserEntity entity) {
    // Each field is paired with its property id, or with 0 when the field is null, which tells the
    // native buffer to skip that slot.
    String liveState = entity.liveState;
    int __id11 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id12 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id13 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id1 = id != null ? __ID_id : 0;

    // Flag 1 opens a new put on this cursor. These four strings must be collected before the
    // completing call, which carries the remaining fields.
    collect400000(cursor, 0, 1,
    		__id11, liveState, __id12, liveComment, __id13, createdBy, __id1, id);

    Long localId = entity.localId;
    String name = entity.name;
    int __id10 = name != null ? __ID_name : 0;
    Long originId = entity.originId;
    int __id9 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id7 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id3 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // Flag 2 finishes the put and returns the key. A null localId goes in as 0, which asks the
    // store to assign a new id. Unused string, byte array, int, float and double slots are passed
    // with id 0, and dates are stored as epoch milliseconds. Example: with localId null, name set
    // and originId null, the key is 0, name goes under id 11, and originId has id 0, so nothing is
    // written for it.
    long __assignedLongKey = collect313311(cursor, localId != null ? localId : 0, 2, __id10, name, 0, null, 0, null, 0, null,
    		__id9, __id9 != 0 ? originId : 0, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0, __id3,
    		__id3 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The assigned key is written back so that a later put of the same object updates it instead
    // of inserting it.
    entity.localId = __assignedLongKey;
    return __assignedLongKey;
  }

  static final class Factory implements CursorFactory<TripUserEntity> {
    @Override
    public Cursor<TripUserEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TripUserEntityCursor(tx, cursor, boxStore);
    }
  }
}
