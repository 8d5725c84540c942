/*
 * Describes the stored shape of CalculatorProductVariantAddonEntity to ObjectBox, so queries and
 * the store can refer to its fields. Each static Property records a position in __ALL_PROPERTIES,
 * a schema property ID, a Java type and a field name. The EntityInfo methods hand these, the ID
 * getter and the cursor factory to the store. The variant relation joins an addon to its
 * CalculatorProductVariantEntity through the variantId property. Static fields initialise top to
 * bottom, so __INSTANCE has to exist before any Property or RelationInfo that takes it.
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

/**
 * Properties for entity "CalculatorProductVariantAddonEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CalculatorProductVariantAddonEntity_ implements EntityInfo<CalculatorProductVariantAddonEntity> {

    public static final String __DB_NAME = "CalculatorProductVariantAddonEntity";

    /**
     * Schema-level entity ID returned by getEntityId; it names this entity type in the store's
     * model and is separate from the per-object localId.
     */
    public static final int __ENTITY_ID = 83;

    public static final String __ENTITY_NAME = "CalculatorProductVariantAddonEntity";

    public static final Class<CalculatorProductVariantAddonEntity> __ENTITY_CLASS = CalculatorProductVariantAddonEntity.class;

    /**
     * Shared factory the store uses to open cursors that read and write this entity.
     */
    public static final CursorFactory<CalculatorProductVariantAddonEntity> __CURSOR_FACTORY = new CalculatorProductVariantAddonEntityCursor.Factory();

    /**
     * A single stateless getter, returned to the store through getIdGetter.
     */
    static final CalculatorProductVariantAddonEntityIdGetter __ID_GETTER = new CalculatorProductVariantAddonEntityIdGetter();

    public final static CalculatorProductVariantAddonEntity_ __INSTANCE = new CalculatorProductVariantAddonEntity_();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the schema property
     * ID, here position 0 and ID 1; the true flag with the repeated name marks localId as the ID
     * property.
     */
    public final static Property<CalculatorProductVariantAddonEntity> localId = new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

    public final static Property<CalculatorProductVariantAddonEntity> liveState = new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

    public final static Property<CalculatorProductVariantAddonEntity> liveStatusCode = new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

    public final static Property<CalculatorProductVariantAddonEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CalculatorProductVariantAddonEntity> createdBy = new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

    public final static Property<CalculatorProductVariantAddonEntity> createdAt = new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

    public final static Property<CalculatorProductVariantAddonEntity> updatedAt = new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

    public final static Property<CalculatorProductVariantAddonEntity> id = new Property<>(__INSTANCE, 7, 9, String.class, "id");

    public final static Property<CalculatorProductVariantAddonEntity> name = new Property<>(__INSTANCE, 8, 10, String.class, "name");

    public final static Property<CalculatorProductVariantAddonEntity> value = new Property<>(__INSTANCE, 9, 11, Double.class, "value");

    /**
     * Position and ID do not have to line up: minValue sits at position 10 but carries property ID
     * 15, so a lookup by ID must not assume the ID is the position plus one.
     */
    public final static Property<CalculatorProductVariantAddonEntity> minValue = new Property<>(__INSTANCE, 10, 15, Double.class, "minValue");

    public final static Property<CalculatorProductVariantAddonEntity> mandatory = new Property<>(__INSTANCE, 11, 12, Boolean.class, "mandatory");

    public final static Property<CalculatorProductVariantAddonEntity> valueType = new Property<>(__INSTANCE, 12, 13, String.class, "valueType");

    /**
     * Holds the target variant's ID as a primitive long, and it is the property the variant
     * relation below uses as its link.
     */
    public final static Property<CalculatorProductVariantAddonEntity> variantId = new Property<>(__INSTANCE, 13, 14, long.class, "variantId", true);

    /**
     * Listed in position order, so index n of this array is the Property whose first constructor
     * number is n, for example index 10 is minValue.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CalculatorProductVariantAddonEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            liveState,
            liveStatusCode,
            liveComment,
            createdBy,
            createdAt,
            updatedAt,
            id,
            name,
            value,
            minValue,
            mandatory,
            valueType,
            variantId
    };

    /**
     * localId is the key the store uses; the string id property is an ordinary field, not the
     * store key.
     */
    public final static Property<CalculatorProductVariantAddonEntity> __ID_PROPERTY = localId;

    /**
     * Joins this entity info to the variant's info with variantId as the link, and the getter
     * gives the store each addon's ToOne so it can resolve or update the linked variant.
     */
    public static final RelationInfo<CalculatorProductVariantAddonEntity, CalculatorProductVariantEntity> variant = new RelationInfo<>(__INSTANCE,
            CalculatorProductVariantEntity_.__INSTANCE,
            variantId,
            new ToOneGetter<CalculatorProductVariantAddonEntity>() {
                @Override
                public ToOne<CalculatorProductVariantEntity> getToOne(CalculatorProductVariantAddonEntity entity) {
                    return entity.variant;
                }
            });

    @Override
    public Class<CalculatorProductVariantAddonEntity> getEntityClass() {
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
    public Property<CalculatorProductVariantAddonEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalculatorProductVariantAddonEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalculatorProductVariantAddonEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalculatorProductVariantAddonEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Maps a null localId to 0, which ObjectBox treats as an object that has not been stored yet;
     * any other value is the object's stored ID.
     */
    static final class CalculatorProductVariantAddonEntityIdGetter implements IdGetter<CalculatorProductVariantAddonEntity> {
        @Override
        public long getId(CalculatorProductVariantAddonEntity object) {
            Long id = object.localId;
            return id != null ? id : 0;
        }
    }

}
