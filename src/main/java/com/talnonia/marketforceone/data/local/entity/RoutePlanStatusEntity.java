/*
 * Stores a route plan status by name on top of the shared base fields, and parcels the base fields
 * followed by the name. STATUS_PENDING provides one name value that callers can compare against.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePlanStatusEntity extends AbstractBaseNonUniqueIdEntity {

    public static final String STATUS_PENDING = "PENDING";

    String name;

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

    /**
     * The name is written after the base class fields, matching the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    public RoutePlanStatusEntity() {
    }

    protected RoutePlanStatusEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<RoutePlanStatusEntity> CREATOR = new Parcelable.Creator<RoutePlanStatusEntity>() {
        @Override
        public RoutePlanStatusEntity createFromParcel(Parcel source) {
            return new RoutePlanStatusEntity(source);
        }

        @Override
        public RoutePlanStatusEntity[] newArray(int size) {
            return new RoutePlanStatusEntity[size];
        }
    };
}
