/*
 * Writes VisitOwnerEntity objects into ObjectBox. A linked VisitEntity that is not yet stored is
 * put first. Then one native call stores every field and returns the id, which is written back to
 * localId, and the box store is attached to the entity. Property ids and the id getter come from
 * VisitOwnerEntity_.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link VisitOwnerEntity}.
 */
public final class VisitOwnerEntityCursor extends Cursor<VisitOwnerEntity> {
  static final class Factory implements CursorFactory<VisitOwnerEntity> {
    @Override
    public Cursor<VisitOwnerEntity> createCursor(Transaction tx, long cursorHandle,
        BoxStore boxStoreForEntities) {
      return new VisitOwnerEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  private static final VisitOwnerEntity_.VisitOwnerEntityIdGetter ID_GETTER = VisitOwnerEntity_.__ID_GETTER;

  private static final int __ID_id = VisitOwnerEntity_.id.id;
  private static final int __ID_name = VisitOwnerEntity_.name.id;
  private static final int __ID_phone = VisitOwnerEntity_.phone.id;
  private static final int __ID_visitId = VisitOwnerEntity_.visitId.id;

  public VisitOwnerEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitOwnerEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitOwnerEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(VisitOwnerEntity entity) {
    ToOne<VisitEntity> visit = entity.visit;
    // A visit set on the relation but not yet stored is put first in the same transaction, so the
    // target id written below is its assigned id. The finally block closes the target cursor even
    // if that put fails.
    if (visit != null && visit.internalRequiresPutTarget()) {
      Cursor<VisitEntity> targetCursor = getRelationTargetCursor(VisitEntity.class);
      try {
        visit.internalPutTarget(targetCursor);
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
    // With only three strings, id, name and phone fit in one call, so FIRST and COMPLETE are
    // combined. A null localId goes in as key 0 for a new object, and visitId carries the
    // relation's target id.
    long __assignedId = collect313311(cursor, localId == null ? 0 : localId,
        PUT_FLAG_COMPLETE | PUT_FLAG_FIRST,
        __id1, id,
        __id2, name,
        __id3, phone,
        0, null,
        __ID_visitId, entity.visit.getTargetId(),
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0);
    entity.localId = __assignedId;
    // Lets the visit relation load its target from this store later.
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(VisitOwnerEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }
}
