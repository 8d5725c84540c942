/*
 * Describes a market location to target, which Gson decodes from JSON and Android passes between
 * components as a Parcelable. It holds a name, a description, nested Type and Area objects,
 * coordinates and a prospect count. writeToParcel stores the nested objects with writeParcelable,
 * and the Parcel constructor reads them back with readParcelable in the same order, after the
 * parent's data.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TargetMarket extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    /**
     * Gson decodes the nested "type_info" object into a Type. When parcelling, it is written as
     * its own Parcelable.
     */
    @SerializedName("type_info")
    Type typeInfo;

    @SerializedName("area_info")
    Area areaInfo;

    /**
     * The coordinates are boxed Doubles, so a market without a position keeps null instead of 0.0,
     * which is a real point on the map.
     */
    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    /**
     * This count is null when the key is absent. Callers that unbox it must check for null first.
     */
    @SerializedName("number_of_prospects")
    Integer numberOfProspects;

    @SerializedName("description")
    String description;


    public TargetMarket() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(Type typeInfo) {
        this.typeInfo = typeInfo;
    }

    public Area getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(Area areaInfo) {
        this.areaInfo = areaInfo;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getNumberOfProspects() {
        return numberOfProspects;
    }

    public void setNumberOfProspects(Integer numberOfProspects) {
        this.numberOfProspects = numberOfProspects;
    }

    public String getDescription() {
        return description;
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
        // writeParcelable records the object's class name before its data and writes a null marker
        // when the field is null.
        dest.writeParcelable(this.typeInfo, flags);
        dest.writeParcelable(this.areaInfo, flags);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.numberOfProspects);
        dest.writeString(this.description);
    }

    protected TargetMarket(Parcel in) {
        super(in);
        this.name = in.readString();
        // readParcelable uses Type's class loader to find the class named in the Parcel, and it
        // returns null for a null marker.
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
        this.areaInfo = in.readParcelable(Area.class.getClassLoader());
        // The cast holds because writeToParcel passed a Double to writeValue in this slot.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.numberOfProspects = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild a TargetMarket from a Parcel.
     */
    public static final Parcelable.Creator<TargetMarket> CREATOR = new Parcelable.Creator<TargetMarket>() {
        @Override
        public TargetMarket createFromParcel(Parcel source) {
            return new TargetMarket(source);
        }

        @Override
        public TargetMarket[] newArray(int size) {
            return new TargetMarket[size];
        }
    };
}
