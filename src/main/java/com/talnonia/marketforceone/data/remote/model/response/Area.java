/*
 * Parses an area's name from JSON and lets it be passed through a Parcel, writing the name after
 * the base fields.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An area of a territory or target market.
 */
public class Area extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;


    public Area() {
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
        // The base fields must be written first because the Parcel constructor calls super(in)
        // before reading name; changing either order would misread the data.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected Area(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Area> CREATOR = new Parcelable.Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel source) {
            return new Area(source);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
