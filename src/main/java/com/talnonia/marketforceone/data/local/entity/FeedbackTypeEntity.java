/*
 * Pairs a selectable feedback type's name with AbstractBaseUniqueIdEntity's fields and makes the
 * pair parcelable, writing and reading them in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feedback type the user can pick.
 */
public class FeedbackTypeEntity extends AbstractBaseUniqueIdEntity {

    String name;

    /**
     * Creates an empty type; getName returns null until setName runs.
     */
    public FeedbackTypeEntity() {
    }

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
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected FeedbackTypeEntity(Parcel in) {
        super(in);
        // Reads name only after super(in) has consumed the base fields written by
        // super.writeToParcel.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FeedbackTypeEntity> CREATOR = new Parcelable.Creator<FeedbackTypeEntity>() {
        @Override
        public FeedbackTypeEntity createFromParcel(Parcel source) {
            return new FeedbackTypeEntity(source);
        }

        @Override
        public FeedbackTypeEntity[] newArray(int size) {
            return new FeedbackTypeEntity[size];
        }
    };
}
