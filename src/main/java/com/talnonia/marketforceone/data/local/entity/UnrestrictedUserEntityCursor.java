/*
 * Writes UnrestrictedUserEntity objects into an ObjectBox store. Its ten string fields are spread
 * over three collect calls that open, continue and complete one native put. After the store
 * returns the key, put writes the key into the entity, attaches the store to it, and applies
 * pending changes of its products list, so related UnrestrictedUserProductEntity rows are saved
 * too. Null fields go in with property id 0 and are skipped. The Factory lets
 * UnrestrictedUserEntity_ build this cursor for a transaction.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "UnrestrictedUserEntity". Note that this "low-level" code is using
 * TOC metadata to do its job. See {@link UnrestrictedUserEntity_}.
 */
public final class UnrestrictedUserEntityCursor extends Cursor<UnrestrictedUserEntity> {
  /**
   * Maps a null localId to 0.
   */
  private static final UnrestrictedUserEntity_.UnrestrictedUserEntityIdGetter ID_GETTER = UnrestrictedUserEntity_.__ID_GETTER;

  /**
   * Property ids are resolved once from the metadata class and must agree with
   * UnrestrictedUserEntity_.
   */
  private final static int __ID_liveState = UnrestrictedUserEntity_.liveState.id;
  private final static int __ID_liveStatusCode = UnrestrictedUserEntity_.liveStatusCode.id;
  private final static int __ID_liveComment = UnrestrictedUserEntity_.liveComment.id;
  private final static int __ID_createdBy = UnrestrictedUserEntity_.createdBy.id;
  private final static int __ID_createdAt = UnrestrictedUserEntity_.createdAt.id;
  private final static int __ID_updatedAt = UnrestrictedUserEntity_.updatedAt.id;
  private final static int __ID_id = UnrestrictedUserEntity_.id.id;
  private final static int __ID_name = UnrestrictedUserEntity_.name.id;
  private final static int __ID_email = UnrestrictedUserEntity_.email.id;
  private final static int __ID_employeeNumber = UnrestrictedUserEntity_.employeeNumber.id;
  private final static int __ID_department = UnrestrictedUserEntity_.department.id;
  private final static int __ID_position = UnrestrictedUserEntity_.position.id;
  private final static int __ID_phoneNumber = UnrestrictedUserEntity_.phoneNumber.id;

  public UnrestrictedUserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UnrestrictedUserEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(UnrestrictedUserEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(UnrestrictedUserEntity entity) {
    String liveState = entity.liveState;
    int __id12 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id13 = liveComment != null ? __ID_liveComment : 0;
    String createdBy = entity.createdBy;
    int __id14 = createdBy != null ? __ID_createdBy : 0;
    String id = entity.id;
    int __id1 = id != null ? __ID_id : 0;

    // Flag 1 starts the put with the first four strings.
    collect400000(cursor, 0, 1,
    		__id12, liveState, __id13, liveComment, __id14, createdBy, __id1, id);

    String name = entity.name;
    int __id10 = name != null ? __ID_name : 0;
    String email = entity.email;
    int __id11 = email != null ? __ID_email : 0;
    String employeeNumber = entity.employeeNumber;
    int __id7 = employeeNumber != null ? __ID_employeeNumber : 0;
    String department = entity.department;
    int __id8 = department != null ? __ID_department : 0;

    // Flag 0 continues the same put with four more strings. Both collect calls must run, in this
    // order, before the completing call.
    collect400000(cursor, 0, 0,
    		__id10, name, __id11, email, __id7, employeeNumber, __id8, department);

    Long localId = entity.localId;
    String position = entity.position;
    int __id9 = position != null ? __ID_position : 0;
    String phoneNumber = entity.phoneNumber;
    int __id15 = phoneNumber != null ? __ID_phoneNumber : 0;
    Date createdAt = entity.createdAt;
    int __id6 = createdAt != null ? __ID_createdAt : 0;
    Date updatedAt = entity.updatedAt;
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    Integer liveStatusCode = entity.liveStatusCode;
    int __id2 = liveStatusCode != null ? __ID_liveStatusCode : 0;
    // Flag 2 completes the put and returns the key. It carries the last two strings, the two dates
    // as epoch milliseconds and liveStatusCode as an int, and every unused slot carries id 0.
    // Example: with localId null and phoneNumber null, the key is sent as 0, so the store assigns
    // a new id, and phoneNumber goes under id 0, so no value is written for it.
    long __assignedLongKey = collect313311(cursor, localId != null ? localId : 0, 2, __id9, position, __id15, phoneNumber, 0, null, 0, null, __id6,
    		__id6 != 0 ? createdAt.getTime() : 0, __id3, __id3 != 0 ? updatedAt.getTime() : 0, __id2, __id2 != 0 ? liveStatusCode : 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0);
    // The key is set before the relation step below, which needs the owner's id.
    entity.localId = __assignedLongKey;
    // Gives the entity the store so that its relations can load and save through it.
    attachEntity(entity);
    // Applies pending changes to the products list. It runs after the key is set, so the rows can
    // point back to this entity through their userId.
    checkApplyToManyToDb(entity.products, UnrestrictedUserProductEntity.class);
    return __assignedLongKey;
  }

  /**
   * Copies the cursor's store reference into the entity's __boxStore field.
   */
  private void attachEntity(UnrestrictedUserEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<UnrestrictedUserEntity> {
    @Override
    public Cursor<UnrestrictedUserEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UnrestrictedUserEntityCursor(tx, cursor, boxStore);
    }
  }
}
