/*
 * Keeps the copied target market name of a lead's visit with the inherited base fields and passes
 * them through a Parcel, base fields first.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the target market of a lead's visit.
 */
public class LeadVisitTargetMarketEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public LeadVisitTargetMarketEntity() {
    }

    public void setName(String name) {
        // Accepts null; a null name is parcelled and read back as null.
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stays paired with the readString in the Parcel constructor.
        dest.writeString(this.name);
    }

    protected LeadVisitTargetMarketEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadVisitTargetMarketEntity> CREATOR = new Parcelable.Creator<LeadVisitTargetMarketEntity>() {
        @Override
        public LeadVisitTargetMarketEntity createFromParcel(Parcel source) {
            return new LeadVisitTargetMarketEntity(source);
        }

        @Override
        public LeadVisitTargetMarketEntity[] newArray(int size) {
            // Used when Parcel reads an array of these copies.
            return new LeadVisitTargetMarketEntity[size];
        }
    };
}
