/*
 * Stores a VisitEntity together with its related records and returns the id the store assigns. put
 * first stores any ToOne target that still needs saving, using a temporary cursor for the target
 * type, so that every target id is known. It then sends the entity's fields in three collect
 * calls, and the last call completes the write and yields the id. Only after the id is written
 * back does it attach the store to the entity and apply pending ToMany changes, which need the
 * owner's id.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class VisitEntityCursor extends Cursor<VisitEntity> {
  private static final VisitEntity_.VisitEntityIdGetter ID_GETTER = VisitEntity_.__ID_GETTER;

  private static final int __ID_liveState = VisitEntity_.liveState.id;

  private static final int __ID_liveStatusCode = VisitEntity_.liveStatusCode.id;

  private static final int __ID_liveComment = VisitEntity_.liveComment.id;

  private static final int __ID_createdBy = VisitEntity_.createdBy.id;

  private static final int __ID_createdAt = VisitEntity_.createdAt.id;

  private static final int __ID_updatedAt = VisitEntity_.updatedAt.id;

  private static final int __ID_id = VisitEntity_.id.id;

  private static final int __ID_numberOfLeads = VisitEntity_.numberOfLeads.id;

  private static final int __ID_numberOfProspects = VisitEntity_.numberOfProspects.id;

  private static final int __ID_successRate = VisitEntity_.successRate.id;

  /**
   * These four ids name the columns that hold the ToOne target ids. Unlike the nullable
   * properties, they are always written.
   */
  private static final int __ID_targetMarketId = VisitEntity_.targetMarketId.id;

  private static final int __ID_typeId = VisitEntity_.typeId.id;

  private static final int __ID_commentId = VisitEntity_.commentId.id;

  private static final int __ID_routePlanId = VisitEntity_.routePlanId.id;

  public VisitEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(VisitEntity entity) {
    ToOne<VisitTargetMarketEntity> targetMarket = entity.targetMarket;
    // internalRequiresPutTarget is true when a target object is set but not yet stored. Putting it
    // here gives it an id before getTargetId is read in the collect calls below.
    if (targetMarket != null && targetMarket.internalRequiresPutTarget()) {
      Cursor<VisitTargetMarketEntity> targetWriter = getRelationTargetCursor(VisitTargetMarketEntity.class);
      try {
        targetMarket.internalPutTarget(targetWriter);
      } finally {
        // Closing in finally keeps the target cursor from staying open if the target put throws.
        // The exception still propagates, so the visit itself is not written.
        targetWriter.close();
      }
    }
    ToOne<VisitVisitTypeEntity> type = entity.type;
    if (type != null && type.internalRequiresPutTarget()) {
      Cursor<VisitVisitTypeEntity> targetWriter = getRelationTargetCursor(VisitVisitTypeEntity.class);
      try {
        type.internalPutTarget(targetWriter);
      } finally {
        targetWriter.close();
      }
    }
    ToOne<VisitVisitCommentEntity> comment = entity.comment;
    if (comment != null && comment.internalRequiresPutTarget()) {
      Cursor<VisitVisitCommentEntity> targetWriter = getRelationTargetCursor(VisitVisitCommentEntity.class);
      try {
        comment.internalPutTarget(targetWriter);
      } finally {
        targetWriter.close();
      }
    }
    ToOne<VisitRoutePlanEntity> routePlan = entity.routePlan;
    if (routePlan != null && routePlan.internalRequiresPutTarget()) {
      Cursor<VisitRoutePlanEntity> targetWriter = getRelationTargetCursor(VisitRoutePlanEntity.class);
      try {
        routePlan.internalPutTarget(targetWriter);
      } finally {
        targetWriter.close();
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
    // This opening call sends the four nullable strings, each skipped when its id slot is 0, and
    // PUT_FLAG_FIRST starts the multi-call put.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id5, createdBy, __id7, id);
    Double successRate = entity.successRate;
    int __id11 = successRate != null ? __ID_successRate : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    Integer numberOfLeads = entity.numberOfLeads;
    int __id9 = numberOfLeads != null ? __ID_numberOfLeads : 0;
    Integer numberOfProspects = entity.numberOfProspects;
    int __id10 = numberOfProspects != null ? __ID_numberOfProspects : 0;
    // This middle call uses flag 0, which marks it as neither first nor complete. It carries three
    // target ids, the three Integer fields and successRate as a double; a null number gets id 0
    // and is skipped.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_targetMarketId,
        entity.targetMarket.getTargetId(), __ID_typeId, entity.type.getTargetId(), __ID_commentId,
        entity.comment.getTargetId(), __id2, __id2 != 0 ? liveStatusCode : 0, __id9, __id9 != 0 ? numberOfLeads : 0, __id10,
        __id10 != 0 ? numberOfProspects : 0, 0, 0, __id11, __id11 != 0 ? successRate : 0);
    Long localId = entity.localId;
    Date createdAt = entity.createdAt;
    int __id12 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id13 = updatedAt != null ? __ID_updatedAt : 0;
    // The completing call carries localId (0 for a new visit, so the store assigns one), the route
    // plan's target id and both dates as epoch milliseconds. Its return value is the visit's id.
    long __assignedId = collect313311(cursor, localId != null ? localId.longValue() : 0, PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null, __ID_routePlanId, entity.routePlan.getTargetId(), __id12,
        __id12 != 0 ? createdAt.getTime() : 0, __id13, __id13 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0);
    entity.localId = __assignedId;
    // Runs after the id is assigned, so the entity's relation objects resolve their targets
    // through the store this cursor serves.
    attachEntity(entity);
    // Applies pending additions and removals in each ToMany. This needs the visit's id, so it must
    // stay after the id is written back to localId.
    checkApplyToManyToDb(entity.prospects, VisitProspectEntity.class);
    checkApplyToManyToDb(entity.leads, VisitLeadEntity.class);
    checkApplyToManyToDb(entity.notes, VisitNoteEntity.class);
    checkApplyToManyToDb(entity.owners, VisitOwnerEntity.class);
    return __assignedId;
  }

  private void attachEntity(VisitEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<VisitEntity> {
    @Override
    public Cursor<VisitEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new VisitEntityCursor(tx, cursor, boxStore);
    }
  }
}
