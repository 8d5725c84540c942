/*
 * Models a task attached to a prospect activity. It holds name, status, priority, description and
 * due time on top of the AbstractBaseNonUniqueIdEntity fields, and links to its
 * ProspectActivityEntity through a ToOne. Status and priority each come in two spellings,
 * upper-case stored values and capitalised display names: static methods convert display names to
 * stored values, and instance methods convert the other way. The class also travels between
 * Android components as a Parcelable, so writeToParcel and the Parcel constructor must handle
 * fields in the same order, after the superclass part.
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
public class ProspectActivityTaskEntity extends AbstractBaseNonUniqueIdEntity {
    /**
     * The upper-case constants are the values held in status and priority, and each capitalised
     * constant below is the display label paired with one of them. The conversion methods rely on
     * these exact spellings, case included.
     */
    public static final String STATUS_VALUE_CREATED = "CREATED";
    public static final String STATUS_VALUE_STARTED = "STARTED";
    public static final String STATUS_VALUE_CANCELLED = "CANCELLED";
    public static final String STATUS_VALUE_COMPLETED = "COMPLETED";
    public static final String STATUS_VALUE_RESCHEDULED = "RESCHEDULED";
    public static final String STATUS_CREATED = "Created";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_RESCHEDULED = "Rescheduled";
    public static final String PRIORITY_VALUE_HIGH = "HIGH";
    public static final String PRIORITY_VALUE_LOW = "LOW";
    public static final String PRIORITY_VALUE_NORMAL = "NORMAL";
    public static final String PRIORITY_HIGH = "High";
    public static final String PRIORITY_LOW = "Low";
    public static final String PRIORITY_NORMAL = "Normal";
    
    /**
     * Rebuilds tasks from a Parcel through the protected Parcel constructor, which reads fields in
     * the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ProspectActivityTaskEntity> CREATOR = new Parcelable.Creator<ProspectActivityTaskEntity>() {
        @Override
        public ProspectActivityTaskEntity createFromParcel(Parcel parcel) {
            return new ProspectActivityTaskEntity(parcel);
        }
        
        @Override
        public ProspectActivityTaskEntity[] newArray(int size) {
            return new ProspectActivityTaskEntity[size];
        }
    };
    
    /**
     * Transient, so it is kept out of the stored properties; the cursor's attachEntity sets it
     * after each put.
     */
    transient BoxStore __boxStore;
    
    /**
     * Built eagerly from this entity and the relation info in ProspectActivityTaskEntity_, so
     * every new task has a holder whose target id the cursor stores as activityId.
     */
    ToOne<ProspectActivityEntity> activity = new ToOne<>(this, ProspectActivityTaskEntity_.activity);
    
    String name;
    String status;
    String priority;
    String description;
    Date dueTime;
    
    public ProspectActivityTaskEntity() {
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
     * Maps a display name to its stored value by exact match: "Started" gives "STARTED", while
     * "started" or any unknown text gives null. A null argument throws NullPointerException,
     * because switching on a null String does.
     */
    public static String getStatusValue(String status) {
        switch (status) {
            case STATUS_COMPLETED:
                return STATUS_VALUE_COMPLETED;
            case STATUS_CREATED:
                return STATUS_VALUE_CREATED;
            case STATUS_STARTED:
                return STATUS_VALUE_STARTED;
            case STATUS_RESCHEDULED:
                return STATUS_VALUE_RESCHEDULED;
            case STATUS_CANCELLED:
                return STATUS_VALUE_CANCELLED;
            default:
                return null;
        }
    }
    
    /**
     * The reverse of getStatusValue, applied to this task's status; for example, "RESCHEDULED"
     * gives "Rescheduled". Status must be non-null here, because unlike getPriorityDisplayName
     * this method has no null guard before the switch.
     */
    public String getStatusDisplayName() {
        switch (status) {
            case STATUS_VALUE_COMPLETED:
                return STATUS_COMPLETED;
            case STATUS_VALUE_CREATED:
                return STATUS_CREATED;
            case STATUS_VALUE_STARTED:
                return STATUS_STARTED;
            case STATUS_VALUE_RESCHEDULED:
                return STATUS_RESCHEDULED;
            case STATUS_VALUE_CANCELLED:
                return STATUS_CANCELLED;
            default:
                return null;
        }
    }
    
    /**
     * Maps a priority display name, passed in the argument named status, to its stored value.
     * "Normal" gives "NORMAL", unknown text gives null, and null throws NullPointerException.
     */
    public static String getPriorityValue(String status) {
        switch (status) {
            case PRIORITY_HIGH:
                return PRIORITY_VALUE_HIGH;
            case PRIORITY_LOW:
                return PRIORITY_VALUE_LOW;
            case PRIORITY_NORMAL:
                return PRIORITY_VALUE_NORMAL;
            default:
                return null;
        }
    }
    
    public String getPriorityDisplayName() {
        // The guard is needed because switching on a null String would throw, so an unset priority
        // shows as null.
        if (priority == null) {
            return null;
        }
        switch (priority) {
            case PRIORITY_VALUE_HIGH:
                return PRIORITY_HIGH;
            case PRIORITY_VALUE_LOW:
                return PRIORITY_LOW;
            case PRIORITY_VALUE_NORMAL:
                return PRIORITY_NORMAL;
            default:
                return null;
        }
    }
    
    /**
     * Formats the due time with an Android DateFormat pattern; for example, "dd/MM/yyyy" gives a
     * day-month-year string. Returns null when no due time is set.
     */
    public String getDueTime(String format) {
        return dueTime != null ? DateFormat.format(format, dueTime).toString() : null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and the Parcel constructor calls super(in) first, so both
        // sides must keep this exact order.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(priority);
        dest.writeString(description);
        // A Parcel long cannot be null, so -1 stands for a missing due time, and the constructor
        // turns -1 back into null.
        dest.writeLong(dueTime != null ? dueTime.getTime() : -1);
    }
    
    protected ProspectActivityTaskEntity(Parcel in) {
        super(in);
        name = in.readString();
        status = in.readString();
        priority = in.readString();
        description = in.readString();
        long tempDueTime = in.readLong();
        dueTime = tempDueTime == -1 ? null : new Date(tempDueTime);
    }
}
