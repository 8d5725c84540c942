/*
 * Describes the UnrestrictedUserEntity schema to ObjectBox: fourteen properties keyed by localId,
 * the entity id and names, the cursor factory and id getter, and the products relation.
 * UnrestrictedUserEntityCursor reads the property ids defined here while writing. The products
 * RelationInfo links each user to the UnrestrictedUserProductEntity rows whose userId points at
 * it. Query code can use the Property constants as field references.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "UnrestrictedUserEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UnrestrictedUserEntity_ implements EntityInfo<UnrestrictedUserEntity> {

  /**
   * Must be built before the properties and the relation, which all take it as their owner.
   */
  public static final UnrestrictedUserEntity_ __INSTANCE = new UnrestrictedUserEntity_();

  /**
   * The arguments are the ordinal in __ALL_PROPERTIES, the model property id, the type and the
   * name. The trailing true and db name mark localId as the key. Id 5 is skipped, so from
   * createdBy on the id is the ordinal plus two, for example phoneNumber with ordinal 13 and id
   * 15.
   */
  public static final Property<UnrestrictedUserEntity> localId =
      new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<UnrestrictedUserEntity> liveState =
      new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<UnrestrictedUserEntity> liveStatusCode =
      new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<UnrestrictedUserEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<UnrestrictedUserEntity> createdBy =
      new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<UnrestrictedUserEntity> createdAt =
      new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<UnrestrictedUserEntity> updatedAt =
      new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<UnrestrictedUserEntity> id =
      new Property<>(__INSTANCE, 7, 9, String.class, "id");

  public static final Property<UnrestrictedUserEntity> name =
      new Property<>(__INSTANCE, 8, 10, String.class, "name");

  public static final Property<UnrestrictedUserEntity> email =
      new Property<>(__INSTANCE, 9, 11, String.class, "email");

  public static final Property<UnrestrictedUserEntity> employeeNumber =
      new Property<>(__INSTANCE, 10, 12, String.class, "employeeNumber");

  public static final Property<UnrestrictedUserEntity> department =
      new Property<>(__INSTANCE, 11, 13, String.class, "department");

  public static final Property<UnrestrictedUserEntity> position =
      new Property<>(__INSTANCE, 12, 14, String.class, "position");

  public static final Property<UnrestrictedUserEntity> phoneNumber =
      new Property<>(__INSTANCE, 13, 15, String.class, "phoneNumber");

  /**
   * Order follows the ordinals, from localId at 0 to phoneNumber at 13.
   */
  @SuppressWarnings("unchecked")
  public static final Property<UnrestrictedUserEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      name,
      email,
      employeeNumber,
      department,
      position,
      phoneNumber
  };

  public static final Property<UnrestrictedUserEntity> __ID_PROPERTY = localId;

  @Override
  public Property<UnrestrictedUserEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<UnrestrictedUserEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * @hide
   * @internal
   */
  public static final RelationInfo<UnrestrictedUserEntity, UnrestrictedUserProductEntity> products = new RelationInfo<>(UnrestrictedUserEntity_.__INSTANCE,
      com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity_.__INSTANCE,
      new ToManyGetter<UnrestrictedUserEntity>() {
        // Reads the user's products list, which is the side of the relation that the cursor
        // applies on put.
        @Override
        public List<com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity> getToMany(UnrestrictedUserEntity entity) {
          return entity.products;
        }
      },
      com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity_.userId,
      new ToOneGetter<com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity>() {
            // Reads each product's user ToOne. Because userId is given as the target's link
            // property, products acts as the backlink of that ToOne: a product belongs to the user
            // whose localId it holds in userId.
            @Override
            public ToOne<UnrestrictedUserEntity> getToOne(com.talnonia.marketforceone.data.local.entity.UnrestrictedUserProductEntity entity) {
              return entity.user;
            }
          });
  @Override
  public Class<UnrestrictedUserEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public static final String __ENTITY_NAME = "UnrestrictedUserEntity";
  public static final Class<UnrestrictedUserEntity> __ENTITY_CLASS = UnrestrictedUserEntity.class;
  public static final String __DB_NAME = "UnrestrictedUserEntity";
  /**
   * Must equal the entity id in the store's model.
   */
  public static final int __ENTITY_ID = 65;

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public CursorFactory<UnrestrictedUserEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UnrestrictedUserEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Gives ObjectBox the factory that builds an UnrestrictedUserEntityCursor for each transaction.
   */
  public static final CursorFactory<UnrestrictedUserEntity> __CURSOR_FACTORY =
      new UnrestrictedUserEntityCursor.Factory();

  /** Internal helper to get the ID of the object. */
  static final UnrestrictedUserEntityIdGetter __ID_GETTER = new UnrestrictedUserEntityIdGetter();


  /** @hide */
  static final class UnrestrictedUserEntityIdGetter implements IdGetter<UnrestrictedUserEntity> {

    @Override
    public long getId(UnrestrictedUserEntity object) {
      // A null localId becomes 0, which ObjectBox treats as a new object on put.
      Long id = object.localId;
      return id != null ? id : 0;
    }
  }
}
