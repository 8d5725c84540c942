/*
 * Keeps the copied lead type's name with the inherited base fields and writes them to a Parcel,
 * base fields first.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the lead type a lead was given.
 */
public class LeadLeadTypeEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public LeadLeadTypeEntity() {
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
        // A null name survives the round trip as null.
        dest.writeString(this.name);
    }

    protected LeadLeadTypeEntity(Parcel in) {
        super(in);
        // Must mirror writeToParcel: super(in) reads the base fields before name is read.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadLeadTypeEntity> CREATOR = new Parcelable.Creator<LeadLeadTypeEntity>() {
        @Override
        public LeadLeadTypeEntity createFromParcel(Parcel source) {
            // Unparcelling always passes through the protected constructor.
            return new LeadLeadTypeEntity(source);
        }

        @Override
        public LeadLeadTypeEntity[] newArray(int size) {
            return new LeadLeadTypeEntity[size];
        }
    };
}
