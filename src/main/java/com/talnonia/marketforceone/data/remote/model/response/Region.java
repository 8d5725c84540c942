/*
 * Region with a single name, parcelled after the fields of its base class.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A region of a territory.
 */
public class Region extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;


    public Region() {
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first, matching super(in) in the Parcel constructor, so name is
        // read from the same position it was written to.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected Region(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
