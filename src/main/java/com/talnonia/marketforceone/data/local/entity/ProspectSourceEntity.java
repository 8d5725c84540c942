/*
 * Stores a name and a description over the unique-id base class, and moves through Android Parcels
 * as the base fields first, then name, then description.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prospect source the user can pick.
 */
public class ProspectSourceEntity extends AbstractBaseUniqueIdEntity {

    String name;
    /**
     * Only a setter is shown, yet the value still goes through the parcel along with name.
     */
    String description;

    public ProspectSourceEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        // Name then description must match the order in the Parcel constructor; swapping them on
        // one side only would put each value in the other's field.
        dest.writeString(this.description);
    }

    protected ProspectSourceEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<ProspectSourceEntity> CREATOR = new Parcelable.Creator<ProspectSourceEntity>() {
        @Override
        public ProspectSourceEntity createFromParcel(Parcel source) {
            return new ProspectSourceEntity(source);
        }

        @Override
        public ProspectSourceEntity[] newArray(int size) {
            return new ProspectSourceEntity[size];
        }
    };
}
