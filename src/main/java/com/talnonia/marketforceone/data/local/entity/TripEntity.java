/*
 * Holds one trip record that ObjectBox stores and that Android components pass around as a
 * Parcelable. Its status is worked out from the two timestamps, not stored. The start point, end
 * point and users are ObjectBox relation holders that TripEntityCursor reads and fills when the
 * trip is put. Parcelling carries only the base-class fields and the two times, and reads them
 * back in the order they were written.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.Date;

@Entity
public class TripEntity extends AbstractBaseUniqueIdEntity {

    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_STARTED = "STARTED";
    public static final String STATUS_COMPLETED = "COMPLETED";

    public static final Parcelable.Creator<TripEntity> CREATOR = new Parcelable.Creator<TripEntity>() {
        @Override
        public TripEntity createFromParcel(Parcel in) {
            return new TripEntity(in);
        }

        @Override
        public TripEntity[] newArray(int size) {
            return new TripEntity[size];
        }
    };

    // Set by the cursor when the entity is attached to a store
    transient BoxStore __boxStore;

    /**
     * Each relation holder is bound to the matching RelationInfo in TripEntity_. Calling a setter
     * swaps the whole holder, not just its target.
     */
    ToMany<TripUserEntity> users = new ToMany<>(this, TripEntity_.users);

    ToOne<TripEndPointEntity> endPoint= new ToOne<>(this, TripEntity_.endPoint);

    ToOne<TripStartPointEntity> startPoint= new ToOne<>(this, TripEntity_.startPoint);

    Date startTime;
    Date endTime;

    public ToOne<TripStartPointEntity> getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(ToOne<TripStartPointEntity> startPoint) {
        this.startPoint = startPoint;
    }

    public ToOne<TripEndPointEntity> getEndPoint() {

        return endPoint;
    }

    public void setEndPoint(ToOne<TripEndPointEntity> endPoint) {
        this.endPoint = endPoint;
    }

    public ToMany<TripUserEntity> getUsers() {
        return users;
    }

    public TripEntity() {
    }

    public void setUsers(ToMany<TripUserEntity> users) {
        this.users = users;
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
     * Returns null when no start time is set; otherwise formats the time with the Android
     * DateFormat pattern given, for example "HH:mm" for a time of day.
     */
    public String getStartTime(String strDateFormat) {
        String startTimeString =  null;
        if(startTime != null) startTimeString = DateFormat.format(strDateFormat, startTime).toString();
        return startTimeString;

    }

    public String getEndTime(String strDateFormat) {
        String endTimeString =  null;
        if(endTime != null) endTimeString = DateFormat.format(strDateFormat, endTime).toString();
        return endTimeString;
    }

    /**
     * Status follows the times: a start but no end gives STARTED, and both gives COMPLETED. Every
     * other case gives PENDING, including an end time with no start time.
     */
    public String getStatus() {
        if(startTime != null && endTime == null) {
            return STATUS_STARTED;
        } else if(startTime != null && endTime != null) {
            return STATUS_COMPLETED;
        } else {
            return STATUS_PENDING;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null time is written as -1, so a Date holding exactly -1 ms reads back as null.
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
    }

    protected TripEntity(Parcel in) {
        // Reads must run in write order: base-class fields first, then start time, then end time.
        // Relations are not parcelled, so the new object keeps the empty holders from its field
        // initializers.
        super(in);
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        long tmpEndTime = in.readLong();
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
    }
}
