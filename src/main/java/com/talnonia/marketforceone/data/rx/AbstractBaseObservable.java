/*
 * Base for the sync observable singletons: each instance opens the ObjectBox box of
 * remote-to-local sync requests and reads the current user once when built. The static helpers
 * build the synced and not-synced status texts. keepStoredLocalIds walks an entity's loaded
 * relations by reflection and copies stored local ids onto fresh copies of related rows, matched
 * by server id, so a later put updates those rows rather than adding new ones.
 */
package com.talnonia.marketforceone.data.rx;

import android.text.format.DateFormat;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseEntity;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseUniqueIdEntity;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * AbstractBaseObservable supplies procedures for creating observables on further after MF1 commands are issued
 */
public abstract class AbstractBaseObservable {

    protected Box<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntityBox;

    protected AuthDAO authDAO = AuthDAO.getInstance();

    /**
     * Read from authDAO once, when the instance is built; the subclasses here keep one instance
     * each, so it holds the user current at their first getInstance call.
     */
    protected AuthEntity currentUser = authDAO.getCurrentUser();

    protected AbstractBaseObservable() {
        remoteToLocalSyncRequestEntityBox = MFFSObjectbox.getBoxStore().boxFor(RemoteToLocalSyncRequestEntity.class);
    }

    /**
     * One Calendar feeds both the date and the time parts, so they describe the same instant; the
     * text is the synced-on string, the dd MMM yyyy date, the at string and the 24-hour HH:mm:ss
     * time, joined with no added separators.
     */
    public static String getSyncedLiveMessage() {
        Calendar calendar = Calendar.getInstance();
        return MF1Application.getContext().getString(R.string.msg_synced_on)
                .concat(DateFormat.format("dd MMM yyyy", calendar).toString())
                .concat(MF1Application.getContext().getString(R.string.msg_at))
                .concat(DateFormat.format("HH:mm:ss", calendar).toString());
    }

    static public String getNotSyncedLiveMessage() {
        return MF1Application.getContext().getString(R.string.msg_not_synced);
    }

    /**
     * A record fetched again for an update comes with new copies of its related rows (a visit's
     * notes, a product's variants). Each new copy with a server id takes the local id of the stored
     * row with that id, so storing the record updates those rows instead of adding rows whose
     * unique ids are taken. The copies' own related rows are handled the same way first.
     */
    protected static void keepStoredLocalIds(Object entity) {
        // The set compares by reference, so entities that override equals are still each visited
        // once, and cyclic relations end.
        keepStoredLocalIds(entity, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void keepStoredLocalIds(Object entity, Set<Object> seen) {
        if (!seen.add(entity)) return;
        // getDeclaredFields lists only one class's own fields, so the loop climbs the superclasses
        // to reach relations declared on base entity classes.
        for (Class<?> type = entity.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                List<Object> rows = new ArrayList<>();
                try {
                    field.setAccessible(true);
                    Object relation = field.get(entity);
                    // Only resolved relations are read, so relations not yet loaded stay unloaded;
                    // a ToOne with no target adds nothing.
                    if (relation instanceof ToMany && ((ToMany<?>) relation).isResolved()) {
                        rows.addAll((ToMany<?>) relation);
                    } else if (relation instanceof ToOne && ((ToOne<?>) relation).isResolved() && ((ToOne<?>) relation).getTarget() != null) {
                        rows.add(((ToOne<?>) relation).getTarget());
                    }
                } catch (IllegalAccessException e) {
                    continue;
                }
                for (Object row : rows) {
                    Long localId = ((AbstractBaseEntity) row).getLocalId();
                    // A row that already has a nonzero local id is left untouched, nested
                    // relations included.
                    if (localId != null && localId != 0) continue;
                    // Nested rows are mapped first, depth first, before this row's own id lookup.
                    keepStoredLocalIds(row, seen);
                    // Rows with no server id, or not keyed by one, keep local id 0 and are
                    // inserted as new rows.
                    if (!(row instanceof AbstractBaseUniqueIdEntity) || ((AbstractBaseUniqueIdEntity) row).getId() == null) continue;
                    Box box = MFFSObjectbox.getBoxStore().boxFor(row.getClass());
                    // The id property is found by name in the box's entity info, then used to look
                    // up the stored row with the same server id.
                    for (Property property : (Property[]) box.getEntityInfo().getAllProperties()) {
                        if (!property.name.equals("id")) continue;
                        Query query = box.query().equal(property, ((AbstractBaseUniqueIdEntity) row).getId()).build();
                        AbstractBaseEntity stored;
                        try {
                            stored = (AbstractBaseEntity) query.findFirst();
                        } finally {
                            query.close();
                        }
                        // With no stored match the local id stays 0 and the row is added;
                        // otherwise the stored row's local id turns the put into an update.
                        if (stored != null) ((AbstractBaseEntity) row).setLocalId(stored.getLocalId());
                    }
                }
            }
        }
    }
}
