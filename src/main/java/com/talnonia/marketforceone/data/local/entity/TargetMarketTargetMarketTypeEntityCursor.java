package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/** @generated */
@SuppressWarnings("unused")
public final class TargetMarketTargetMarketTypeEntityCursor extends Cursor<TargetMarketTargetMarketTypeEntity> {
    // @formatter:off
    static final class Factory implements CursorFactory<TargetMarketTargetMarketTypeEntity> {
        @Override
        public Cursor<TargetMarketTargetMarketTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TargetMarketTargetMarketTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
    // @formatter:on

    private static final TargetMarketTargetMarketTypeEntity_.TargetMarketTargetMarketTypeEntityIdGetter ID_GETTER = TargetMarketTargetMarketTypeEntity_.__ID_GETTER;

    private final static int __ID_liveState = TargetMarketTargetMarketTypeEntity_.liveState.id;
    private final static int __ID_liveStatusCode = TargetMarketTargetMarketTypeEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = TargetMarketTargetMarketTypeEntity_.liveComment.id;
    private final static int __ID_createdBy = TargetMarketTargetMarketTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = TargetMarketTargetMarketTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = TargetMarketTargetMarketTypeEntity_.updatedAt.id;
    private final static int __ID_id = TargetMarketTargetMarketTypeEntity_.id.id;
    private final static int __ID_originId = TargetMarketTargetMarketTypeEntity_.originId.id;
    private final static int __ID_name = TargetMarketTargetMarketTypeEntity_.name.id;

    public TargetMarketTargetMarketTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, TargetMarketTargetMarketTypeEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(TargetMarketTargetMarketTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return ID of the put TargetMarketTargetMarketTypeEntity
     */
    @Override
    public final long put(TargetMarketTargetMarketTypeEntity entity) {
        String liveState = entity.liveState;
        int __id1 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id2 = liveComment != null ? __ID_liveComment : 0;
        String createdBy = entity.createdBy;
        int __id3 = createdBy != null ? __ID_createdBy : 0;
        String id = entity.id;
        int __id4 = id != null ? __ID_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, liveState, __id2, liveComment, __id3, createdBy, __id4, id);

        Long localId = entity.localId;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        Long originId = entity.originId;
        int __id18 = originId != null ? __ID_originId : 0;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3_ = liveStatusCode != null ? __ID_liveStatusCode : 0;

        long insertId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                __id10, name, 0, null, 0, null, 0, null,
                __id18, __id18 != 0 ? originId.longValue() : 0, __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0, __id3_, __id3_ != 0 ? liveStatusCode.intValue() : 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.localId = insertId;
        return insertId;
    }
}
