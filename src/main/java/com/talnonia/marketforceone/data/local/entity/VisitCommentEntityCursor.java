/*
 * Writes a VisitCommentEntity into the ObjectBox store in two collect calls and returns the id the
 * store assigns. Property ids are read once from VisitCommentEntity_ into static fields. put reads
 * the entity's fields directly: it sends the four nullable strings first, then the id, comment,
 * two dates and status code in a completing call, and writes the assigned id back to localId. The
 * nested Factory is what VisitCommentEntity_ exposes so the store can build a cursor per
 * transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class VisitCommentEntityCursor extends Cursor<VisitCommentEntity> {
  /**
   * Shares the id getter from VisitCommentEntity_, so a null localId also reads as 0 here.
   */
  private static final VisitCommentEntity_.VisitCommentEntityIdGetter ID_GETTER = VisitCommentEntity_.__ID_GETTER;

  private static final int __ID_liveState = VisitCommentEntity_.liveState.id;

  private static final int __ID_liveStatusCode = VisitCommentEntity_.liveStatusCode.id;

  private static final int __ID_liveComment = VisitCommentEntity_.liveComment.id;

  private static final int __ID_createdBy = VisitCommentEntity_.createdBy.id;

  private static final int __ID_createdAt = VisitCommentEntity_.createdAt.id;

  private static final int __ID_updatedAt = VisitCommentEntity_.updatedAt.id;

  private static final int __ID_id = VisitCommentEntity_.id.id;

  private static final int __ID_comment = VisitCommentEntity_.comment.id;

  public VisitCommentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitCommentEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitCommentEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(VisitCommentEntity entity) {
    // Each nullable field is paired with its property id, or with 0 when the field is null; a 0 id
    // makes the collector skip that slot, so a null field is left absent rather than stored.
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id5 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;
    // PUT_FLAG_FIRST opens a multi-call put, and the object id passed here is 0 because only the
    // final call carries it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id5, createdBy, __id7, id);
    Long localId = entity.localId;
    String comment = entity.comment;
    int __id9 = comment != null ? __ID_comment : 0;
    Date createdAt = entity.createdAt;
    int __id11 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id12 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // The final call passes localId, or 0 for a new object so the store assigns one, and
    // PUT_FLAG_COMPLETE finishes the write. Dates go in as epoch milliseconds: a createdAt one
    // second after the epoch is stored as 1000.
    long __assignedId = collect313311(cursor, localId != null ? localId.longValue() : 0, PUT_FLAG_COMPLETE,
        __id9, comment, 0, null, 0, null, 0, null, __id11, __id11 != 0 ? createdAt.getTime() : 0, __id12,
        __id12 != 0 ? updatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode : 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0);
    // Writing the id back means a second put of the same instance updates the stored object
    // instead of inserting another one.
    entity.localId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<VisitCommentEntity> {
    @Override
    public Cursor<VisitCommentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new VisitCommentEntityCursor(tx, cursor, boxStore);
    }
  }
}
