/*
 * Writes ProspectEntity objects into an ObjectBox store through a native cursor. put first saves
 * any unsaved targets of the five ToOne relations so that their ids exist. It then streams the
 * entity's values through a chain of collect calls that opens with PUT_FLAG_FIRST and closes with
 * PUT_FLAG_COMPLETE, and writes the returned row id back into localId. Only after that does it
 * sync the notes and owners lists, which need that id. Each value is tagged with a property id
 * copied from ProspectEntity_, and ProspectEntity_ hands out instances of this cursor through
 * Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "ProspectEntity".
 */
public final class ProspectEntityCursor extends Cursor<ProspectEntity> {
    public ProspectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProspectEntity_.__INSTANCE, boxStore);
    }
    @Override
    public final long getId(ProspectEntity entity) {
        return ID_GETTER.getId(entity);
    }
    @Override
    public final long put(ProspectEntity entity) {
        Cursor targetCursor;
        // Each relation block puts the target only when internalRequiresPutTarget says it needs
        // saving. Doing this before the collect calls lets getTargetId below see the target's new
        // id instead of 0. The target cursor is closed in finally, so it is released even if the
        // nested put throws.
        ToOne<ProspectAdditionalFieldsEntity> relAdditionalFields = entity.additionalFields;
        if (relAdditionalFields != null && relAdditionalFields.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProspectAdditionalFieldsEntity.class);
            try {
                relAdditionalFields.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ProspectTargetMarketEntity> relTargetMarket = entity.targetMarket;
        if (relTargetMarket != null && relTargetMarket.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProspectTargetMarketEntity.class);
            try {
                relTargetMarket.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ProspectProspectTypeEntity> relProspectType = entity.prospectType;
        if (relProspectType != null && relProspectType.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProspectProspectTypeEntity.class);
            try {
                relProspectType.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ProspectProspectSourceEntity> relSource = entity.source;
        if (relSource != null && relSource.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProspectProspectSourceEntity.class);
            try {
                relSource.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ProspectActivityEntity> relActivity = entity.activity;
        if (relActivity != null && relActivity.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProspectActivityEntity.class);
            try {
                relActivity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A property id of 0 tells collect to skip that slot, so a nullable value gets its real id
        // only when it is non-null. For example, a null liveState gives __id1 = 0 and nothing is
        // written for it.
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id5 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id9 = id != null ? __ID_id : 0;
        // PUT_FLAG_FIRST opens the put. The key argument stays 0 on every call except the last
        // one, which carries the row id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, liveState, __id3, liveComment, __id5, createdBy, __id9, id);

        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String phone = entity.phone;
        int __id11 = phone != null ? __ID_phone : 0;
        String gender = entity.gender;
        int __id12 = gender != null ? __ID_gender : 0;
        String idNumber = entity.idNumber;
        int __id13 = idNumber != null ? __ID_idNumber : 0;
        collect400000(cursor, 0, 0, __id10, name, __id11, phone, __id12, gender, __id13, idNumber);

        String email = entity.email;
        int __id16 = email != null ? __ID_email : 0;
        String physicalAddress = entity.physicalAddress;
        int __id17 = physicalAddress != null ? __ID_physicalAddress : 0;
        String employeeNumber = entity.employeeNumber;
        int __id19 = employeeNumber != null ? __ID_employeeNumber : 0;
        String occupation = entity.occupation;
        int __id20 = occupation != null ? __ID_occupation : 0;
        collect400000(cursor, 0, 0, __id16, email, __id17, physicalAddress, __id19, employeeNumber, __id20, occupation);

        Integer liveStatusCode = entity.liveStatusCode;
        int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Boolean employed = entity.employed;
        int __id18 = employed != null ? __ID_employed : 0;
        // The four null slots carry no strings or bytes. The three long slots carry relation
        // target ids, and the int slots carry liveStatusCode and employed, which is stored as 1 or
        // 0. Both wrappers are unboxed only after their null check, so a null Integer or Boolean
        // is skipped instead of throwing.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_additionalFieldsId, entity.additionalFields.getTargetId(),
                __ID_targetMarketId, entity.targetMarket.getTargetId(),
                __ID_prospectTypeId, entity.prospectType.getTargetId(),
                __id2, __id2 != 0 ? liveStatusCode : 0,
                __id18, __id18 != 0 && employed ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Dates are stored as epoch milliseconds from getTime. createdAt sits in the third long
        // slot, next to the source and activity target ids.
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_sourceId, entity.source.getTargetId(),
                __ID_activityId, entity.activity.getTargetId(),
                __id6, __id6 != 0 ? createdAt.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        Long localId = entity.localId;
        Date updatedAt = entity.updatedAt;
        Date dueAt = entity.dueAt;
        Date dateOfBirth = entity.dateOfBirth;
        Date followUpAt = entity.followUpAt;
        // The last four dates fill the four long slots of collect004000. A null Date gets id 0 and
        // a placeholder value of 0.
        int updatedAtRef = updatedAt != null ?  __ID_updatedAt : 0;
        int dueAtRef = dueAt != null ? __ID_dueAt : 0;
        int dateOfBirthRef = dateOfBirth != null ? __ID_dateOfBirth : 0;
        int followUpAtRef = followUpAt != null ? __ID_followUpAt : 0;

            // PUT_FLAG_COMPLETE ends the put. A localId of null or 0 asks the store to assign a
            // new id; any other value is written under that id, and the id used is returned.
            long rowId1 = collect004000(cursor, localId != null ? localId: 0, PUT_FLAG_COMPLETE,
                    updatedAtRef, updatedAtRef != 0 ? updatedAt.getTime(): 0,
                    dateOfBirthRef, dateOfBirthRef != 0 ? dateOfBirth.getTime(): 0,
                    dueAtRef, dueAtRef != 0 ? dueAt.getTime(): 0,
                    followUpAtRef, followUpAtRef != 0 ? followUpAt.getTime(): 0);


        // Writing the id back makes a later put of the same object address this row instead of
        // creating another one.
        entity.localId = rowId1;
        // Gives the entity the store reference that its relation fields use to load targets on
        // demand.
        attachEntity(entity);

        // Runs after localId is set, because changes to these backlinked lists are stored with
        // this prospect's id as the link.
        checkApplyToManyToDb(entity.notes, ProspectNoteEntity.class);
        checkApplyToManyToDb(entity.owners, ProspectOwnerEntity.class);
        return rowId1;
    }

    private void attachEntity(ProspectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Returned through ProspectEntity_.__CURSOR_FACTORY, so the store can open a cursor of this
     * type inside any transaction that touches ProspectEntity.
     */
    static final class Factory implements CursorFactory<ProspectEntity> {
        @Override
        public Cursor<ProspectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProspectEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final ProspectEntity_.ProspectEntityIdGetter ID_GETTER = ProspectEntity_.__ID_GETTER;

    /**
     * Copied once at class load from ProspectEntity_. These are the property ids passed to
     * collect, not the ordinals; for example, __ID_dueAt is 22 while dueAt's ordinal is 13.
     */
    private final static int __ID_liveState = ProspectEntity_.liveState.id;
    private final static int __ID_liveStatusCode = ProspectEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = ProspectEntity_.liveComment.id;
    private final static int __ID_createdBy = ProspectEntity_.createdBy.id;
    private final static int __ID_createdAt = ProspectEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProspectEntity_.updatedAt.id;
    private final static int __ID_id = ProspectEntity_.id.id;
    private final static int __ID_name = ProspectEntity_.name.id;
    private final static int __ID_phone = ProspectEntity_.phone.id;
    private final static int __ID_gender = ProspectEntity_.gender.id;
    private final static int __ID_idNumber = ProspectEntity_.idNumber.id;
    private final static int __ID_dateOfBirth = ProspectEntity_.dateOfBirth.id;
    private final static int __ID_dueAt = ProspectEntity_.dueAt.id;
    private final static int __ID_followUpAt = ProspectEntity_.followUpAt.id;
    private final static int __ID_email = ProspectEntity_.email.id;
    private final static int __ID_physicalAddress = ProspectEntity_.physicalAddress.id;
    private final static int __ID_employed = ProspectEntity_.employed.id;
    private final static int __ID_employeeNumber = ProspectEntity_.employeeNumber.id;
    private final static int __ID_occupation = ProspectEntity_.occupation.id;
    private final static int __ID_additionalFieldsId = ProspectEntity_.additionalFieldsId.id;
    private final static int __ID_targetMarketId = ProspectEntity_.targetMarketId.id;
    private final static int __ID_prospectTypeId = ProspectEntity_.prospectTypeId.id;
    private final static int __ID_sourceId = ProspectEntity_.sourceId.id;
    private final static int __ID_activityId = ProspectEntity_.activityId.id;
}
