/*
 * Holds one event belonging to a lead activity: its name, location, status, description, start and
 * end times, and a ToOne link to the parent LeadActivityEntity. Status is stored as an upper-case
 * code such as "STARTED" and shown as a label such as "Started", and getStatusValue and
 * getStatusDisplayName convert between the two. The object is stored through
 * LeadActivityEventEntityCursor, which reads these package-visible fields directly. It can also be
 * passed between Android components as a Parcelable, written by writeToParcel and rebuilt by the
 * Parcel constructor in the same field order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

import java.util.Date;

public class LeadActivityEventEntity extends AbstractBaseNonUniqueIdEntity {
    /**
     * Each state has a stored code (STATUS_VALUE_*) and a display label, and the two switch
     * methods below pair them one to one.
     */
    public static final String STATUS_VALUE_CREATED = "CREATED";
    public static final String STATUS_CREATED = "Created";
    public static final String STATUS_VALUE_STARTED = "STARTED";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_VALUE_COMPLETED = "COMPLETED";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_VALUE_CANCELLED = "CANCELLED";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_VALUE_POSTPONED = "POSTPONED";
    public static final String STATUS_POSTPONED = "Postponed";

    /**
     * Set by the cursor after each put so this object's relations can be resolved later; being
     * transient, it is left out of Java serialisation.
     */
    transient BoxStore __boxStore;
    /**
     * Bound to the relation info in LeadActivityEventEntity_, and its target id is saved into the
     * activityId property when the event is put.
     */
    ToOne<LeadActivityEntity> activity = new ToOne<>(this, LeadActivityEventEntity_.activity);
    String name;
    String location;
    String status;
    String description;
    Date startTime;
    Date endTime;

    public LeadActivityEventEntity() {
    }

    public ToOne<LeadActivityEntity> getActivity() {
        return activity;
    }

    /**
     * The cursor reads entity.activity at put time, so the ToOne set here is the one whose target
     * gets stored.
     */
    public void setActivity(ToOne<LeadActivityEntity> activity) {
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
     * Converts a display label to its stored code, for example "Postponed" gives "POSTPONED".
     * Matching is exact and case-sensitive, so "postponed" or any unknown label returns null. A
     * null argument throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String getStatusValue(String status) {
        switch (status) {
            case STATUS_CREATED:
                return STATUS_VALUE_CREATED;
            case STATUS_STARTED:
                return STATUS_VALUE_STARTED;
            case STATUS_COMPLETED:
                return STATUS_VALUE_COMPLETED;
            case STATUS_CANCELLED:
                return STATUS_VALUE_CANCELLED;
            case STATUS_POSTPONED:
                return STATUS_VALUE_POSTPONED;
            default:
                return null;
        }
    }

    /**
     * Reverse of getStatusValue, applied to this object's own status: "COMPLETED" gives
     * "Completed", and an unknown code gives null. A null status throws NullPointerException.
     */
    public String getStatusDisplayName() {
        switch (status) {
            case STATUS_VALUE_CREATED:
                return STATUS_CREATED;
            case STATUS_VALUE_STARTED:
                return STATUS_STARTED;
            case STATUS_VALUE_COMPLETED:
                return STATUS_COMPLETED;
            case STATUS_VALUE_CANCELLED:
                return STATUS_CANCELLED;
            case STATUS_VALUE_POSTPONED:
                return STATUS_POSTPONED;
            default:
                return null;
        }
    }

    /**
     * Formats startTime with an Android DateFormat pattern such as "dd/MM/yyyy", and returns null
     * instead when no start time is set.
     */
    public String getStartTime(String format) {
        if (startTime != null) {
            return DateFormat.format(format, startTime).toString();
        }
        return null;
    }

    /**
     * Same as getStartTime(String), but for endTime.
     */
    public String getEndTime(String format) {
        if (endTime != null) {
            return DateFormat.format(format, endTime).toString();
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the writes below must follow in exactly the
        // order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.status);
        dest.writeString(this.description);
        // A null date is written as -1 and read back as null, so a Date at exactly -1 ms also
        // comes back as null.
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
    }

    protected LeadActivityEventEntity(Parcel in) {
        // Reads back in the order writeToParcel wrote. The activity link is not read here, so the
        // rebuilt object keeps the empty ToOne from the field initialiser.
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
     * Required by Parcelable so Android can recreate single events and arrays of events from a
     * Parcel.
     */
    public static final Parcelable.Creator<LeadActivityEventEntity> CREATOR = new Parcelable.Creator<LeadActivityEventEntity>() {
        @Override
        public LeadActivityEventEntity createFromParcel(Parcel source) {
            return new LeadActivityEventEntity(source);
        }

        @Override
        public LeadActivityEventEntity[] newArray(int size) {
            return new LeadActivityEventEntity[size];
        }
    };
}
