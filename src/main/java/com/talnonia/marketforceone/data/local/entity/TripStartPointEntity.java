/*
 * Holds a name and two nullable coordinates over the non-unique-id base class and supports Android
 * Parcels. writeToParcel sends the base fields, then the name, then latitude and longitude through
 * writeValue; the Parcel constructor reads them back in that order. writeValue tags each value
 * with its type, which lets readValue return a Double or null.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a trip started. The coordinates are boxed, so a missing one stays null.
 */
public class TripStartPointEntity extends AbstractBaseNonUniqueIdEntity {

    String name;
    Double latitude;
    Double longitude;

    public TripStartPointEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May be null, so callers need a null check before unboxing it to a double.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null coordinate. The Parcel constructor reads in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    protected TripStartPointEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        // The cast works for both results of readValue: a latitude of -33.9 returns as a Double of
        // -33.9, a null one as null, with longitude read next exactly as it was written.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TripStartPointEntity> CREATOR = new Parcelable.Creator<TripStartPointEntity>() {
        @Override
        public TripStartPointEntity createFromParcel(Parcel source) {
            return new TripStartPointEntity(source);
        }

        @Override
        public TripStartPointEntity[] newArray(int size) {
            return new TripStartPointEntity[size];
        }
    };
}
