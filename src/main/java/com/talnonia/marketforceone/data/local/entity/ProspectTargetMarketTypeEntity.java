/*
 * Adds one name string to the non-unique-id base class and makes the object Parcelable, with the
 * base fields written and read ahead of the name so both directions line up.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the type of a prospect's target market.
 */
public class ProspectTargetMarketTypeEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Null is allowed and survives a parcel round trip as null.
     */
    String name;

    public ProspectTargetMarketTypeEntity() {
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
        // Must stay the last value written, since the Parcel constructor reads name only after
        // super(in).
        dest.writeString(this.name);
    }

    protected ProspectTargetMarketTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ProspectTargetMarketTypeEntity> CREATOR = new Parcelable.Creator<ProspectTargetMarketTypeEntity>() {
        @Override
        public ProspectTargetMarketTypeEntity createFromParcel(Parcel source) {
            return new ProspectTargetMarketTypeEntity(source);
        }

        @Override
        public ProspectTargetMarketTypeEntity[] newArray(int size) {
            return new ProspectTargetMarketTypeEntity[size];
        }
    };
}
