/*
 * Adds a name, with only a setter, to the non-unique-id base class and makes the object
 * Parcelable, base fields first and name after in both directions.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a target market's area.
 */
public class TargetMarketAreaEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public TargetMarketAreaEntity() {
    }

    /**
     * The only accessor for name; the value is still written out and read back by the parcel code.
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
        // Read back in the Parcel constructor immediately after super(in), so this must stay the
        // final write.
        dest.writeString(this.name);
    }

    protected TargetMarketAreaEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TargetMarketAreaEntity> CREATOR = new Parcelable.Creator<TargetMarketAreaEntity>() {
        @Override
        public TargetMarketAreaEntity createFromParcel(Parcel source) {
            return new TargetMarketAreaEntity(source);
        }

        @Override
        public TargetMarketAreaEntity[] newArray(int size) {
            return new TargetMarketAreaEntity[size];
        }
    };
}
