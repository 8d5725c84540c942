/*
 * Gson model of a visit comment holding one text field, parcelable so it can travel in Android
 * Parcels: the base class writes its fields first and this class appends the comment string.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A visit comment.
 */
public class Comment extends AbstractBaseResponseModel {

    @SerializedName("comment")
    String comment;


    public Comment() {
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comment);
    }

    protected Comment(Parcel in) {
        // Base fields come first here because writeToParcel writes them first; swapping the order
        // would misread every value.
        super(in);
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
