/*
 * Keeps the name of the feedback type copied onto a feedback entry, together with
 * AbstractBaseNonUniqueIdEntity's fields, and writes both to a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the feedback type a feedback entry was given.
 */
public class FeedbackFeedbackTypeEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public FeedbackFeedbackTypeEntity() {
    }

    /**
     * Returns null when the copied type had no name.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then name; the protected constructor depends on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected FeedbackFeedbackTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FeedbackFeedbackTypeEntity> CREATOR = new Parcelable.Creator<FeedbackFeedbackTypeEntity>() {
        @Override
        public FeedbackFeedbackTypeEntity createFromParcel(Parcel source) {
            // Unparcels through the protected constructor, which reads the base fields before
            // name.
            return new FeedbackFeedbackTypeEntity(source);
        }

        @Override
        public FeedbackFeedbackTypeEntity[] newArray(int size) {
            return new FeedbackFeedbackTypeEntity[size];
        }
    };
}
