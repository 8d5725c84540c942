/*
 * Holds the name of the product copied onto a feedback entry next to the inherited base fields,
 * and moves it through a Parcel in a fixed order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the product a feedback entry is about.
 */
public class FeedbackProductEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public FeedbackProductEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the flattened object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super's fields, so readString in the constructor picks it up at the same
        // position.
        dest.writeString(this.name);
    }

    protected FeedbackProductEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FeedbackProductEntity> CREATOR = new Parcelable.Creator<FeedbackProductEntity>() {
        @Override
        public FeedbackProductEntity createFromParcel(Parcel source) {
            return new FeedbackProductEntity(source);
        }

        @Override
        public FeedbackProductEntity[] newArray(int size) {
            // Used by Parcel when it reads an array of these copies.
            return new FeedbackProductEntity[size];
        }
    };
}
