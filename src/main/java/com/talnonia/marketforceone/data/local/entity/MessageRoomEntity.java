/*
 * Keeps the copied room's name and type over AbstractBaseNonUniqueIdEntity's fields and writes
 * them to a Parcel after the base fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the room a message belongs to.
 */
public class MessageRoomEntity extends AbstractBaseNonUniqueIdEntity {

    String name;
    String type;

    public MessageRoomEntity() {
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * type is stored as any string; no value is checked here.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // name is written before type, and the constructor reads them in that order; swapping one
        // side alone would mix the two values.
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    protected MessageRoomEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<MessageRoomEntity> CREATOR = new Parcelable.Creator<MessageRoomEntity>() {
        @Override
        public MessageRoomEntity createFromParcel(Parcel source) {
            // Rebuilds a room through the protected constructor.
            return new MessageRoomEntity(source);
        }

        @Override
        public MessageRoomEntity[] newArray(int size) {
            return new MessageRoomEntity[size];
        }
    };
}
