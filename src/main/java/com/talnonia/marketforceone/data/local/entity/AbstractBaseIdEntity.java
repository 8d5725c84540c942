/*
 * Adds sync bookkeeping (live state, status code, comment) and audit fields (creator, created and
 * updated dates) on top of the local key. Every setter returns this for chaining. The two
 * formatting getters render a date with Android's DateFormat, or return null when the date is
 * unset. Parceling appends these fields after the base key in a fixed order that the Parcel
 * constructor mirrors, and subclasses append their own fields after that.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Die Abstract Base Entity für alle Model Klassen
 * <p>
 */
public abstract class AbstractBaseIdEntity extends AbstractBaseEntity {

    /**
     * These constants hide the parent's constants of the same names and hold the same values, so
     * either class's constants match the same stored strings.
     */
    public static final String LIVE_STATE_NOT_SYNCED = "NOT_SYNCED";
    public static final String LIVE_STATE_SYNCED = "SYNCED";
    public static final String LIVE_STATE_LOCAL_POST = "LOCAL_POST";
    public static final String LIVE_STATE_LOCAL_PATCH = "LOCAL_PATCH";
    public static final String LIVE_STATE_LOCAL_DELETE = "LOCAL_DELETE";

    public static final String LIVE_STATE_ERROR_POST = "ERROR_POST";
    public static final String LIVE_STATE_ERROR_PATCH = "ERROR_PATCH";
    public static final String LIVE_STATE_ERROR_DELETE = "ERROR_DELETE";

    /**
     * Expected to hold one of the LIVE_STATE_ values; isSynced compares against it.
     */
    String liveState;
    Integer liveStatusCode;
    String liveComment;

    String createdBy;

    Date createdAt;
    Date updatedAt;

    public String getLiveState() {
        return liveState;
    }

    public Integer getLiveStatusCode() {
        return liveStatusCode;
    }

    public String getLiveComment() {
        return liveComment;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public AbstractBaseIdEntity() {
    }

    @Override
    public AbstractBaseIdEntity setLocalId(Long localId) {
        super.setLocalId(localId);
        return this;
    }

    public AbstractBaseIdEntity setLiveState(String liveState) {
        this.liveState = liveState;
        return this;
    }

    public AbstractBaseIdEntity setLiveStatusCode(Integer liveStatusCode) {
        this.liveStatusCode = liveStatusCode;
        return this;
    }

    public AbstractBaseIdEntity setLiveComment(String liveComment) {
        this.liveComment = liveComment;
        return this;
    }

    public AbstractBaseIdEntity setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public AbstractBaseIdEntity setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AbstractBaseIdEntity setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * The format is an Android DateFormat pattern; for example, "dd.MM.yyyy" gives day, month and
     * year.
     */
    public String getCreatedAt(String format) {
        if (createdAt != null) {
            return DateFormat.format(format, createdAt).toString();
        }
        return null;
    }

    public String getUpdatedAt(String format) {
        if (updatedAt != null) {
            return DateFormat.format(format, updatedAt).toString();
        }
        return null;
    }

    public boolean isSynced() {
        // The comparison ignores case, so "synced" also counts as SYNCED.
        return getLiveState().equalsIgnoreCase(LIVE_STATE_SYNCED);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveState);
        // writeValue keeps a null status code distinct from 0.
        dest.writeValue(this.liveStatusCode);
        dest.writeString(this.liveComment);
        dest.writeString(this.createdBy);
        // -1 marks a missing date because writeLong cannot carry null. The constructor maps -1
        // back to null, so a Date at exactly -1 ms before the epoch also comes back as null.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
    }

    protected AbstractBaseIdEntity(Parcel in) {
        // Must read in the same order as writeToParcel: the base key first, then state, status
        // code, comment, creator, and the created and updated millis.
        super(in);
        this.liveState = in.readString();
        this.liveStatusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.liveComment = in.readString();
        this.createdBy = in.readString();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
