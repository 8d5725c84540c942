/*
 * Stores one task of a lead activity in ObjectBox: its name, status, priority, description and due
 * time, plus a to-one link to its parent LeadActivityEntity. Status and priority are kept in their
 * upper-case stored forms. Static methods turn display labels into those forms, and instance
 * methods turn them back, giving null for anything not listed. The object can also move between
 * Android components as a Parcelable. The parcel holds the base-class fields and the plain fields
 * but not the activity link, and a missing due time travels as -1.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.util.Date;

@Entity
public class LeadActivityTaskEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Display labels for status; the STATUS_VALUE_ constants hold the matching stored forms, and
     * getStatusValue and getStatusDisplayName translate between the two sets.
     */
    public static final String STATUS_CREATED = "Created";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_RESCHEDULED = "Rescheduled";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_VALUE_CREATED = "CREATED";
    public static final String STATUS_VALUE_STARTED = "STARTED";
    public static final String STATUS_VALUE_COMPLETED = "COMPLETED";
    public static final String STATUS_VALUE_RESCHEDULED = "RESCHEDULED";
    public static final String STATUS_VALUE_CANCELLED = "CANCELLED";

    /**
     * Display labels for priority, paired with the PRIORITY_VALUE_ stored forms below.
     */
    public static final String PRIORITY_HIGH = "High";
    public static final String PRIORITY_NORMAL = "Normal";
    public static final String PRIORITY_LOW = "Low";
    public static final String PRIORITY_VALUE_HIGH = "HIGH";
    public static final String PRIORITY_VALUE_NORMAL = "NORMAL";
    public static final String PRIORITY_VALUE_LOW = "LOW";

    /**
     * Set by LeadActivityTaskEntityCursor.attachEntity after every put; transient keeps it out of
     * Java serialization.
     */
    transient BoxStore __boxStore;
    /**
     * Bound to the activityId property in LeadActivityTaskEntity_; on put, the cursor saves the
     * target first if the ToOne says it needs that, then writes its target id.
     */
    ToOne<LeadActivityEntity> activity = new ToOne<>(this, LeadActivityTaskEntity_.activity);
    String name;
    /**
     * Expected to hold a stored form such as "STARTED", since getStatusDisplayName only recognises
     * those.
     */
    String status;
    String priority;
    String description;
    Date dueTime;

    public LeadActivityTaskEntity() {}

    public ToOne<LeadActivityEntity> getActivity() {
        return activity;
    }

    public void setActivity(ToOne<LeadActivityEntity> activity) {
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getDueTime() {
        return dueTime;
    }

    public void setDueTime(Date dueTime) {
        this.dueTime = dueTime;
    }

    /**
     * Exact, case-sensitive match: "Started" gives "STARTED", "started" gives null, and a null
     * argument throws NullPointerException from the string switch.
     */
    public static String getStatusValue(String status) {
        switch (status) {
            case STATUS_CREATED:
                return STATUS_VALUE_CREATED;
            case STATUS_STARTED:
                return STATUS_VALUE_STARTED;
            case STATUS_COMPLETED:
                return STATUS_VALUE_COMPLETED;
            case STATUS_RESCHEDULED:
                return STATUS_VALUE_RESCHEDULED;
            case STATUS_CANCELLED:
                return STATUS_VALUE_CANCELLED;
            default:
                return null;
        }
    }

    /**
     * Reverse of getStatusValue applied to this task's status, e.g. "COMPLETED" gives "Completed";
     * with no null check before the switch, a null status throws NullPointerException.
     */
    public String getStatusDisplayName() {
        switch (status) {
            case STATUS_VALUE_CREATED:
                return STATUS_CREATED;
            case STATUS_VALUE_STARTED:
                return STATUS_STARTED;
            case STATUS_VALUE_COMPLETED:
                return STATUS_COMPLETED;
            case STATUS_VALUE_RESCHEDULED:
                return STATUS_RESCHEDULED;
            case STATUS_VALUE_CANCELLED:
                return STATUS_CANCELLED;
            default:
                return null;
        }
    }

    /**
     * Same mapping as getStatusValue for priority: "Normal" gives "NORMAL", unknown labels give
     * null, and null throws.
     */
    public static String getPriorityValue(String priority) {
        switch (priority) {
            case PRIORITY_HIGH:
                return PRIORITY_VALUE_HIGH;
            case PRIORITY_NORMAL:
                return PRIORITY_VALUE_NORMAL;
            case PRIORITY_LOW:
                return PRIORITY_VALUE_LOW;
            default:
                return null;
        }
    }

    public String getPriorityDisplayName() {
        // Without this early return, a task with no priority would throw from the string switch
        // below.
        if (priority == null) {
            return null;
        }
        switch (priority) {
            case PRIORITY_VALUE_HIGH:
                return PRIORITY_HIGH;
            case PRIORITY_VALUE_NORMAL:
                return PRIORITY_NORMAL;
            case PRIORITY_VALUE_LOW:
                return PRIORITY_LOW;
            default:
                return null;
        }
    }

    /**
     * The pattern uses Android DateFormat letters, e.g. "HH:mm" gives just the hour and minute;
     * there is no due time to format, so the result is null.
     */
    public String getDueTime(String format) {
        if (dueTime != null) {
            return (DateFormat.format(format, dueTime)).toString();
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first; the Parcel constructor reads them back with super(in) before
        // its own fields, so both sides must keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(priority);
        dest.writeString(description);
        // -1 marks a missing date, so a Date exactly one millisecond before the epoch would come
        // back as null.
        dest.writeLong(dueTime != null ? dueTime.getTime() : -1);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; the activity ToOne is left as freshly built
     * with no target, since the parcel does not carry it.
     */
    protected LeadActivityTaskEntity(Parcel in) {
        super(in);
        name = in.readString();
        status = in.readString();
        priority = in.readString();
        description = in.readString();
        long _dueTime = in.readLong();
        dueTime = _dueTime == -1 ? null : new Date(_dueTime);
    }

    /**
     * Used by Android to rebuild tasks, or arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<LeadActivityTaskEntity> CREATOR = new Parcelable.Creator<LeadActivityTaskEntity>() {
        @Override
        public LeadActivityTaskEntity createFromParcel(Parcel source) {return new LeadActivityTaskEntity(source);}
        @Override
        public LeadActivityTaskEntity[] newArray(int size) {return new LeadActivityTaskEntity[size];}
    };
}
