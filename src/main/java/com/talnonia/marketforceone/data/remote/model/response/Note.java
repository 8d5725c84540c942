/*
 * Gson model of a note with one text field, parcelable through the base class: writeToParcel
 * writes the base fields then the text, and the Parcel constructor reads them back in that order.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A note on a visit or lead.
 */
public class Note extends AbstractBaseResponseModel {

    @SerializedName("text")
    String text;


    public Note() {
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString and readString carry null, so a missing text stays null after a round trip.
        dest.writeString(this.text);
    }

    protected Note(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {
            return new Note(source);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
