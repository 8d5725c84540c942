/*
 * Writes VisitLeadProspectEntity objects into the ObjectBox store. The nested Factory is handed
 * out by VisitLeadProspectEntity_ so the store can open this cursor inside a transaction. put
 * reads each field, pairs it with a property id cached from VisitLeadProspectEntity_, and sends
 * the pairs in two native collect calls: the first opens the record and the second completes it
 * and returns the stored id. Because the id getter and the property ids come from
 * VisitLeadProspectEntity_, a change to a property there changes what this cursor writes.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for {@link VisitLeadProspectEntity}.
 */
public final class VisitLeadProspectEntityCursor extends Cursor<VisitLeadProspectEntity> {
  static final class Factory implements CursorFactory<VisitLeadProspectEntity> {
    @Override
    public Cursor<VisitLeadProspectEntity> createCursor(Transaction tx,
        long cursorHandle, BoxStore boxStoreForEntities) {
      return new VisitLeadProspectEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  /**
   * Shared with VisitLeadProspectEntity_, so getId and the store both read a null localId as 0.
   */
  private static final VisitLeadProspectEntity_.VisitLeadProspectEntityIdGetter ID_GETTER = VisitLeadProspectEntity_.__ID_GETTER;

  /**
   * These are property ids, not ordinals: liveState is ordinal 1 but id 2, and each collect slot
   * must carry the id.
   */
  private static final int __ID_liveState = VisitLeadProspectEntity_.liveState.id;
  private static final int __ID_liveStatusCode = VisitLeadProspectEntity_.liveStatusCode.id;
  private static final int __ID_liveComment = VisitLeadProspectEntity_.liveComment.id;
  private static final int __ID_createdBy = VisitLeadProspectEntity_.createdBy.id;
  private static final int __ID_createdAt = VisitLeadProspectEntity_.createdAt.id;
  private static final int __ID_updatedAt = VisitLeadProspectEntity_.updatedAt.id;
  private static final int __ID_id = VisitLeadProspectEntity_.id.id;
  private static final int __ID_originId = VisitLeadProspectEntity_.originId.id;
  private static final int __ID_name = VisitLeadProspectEntity_.name.id;

  public VisitLeadProspectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitLeadProspectEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitLeadProspectEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(VisitLeadProspectEntity entity) {
    // When a value is null, its slot gets property id 0, which leaves that property out of the
    // record instead of writing a null.
    String liveState = entity.liveState;
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id5 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;
    // First of two calls: key 0 with PUT_FLAG_FIRST only gathers the four strings. Nothing is
    // stored until the COMPLETE call below, so the two calls must stay in this order.
    collect400000(cursor,
        0, PUT_FLAG_FIRST,
        __id1, liveState,
        __id3, liveComment,
        __id5, createdBy,
        __id7, id);
    Long localId = entity.localId;
    String name = entity.name;
    int __id9 = name != null ? __ID_name : 0;
    Long originId = entity.originId;
    int __id9_0 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id7_0 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // A null localId goes in as key 0, which ObjectBox treats as a new object and gives an id.
    // Dates are stored as epoch milliseconds from getTime. The remaining unused slots are filled
    // with property id 0.
    long __assignedId = collect313311(cursor, localId == null ? 0 : localId,
        PUT_FLAG_COMPLETE,
        __id9, name,
        0, null,
        0, null,
        0, null,
        __id9_0, __id9_0 != 0 ? originId : 0,
        __id6, __id6 != 0 ? createdAt.getTime() : 0,
        __id7_0, __id7_0 != 0 ? updatedAt.getTime() : 0,
        __id2, __id2 != 0 ? liveStatusCode : 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0);
    // Writes the assigned id back, so a later put of the same object updates this record instead
    // of inserting another.
    entity.localId = __assignedId;
    return __assignedId;
  }
}
