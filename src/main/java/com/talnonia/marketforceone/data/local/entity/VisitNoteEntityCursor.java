/*
 * Writes VisitNoteEntity objects into ObjectBox. If the visit relation holds a VisitEntity that
 * has no id yet, that visit is stored first. The put then sends the four base strings in a FIRST
 * call. A COMPLETE call follows with the text, the visit target id, the dates and the status code,
 * and it returns the stored id. That id is written back to localId, and the box store is attached
 * to the entity. Property ids and the id getter are read from VisitNoteEntity_.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for {@link VisitNoteEntity}.
 */
public final class VisitNoteEntityCursor extends Cursor<VisitNoteEntity> {
  static final class Factory implements CursorFactory<VisitNoteEntity> {
    @Override
    public Cursor<VisitNoteEntity> createCursor(Transaction tx, long cursorHandle,
        BoxStore boxStoreForEntities) {
      return new VisitNoteEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  private static final VisitNoteEntity_.VisitNoteEntityIdGetter ID_GETTER = VisitNoteEntity_.__ID_GETTER;

  private static final int __ID_liveState = VisitNoteEntity_.liveState.id;
  private static final int __ID_liveStatusCode = VisitNoteEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = VisitNoteEntity_.liveComment.id;
  private static final int __ID_createdBy = VisitNoteEntity_.createdBy.id;
  private static final int __ID_createdAt = VisitNoteEntity_.createdAt.id;
  private static final int __ID_updatedAt = VisitNoteEntity_.updatedAt.id;
  private static final int __ID_id = VisitNoteEntity_.id.id;
  private static final int __ID_text = VisitNoteEntity_.text.id;
  /**
   * visitId has no field on VisitNoteEntity; its value is taken from the visit relation's target
   * id at put time.
   */
  private static final int __ID_visitId = VisitNoteEntity_.visitId.id;

  public VisitNoteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitNoteEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitNoteEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(VisitNoteEntity entity) {
    ToOne<VisitEntity> visit = entity.visit;
    // If the target visit is new, it is put through a cursor on the VisitEntity box in this same
    // transaction, so getTargetId below returns its assigned id rather than 0. The finally block
    // closes that cursor even when the put throws.
    if (visit != null && visit.internalRequiresPutTarget()) {
      Cursor<VisitEntity> targetCursor = getRelationTargetCursor(VisitEntity.class);
      try {
        visit.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id5 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;
    // Key 0 with PUT_FLAG_FIRST only gathers the four strings; nothing is stored until the
    // COMPLETE call, so the order matters.
    collect400000(cursor,
        0, PUT_FLAG_FIRST,
        __id1, liveState,
        __id3, liveComment,
        __id5, createdBy,
        __id7, id);
    Long localId = entity.localId;
    String text = entity.text;
    int __id9 = text != null ? __ID_text : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id7_0 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // The visitId slot is always sent with its real property id, even when the target id is 0. The
    // dates and status code are left out when null by passing property id 0, and dates are stored
    // as epoch milliseconds.
    long __assignedId = collect313311(cursor, localId == null ? 0 : localId,
        PUT_FLAG_COMPLETE,
        __id9, text,
        0, null,
        0, null,
        0, null,
        __ID_visitId, entity.visit.getTargetId(),
        __id6, __id6 != 0 ? createdAt.getTime() : 0,
        __id7_0, __id7_0 != 0 ? updatedAt.getTime() : 0,
        __id2, __id2 != 0 ? liveStatusCode : 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0);
    entity.localId = __assignedId;
    // Gives the entity this box store, so its visit relation can later load its target from it.
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(VisitNoteEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }
}
