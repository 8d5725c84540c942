/*
 * Holds a route plan's start and end times, its stored and approval state and its visited flag,
 * with ObjectBox relations to its status, owners and target markets, and moves the plain fields
 * through Android Parcels. getState prefers a state worked out from the clock against startTime
 * and endTime, and falls back to the stored field only when a time is missing.
 * RoutePlanEntityCursor persists the raw field, not the derived value. Parcelling writes the
 * superclass fields first, then this class's fields in a fixed order that the Parcel constructor
 * reads back; the relations and the box store are not parcelled.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.Calendar;
import java.util.Date;

/**
 * Entity to store route plan detail info
 */
public class RoutePlanEntity extends AbstractBaseUniqueIdEntity {

    /**
     * These are the values getState derives once both times are set: CREATED before the start, DUE
     * within the window, EXPIRED after the end.
     */
    public static final String STATE_EXPIRED = "EXPIRED";
    public static final String STATE_DUE = "DUE";
    public static final String STATE_CREATED = "CREATED";

    public static final String APPROVAL_STATE_APPROVED = "APPROVED";
    public static final String APPROVAL_STATE_REJECTED = "REJECTED";
    public static final String APPROVAL_STATE_PENDING = "PENDING";


    /**
     * Fields are package-private so RoutePlanEntityCursor, in the same package, reads state and
     * visited directly rather than through the getters.
     */
    Date startTime;
    Date endTime;
    String state;
    String approvalState;
    Boolean visited;

    /**
     * Assigned by RoutePlanEntityCursor.attachEntity on each put; transient keeps it out of Java
     * serialization.
     */
    transient BoxStore __boxStore;
    /**
     * The ToMany and ToOne fields are built against this object and the RelationInfo constants in
     * RoutePlanEntity_, so that class is loaded whenever an instance is created.
     */
    ToMany<RoutePlanTargetMarketEntity> targetMarkets = new ToMany<>(this, RoutePlanEntity_.targetMarkets);
    ToMany<RoutePlanOwnerEntity> owners = new ToMany<>(this, RoutePlanEntity_.owners);
    ToOne<RoutePlanStatusEntity> status = new ToOne<>(this, RoutePlanEntity_.status);

    public RoutePlanEntity() {

    }

    public ToMany<RoutePlanOwnerEntity> getOwners() {
        return owners;
    }

    public void setOwners(ToMany<RoutePlanOwnerEntity> owners) {
        this.owners = owners;
    }

    public ToMany<RoutePlanTargetMarketEntity> getTargetMarkets() {
        return targetMarkets;
    }

    public void setTargetMarkets(ToMany<RoutePlanTargetMarketEntity> targetMarkets) {
        this.targetMarkets = targetMarkets;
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

    public ToOne<RoutePlanStatusEntity> getStatus() {
        return status;
    }

    public void setStatus(ToOne<RoutePlanStatusEntity> status) {
        this.status = status;
    }

    /**
     * The stored value only shows through getState when startTime or endTime is null, but it is
     * what the cursor writes to the database.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public void setVisited(Boolean visited) {
        this.visited = visited;
    }

    /**
     * Formats with Android's DateFormat using the caller's pattern, such as "yyyy-MM-dd", and
     * yields null instead of formatting when the time is unset.
     */
    public String getStartTime(String dateTimePattern) {
        return startTime != null ?
                DateFormat.format(dateTimePattern, startTime).toString() : null;
    }

    public String getEndTime(String dateTimePattern) {
        return endTime != null ?
                DateFormat.format(dateTimePattern, endTime).toString() : null;
    }


    // The state is derived from the current time relative to the start and end times
    public String getState() {
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        // Without both times there is no window to compare against, so the stored field is
        // returned as is, possibly null.
        if (startTime == null || endTime == null) {
            return state;
        }
        // Both bounds are inclusive. With start 10:00 and end 12:00, a clock of 09:59 gives
        // CREATED, exactly 12:00 gives DUE, and 12:00:00.001 gives EXPIRED.
        if (currentTimeStamp < startTime.getTime()) {
            return STATE_CREATED;
        } else if (currentTimeStamp >= startTime.getTime() &&
                currentTimeStamp <= endTime.getTime()) {
            return STATE_DUE;
        } else if (currentTimeStamp > endTime.getTime()) {
            return STATE_EXPIRED;
        }
        return null;
    }

    public Boolean isVisited() {
        // Result is never null: a null visited and false are both reported as false.
        if (visited != null && visited) {
            return visited;
        }
        return false;
    }

    /*
     * Below lines are specific to Android Parcelable 実装
     */

    public static final Parcelable.Creator<RoutePlanEntity> CREATOR = new Parcelable.Creator<RoutePlanEntity>() {
        @Override
        public RoutePlanEntity createFromParcel(Parcel in) {
            return new RoutePlanEntity(in);
        }

        @Override
        public RoutePlanEntity[] newArray(int size) {
            return new RoutePlanEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 marks a null date and the Parcel constructor turns it back into null, so a Date set
        // to exactly -1 ms would also come back as null.
        dest.writeLong(startTime != null ? startTime.getTime() : -1L);
        dest.writeLong(endTime != null ? endTime.getTime() : -1L);
        dest.writeString(state);
        dest.writeString(approvalState);
        // writeValue keeps a null visited distinct from false, and the Parcel constructor restores
        // it with readValue.
        dest.writeValue(visited);
    }

    /**
     * Reads must follow writeToParcel's order exactly, starting with the superclass, because
     * Parcel entries carry no names.
     */
    protected RoutePlanEntity(Parcel in) {
        super(in);
        long startTimeEpoch = in.readLong();
        this.startTime = startTimeEpoch == -1L ? null : new Date(startTimeEpoch);
        long endTimeEpoch = in.readLong();
        this.endTime = endTimeEpoch == -1L ? null : new Date(endTimeEpoch);
        this.state = in.readString();
        this.approvalState = in.readString();
        this.visited = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

}
