/*
 * Stores the region's name beside AbstractBaseIdOnlyEntity's fields, written to and read from a
 * Parcel in matching order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The region of the signed-in user's territory.
 */
public class AuthTerritoryRegionEntity extends AbstractBaseIdOnlyEntity {

    String name;

    public AuthTerritoryRegionEntity() {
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
        super.writeToParcel(dest, flags);
        // A null name is written as null and comes back as null from readString.
        dest.writeString(this.name);
    }

    protected AuthTerritoryRegionEntity(Parcel in) {
        super(in);
        // super(in) must run first because the base fields sit at the front of the parcel.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<AuthTerritoryRegionEntity> CREATOR = new Parcelable.Creator<AuthTerritoryRegionEntity>() {
        @Override
        public AuthTerritoryRegionEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so unparcelling always goes through
            // super(in) first.
            return new AuthTerritoryRegionEntity(source);
        }

        @Override
        public AuthTerritoryRegionEntity[] newArray(int size) {
            return new AuthTerritoryRegionEntity[size];
        }
    };
}
