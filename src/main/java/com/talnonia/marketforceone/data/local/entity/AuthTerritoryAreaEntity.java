/*
 * Keeps the name of the user's territory area on top of AbstractBaseIdOnlyEntity's fields and
 * passes both through a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The area of the signed-in user's territory.
 */
public class AuthTerritoryAreaEntity extends AbstractBaseIdOnlyEntity {

    String name;

    public AuthTerritoryAreaEntity() {
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields before name, the same order the Parcel constructor reads them
        // back in.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected AuthTerritoryAreaEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<AuthTerritoryAreaEntity> CREATOR = new Parcelable.Creator<AuthTerritoryAreaEntity>() {
        @Override
        public AuthTerritoryAreaEntity createFromParcel(Parcel source) {
            return new AuthTerritoryAreaEntity(source);
        }

        @Override
        public AuthTerritoryAreaEntity[] newArray(int size) {
            // Lets Parcel allocate typed arrays when it reads a list of these entities.
            return new AuthTerritoryAreaEntity[size];
        }
    };
}
