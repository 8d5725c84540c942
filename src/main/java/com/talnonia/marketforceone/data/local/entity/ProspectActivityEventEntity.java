/*
 * Holds one event under a prospect activity; ObjectBox stores it, and it can be written to and
 * read from an Android Parcel. The status is kept as an upper-case value such as "STARTED".
 * getStatusValue turns a display label into that value, and getStatusDisplayName turns it back.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, after
 * the base class's own fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

import java.util.Date;

@io.objectbox.annotation.Entity
public class ProspectActivityEventEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Android locates this creator by the field name CREATOR and rebuilds events through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ProspectActivityEventEntity> CREATOR = new Parcelable.Creator<ProspectActivityEventEntity>() {
        @Override
        public ProspectActivityEventEntity createFromParcel(Parcel source) {
            return new ProspectActivityEventEntity(source);
        }

        @Override
        public ProspectActivityEventEntity[] newArray(int size) {
            return new ProspectActivityEventEntity[size];
        }
    };

    /**
     * Each instance gets its own ToOne, bound to this object and the activity relation. The cursor
     * writes its target id as activityId on every put.
     */
    ToOne<ProspectActivityEntity> activity = new ToOne<>(this, ProspectActivityEventEntity_.activity);
    String name;
    String location;
    String status;
    String description;
    /**
     * Either date may be null, and writeToParcel encodes a null date as -1.
     */
    Date startTime, endTime;

    /**
     * These are the stored status values; the STATUS_ labels below are their display forms.
     */
    public static final String STATUS_VALUE_CREATED = "CREATED";
    public static final String STATUS_VALUE_STARTED = "STARTED";
    public static final String STATUS_VALUE_COMPLETED = "COMPLETED";
    public static final String STATUS_VALUE_POSTPONED = "POSTPONED";
    public static final String STATUS_VALUE_CANCELLED = "CANCELLED";

    public static final String STATUS_CREATED = "Created";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_POSTPONED = "Postponed";
    public static final String STATUS_CANCELLED = "Cancelled";

    public ProspectActivityEventEntity() {
    }

    public ToOne<ProspectActivityEntity> getActivity() {
        return activity;
    }

    public void setActivity(ToOne<ProspectActivityEntity> activity) {
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Maps a display label to its stored value, so "Postponed" gives "POSTPONED". Any other text,
     * including a different letter case, gives null. A null argument throws NullPointerException,
     * as any switch on a null String does.
     */
    public static String getStatusValue(String status) {
        switch (status) {
            case STATUS_CREATED:
                return STATUS_VALUE_CREATED;
            case STATUS_STARTED:
                return STATUS_VALUE_STARTED;
            case STATUS_COMPLETED:
                return STATUS_VALUE_COMPLETED;
            case STATUS_POSTPONED:
                return STATUS_VALUE_POSTPONED;
            case STATUS_CANCELLED:
                return STATUS_VALUE_CANCELLED;
            default:
                return null;
        }
    }

    /**
     * Maps the stored status back to its label, so "COMPLETED" gives "Completed". Unknown values
     * give null. The status must be set before calling, because a switch on a null String throws
     * NullPointerException.
     */
    public String getStatusDisplayName() {
        switch (status) {
            case STATUS_VALUE_CREATED:
                return STATUS_CREATED;
            case STATUS_VALUE_STARTED:
                return STATUS_STARTED;
            case STATUS_VALUE_COMPLETED:
                return STATUS_COMPLETED;
            case STATUS_VALUE_POSTPONED:
                return STATUS_POSTPONED;
            case STATUS_VALUE_CANCELLED:
                return STATUS_CANCELLED;
            default:
                return null;
        }
    }

    /**
     * Formats the date with an android.text.format.DateFormat pattern, and returns null when no
     * start time is set.
     */
    public String getStartTime(String format) {
        return startTime != null ? DateFormat.format(format, startTime).toString() : null;
    }

    public String getEndTime(String format) {
        return endTime != null ? DateFormat.format(format, endTime).toString() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.status);
        dest.writeString(this.description);
        // -1 stands for a missing date, and the Parcel constructor maps it back to null.
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
    }

    /**
     * Reads in the same order that writeToParcel writes. super(in) first consumes the base fields,
     * so reordering either side shifts every later value.
     */
    protected ProspectActivityEventEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.location = in.readString();
        this.status = in.readString();
        this.description = in.readString();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        long tmpEndTime = in.readLong();
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
    }

    /**
     * Used internally by ObjectBox.
     */
    transient BoxStore __boxStore;
}
