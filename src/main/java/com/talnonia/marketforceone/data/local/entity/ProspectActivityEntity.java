/*
 * Groups a prospect activity's events, calls and tasks as three ObjectBox to-many relations; all
 * its other fields come from the base entity. Parcelling writes and reads only the base fields, so
 * a copy made through a Parcel starts with fresh relation lists from the field initializers.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class ProspectActivityEntity extends AbstractBaseNonUniqueIdEntity {
    /**
     * Each list is bound to its relation description in ProspectActivityEntity_, which ObjectBox
     * uses to load and save the linked rows.
     */
    ToMany<ProspectActivityEventEntity> events = new ToMany<>(this, ProspectActivityEntity_.events);
    ToMany<ProspectActivityCallEntity> calls = new ToMany<>(this, ProspectActivityEntity_.calls);
    ToMany<ProspectActivityTaskEntity> tasks = new ToMany<>(this, ProspectActivityEntity_.tasks);
    /**
     * Transient, so it is kept out of the stored properties.
     */
    transient BoxStore __boxStore;
    public ProspectActivityEntity() {
    }
    public ToMany<ProspectActivityTaskEntity> getTasks() {
        return this.tasks;
    }
    public void setTasks(ToMany<ProspectActivityTaskEntity> tasks) {
        this.tasks = tasks;
    }
    public ToMany<ProspectActivityCallEntity> getCalls() {
        return this.calls;
    }
    public void setCalls(ToMany<ProspectActivityCallEntity> calls) {
        this.calls = calls;
    }
    public ToMany<ProspectActivityEventEntity> getEvents() {
        return this.events;
    }
    public void setEvents(ToMany<ProspectActivityEventEntity> events) {
        this.events = events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the base fields; the relations are not parcelled.
        super.writeToParcel(dest, flags);
    }

    /**
     * Only the base class reads from the Parcel, matching writeToParcel.
     */
    protected ProspectActivityEntity(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays on the receiving side.
     */
    public static final Parcelable.Creator<ProspectActivityEntity> CREATOR = new Parcelable.Creator<ProspectActivityEntity>() {
        @Override
        public ProspectActivityEntity createFromParcel(Parcel source) {
            return new ProspectActivityEntity(source);
        }

        @Override
        public ProspectActivityEntity[] newArray(int size) {
            return new ProspectActivityEntity[size];
        }
    };
}
