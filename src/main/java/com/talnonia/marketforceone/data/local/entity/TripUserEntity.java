/*
 * Adds a name, reachable only through a setter, to the non-unique-id base class and makes the
 * object Parcelable, base fields first and then the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a user who goes on a trip.
 */
public class TripUserEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public TripUserEntity() {
    }

    /**
     * The only accessor for name; the parcel code still writes it out and reads it back.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Mirrors the single readString in the Parcel constructor, so the two must change
        // together.
        dest.writeString(this.name);
    }

    protected TripUserEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TripUserEntity> CREATOR = new Parcelable.Creator<TripUserEntity>() {
        @Override
        public TripUserEntity createFromParcel(Parcel source) {
            return new TripUserEntity(source);
        }

        @Override
        public TripUserEntity[] newArray(int size) {
            return new TripUserEntity[size];
        }
    };
}
