/*
 * Holds an area's name on top of the fields of AbstractBaseUniqueIdEntity and moves both across
 * processes as a Parcelable.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An area that target markets and prospects are located in.
 */
public class AreaEntity extends AbstractBaseUniqueIdEntity {

    String name;

    /**
     * Builds an empty area; name stays null until setName is called.
     */
    public AreaEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first and name last; the Parcel constructor must read in this
        // same order or every value shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected AreaEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<AreaEntity> CREATOR = new Parcelable.Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel source) {
            // Rebuilds an area through the protected Parcel constructor.
            return new AreaEntity(source);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };
}
