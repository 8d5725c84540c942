/*
 * Puts a name over the unique-id base class and makes the object Parcelable; writeToParcel and the
 * Parcel constructor both let the base go first, then handle the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prospect type the user can pick.
 */
public class ProspectTypeEntity extends AbstractBaseUniqueIdEntity {

    String name;

    public ProspectTypeEntity() {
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
        // The read in the Parcel constructor mirrors this write, so adding a field means adding it
        // at the same place in both.
        dest.writeString(this.name);
    }

    protected ProspectTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ProspectTypeEntity> CREATOR = new Parcelable.Creator<ProspectTypeEntity>() {
        @Override
        public ProspectTypeEntity createFromParcel(Parcel source) {
            return new ProspectTypeEntity(source);
        }

        @Override
        public ProspectTypeEntity[] newArray(int size) {
            return new ProspectTypeEntity[size];
        }
    };
}
