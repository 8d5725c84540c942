/*
 * Stores a selectable lead type's name with AbstractBaseUniqueIdEntity's fields and carries them
 * through a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lead type the user can pick.
 */
public class LeadTypeEntity extends AbstractBaseUniqueIdEntity {

    String name;

    public LeadTypeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base fields first, then name, which is the order the Parcel constructor expects.
        dest.writeString(this.name);
    }

    protected LeadTypeEntity(Parcel in) {
        super(in);
        // Reading name before super(in) would take a base field's bytes instead.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadTypeEntity> CREATOR = new Parcelable.Creator<LeadTypeEntity>() {
        @Override
        public LeadTypeEntity createFromParcel(Parcel source) {
            return new LeadTypeEntity(source);
        }

        @Override
        public LeadTypeEntity[] newArray(int size) {
            return new LeadTypeEntity[size];
        }
    };
}
