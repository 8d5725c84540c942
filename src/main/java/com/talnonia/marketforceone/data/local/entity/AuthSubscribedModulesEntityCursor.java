/*
 * Writes AuthSubscribedModulesEntity objects into the ObjectBox store within a transaction. put
 * spreads the eleven flags over two native collect313311 calls: the first opens the record with
 * PUT_FLAG_FIRST, and the second completes it with PUT_FLAG_COMPLETE and the localId key. It then
 * stores the returned ID back on the entity. Property IDs come from the
 * AuthSubscribedModulesEntity_ metadata, and that metadata hands out cursors through the nested
 * Factory.
 */
package com.talnonia.marketforceone.data.local.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AuthSubscribedModulesEntity}.
 */
@SuppressWarnings("unused")
public final class AuthSubscribedModulesEntityCursor extends Cursor<AuthSubscribedModulesEntity> {
    /**
     * Shared ID getter from the metadata class; it reports a null localId as 0.
     */
    private static final AuthSubscribedModulesEntity_.AuthSubscribedModulesEntityIdGetter
            ID_GETTER = AuthSubscribedModulesEntity_.__ID_GETTER;


    /**
     * Property IDs are resolved once from the metadata; for example, hasVisits resolves to 9. A
     * property ID of 0 in a collect call makes the store skip that slot.
     */
    private final static int __ID_hasVisits = AuthSubscribedModulesEntity_.hasVisits.id;
    private final static int __ID_hasQuestionnaires = AuthSubscribedModulesEntity_.hasQuestionnaires.id;
    private final static int __ID_hasSales = AuthSubscribedModulesEntity_.hasSales.id;
    private final static int __ID_hasProspects = AuthSubscribedModulesEntity_.hasProspects.id;
    private final static int __ID_hasRoutePlans = AuthSubscribedModulesEntity_.hasRoutePlans.id;
    private final static int __ID_hasFeedback = AuthSubscribedModulesEntity_.hasFeedback.id;
    private final static int __ID_hasMessaging = AuthSubscribedModulesEntity_.hasMessaging.id;
    private final static int __ID_hasCalculators = AuthSubscribedModulesEntity_.hasCalculators.id;
    private final static int __ID_hasChatSupport = AuthSubscribedModulesEntity_.hasChatSupport.id;
    private final static int __ID_hasGeofencing = AuthSubscribedModulesEntity_.hasGeofencing.id;
    private final static int __ID_hasGeolocation = AuthSubscribedModulesEntity_.hasGeolocation.id;

    public AuthSubscribedModulesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthSubscribedModulesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AuthSubscribedModulesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AuthSubscribedModulesEntity entity) {
        // A null flag gets property ID 0, so it is left out of the record rather than saved as
        // false.
        Boolean hasVisits = entity.hasVisits;
        int __id9 = hasVisits != null ? __ID_hasVisits : 0;
        Boolean hasQuestionnaires = entity.hasQuestionnaires;
        int __id10 = hasQuestionnaires != null ? __ID_hasQuestionnaires : 0;
        Boolean hasSales = entity.hasSales;
        int __id11 = hasSales != null ? __ID_hasSales : 0;
        Boolean hasProspects = entity.hasProspects;
        int __id12 = hasProspects != null ? __ID_hasProspects : 0;
        Boolean hasRoutePlans = entity.hasRoutePlans;
        int __id13 = hasRoutePlans != null ? __ID_hasRoutePlans : 0;
        Boolean hasFeedback = entity.hasFeedback;
        int __id14 = hasFeedback != null ? __ID_hasFeedback : 0;

        // Key 0 and PUT_FLAG_FIRST open the record. The string and byte slots stay empty, and the
        // six flags fill the three long and three int slots as 1 or 0. The __id != 0 test is
        // evaluated before unboxing, so a null flag never throws here.
        collect313311(cursor, 0, PUT_FLAG_FIRST, 0, null, 0, null, 0, null, 0, null, __id9, __id9 != 0 && hasVisits ? 1 : 0, __id10, __id10 != 0 && hasQuestionnaires ? 1 : 0, __id11, __id11 != 0 && hasSales ? 1 : 0, __id12, __id12 != 0 && hasProspects ? 1 : 0, __id13, __id13 != 0 && hasRoutePlans ? 1 : 0, __id14, __id14 != 0 && hasFeedback ? 1 : 0, 0, 0, 0, 0);

        Long localId = entity.localId;
        Boolean hasMessaging = entity.hasMessaging;
        int __id15 = hasMessaging != null ? __ID_hasMessaging : 0;
        Boolean hasCalculators = entity.hasCalculators;
        int __id16 = hasCalculators != null ? __ID_hasCalculators : 0;
        Boolean hasChatSupport = entity.hasChatSupport;
        int __id17 = hasChatSupport != null ? __ID_hasChatSupport : 0;
        Boolean hasGeofencing = entity.hasGeofencing;
        int __id18 = hasGeofencing != null ? __ID_hasGeofencing : 0;
        Boolean hasGeolocation = entity.hasGeolocation;
        int __id19 = hasGeolocation != null ? __ID_hasGeolocation : 0;
        // PUT_FLAG_COMPLETE closes the record. A null localId is sent as 0 so the store assigns a
        // new ID. The last five flags use five of the six integer slots, and the return value is
        // the ID the record was stored under.
        long __assignedId = collect313311(cursor, localId != null ? localId : 0, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __id15, __id15 != 0 && hasMessaging ? 1 : 0, __id16, __id16 != 0 && hasCalculators ? 1 : 0, __id17, __id17 != 0 && hasChatSupport ? 1 : 0, __id18, __id18 != 0 && hasGeofencing ? 1 : 0, __id19, __id19 != 0 && hasGeolocation ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // With the ID written back, a later put of the same object updates that record instead of
        // adding another.
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * Builds a cursor for each transaction and native cursor handle; AuthSubscribedModulesEntity_
     * exposes one of these factories through getCursorFactory.
     */
    static final class Factory implements CursorFactory<AuthSubscribedModulesEntity> {
        @Override
        public Cursor<AuthSubscribedModulesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthSubscribedModulesEntityCursor(tx, cursor, boxStore);
        }
    }
}
