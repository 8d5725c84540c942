/*
 * Writes ProspectActivityEventEntity objects into an ObjectBox store. put() first saves the linked
 * activity if its ToOne requires that. It then sends the record in four collect calls: the shared
 * strings, the event strings, a mixed call carrying originId, activityId, createdAt and
 * liveStatusCode, and a final call with the remaining dates. The final call completes the record
 * and returns the id, which is written back to the entity. The property ids come from
 * ProspectActivityEventEntity_.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * ObjectBox Java Cursor implementation for "ProspectActivityEventEntity".
 */
public final class ProspectActivityEventEntityCursor extends Cursor<ProspectActivityEventEntity> {

	public ProspectActivityEventEntityCursor(Transaction tx, long cursor,
											 BoxStore boxStore) {
		super(tx, cursor, ProspectActivityEventEntity_.__INSTANCE, boxStore);
	}

	/**
	 * Builds a cursor bound to the given transaction whenever the store needs to read or write
	 * this entity type.
	 */
	static final class Factory implements CursorFactory<ProspectActivityEventEntity> {
		@Override
		public Cursor<ProspectActivityEventEntity> createCursor(Transaction tx,
														 long cursor,
														 BoxStore boxStore) {
			return new ProspectActivityEventEntityCursor(tx, cursor, boxStore);
		}
	}

	private static final ProspectActivityEventEntity_.ProspectActivityEventEntityIdGetter ID_GETTER = ProspectActivityEventEntity_.__ID_GETTER;

	/**
	 * Property IDs used when writing the entity.
	 */
	private static final int __ID_liveState = ProspectActivityEventEntity_.liveState.id;
	private static final int __ID_liveStatusCode = ProspectActivityEventEntity_.liveStatusCode.id;
	private static final int __ID_liveComment = ProspectActivityEventEntity_.liveComment.id;
	private static final int __ID_createdBy = ProspectActivityEventEntity_.createdBy.id;
	private static final int __ID_createdAt = ProspectActivityEventEntity_.createdAt.id;
	private static final int __ID_updatedAt = ProspectActivityEventEntity_.updatedAt.id;
	private static final int __ID_id = ProspectActivityEventEntity_.id.id;
	private static final int __ID_originId = ProspectActivityEventEntity_.originId.id;

	/**
	 * These are the ids of the event's own fields, alongside the ids of the shared fields above.
	 */
	private static final int __ID_name = ProspectActivityEventEntity_.name.id;
	private static final int __ID_location = ProspectActivityEventEntity_.location.id;
	private static final int __ID_status = ProspectActivityEventEntity_.status.id;
	private static final int __ID_description = ProspectActivityEventEntity_.description.id;
	private static final int __ID_startTime = ProspectActivityEventEntity_.startTime.id;
	private static final int __ID_endTime = ProspectActivityEventEntity_.endTime.id;

	/**
	 * This is the relation's stored column. put() passes it without a null check, so activityId is
	 * always part of the record.
	 */
	private static final int __ID_activityId = ProspectActivityEventEntity_.activityId.id;

	@Override
	public final long getId(ProspectActivityEventEntity entity) {
		return ID_GETTER.getId(entity);
	}

	/**
	 * Puts an object into its box.
	 *
	 * @return The ID of the object within its box.
	 */
	@Override
	public final long put(ProspectActivityEventEntity entity) {
		ToOne<ProspectActivityEntity> activity = entity.getActivity();
		// If the ToOne holds an activity that still has to be stored, that activity is put first
		// through a cursor on its own box. That way getTargetId() below returns the id it was just
		// given.
		if (activity != null && activity.internalRequiresPutTarget()) {
			// try-with-resources closes the target cursor as soon as the parent has been written.
			try (Cursor<ProspectActivityEntity> targetCursor = getRelationTargetCursor(ProspectActivityEntity.class)) {
				activity.internalPutTarget(targetCursor);
			}
		}
		String liveState = entity.liveState;
		int __idLiveState = liveState != null ? __ID_liveState : 0;
		String liveComment = entity.liveComment;
		int __idLiveComment = liveComment != null ? __ID_liveComment : 0;
		String createdBy = entity.createdBy;
		int __idCreatedBy = createdBy != null ? __ID_createdBy : 0;
		String id = entity.id;
		int __idId = id != null ? __ID_id : 0;

		// PUT_FLAG_FIRST begins the record, the middle calls pass flag 0, and the last call passes
		// PUT_FLAG_COMPLETE, so the calls must stay in this order.
		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__idLiveState, liveState, __idLiveComment, liveComment, __idCreatedBy, createdBy,
				__idId, id);

		String name = entity.getName();
		int __idName = name != null ? __ID_name : 0;
		String location = entity.getLocation();
		int __idLocation = location != null ? __ID_location : 0;
		String status = entity.getStatus();
		int __idStatus = status != null ? __ID_status : 0;
		String description = entity.getDescription();
		int __idDescription = description != null ? __ID_description : 0;

		// This is the second batch of up to four strings; a null field gets id 0 and is left out.
		collect400000(cursor, 0, 0,
				__idName, name, __idLocation, location, __idStatus, status, __idDescription, description);

		Long localId = entity.localId;
		Long originId = entity.originId;
		int __idOriginId = originId != null ? __ID_originId : 0;

		Date createdAt = entity.createdAt;
		int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
		Integer liveStatusCode = entity.liveStatusCode;
		int __idLiveStatusCode = liveStatusCode != null ? __ID_liveStatusCode : 0;

		// The four leading null slots and the trailing zero slots carry id 0 and are ignored. Only
		// three long slots and one int slot hold data here.
		collect313311(cursor, 0L, 0,
				0, null, 0, null, 0, null, 0, null,
				__idOriginId, __idOriginId != 0 ? originId : 0,
				__ID_activityId, entity.activity.getTargetId(),
				__idCreatedAt, __idCreatedAt != 0 ? createdAt.getTime() : 0,
				__idLiveStatusCode, __idLiveStatusCode != 0 ? liveStatusCode : 0,
				0, 0, 0, 0,
				0, 0, 0, 0);

		Date startTime = entity.getStartTime();
		int __idStartTime = startTime != null ? __ID_startTime : 0;
		Date endTime = entity.getEndTime();
		int __idEndTime = endTime != null ? __ID_endTime : 0;
		Date updatedAt = entity.updatedAt;
		int __idUpdatedAt = updatedAt != null ? __ID_updatedAt : 0;

		// A null localId is sent as 0 so the store assigns a new id, and dates are stored as epoch
		// milliseconds.
		long __insertedId = collect004000(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
				__idUpdatedAt, __idUpdatedAt != 0 ? updatedAt.getTime() : 0,
				__idStartTime, __idStartTime != 0 ? startTime.getTime() : 0,
				__idEndTime, __idEndTime != 0 ? endTime.getTime() : 0,
				0, 0);
		// Keeping the assigned id on the object makes a later put update this record instead of
		// adding another.
		entity.localId = __insertedId;
		attachEntity(entity);
		return __insertedId;
	}

	private void attachEntity(ProspectActivityEventEntity entity) {
		entity.__boxStore = boxStoreForEntities;
	}

}
