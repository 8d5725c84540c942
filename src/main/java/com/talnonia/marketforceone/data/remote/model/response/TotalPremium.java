/*
 * Holds a premium total as a numeric value, a value-type label and a ready-to-display string, all
 * decoded by Gson. It is parcelled after the parent's data in the order value, valueType,
 * displayed.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TotalPremium extends AbstractBaseResponseModel {

    /**
     * This is the raw number. The text in displayed is a separate server field and is not derived
     * from this value here.
     */
    @SerializedName("value")
    Double value;

    @SerializedName("value_type")
    String valueType;

    @SerializedName("displayed")
    String displayed;


    public TotalPremium(){

    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getDisplayed() {
        return displayed;
    }

    public void setDisplayed(String displayed) {
        this.displayed = displayed;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue lets a null value round-trip as null rather than 0.0.
        dest.writeValue(this.value);
        dest.writeString(this.valueType);
        dest.writeString(this.displayed);
    }

    protected TotalPremium(Parcel in) {
        super(in);
        // The reads mirror the writes: value as a boxed Double, then the two strings. readString
        // returns null for a string that was written as null.
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.valueType = in.readString();
        this.displayed = in.readString();
    }

    public static final Parcelable.Creator<TotalPremium> CREATOR = new Parcelable.Creator<TotalPremium>() {
        @Override
        public TotalPremium createFromParcel(Parcel source) {
            return new TotalPremium(source);
        }

        @Override
        public TotalPremium[] newArray(int size) {
            return new TotalPremium[size];
        }
    };
}
