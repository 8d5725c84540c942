/*
 * Describes how VisitEntity is stored in ObjectBox: its table name, entity id, the persisted
 * properties with their ordinals and property ids, the id getter, the cursor factory, and the
 * to-one and to-many relations. Everything is held in static finals around the single __INSTANCE,
 * and the EntityInfo methods just hand those constants back. The to-one relations read the four
 * primitive long id properties. The to-many relations reach lists whose children point back here
 * through their own visitId property, so they depend on the child metadata classes, such as
 * VisitLeadEntity_, being consistent with this one.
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

public final class VisitEntity_ implements EntityInfo<VisitEntity> {
  public static final String __DB_NAME = "VisitEntity";

  /**
   * getEntityId returns the literal 5 rather than this constant, so the two values have to be
   * changed together.
   */
  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "VisitEntity";

  public static final Class<VisitEntity> __ENTITY_CLASS = VisitEntity.class;

  /**
   * Cursors for this entity come from VisitEntityCursor.Factory, which is paired with this
   * metadata through getCursorFactory.
   */
  public static final CursorFactory<VisitEntity> __CURSOR_FACTORY = new VisitEntityCursor.Factory();

  /**
   * Package-private so cursor classes in this package can reuse the same getter instead of
   * creating their own.
   */
  static final VisitEntityIdGetter __ID_GETTER = new VisitEntityIdGetter();

  /**
   * This has to be declared before every Property and RelationInfo below, because each one passes
   * __INSTANCE as its owner and static fields initialise in textual order; moving it lower would
   * hand them null.
   */
  public static final VisitEntity_ __INSTANCE = new VisitEntity_();

  // Properties for entity "VisitEntity"
  public static final Property<VisitEntity> localId =
      new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  public static final Property<VisitEntity> liveState =
      new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<VisitEntity> liveStatusCode =
      new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<VisitEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<VisitEntity> createdBy =
      new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<VisitEntity> createdAt =
      new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<VisitEntity> updatedAt =
      new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<VisitEntity> id =
      new Property<>(__INSTANCE, 7, 9, String.class, "id");

  /**
   * The third constructor argument is the property id that cursors write values under, and it is
   * separate from the ordinal. Ordinals here run 0 to 14, while ids skip numbers and are out of
   * order: numberOfLeads is 11, numberOfProspects 18 and successRate 20.
   */
  public static final Property<VisitEntity> numberOfLeads =
      new Property<>(__INSTANCE, 8, 11, Integer.class, "numberOfLeads");

  public static final Property<VisitEntity> numberOfProspects =
      new Property<>(__INSTANCE, 9, 18, Integer.class, "numberOfProspects");

  public static final Property<VisitEntity> successRate =
      new Property<>(__INSTANCE, 10, 20, Double.class, "successRate");

  /**
   * A primitive long that holds the stored id of the targetMarket to-one target, so an unset link
   * is 0 rather than null; the same applies to typeId, commentId and routePlanId below.
   */
  public static final Property<VisitEntity> targetMarketId =
      new Property<>(__INSTANCE, 11, 14, long.class, "targetMarketId", true);

  public static final Property<VisitEntity> typeId =
      new Property<>(__INSTANCE, 12, 15, long.class, "typeId", true);

  public static final Property<VisitEntity> commentId =
      new Property<>(__INSTANCE, 13, 16, long.class, "commentId", true);

  public static final Property<VisitEntity> routePlanId =
      new Property<>(__INSTANCE, 14, 17, long.class, "routePlanId", true);

  /**
   * The entries follow the ordinals 0 to 14, so a new property must be added both here and with
   * the next ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<VisitEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      numberOfLeads,
      numberOfProspects,
      successRate,
      targetMarketId,
      typeId,
      commentId,
      routePlanId
  };

  /**
   * localId is the key. It is the only property built with the isId flag and the extra
   * database-name argument.
   */
  public static final Property<VisitEntity> __ID_PROPERTY = localId;

  // Relations of entity "VisitEntity"
  public static final RelationInfo<VisitEntity, VisitTargetMarketEntity> targetMarket = new RelationInfo<>(__INSTANCE, VisitTargetMarketEntity_.__INSTANCE,
        targetMarketId, new ToOneGetter<VisitEntity>() {
            @Override
            public ToOne<VisitTargetMarketEntity> getToOne(VisitEntity entity) {
                return entity.targetMarket;
            }
        });

  /**
   * Each to-one relation pairs the target entity's metadata with the id property above that stores
   * the link, plus a getter that returns the matching ToOne field on the entity.
   */
  public static final RelationInfo<VisitEntity, VisitVisitTypeEntity> type = new RelationInfo<>(__INSTANCE, VisitVisitTypeEntity_.__INSTANCE,
        typeId, new ToOneGetter<VisitEntity>() {
            @Override
            public ToOne<VisitVisitTypeEntity> getToOne(VisitEntity entity) {
                return entity.type;
            }
        });

  public static final RelationInfo<VisitEntity, VisitVisitCommentEntity> comment = new RelationInfo<>(__INSTANCE, VisitVisitCommentEntity_.__INSTANCE,
        commentId, new ToOneGetter<VisitEntity>() {
            @Override
            public ToOne<VisitVisitCommentEntity> getToOne(VisitEntity entity) {
                return entity.comment;
            }
        });

  public static final RelationInfo<VisitEntity, VisitRoutePlanEntity> routePlan = new RelationInfo<>(__INSTANCE, VisitRoutePlanEntity_.__INSTANCE,
        routePlanId, new ToOneGetter<VisitEntity>() {
            @Override
            public ToOne<VisitRoutePlanEntity> getToOne(VisitEntity entity) {
                return entity.routePlan;
            }
        });

  /**
   * A backlink relation. The prospects list is not stored on this entity; it holds
   * VisitProspectEntity rows whose visitId equals this visit's localId, and the last getter gives
   * the child's own ToOne back to the visit.
   */
  public static final RelationInfo<VisitEntity, VisitProspectEntity> prospects = new RelationInfo<>(__INSTANCE, VisitProspectEntity_.__INSTANCE,
        new ToManyGetter<VisitEntity>() {
            @Override
            public List<VisitProspectEntity> getToMany(VisitEntity entity) {
                return entity.prospects;
            }
        }, VisitProspectEntity_.visitId, new ToOneGetter<VisitProspectEntity>() {
            @Override
            public ToOne<VisitEntity> getToOne(VisitProspectEntity entity) {
                return entity.visit;
            }
        });

  /**
   * Leads are matched on VisitLeadEntity_.visitId, which is id 12 in that class.
   * VisitLeadEntityCursor writes that value from the lead's visit ToOne.
   */
  public static final RelationInfo<VisitEntity, VisitLeadEntity> leads = new RelationInfo<>(__INSTANCE, VisitLeadEntity_.__INSTANCE,
        new ToManyGetter<VisitEntity>() {
            @Override
            public List<VisitLeadEntity> getToMany(VisitEntity entity) {
                return entity.leads;
            }
        }, VisitLeadEntity_.visitId, new ToOneGetter<VisitLeadEntity>() {
            @Override
            public ToOne<VisitEntity> getToOne(VisitLeadEntity entity) {
                return entity.visit;
            }
        });

  public static final RelationInfo<VisitEntity, VisitNoteEntity> notes = new RelationInfo<>(__INSTANCE, VisitNoteEntity_.__INSTANCE,
        new ToManyGetter<VisitEntity>() {
            @Override
            public List<VisitNoteEntity> getToMany(VisitEntity entity) {
                return entity.notes;
            }
        }, VisitNoteEntity_.visitId, new ToOneGetter<VisitNoteEntity>() {
            @Override
            public ToOne<VisitEntity> getToOne(VisitNoteEntity entity) {
                return entity.visit;
            }
        });

  public static final RelationInfo<VisitEntity, VisitOwnerEntity> owners = new RelationInfo<>(__INSTANCE, VisitOwnerEntity_.__INSTANCE,
        new ToManyGetter<VisitEntity>() {
            @Override
            public List<VisitOwnerEntity> getToMany(VisitEntity entity) {
                return entity.owners;
            }
        }, VisitOwnerEntity_.visitId, new ToOneGetter<VisitOwnerEntity>() {
            @Override
            public ToOne<VisitEntity> getToOne(VisitOwnerEntity entity) {
                return entity.visit;
            }
        });

  @Override
  public Class<VisitEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "VisitEntity";
  }

  @Override
  public Property<VisitEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<VisitEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<VisitEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<VisitEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "VisitEntity";
  }

  /**
   * This literal must stay equal to __ENTITY_ID; getEntityName and getDbName likewise repeat the
   * name constants as literals.
   */
  @Override
  public int getEntityId() {
    return 5;
  }

  /**
   * Lets the store read an entity's key without reflection; VisitEntityCursor-style cursors call
   * it from getId.
   */
  static final class VisitEntityIdGetter implements IdGetter<VisitEntity> {
    @Override
    public long getId(VisitEntity object) {
      Long id = object.localId;
      // A visit whose localId is still null reports 0, which the store treats as not yet inserted,
      // so the next put assigns a new key.
      return id != null ? id : 0;
    }
  }
}
