/*
 * Root of the entity hierarchy: it holds the nullable local database key and parcels it.
 * Subclasses extend writeToParcel and the Parcel constructor by calling super first, so every
 * level reads its fields back in the same order they were written.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

/**
 * Die Abstract Base Entity für alle Model Klassen
 * <p>
 *
 */
public abstract class AbstractBaseEntity implements Parcelable {

    public static final String LIVE_STATE_NOT_SYNCED = "NOT_SYNCED";
    public static final String LIVE_STATE_SYNCED = "SYNCED";
    public static final String LIVE_STATE_LOCAL_POST = "LOCAL_POST";
    public static final String LIVE_STATE_LOCAL_PATCH = "LOCAL_PATCH";
    public static final String LIVE_STATE_LOCAL_DELETE = "LOCAL_DELETE";

    public static final String LIVE_STATE_ERROR_POST = "ERROR_POST";
    public static final String LIVE_STATE_ERROR_PATCH = "ERROR_PATCH";
    public static final String LIVE_STATE_ERROR_DELETE = "ERROR_DELETE";

    /**
     * Null until a key is assigned; AreaEntityCursor passes null to the store as 0.
     */
    Long localId;

    public static Date getCurrentTimeStamp() {
        return Calendar.getInstance().getTime();
    }

    public Long getLocalId() {
        return localId;
    }

    /**
     * Returns this so setters can be chained; subclasses override it only to narrow the return
     * type.
     */
    public AbstractBaseEntity setLocalId(Long localId) {
        this.localId = localId;

        return this;
    }

    public AbstractBaseEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so a null key survives the round trip.
        dest.writeValue(this.localId);
    }

    protected AbstractBaseEntity(Parcel in) {
        this.localId = (Long) in.readValue(Long.class.getClassLoader());
    }

}
