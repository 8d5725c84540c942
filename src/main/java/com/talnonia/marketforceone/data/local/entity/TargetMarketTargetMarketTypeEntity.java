/*
 * Keeps one name over the non-unique-id base class and sends it through Android Parcels, with the
 * base writing and reading its own fields ahead of the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a target market's type.
 */
public class TargetMarketTargetMarketTypeEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * May hold null; writeString and readString pass a null through unchanged.
     */
    String name;

    public TargetMarketTargetMarketTypeEntity() {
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
        super.writeToParcel(dest, flags);
        // Any new field must be written after this and read at the same point in the Parcel
        // constructor to keep both sides in step.
        dest.writeString(this.name);
    }

    protected TargetMarketTargetMarketTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TargetMarketTargetMarketTypeEntity> CREATOR = new Parcelable.Creator<TargetMarketTargetMarketTypeEntity>() {
        @Override
        public TargetMarketTargetMarketTypeEntity createFromParcel(Parcel source) {
            return new TargetMarketTargetMarketTypeEntity(source);
        }

        @Override
        public TargetMarketTargetMarketTypeEntity[] newArray(int size) {
            return new TargetMarketTargetMarketTypeEntity[size];
        }
    };
}
