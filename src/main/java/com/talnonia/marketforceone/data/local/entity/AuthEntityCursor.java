/*
 * Writes AuthEntity objects into the ObjectBox store field by field, then links the store back to
 * each written object. put first stores any unsaved to-one targets (type, territory, project,
 * accountSetUpComplete) through their own cursors, so their ids exist. It then sends the scalar
 * fields to the native cursor in five collect calls, flagged from first to complete. It copies the
 * assigned key back into localId and finally applies pending changes to the products list. The
 * property ids it sends come from AuthEntity_, and the store creates this cursor through the
 * nested Factory that AuthEntity_ exposes.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class AuthEntityCursor extends Cursor<AuthEntity> {
    /**
     * Shared with AuthEntity_, so getId and the store agree that a null localId reads as 0.
     */
    private final static AuthEntity_.AuthEntityIdGetter ID_GETTER = AuthEntity_.__ID_GETTER;

    /**
     * Property ids are read from AuthEntity_ once, at class load; put passes each one, or 0, next
     * to its value.
     */
    private final static int __ID_liveState = AuthEntity_.liveState.id;
    private final static int __ID_liveStatusCode = AuthEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = AuthEntity_.liveComment.id;
    private final static int __ID_createdBy = AuthEntity_.createdBy.id;
    private final static int __ID_createdAt = AuthEntity_.createdAt.id;
    private final static int __ID_updatedAt = AuthEntity_.updatedAt.id;
    private final static int __ID_id = AuthEntity_.id.id;
    private final static int __ID_token = AuthEntity_.token.id;
    private final static int __ID_firstName = AuthEntity_.firstName.id;
    private final static int __ID_middleName = AuthEntity_.middleName.id;
    private final static int __ID_lastName = AuthEntity_.lastName.id;
    private final static int __ID_email = AuthEntity_.email.id;
    private final static int __ID_code = AuthEntity_.code.id;
    private final static int __ID_department = AuthEntity_.department.id;
    private final static int __ID_position = AuthEntity_.position.id;
    private final static int __ID_phoneNumber = AuthEntity_.phoneNumber.id;
    private final static int __ID_intercomHash = AuthEntity_.intercomHash.id;
    private final static int __ID_typeId = AuthEntity_.typeId.id;
    private final static int __ID_territoryId = AuthEntity_.territoryId.id;
    private final static int __ID_projectId = AuthEntity_.projectId.id;
    private final static int __ID_accountSetUpCompleteId = AuthEntity_.accountSetUpCompleteId.id;

    public AuthEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthEntity entity) {
        // Delegates to the shared getter, so an object that was never put reports 0.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AuthEntity entity) {
        // A target set on the relation but not yet stored has no id. Storing it here, before the
        // collect calls below read getTargetId, keeps the typeId slot from being written as 0.
        ToOne<AuthTypeEntity> type = entity.type;
        if (type != null && type.internalRequiresPutTarget()) {
            Cursor<AuthTypeEntity> targetCursor = getRelationTargetCursor(AuthTypeEntity.class);
            try {
                type.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when storing the target
                // throws.
                targetCursor.close();
            }
        }
        // Same store-the-target-first step as for type, repeated for each to-one relation so every
        // target id is known before the long slots are filled.
        ToOne<AuthTerritoryEntity> territory = entity.territory;
        if (territory != null && territory.internalRequiresPutTarget()) {
            Cursor<AuthTerritoryEntity> targetCursor = getRelationTargetCursor(AuthTerritoryEntity.class);
            try {
                territory.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<AuthProjectEntity> project = entity.project;
        if (project != null && project.internalRequiresPutTarget()) {
            Cursor<AuthProjectEntity> targetCursor = getRelationTargetCursor(AuthProjectEntity.class);
            try {
                project.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<AuthAccountSetUpCompleteEntity> accountSetUpComplete = entity.accountSetUpComplete;
        if (accountSetUpComplete != null && accountSetUpComplete.internalRequiresPutTarget()) {
            Cursor<AuthAccountSetUpCompleteEntity> targetCursor = getRelationTargetCursor(AuthAccountSetUpCompleteEntity.class);
            try {
                accountSetUpComplete.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String liveState = entity.liveState;
        // A property id of 0 marks the slot as empty, so null strings are skipped rather than
        // stored; for example, a null liveComment sends 0 and null for that pair.
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        // collect400000 takes up to four string properties per call. PUT_FLAG_FIRST opens the
        // record, and the real key is passed only with the completing call further down.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        String token = entity.token;
        int __id5 = token != null ? __ID_token : 0;
        String firstName = entity.firstName;
        int __id6 = firstName != null ? __ID_firstName : 0;
        String middleName = entity.middleName;
        int __id7 = middleName != null ? __ID_middleName : 0;
        String lastName = entity.lastName;
        int __id8 = lastName != null ? __ID_lastName : 0;

        // Middle calls carry flag 0 and add fields to the record that is already open.
        collect400000(cursor, 0, 0, __id5, token, __id6, firstName, __id7, middleName, __id8, lastName);

        String email = entity.email;
        int __id9 = email != null ? __ID_email : 0;
        String code = entity.code;
        int __id10 = code != null ? __ID_code : 0;
        String department = entity.department;
        int __id11 = department != null ? __ID_department : 0;
        String position = entity.position;
        int __id12 = position != null ? __ID_position : 0;

        collect400000(cursor, 0, 0, __id9, email, __id10, code, __id11, department, __id12, position);

        String phoneNumber = entity.phoneNumber;
        int __id13 = phoneNumber != null ? __ID_phoneNumber : 0;
        String intercomHash = entity.intercomHash;
        int __id14 = intercomHash != null ? __ID_intercomHash : 0;
        // liveStatusCode is a nullable Integer, so its id doubles as the null check for the
        // unboxing below.
        Integer liveStatusCode = entity.liveStatusCode;
        int __id15 = liveStatusCode != null ? __ID_liveStatusCode : 0;

        // The slot layout is three strings, one byte array, three longs, three ints, a float and a
        // double. Here the third string and the byte array are unused. The long slots carry the
        // type, territory and project target ids. The first int slot carries liveStatusCode, which
        // is unboxed only when __id15 is non-zero, so a null never reaches intValue.
        collect313311(cursor, 0, 0, __id13, phoneNumber, __id14, intercomHash, 0, null, 0, null, __ID_typeId, entity.type.getTargetId(), __ID_territoryId, entity.territory.getTargetId(), __ID_projectId, entity.project.getTargetId(), __id15, __id15 != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // A null localId goes in as key 0, which asks the store for a new id; an existing id
        // overwrites that record.
        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id17 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id18 = updatedAt != null ? __ID_updatedAt : 0;

        // The completing call carries the key, the accountSetUpComplete target id and both dates
        // as epoch milliseconds from getTime, and returns the id the record was stored under.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_accountSetUpCompleteId, entity.accountSetUpComplete.getTargetId(), __id17, __id17 != 0 ? createdAt.getTime() : 0, __id18, __id18 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes later puts of the same object update this record instead of
        // inserting another.
        entity.localId = __assignedId;
        attachEntity(entity);

        // Runs only after the record has its id, because products point back to this object
        // through authId in AuthProductEntity.
        checkApplyToManyToDb(entity.products, AuthProductEntity.class);
        return __assignedId;
    }

    private void attachEntity(AuthEntity entity) {
        // boxStoreForEntities is the store handed in through Factory; keeping it on the entity
        // lets its ToOne and list relations load from the store.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Referenced by AuthEntity_.__CURSOR_FACTORY; the store calls it whenever it needs a cursor
     * for AuthEntity inside a transaction.
     */
    static final class Factory implements CursorFactory<AuthEntity> {
        @Override
        public Cursor<AuthEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
