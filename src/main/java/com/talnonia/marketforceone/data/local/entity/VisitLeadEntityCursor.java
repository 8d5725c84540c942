/*
 * Writes a VisitLeadEntity into the store as one row. put first saves any linked visit or prospect
 * that still needs storing, then sends the fields in three batches that begin with PUT_FLAG_FIRST
 * and end with PUT_FLAG_COMPLETE. The last batch returns the row key, which is copied into
 * localId, and the entity is then tied to the store. Property ids come from VisitLeadEntity_, and
 * the factory lets the store create these cursors.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class VisitLeadEntityCursor extends Cursor<VisitLeadEntity> {
  private static final int __ID_id = VisitLeadEntity_.id.id;
  private static final int __ID_level = VisitLeadEntity_.level.id;


  public VisitLeadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitLeadEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitLeadEntity entity) {
    // Goes through the shared VisitLeadEntity_ id getter, so a lead whose localId is null reports
    // 0.
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The row ID of the inserted entity (usually the entity key property)
   */
  @SuppressWarnings("UnusedReturnValue")
  @Override
  public final long put(VisitLeadEntity entity) {
    // Store related targets that are not yet persisted before writing this entity
    ToOne<VisitEntity> visit = entity.visit;
    // A linked visit that still needs to be stored is put first through its own cursor, so that
    // its key exists before the lead's visitId is written.
    if (visit != null && visit.internalRequiresPutTarget()) {
      Cursor<VisitEntity> targetCursor = getRelationTargetCursor(VisitEntity.class);
      try {
        visit.internalPutTarget(targetCursor);
      } finally {
        // The borrowed target cursor is closed in finally, so it is released even when storing the
        // target throws.
        targetCursor.close();
      }
    }
    ToOne<VisitLeadProspectEntity> prospect = entity.prospect;
    if (prospect != null && prospect.internalRequiresPutTarget()) {
      Cursor<VisitLeadProspectEntity> targetCursor = getRelationTargetCursor(VisitLeadProspectEntity.class);
      try {
        prospect.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String liveState = entity.liveState;
    // A property id of 0 tells the collect call to skip that slot, which is how null values are
    // left out. For example, a null liveState sends 0 in place of id 2 and no string is written.
    int __id3 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id4 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id2 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id = id != null ? __ID_id : 0;
    // PUT_FLAG_FIRST opens the row. These calls must keep their order: first, then the middle
    // collect with flag 0, then the one that carries PUT_FLAG_COMPLETE.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id3, liveState,
            __id4, liveComment,
            __id2, createdBy,
            __id, id);
    String level = entity.level;
    int __id5 = level != null ? __ID_level : 0;
    Long originId = entity.originId;
    int __idOrigin = originId != null ? __ID_originId : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id6 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // Sends level, originId, the two relation ids and liveStatusCode. The relation ids go in even
    // when the value is 0, meaning no link. For example, a lead with level "hot" linked to visit 7
    // writes "hot" under id 11 and 7 under id 12.
    collect313311(cursor, 0, 0,
            __id5, level, 0, null, 0, null, 0, null,
            __idOrigin, __idOrigin != 0 ? originId.longValue() : 0,
            __ID_visitId, entity.getVisit().getTargetId(),
            __ID_prospectId, entity.getProspect().getTargetId(),
            __id6, __id6 != 0 ? liveStatusCode.intValue() : 0,
            0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    Long localId = entity.localId;
    Date createdAt = entity.createdAt;
    int __id7 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id8 = updatedAt != null ? __ID_updatedAt : 0;
    // A null localId becomes 0, so the store assigns a new key. The dates are stored as epoch
    // milliseconds from getTime(), or skipped with id 0 when null.
    long __assignedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? createdAt.getTime() : 0,
                __id8, __id8 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0);
    // Copies the assigned key back, so a later put of the same object updates this row instead of
    // inserting another one.
    entity.localId = __assignedId;
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(VisitLeadEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }
  private static final int __ID_visitId = VisitLeadEntity_.visitId.id;
  private static final int __ID_prospectId = VisitLeadEntity_.prospectId.id;

  /**
   * Returned by VisitLeadEntity_.getCursorFactory, so the store can build this cursor for a
   * transaction.
   */
  static final class Factory implements CursorFactory<VisitLeadEntity> {
    @Override
    public Cursor<VisitLeadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new VisitLeadEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final VisitLeadEntity_.VisitLeadEntityIdGetter ID_GETTER = VisitLeadEntity_.__ID_GETTER;

  private static final int __ID_liveState = VisitLeadEntity_.liveState.id;
  private static final int __ID_liveStatusCode = VisitLeadEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = VisitLeadEntity_.liveComment.id;
  private static final int __ID_createdBy = VisitLeadEntity_.createdBy.id;
  private static final int __ID_createdAt = VisitLeadEntity_.createdAt.id;
  private static final int __ID_updatedAt = VisitLeadEntity_.updatedAt.id;
  private static final int __ID_originId = VisitLeadEntity_.originId.id;
}
