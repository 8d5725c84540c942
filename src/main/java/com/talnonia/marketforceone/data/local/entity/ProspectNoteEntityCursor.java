/*
 * Writes ProspectNoteEntity objects into the ObjectBox store through a native cursor. put first
 * saves a pending prospect target, then streams the entity's values into the cursor in three
 * collect calls. The first call is flagged PUT_FLAG_FIRST, and the last is flagged
 * PUT_FLAG_COMPLETE and carries the key. put then copies the assigned key back into localId and
 * gives the entity the store. Property ids come from the ProspectNoteEntity_ metadata, whose
 * factory builds this cursor for each transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

// Cursor is an internal ObjectBox class.

public final class ProspectNoteEntityCursor extends Cursor<ProspectNoteEntity> {

  // These IDs are from ProspectNoteEntity_'s properties.
  private final static ProspectNoteEntity_.ProspectNoteEntityIdGetter ID_GETTER = ProspectNoteEntity_.__ID_GETTER;
  /**
   * Property ids are read once from the metadata class. A value paired with id 0 in a collect call
   * is not written, which is how null fields are left out.
   */
  private final static int __ID_liveState = ProspectNoteEntity_.liveState.id;
  private final static int __ID_liveStatusCode = ProspectNoteEntity_.liveStatusCode.id;
  private final static int __ID_liveComment = ProspectNoteEntity_.liveComment.id;
  private final static int __ID_createdBy = ProspectNoteEntity_.createdBy.id;
  private final static int __ID_createdAt = ProspectNoteEntity_.createdAt.id;
  private final static int __ID_updatedAt = ProspectNoteEntity_.updatedAt.id;
  private final static int __ID_id = ProspectNoteEntity_.id.id;
  private final static int __ID_originId = ProspectNoteEntity_.originId.id;
  private final static int __ID_text = ProspectNoteEntity_.text.id;
  private final static int __ID_prospectId = ProspectNoteEntity_.prospectId.id;

  public ProspectNoteEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, ProspectNoteEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProspectNoteEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * To-one relations are handled by updating foreign keys.
   */
  @Override
  public final long put(ProspectNoteEntity entity) {
    ToOne<ProspectEntity> entity_prospect = entity.prospect;
    // A new or changed prospect is saved first so that its target id exists before the foreign key
    // below is written. The borrowed target cursor is closed even if that put throws.
    if (entity_prospect != null && entity_prospect.internalRequiresPutTarget()) {
      Cursor<ProspectEntity> targetCursor = getRelationTargetCursor(ProspectEntity.class);
      try {
        entity_prospect.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String liveState = entity.liveState;
    // Each nullable field picks its property id or 0. For example, a null liveComment gives __id5
    // = 0, so that slot is skipped.
    int __id1 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id5 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id6 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id7 = id != null ? __ID_id : 0;

    // Opens a multi-call put with the four string fields; the real key is passed only in the
    // closing call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
           __id1, liveState, __id5, liveComment,
           __id6, createdBy, __id7, id);

    String text = entity.text;
    int __id10 = text != null ? __ID_text : 0;
    Long originId = entity.originId;
    int __id9 = originId != null ? __ID_originId : 0;
    Date createdAt = entity.createdAt;
    int __id12 = createdAt != null ? __ID_createdAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;

    // The middle call, with flag 0, sends text plus the numeric values, and the unused string,
    // long, int, float and double slots are padded with id 0. Dates go in as epoch milliseconds,
    // so a createdAt 1.5 s past the epoch is written as 1500.
    collect313311(cursor, 0, 0,
           __id10, text, 0, null, 0, null, 0, null,
           __id9, __id9 != 0 ? originId : 0,
           __ID_prospectId, entity.prospect.getTargetId(),
           __id12, __id12 != 0 ? createdAt.getTime() : 0,
           __id2, __id2 != 0 ? liveStatusCode : 0,
           0, 0, 0, 0, 0, 0,
           0, 0);

    Long localId = entity.localId;
    Date updatedAt = entity.updatedAt;
    int __id11 = updatedAt != null ? __ID_updatedAt : 0;

    // The closing call sends a null localId as 0, which asks the store for a new id. The returned
    // id is the one the object is stored under.
    long __insertedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
           __id11, __id11 != 0 ? updatedAt.getTime() : 0,
           0, 0, 0, 0,
           0, 0);

    // Writing the id back makes a later put of the same object update it instead of inserting a
    // new one. Attaching the store lets the entity's relation reach it.
    entity.localId = __insertedId;
    attachEntity(entity);
    return __insertedId;
  }

  private void attachEntity(ProspectNoteEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }
  /**
   * ProspectNoteEntity_.__CURSOR_FACTORY uses this factory to create a cursor per transaction.
   */
  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<ProspectNoteEntity> {
    @Override
    public Cursor<ProspectNoteEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new ProspectNoteEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
