/*
 * Keeps a single name over the base class's fields and makes the object Parcelable, with the base
 * writing and reading first so both sides agree on the order of values.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a prospect's type.
 */
public class ProspectProspectTypeEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public ProspectProspectTypeEntity() {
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
        // Written after the base fields, so the protected Parcel constructor must read name at
        // this same point or every later value shifts.
        dest.writeString(this.name);
    }

    protected ProspectProspectTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the type from a Parcel and to size arrays of
     * it.
     */
    public static final Parcelable.Creator<ProspectProspectTypeEntity> CREATOR = new Parcelable.Creator<ProspectProspectTypeEntity>() {
        @Override
        public ProspectProspectTypeEntity createFromParcel(Parcel source) {
            return new ProspectProspectTypeEntity(source);
        }

        @Override
        public ProspectProspectTypeEntity[] newArray(int size) {
            return new ProspectProspectTypeEntity[size];
        }
    };
}
