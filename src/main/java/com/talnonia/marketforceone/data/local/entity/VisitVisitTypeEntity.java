/*
 * Keeps a name over the non-unique-id base class and makes the object Parcelable, with the base
 * class writing and reading its own fields before the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a visit's type.
 */
public class VisitVisitTypeEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Accepts null, which writeString and readString carry through unchanged.
     */
    String name;

    public VisitVisitTypeEntity() {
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
        // Matches the single readString in the Parcel constructor, which runs once super(in) has
        // read the base fields.
        dest.writeString(this.name);
    }

    protected VisitVisitTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VisitVisitTypeEntity> CREATOR = new Parcelable.Creator<VisitVisitTypeEntity>() {
        @Override
        public VisitVisitTypeEntity createFromParcel(Parcel source) {
            return new VisitVisitTypeEntity(source);
        }

        @Override
        public VisitVisitTypeEntity[] newArray(int size) {
            return new VisitVisitTypeEntity[size];
        }
    };
}
