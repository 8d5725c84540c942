/*
 * Describes how VisitLeadEntity is stored in ObjectBox: entity id 92, twelve properties, the
 * localId key, and two to-one relations. The relations are to the owning visit through visitId and
 * to a prospect through prospectId. VisitLeadEntityCursor reads the property ids from here when it
 * writes a row, and VisitEntity_.leads uses visitId together with the lead's visit ToOne as its
 * backlink.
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

public final class VisitLeadEntity_ implements EntityInfo<VisitLeadEntity> {
  public static final String __DB_NAME = "VisitLeadEntity";

  /**
   * getEntityId returns the literal 92, so the two values have to change together.
   */
  public static final int __ENTITY_ID = 92;

  public static final String __ENTITY_NAME = "VisitLeadEntity";

  public static final Class<VisitLeadEntity> __ENTITY_CLASS = VisitLeadEntity.class;

  public static final CursorFactory<VisitLeadEntity> __CURSOR_FACTORY = new VisitLeadEntityCursor.Factory();

  static final VisitLeadEntityIdGetter __ID_GETTER = new VisitLeadEntityIdGetter();

  public static final VisitLeadEntity_ __INSTANCE = new VisitLeadEntity_();

  // Properties for entity "VisitLeadEntity"
  public static final Property<VisitLeadEntity> localId =
      new Property<>(__INSTANCE, 0, 1, Long.class, "localId", true, "localId");

  /**
   * Property ids run 1 to 4 and then 6 to 13, skipping 5, while ordinals run 0 to 11. The cursor
   * writes under the ids, so changing an id moves the value to a different stored property.
   */
  public static final Property<VisitLeadEntity> liveState =
      new Property<>(__INSTANCE, 1, 2, String.class, "liveState");

  public static final Property<VisitLeadEntity> liveStatusCode =
      new Property<>(__INSTANCE, 2, 3, Integer.class, "liveStatusCode");

  public static final Property<VisitLeadEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public static final Property<VisitLeadEntity> createdBy =
      new Property<>(__INSTANCE, 4, 6, String.class, "createdBy");

  public static final Property<VisitLeadEntity> createdAt =
      new Property<>(__INSTANCE, 5, 7, Date.class, "createdAt");

  public static final Property<VisitLeadEntity> updatedAt =
      new Property<>(__INSTANCE, 6, 8, Date.class, "updatedAt");

  public static final Property<VisitLeadEntity> id =
      new Property<>(__INSTANCE, 7, 9, String.class, "id");

  /**
   * originId is a nullable Long. The cursor skips it when it is null instead of writing 0.
   */
  public static final Property<VisitLeadEntity> originId =
      new Property<>(__INSTANCE, 8, 10, Long.class, "originId");

  public static final Property<VisitLeadEntity> level =
      new Property<>(__INSTANCE, 9, 11, String.class, "level");

  /**
   * A primitive long holding the key of the lead's visit, filled from the visit ToOne's target id
   * on put. VisitEntity_.leads matches leads to a visit on this value.
   */
  public static final Property<VisitLeadEntity> visitId =
      new Property<>(__INSTANCE, 10, 12, long.class, "visitId", true);

  public static final Property<VisitLeadEntity> prospectId =
      new Property<>(__INSTANCE, 11, 13, long.class, "prospectId", true);

  /**
   * The entries follow ordinals 0 to 11, so a new property must be added here with the next
   * ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<VisitLeadEntity>[] __ALL_PROPERTIES = new Property[]{
      localId,
      liveState,
      liveStatusCode,
      liveComment,
      createdBy,
      createdAt,
      updatedAt,
      id,
      originId,
      level,
      visitId,
      prospectId
  };

  public static final Property<VisitLeadEntity> __ID_PROPERTY = localId;

  // Relations of entity "VisitLeadEntity"
  public static final RelationInfo<VisitLeadEntity, VisitEntity> visit = new RelationInfo<>(__INSTANCE, VisitEntity_.__INSTANCE,
        visitId, new ToOneGetter<VisitLeadEntity>() {
            // Returns the lead's own visit holder. This relation and the prospect one below each
            // pair a target's metadata with the id property that stores the link.
            @Override
            public ToOne<VisitEntity> getToOne(VisitLeadEntity entity) {
                return entity.visit;
            }
        });

  public static final RelationInfo<VisitLeadEntity, VisitLeadProspectEntity> prospect = new RelationInfo<>(__INSTANCE, VisitLeadProspectEntity_.__INSTANCE,
        prospectId, new ToOneGetter<VisitLeadEntity>() {
            @Override
            public ToOne<VisitLeadProspectEntity> getToOne(VisitLeadEntity entity) {
                return entity.prospect;
            }
        });

  @Override
  public Class<VisitLeadEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "VisitLeadEntity";
  }

  @Override
  public Property<VisitLeadEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<VisitLeadEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<VisitLeadEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<VisitLeadEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "VisitLeadEntity";
  }

  @Override
  public int getEntityId() {
    return 92;
  }

  /**
   * Reads the key the same way as VisitEntity_'s getter. The cursor's getId and put both depend on
   * it reporting 0 for a lead that has not been stored.
   */
  static final class VisitLeadEntityIdGetter implements IdGetter<VisitLeadEntity> {
    @Override
    public long getId(VisitLeadEntity object) {
      Long id = object.localId;
      // A null localId becomes 0, which marks the lead as new, so the next put gives it a key.
      return id != null ? id : 0;
    }
  }
}
