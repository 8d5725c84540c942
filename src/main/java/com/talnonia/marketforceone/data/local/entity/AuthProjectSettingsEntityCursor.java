/*
 * Writes AuthProjectSettingsEntity rows through ObjectBox's native cursor. put splits the write
 * into two native calls. The four strings go in a first, partial call. The radius and id go in a
 * completing call that returns the assigned id. Both calls run back to back on the same cursor.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AuthProjectSettingsEntity}.
 */
public final class AuthProjectSettingsEntityCursor extends Cursor<AuthProjectSettingsEntity> {
    private static final AuthProjectSettingsEntity_.AuthProjectSettingsEntityIdGetter ID_GETTER = AuthProjectSettingsEntity_.__ID_GETTER;

    private static final int __ID_currency = AuthProjectSettingsEntity_.currency.id;
    private static final int __ID_checkinRadius = AuthProjectSettingsEntity_.checkinRadius.id;
    private static final int __ID_countryIso2Code = AuthProjectSettingsEntity_.countryIso2Code.id;
    private static final int __ID_countryIso3Code = AuthProjectSettingsEntity_.countryIso3Code.id;
    private static final int __ID_customerType = AuthProjectSettingsEntity_.customerType.id;

    public AuthProjectSettingsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthProjectSettingsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthProjectSettingsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AuthProjectSettingsEntity entity) {
        String currency = entity.currency;
        // A null string gets property id 0, so the native side leaves that property absent.
        int __id1 = currency != null ? __ID_currency : 0;
        String countryIso2Code = entity.countryIso2Code;
        int __id2 = countryIso2Code != null ? __ID_countryIso2Code : 0;
        String countryIso3Code = entity.countryIso3Code;
        int __id3 = countryIso3Code != null ? __ID_countryIso3Code : 0;
        String customerType = entity.customerType;
        int __id4 = customerType != null ? __ID_customerType : 0;

        // First partial put carries the four strings
        collect400000(cursor, 0, 1,
                __id1, currency, __id2, countryIso2Code, __id3, countryIso3Code, __id4, customerType);

        Long localId = entity.localId;
        Float checkinRadius = entity.checkinRadius;
        // The float slot gets 0 when the radius is null; the ternary unboxes checkinRadius only
        // when __id5 is non-zero, so a null radius is never unboxed.
        int __id5 = checkinRadius != null ? __ID_checkinRadius : 0;
        // Completing put carries the float property and assigns the id
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, 2,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                __id5, __id5 != 0 ? checkinRadius : 0, 0, 0);
        // Writing the id back means the next put of this object updates its row instead of
        // inserting a new one.
        entity.localId = __assignedId;
        return __assignedId;
    }


    /**
     * Returned by AuthProjectSettingsEntity_.getCursorFactory so the store can open this cursor
     * inside a transaction.
     */
    static final class Factory implements CursorFactory<AuthProjectSettingsEntity> {
        @Override
        public Cursor<AuthProjectSettingsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthProjectSettingsEntityCursor(tx, cursor, boxStore);
        }
    }
}
