/*
 * Writes ProspectActivityEntity objects into an ObjectBox store. The Factory builds one cursor per
 * transaction. put() reads the entity's fields and sends the strings in one collect call, then the
 * numbers and dates in a second call. It then writes the assigned id back to the entity and
 * applies its three to-many lists. The property ids come from ProspectActivityEntity_, so the two
 * classes must agree.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox Java Cursor implementation for "ProspectActivityEntity".
 */
public final class ProspectActivityEntityCursor extends Cursor<ProspectActivityEntity> {

	public ProspectActivityEntityCursor(Transaction tx, long cursor,
										BoxStore boxStore) {
		super(tx, cursor, ProspectActivityEntity_.__INSTANCE, boxStore);
	}

	/**
	 * The store gets this factory through ProspectActivityEntity_.__CURSOR_FACTORY and uses it to
	 * open a cursor for this entity type inside a transaction.
	 */
	static final class Factory implements CursorFactory<ProspectActivityEntity> {
		@Override
		public Cursor<ProspectActivityEntity> createCursor(Transaction tx,
														   long cursor,
														   BoxStore boxStore) {
			return new ProspectActivityEntityCursor(tx, cursor, boxStore);
		}
	}

	private static final ProspectActivityEntity_.ProspectActivityEntityIdGetter ID_GETTER = ProspectActivityEntity_.__ID_GETTER;

	/**
	 * Property IDs used when writing the entity.
	 */
	private static final int __ID_liveState = ProspectActivityEntity_.liveState.id;
	private static final int __ID_liveStatusCode = ProspectActivityEntity_.liveStatusCode.id;
	private static final int __ID_liveComment = ProspectActivityEntity_.liveComment.id;
	private static final int __ID_createdBy = ProspectActivityEntity_.createdBy.id;
	private static final int __ID_createdAt = ProspectActivityEntity_.createdAt.id;
	private static final int __ID_updatedAt = ProspectActivityEntity_.updatedAt.id;
	private static final int __ID_id = ProspectActivityEntity_.id.id;
	private static final int __ID_originId = ProspectActivityEntity_.originId.id;

	@Override
	public final long getId(ProspectActivityEntity entity) {
		// A null localId is reported as 0, which put() below also sends when it asks the store for
		// a new id.
		return ID_GETTER.getId(entity);
	}

	/**
	 * Puts an object into its box.
	 *
	 * @return The ID of the object within its box.
	 */
	@Override
	public final long put(ProspectActivityEntity entity) {
		String liveState = entity.liveState;
		// An id of 0 marks a collect slot as unused, so a null field is left out of the record
		// instead of being written.
		int __idLiveState = liveState != null ? __ID_liveState : 0;
		String liveComment = entity.liveComment;
		int __idLiveComment = liveComment != null ? __ID_liveComment : 0;
		String createdBy = entity.createdBy;
		int __idCreatedBy = createdBy != null ? __ID_createdBy : 0;
		String id = entity.id;
		int __idId = id != null ? __ID_id : 0;

		// PUT_FLAG_FIRST opens the record, and this string batch has to come before the closing
		// call below.
		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__idLiveState, liveState, __idLiveComment, liveComment, __idCreatedBy, createdBy,
				__idId, id);

		Long localId = entity.localId;
		Long originId = entity.originId;
		int __idOriginId = originId != null ? __ID_originId : 0;
		Date createdAt = entity.createdAt;
		int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
		Date updatedAt = entity.updatedAt;
		int __idUpdatedAt = updatedAt != null ? __ID_updatedAt : 0;
		Integer liveStatusCode = entity.liveStatusCode;
		int __idLiveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

		// PUT_FLAG_COMPLETE closes the record and returns its id. A null localId is sent as 0 so
		// the store assigns a fresh id, while a non-null one overwrites that object. Dates are
		// stored as epoch milliseconds from getTime().
		long __assignedLocalId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
				__idOriginId, __idOriginId != 0 ? originId : 0,
				__idCreatedAt, __idCreatedAt != 0 ? createdAt.getTime() : 0,
				__idUpdatedAt, __idUpdatedAt != 0 ? updatedAt.getTime() : 0,
				__idLiveStatusCode, __idLiveStatusCode != 0 ? liveStatusCode : 0);
		// Keeping the assigned id on the object makes a later put of the same instance update this
		// record rather than insert another.
		entity.localId = __assignedLocalId;
		attachEntity(entity);
		// Pending changes in the tasks, calls and events lists are applied only after the parent
		// has its id, because each child points back to it through activityId.
		checkApplyToManyToDb(entity.tasks, ProspectActivityTaskEntity.class);
		checkApplyToManyToDb(entity.calls, ProspectActivityCallEntity.class);
		checkApplyToManyToDb(entity.events, ProspectActivityEventEntity.class);
		return __assignedLocalId;
	}

	private void attachEntity(ProspectActivityEntity entity) {
		entity.__boxStore = boxStoreForEntities;
	}

}
