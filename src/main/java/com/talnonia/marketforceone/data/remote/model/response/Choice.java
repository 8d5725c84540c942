/*
 * Gson model of one choice in a choice question, which can also be written to and rebuilt from an
 * Android Parcel after the base class's own fields.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A choice offered by a single or multiple choice question.
 */
public class Choice extends AbstractBaseResponseModel {

    @SerializedName("text")
    String text;

    @SerializedName("sort")
    Integer sort;


    public Choice() {
    }

    public String getText() {
        return text;
    }

    public Integer getSort() {
        return sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        // writeValue tags the type, so a null sort round-trips as null; writeInt would throw when
        // unboxing a null.
        dest.writeValue(this.sort);
    }

    protected Choice(Parcel in) {
        // Reads must follow the exact write order: base fields first, then text, then sort.
        super(in);
        this.text = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Choice> CREATOR = new Parcelable.Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel source) {
            return new Choice(source);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
        }
    };
}
