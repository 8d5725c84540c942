/*
 * Carries a user type's display name and key alongside the base id fields, parcelled in a fixed
 * order; AuthEntity.isDriver compares this key with DRIVER, ignoring case.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's type. key is a fixed code such as DRIVER; name is for display.
 */
public class AuthTypeEntity extends AbstractBaseIdOnlyEntity {

    String name;
    String key;

    public AuthTypeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null key makes AuthEntity.isDriver return false.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // name is written before key, and the Parcel constructor reads them in that order, so
        // swapping either side alone would put the name in key.
        dest.writeString(this.name);
        dest.writeString(this.key);
    }

    protected AuthTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.key = in.readString();
    }

    public static final Parcelable.Creator<AuthTypeEntity> CREATOR = new Parcelable.Creator<AuthTypeEntity>() {
        @Override
        public AuthTypeEntity createFromParcel(Parcel source) {
            return new AuthTypeEntity(source);
        }

        @Override
        public AuthTypeEntity[] newArray(int size) {
            return new AuthTypeEntity[size];
        }
    };
}
