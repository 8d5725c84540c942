/*
 * Keeps one name string on top of whatever the non-unique-id base class holds, and sends the whole
 * object through Android Parcels: writeToParcel lets the base class write its fields before the
 * name, and the Parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the source a prospect came from.
 */
public class ProspectProspectSourceEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * May be null; writeString and readString carry a null through a parcel unchanged.
     */
    String name;

    public ProspectProspectSourceEntity() {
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
        dest.writeString(this.name);
    }

    protected ProspectProspectSourceEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ProspectProspectSourceEntity> CREATOR = new Parcelable.Creator<ProspectProspectSourceEntity>() {
        @Override
        public ProspectProspectSourceEntity createFromParcel(Parcel source) {
            return new ProspectProspectSourceEntity(source);
        }

        @Override
        public ProspectProspectSourceEntity[] newArray(int size) {
            return new ProspectProspectSourceEntity[size];
        }
    };
}
