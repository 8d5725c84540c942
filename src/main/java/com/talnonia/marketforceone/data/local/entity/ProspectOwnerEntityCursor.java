/*
 * Writes ProspectOwnerEntity objects to the ObjectBox store. put saves a pending prospect target
 * and writes all values in one collect call flagged both first and complete. It then stores the
 * returned key in localId and attaches the store to the entity. The property ids come from
 * ProspectOwnerEntity_, whose factory creates this cursor.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

// Cursor is an internal ObjectBox class.

public final class ProspectOwnerEntityCursor extends Cursor<ProspectOwnerEntity> {

  // These IDs are from ProspectOwnerEntity_'s properties.
  private final static ProspectOwnerEntity_.ProspectOwnerEntityIdGetter ID_GETTER = ProspectOwnerEntity_.__ID_GETTER;
  /**
   * A value paired with id 0 is skipped, so the null strings below are not written.
   */
  private final static int __ID_id = ProspectOwnerEntity_.id.id;
  private final static int __ID_name = ProspectOwnerEntity_.name.id;
  private final static int __ID_phone = ProspectOwnerEntity_.phone.id;
  private final static int __ID_prospectId = ProspectOwnerEntity_.prospectId.id;

  public ProspectOwnerEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, ProspectOwnerEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProspectOwnerEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * To-one relations are handled by updating foreign keys.
   */
  @Override
  public final long put(ProspectOwnerEntity entity) {
    ToOne<ProspectEntity> entity_prospect = entity.prospect;
    // Saves a new prospect first so that getTargetId() below returns its real id. The target
    // cursor is closed even if that put throws.
    if (entity_prospect != null && entity_prospect.internalRequiresPutTarget()) {
      Cursor<ProspectEntity> targetCursor = getRelationTargetCursor(ProspectEntity.class);
      try {
        entity_prospect.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    Long localId = entity.localId;
    String id = entity.id;
    int __id1 = id != null ? __ID_id : 0;
    String name = entity.name;
    int __id2 = name != null ? __ID_name : 0;
    String phone = entity.phone;
    int __id3 = phone != null ? __ID_phone : 0;

    // One call is enough because the three strings and one long fit its slots, and the rest are
    // padded with id 0. A null localId is sent as 0, so the store assigns a new id.
    long __insertedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
           __id1, id, __id2, name, __id3, phone, 0, null,
           __ID_prospectId, entity.prospect.getTargetId(), 0, 0, 0, 0,
           0, 0, 0, 0, 0, 0,
           0, 0, 0, 0);

    // Keeping the id makes the next put update this row, and the store reference lets the ToOne
    // resolve its target.
    entity.localId = __insertedId;
    attachEntity(entity);
    return __insertedId;
  }

  private void attachEntity(ProspectOwnerEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }
  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<ProspectOwnerEntity> {
    @Override
    public Cursor<ProspectOwnerEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new ProspectOwnerEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
