/*
 * Stores a name over the non-unique-id base class and sends the object through Android Parcels,
 * the base writing and reading its own fields before the name in both directions.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the prospect of a visit's lead.
 */
public class VisitLeadProspectEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Null is allowed; writeString and readString keep it as null.
     */
    String name;

    public VisitLeadProspectEntity() {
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
        // Needs to stay in step with the Parcel constructor, which reads name right after the base
        // fields.
        dest.writeString(this.name);
    }

    protected VisitLeadProspectEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VisitLeadProspectEntity> CREATOR = new Parcelable.Creator<VisitLeadProspectEntity>() {
        @Override
        public VisitLeadProspectEntity createFromParcel(Parcel source) {
            return new VisitLeadProspectEntity(source);
        }

        @Override
        public VisitLeadProspectEntity[] newArray(int size) {
            return new VisitLeadProspectEntity[size];
        }
    };
}
