/*
 * Writes RestrictedUserEntity objects into the ObjectBox store within one transaction. put reads
 * each persisted field and gives every null value property id 0 so that its slot is skipped. It
 * then hands the values to the native cursor in three chained collect calls, and the last call
 * returns the object's local id. That id is written back into the entity before the products
 * relation is applied. The Factory is the CursorFactory that RestrictedUserEntity_ exposes, and
 * the property ids in the static block come from that class's Property fields, so both files must
 * describe the same schema.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class RestrictedUserEntityCursor extends Cursor<RestrictedUserEntity> {
    /**
     * Shared id reader that returns 0 when localId is null, which the store treats as an object
     * not yet saved.
     */
    private static final RestrictedUserEntity_.RestrictedUserEntityIdGetter ID_GETTER = RestrictedUserEntity_.__ID_GETTER;
    private static final int __ID_liveState;
    private static final int __ID_liveStatusCode;
    private static final int __ID_liveComment;
    private static final int __ID_createdBy;
    private static final int __ID_createdAt;
    private static final int __ID_updatedAt;
    private static final int __ID_id;
    private static final int __ID_name;
    private static final int __ID_email;
    private static final int __ID_employeeNumber;
    private static final int __ID_department;
    private static final int __ID_position;
    private static final int __ID_phoneNumber;

    public RestrictedUserEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, RestrictedUserEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RestrictedUserEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * One entity is split across three collect calls on the same native cursor: flag 1 opens the
     * record, 0 continues it and 2 completes it. Only the completing call carries the real id and
     * returns the stored one.
     */
    @Override
    public final long put(RestrictedUserEntity entity) {
        String liveState = entity.liveState;
        // A property id of 0 tells the native side to ignore the value in that slot, so a null
        // field is simply left unset.
        int liveStateId = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentId = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int createdById = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int idId = id != null ? __ID_id : 0;
        // The opening chunk fills the four string slots with liveState, liveComment, createdBy and
        // id, and passes id 0 because only the final call carries the object id.
        collect400000(this.cursor, 0L, 1, liveStateId, liveState, liveCommentId, liveComment, createdById, createdBy, idId, id);
        String name = entity.name;
        // For example, with name set and email null, nameId becomes 13 (the name property id) and
        // emailId becomes 0, so only name is written.
        int nameId = name != null ? __ID_name : 0;
        String email = entity.email;
        int emailId = email != null ? __ID_email : 0;
        String employeeNumber = entity.employeeNumber;
        int employeeNumberId = employeeNumber != null ? __ID_employeeNumber : 0;
        String department = entity.department;
        int departmentId = department != null ? __ID_department : 0;
        collect400000(this.cursor, 0L, 0, nameId, name, emailId, email, employeeNumberId, employeeNumber, departmentId, department);
        // A null localId is sent as 0 in the final call so the store assigns a fresh id; a
        // non-null value overwrites the record with that id.
        Long localId = entity.localId;
        String position = entity.position;
        int positionId = position != null ? __ID_position : 0;
        String phoneNumber = entity.phoneNumber;
        int phoneNumberId = phoneNumber != null ? __ID_phoneNumber : 0;
        Date createdAt = entity.createdAt;
        int createdAtId = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int updatedAtId = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int liveStatusCodeId = liveStatusCode != null ? __ID_liveStatusCode : 0;
        // Dates go in as epoch milliseconds via getTime. The two 0/null string pairs and the
        // trailing zero slots carry nothing; only position, phoneNumber, createdAt, updatedAt and
        // liveStatusCode are written here.
        long newLocalId = collect313311(this.cursor, localId != null ? localId.longValue() : 0L, 2, positionId, position, phoneNumberId, phoneNumber, 0, null, 0, null, createdAtId, createdAtId != 0 ? createdAt.getTime() : 0L, updatedAtId, updatedAtId != 0 ? updatedAt.getTime() : 0L, liveStatusCodeId, liveStatusCodeId != 0 ? liveStatusCode.intValue() : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates its record instead of
        // inserting a new one.
        entity.localId = newLocalId;
        // Stores this cursor's BoxStore on the entity, linking it to the store it was saved in.
        this.attachEntity(entity);
        // Runs only after the id is known, because the product rows in this list point back at
        // this user through their userId property.
        this.checkApplyToManyToDb(entity.products, RestrictedUserProductEntity.class);
        return newLocalId;
    }

    private void attachEntity(RestrictedUserEntity entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    static {
        // Copies the schema's property ids, e.g. liveState 2 and phoneNumber 19, so put tags each
        // value with the id the store expects.
        __ID_liveState = RestrictedUserEntity_.liveState.id;
        __ID_liveStatusCode = RestrictedUserEntity_.liveStatusCode.id;
        __ID_liveComment = RestrictedUserEntity_.liveComment.id;
        __ID_createdBy = RestrictedUserEntity_.createdBy.id;
        __ID_createdAt = RestrictedUserEntity_.createdAt.id;
        __ID_updatedAt = RestrictedUserEntity_.updatedAt.id;
        __ID_id = RestrictedUserEntity_.id.id;
        __ID_name = RestrictedUserEntity_.name.id;
        __ID_email = RestrictedUserEntity_.email.id;
        __ID_employeeNumber = RestrictedUserEntity_.employeeNumber.id;
        __ID_department = RestrictedUserEntity_.department.id;
        __ID_position = RestrictedUserEntity_.position.id;
        __ID_phoneNumber = RestrictedUserEntity_.phoneNumber.id;
    }

    /**
     * Builds the cursor the store uses for this entity; RestrictedUserEntity_ hands it out as
     * __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<RestrictedUserEntity> {
        Factory() {
        }

        @Override
        public Cursor<RestrictedUserEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new RestrictedUserEntityCursor(transaction, cursor, boxStore);
        }
    }
}
