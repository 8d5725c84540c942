package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/** @generated */
@SuppressWarnings("unused")
public final class TargetMarketEntityCursor extends Cursor<TargetMarketEntity> {
    // @formatter:off
    static final class Factory implements CursorFactory<TargetMarketEntity> {
        @Override
        public Cursor<TargetMarketEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TargetMarketEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
    // @formatter:on

    private static final TargetMarketEntity_.TargetMarketEntityIdGetter ID_GETTER = TargetMarketEntity_.__ID_GETTER;

    private final static int __ID_liveState = TargetMarketEntity_.liveState.id;
    private final static int __ID_liveStatusCode = TargetMarketEntity_.liveStatusCode.id;
    private final static int __ID_liveComment = TargetMarketEntity_.liveComment.id;
    private final static int __ID_createdBy = TargetMarketEntity_.createdBy.id;
    private final static int __ID_createdAt = TargetMarketEntity_.createdAt.id;
    private final static int __ID_updatedAt = TargetMarketEntity_.updatedAt.id;
    private final static int __ID_id = TargetMarketEntity_.id.id;
    private final static int __ID_originId = TargetMarketEntity_.originId.id;
    private final static int __ID_name = TargetMarketEntity_.name.id;
    private final static int __ID_latitude = TargetMarketEntity_.latitude.id;
    private final static int __ID_longitude = TargetMarketEntity_.longitude.id;
    private final static int __ID_numberOfProspects = TargetMarketEntity_.numberOfProspects.id;
    private final static int __ID_description = TargetMarketEntity_.description.id;
    private final static int __ID_typeId = TargetMarketEntity_.typeId.id;
    private final static int __ID_areaId = TargetMarketEntity_.areaId.id;

    public TargetMarketEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, TargetMarketEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(TargetMarketEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return ID of the put TargetMarketEntity
     */
    @Override
    public final long put(TargetMarketEntity entity) {
        {
            ToOne<TargetMarketTargetMarketTypeEntity> relationEntity = entity.type;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<TargetMarketTargetMarketTypeEntity> relationEntityCursor = getRelationTargetCursor(TargetMarketTargetMarketTypeEntity.class);
                try {
                    relationEntity.internalPutTarget(relationEntityCursor);
                } finally {
                    relationEntityCursor.close();
                }
            }
        }

        {
            ToOne<TargetMarketAreaEntity> relationEntity = entity.area;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<TargetMarketAreaEntity> relationEntityCursor = getRelationTargetCursor(TargetMarketAreaEntity.class);
                try {
                    relationEntity.internalPutTarget(relationEntityCursor);
                } finally {
                    relationEntityCursor.close();
                }
            }
        }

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

        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String description = entity.description;
        int __id14 = description != null ? __ID_description : 0;
        Long originId = entity.originId;
        int __id18 = originId != null ? __ID_originId : 0;
        Integer liveStatusCode = entity.liveStatusCode;
        int __id3_ = liveStatusCode != null ? __ID_liveStatusCode : 0;
        Integer numberOfProspects = entity.numberOfProspects;
        int __id4_ = numberOfProspects != null ? __ID_numberOfProspects : 0;
        Double latitude = entity.latitude;
        int __id4__ = latitude != null ? __ID_latitude : 0;

        collect313311(cursor, 0, 0,
                __id10, name, __id14, description, 0, null, 0, null,
                __id18, __id18 != 0 ? originId.longValue() : 0, __ID_typeId, entity.type.getTargetId(), __ID_areaId, entity.area.getTargetId(),
                __id3_, __id3_ != 0 ? liveStatusCode.intValue() : 0, __id4_, __id4_ != 0 ? numberOfProspects.intValue() : 0, 0, 0,
                0, 0.0F, __id4__, __id4__ != 0 ? latitude.doubleValue() : 0);

        Long localId = entity.localId;
        Date createdAt = entity.createdAt;
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        Double longitude = entity.longitude;
        int __id5 = longitude != null ? __ID_longitude : 0;

        long insertId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? createdAt.getTime() : 0, __id7, __id7 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0.0F, __id5, __id5 != 0 ? longitude.doubleValue() : 0);
        entity.localId = insertId;
        attachEntity(entity);
        return insertId;
    }

    private void attachEntity(TargetMarketEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
