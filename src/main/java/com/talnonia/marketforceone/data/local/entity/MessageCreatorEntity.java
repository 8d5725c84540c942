/*
 * Stores the message author's name and code on top of AbstractBaseIdOnlyEntity's fields and
 * parcels them in this order: base fields, name, code.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user who wrote a message: full name and code.
 */
public class MessageCreatorEntity extends AbstractBaseIdOnlyEntity {

    String name;
    String code;

    public MessageCreatorEntity() {
    }

    /**
     * Returns the name as set or unparcelled, and null when none was given.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes name, then code; the Parcel constructor reads the same two strings in the same
        // order, so the two methods have to change together.
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    protected MessageCreatorEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<MessageCreatorEntity> CREATOR = new Parcelable.Creator<MessageCreatorEntity>() {
        @Override
        public MessageCreatorEntity createFromParcel(Parcel source) {
            // Unparcels through the protected constructor.
            return new MessageCreatorEntity(source);
        }

        @Override
        public MessageCreatorEntity[] newArray(int size) {
            return new MessageCreatorEntity[size];
        }
    };
}
