/*
 * Stores a lead activity that only owns its base class fields plus three to-many relations:
 * events, calls and tasks. When it is put, its cursor applies pending changes in those lists. Each
 * call entity points back to an activity through its own activity relation. Only the base fields
 * travel through a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class LeadActivityEntity extends AbstractBaseNonUniqueIdEntity {

    transient BoxStore __boxStore;

    // One to Many relations
    ToMany<LeadActivityEventEntity> events = new ToMany<>(this, LeadActivityEntity_.events);
    /**
     * Calls filed under this activity; its cursor stores pending list changes after the activity
     * itself has an id.
     */
    ToMany<LeadActivityCallEntity> calls = new ToMany<>(this, LeadActivityEntity_.calls);
    ToMany<LeadActivityTaskEntity> tasks = new ToMany<>(this, LeadActivityEntity_.tasks);

    public LeadActivityEntity() {
    }

    public ToMany<LeadActivityTaskEntity> getTasks() {
        return tasks;
    }

    public void setTasks(ToMany<LeadActivityTaskEntity> tasks) {
        this.tasks = tasks;
    }

    public ToMany<LeadActivityCallEntity> getCalls() {
        return calls;
    }

    public void setCalls(ToMany<LeadActivityCallEntity> calls) {
        this.calls = calls;
    }

    public ToMany<LeadActivityEventEntity> getEvents() {
        return events;
    }

    public void setEvents(ToMany<LeadActivityEventEntity> events) {
        this.events = events;
    }

    public static final Parcelable.Creator<LeadActivityEntity> CREATOR = new Parcelable.Creator<LeadActivityEntity>() {
        @Override
        public LeadActivityEntity createFromParcel(Parcel in) {
            return new LeadActivityEntity(in);
        }

        @Override
        public LeadActivityEntity[] newArray(int size) {
            return new LeadActivityEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the base fields, so a copy rebuilt from a Parcel gets fresh relation lists that
     * are not filled from the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads back exactly what the base class wrote, in the same order.
     */
    protected LeadActivityEntity(Parcel in) {
        super(in);
    }
}
