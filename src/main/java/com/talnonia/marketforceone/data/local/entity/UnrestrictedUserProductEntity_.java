/*
 * Describes UnrestrictedUserProductEntity to ObjectBox. It gives the entity's name and ID, its
 * eleven properties, the ID property and ID getter, the cursor factory that writes the entity, and
 * the user relation. UnrestrictedUserProductEntityCursor reads its property IDs from the static
 * Property fields here. Each EntityInfo method returns one of these static fields, so the single
 * __INSTANCE serves every caller.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class UnrestrictedUserProductEntity_ implements EntityInfo<UnrestrictedUserProductEntity> {

    public static final Class<UnrestrictedUserProductEntity> __ENTITY_CLASS = UnrestrictedUserProductEntity.class;

    public static final CursorFactory<UnrestrictedUserProductEntity> __CURSOR_FACTORY = new UnrestrictedUserProductEntityCursor.Factory();

    static final UnrestrictedUserProductEntityIdGetter __ID_GETTER = new UnrestrictedUserProductEntityIdGetter();

    /**
     * Must stay above the Property and RelationInfo fields. Static fields initialise in textual
     * order, so moving this lower would hand each of them a null entity info.
     */
    public final static UnrestrictedUserProductEntity_ __INSTANCE = new UnrestrictedUserProductEntity_();

    /**
     * The arguments are the entity info, the ordinal (the position in __ALL_PROPERTIES), the
     * property ID that the cursor passes to collect calls, the type and the name. localId is also
     * marked as the ID property and given its column name.
     */
    public final static Property<UnrestrictedUserProductEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<UnrestrictedUserProductEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<UnrestrictedUserProductEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<UnrestrictedUserProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<UnrestrictedUserProductEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<UnrestrictedUserProductEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<UnrestrictedUserProductEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<UnrestrictedUserProductEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<UnrestrictedUserProductEntity> originId = new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

    public final static Property<UnrestrictedUserProductEntity> name = new Property<>(__INSTANCE, 9, 11, String.class, "name");

    /**
     * userId has no field of its own on the entity. The cursor fills it from user.getTargetId(),
     * and the user relation below uses it as its link property.
     */
    public final static Property<UnrestrictedUserProductEntity> userId = new Property<>(__INSTANCE, 10, 12, long.class, "userId", true);

    /**
     * The order must match the ordinals 0 to 10 given to the Property fields above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UnrestrictedUserProductEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            originId,
            name,
            userId
    };
    /**
     * localId serves as the key: the cursor sends it to the closing collect call and writes the
     * assigned ID back into it.
     */
    public final static Property<UnrestrictedUserProductEntity> __ID_PROPERTY = localId;


    /**
     * Links this entity's user ToOne to UnrestrictedUserEntity through the userId property. The
     * anonymous getter lets the library reach the ToOne on any instance without reflection.
     */
    public final static RelationInfo<UnrestrictedUserProductEntity, UnrestrictedUserEntity> user =
            new RelationInfo<>(__INSTANCE, UnrestrictedUserEntity_.__INSTANCE, userId,
                    new ToOneGetter<UnrestrictedUserProductEntity>() {
                       @Override
                       public ToOne<UnrestrictedUserEntity> getToOne(UnrestrictedUserProductEntity entity) {
                          return entity.user;
                       }
                    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<UnrestrictedUserProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnrestrictedUserProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UnrestrictedUserProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UnrestrictedUserProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UnrestrictedUserProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * A null localId reports 0, which ObjectBox treats as "not stored yet". The cursor's put then
     * sends key 0 and receives a new ID.
     */
    static final class UnrestrictedUserProductEntityIdGetter implements IdGetter<UnrestrictedUserProductEntity> {
        @Override
        public long getId(UnrestrictedUserProductEntity object) {
            if (object.localId != null) {
                return object.localId;
            } else {
                return 0;
            }
        }
    }

    public static final String __DB_NAME = "UnrestrictedUserProductEntity";

    public static final int __ENTITY_ID = 66;

    public static final String __ENTITY_NAME = "UnrestrictedUserProductEntity";

}
