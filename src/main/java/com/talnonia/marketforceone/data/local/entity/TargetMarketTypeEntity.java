/*
 * Keeps a name over the unique-id base class and makes the object Parcelable, letting the base
 * class write and read its fields before the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A target market type the user can pick.
 */
public class TargetMarketTypeEntity extends AbstractBaseUniqueIdEntity {

    String name;

    public TargetMarketTypeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Accepts null, which a later parcel round trip keeps as null.
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Matches the single readString in the Parcel constructor, which runs after super(in) has
        // consumed the base fields.
        dest.writeString(this.name);
    }

    protected TargetMarketTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TargetMarketTypeEntity> CREATOR = new Parcelable.Creator<TargetMarketTypeEntity>() {
        @Override
        public TargetMarketTypeEntity createFromParcel(Parcel source) {
            return new TargetMarketTypeEntity(source);
        }

        @Override
        public TargetMarketTypeEntity[] newArray(int size) {
            return new TargetMarketTypeEntity[size];
        }
    };
}
