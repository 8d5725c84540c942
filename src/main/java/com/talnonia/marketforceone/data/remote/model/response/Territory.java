/*
 * Pairs an Area with a Region decoded from JSON, and parcels both after the parent's data. The
 * write and read order is area then region, and the two methods must keep that order.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Territory extends AbstractBaseResponseModel {

    @SerializedName("area_info")
    Area areaInfo;

    @SerializedName("region_info")
    Region regionInfo;


    public Territory() {
    }


    public Area getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(Area areaInfo) {
        this.areaInfo = areaInfo;
    }

    public Region getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(Region regionInfo) {
        this.regionInfo = regionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nested object is written with its class name, and null is allowed, so a territory
        // with no area still parcels.
        dest.writeParcelable(this.areaInfo, flags);
        dest.writeParcelable(this.regionInfo, flags);
    }

    protected Territory(Parcel in) {
        super(in);
        // The reads follow the write order, area before region. readParcelable returns null for
        // either one when it was written as null.
        this.areaInfo = in.readParcelable(Area.class.getClassLoader());
        this.regionInfo = in.readParcelable(Region.class.getClassLoader());
    }

    public static final Parcelable.Creator<Territory> CREATOR = new Parcelable.Creator<Territory>() {
        @Override
        public Territory createFromParcel(Parcel source) {
            return new Territory(source);
        }

        @Override
        public Territory[] newArray(int size) {
            return new Territory[size];
        }
    };
}
